/*
 * Reads and edits the gender of the user stored under id 1. The read value is published on
 * messageData, while update progress and ApiClient callbacks go to dialogData. Each operation
 * launches on its own IO scope and posts results with postValue. Exceptions end silently in the
 * handler given to launch. attachView must run before ApiClient progress can reach onStart,
 * onError and onFinish.
 */
package com.quaribex.android.magister.editgender.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditGenderViewModel(mainRepository: AppRepository) : ViewModel(), UploadCallback {

    private val repository: AppRepository = mainRepository

    private val messageState = MutableLiveData<Resource<String>>()
    val messageData: LiveData<Resource<String>>
        get() = messageState
    private val dialogState = MutableLiveData<Resource<ResourceStatus>>()
    val dialogData: LiveData<Resource<ResourceStatus>>
        get() = dialogState
    private var presenter: ApiClient? = null
    private val gson: Gson = Gson()

    fun loadGenderData() {
        CoroutineScope(Job() + Dispatchers.IO).launch(EditGenderExceptionHandler(CoroutineExceptionHandler)) {
            // No null check happens here, so a missing entity throws at user!! and nothing is
            // posted.
            val user = repository.getEntityById(1)
            // The gender travels as the data of a dismiss resource, with a fixed message.
            messageState.postValue(
                Resource.dismiss(
                    user!!.gender,
                    "send user data"
                )
            )
        }
    }

    fun attachView() {
        presenter = ApiClient()
        presenter?.setCallback(this@EditGenderViewModel)
    }

    fun updateUserGender(gender: String) {
        CoroutineScope(Job() + Dispatchers.IO).launch(EditGenderFallbackHandler(CoroutineExceptionHandler)) {
            // Loading is posted inside the coroutine, so it arrives on the IO thread after launch
            // rather than before it.
            dialogState.postValue(Resource.loading(null))
            // A missing entity throws here, and no dismiss follows the loading state.
            val user = repository.getEntityById(1)!!
            user.gender = gender
            // updateUser returns the id that saveEntity then takes.
            val id = repository.updateUser(user)
            repository.saveEntity(id)
            dialogState.postValue(Resource.dismiss(null, "update success"))
        }
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Start of an ApiClient call becomes a retry state carrying the endpoint.
        dialogState.postValue(Resource.retry(null, endpoint))

    }


    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // Only the response message, dialog type and endpoint reach observers.
        dialogState.postValue(
            Resource.show(
                ResourceStatus.SHOW,
                responseMessage,
                dialogType,
                endpoint
            )
        )

    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        // The endpoint is the dismiss message, so observers can tell which call finished.
        dialogState.postValue(Resource.dismiss(null, endpoint))

    }
}
