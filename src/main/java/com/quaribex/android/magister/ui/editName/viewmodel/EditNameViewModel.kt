/*
 * Backs a screen that edits the stored user's first and last name, and exposes two LiveData
 * streams: one for dialog status and one for the loaded user. ApiClient events set dialog status
 * through onStart, onFinish and onError, while loadUserFromDb and updateUserName run database work
 * on Dispatchers.Default and post their results back. Both coroutine paths read the entity with id
 * 1. Client events reach this object only after attachPresenter has registered it.
 */
package com.quaribex.android.magister.ui.editName.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditNameViewModel(private val mainRepository: AppRepository) : ViewModel(),
    UploadCallback {

    /**
     * Stays null until attachPresenter creates the client.
     */
    private var presenter: ApiClient? = null

    private val dialogStatus = MutableLiveData<Resource<ResourceStatus>>()
    private val userData = MutableLiveData<Resource<UserEntity?>>()
    /**
     * Holds the entity from the last loadUserFromDb call, while updateUserName reads a fresh copy
     * into a local variable instead.
     */
    private var user: UserEntity? = null

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Uses setValue, so the client must call this on the main thread, as LiveData requires.
        dialogStatus.value = Resource.Factory.retry(null, endpoint)
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogStatus.value = Resource.Factory.dismiss(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // 202 Accepted closes the dialog, every other code shows it
        val status = when (code) {
            202 -> {
                ResourceStatus.DISMISS
            }
            else -> {
                ResourceStatus.SHOW
            }
        }
        // Uses postValue, so onError may arrive from any thread; for example, code 202 posts
        // DISMISS and code 500 posts SHOW, and both carry the response message.
        dialogStatus.postValue(Resource.Factory.show(status, responseMessage, dialogType, endpoint))
    }

    fun getDialogStatus(): LiveData<Resource<ResourceStatus>> = dialogStatus

    fun getUserData(): LiveData<Resource<UserEntity?>> {
        return userData
    }

    fun loadUserFromDb() {
        val parentJob = Job()
        // Each call builds a new scope with its own Job, so separate loads run independently.
        CoroutineScope(Dispatchers.Default + parentJob).launch(UserFromDbExceptionHandler()) {
            user = mainRepository.getEntityById(1)
            // When no row with id 1 exists, nothing is posted and userData keeps its previous
            // value.
            user?.let {
                userData.postValue(Resource.Factory.success(it, ""))
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // init controller
    ///////////////////////////////////////////////////////////////////////////
    fun attachPresenter() {
        presenter = ApiClient()
        // This ViewModel is passed as the UploadCallback, so client events reach onStart,
        // onFinish and onError.
        presenter?.setCallback(this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // API DATA
    ///////////////////////////////////////////////////////////////////////////

    fun updateUserName(firstName: String, lastName: String) {
        // The loading state is posted before the coroutine starts, so observers see it before any
        // database work; a completed or failed update replaces it with dismiss.
        dialogStatus.value = Resource.Factory.loading(null)
        val parentJob = Job()
        // A thrown exception goes to UpdateNameExceptionHandler, which posts a failed dismiss
        // status in that case.
        CoroutineScope(parentJob + Dispatchers.Default).launch(UpdateNameExceptionHandler()) {
            // The !! throws when no entity with id 1 exists, which sends the failure to
            // UpdateNameExceptionHandler as "update failed".
            val user = mainRepository.getEntityById(1)!!
            user.firstName = firstName
            user.lastName = lastName
            // The entity returned by updateUser, not the one read above, is what gets saved.
            val insertedUser = mainRepository.updateUser(user)
            mainRepository.saveEntity(insertedUser)
            // Uses postValue because this runs on a Default dispatcher thread.
            dialogStatus.postValue(Resource.Factory.dismiss(null, "update success"))
        }
    }

     /**
      * It is an inner class because it posts to the enclosing ViewModel's dialogStatus.
      */
     private inner class UpdateNameExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            dialogStatus.postValue(Resource.Factory.dismiss(null, "update failed"))
        }
    }
    /**
     * It is nested rather than inner because it touches no ViewModel state, and its empty body
     * means a failed load posts nothing to userData.
     */
    private class UserFromDbExceptionHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }


}
