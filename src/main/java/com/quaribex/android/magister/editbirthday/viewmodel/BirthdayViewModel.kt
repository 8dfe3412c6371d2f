/*
 * Loads and edits the birthday of the user stored under id 1, reporting to observers through two
 * LiveData streams: userData carries the loaded entity or a loading marker, and dialogData carries
 * dialog show, retry and dismiss states. Each database call runs in a new IO coroutine scope, so
 * results are sent with postValue from a background thread. Exceptions inside those coroutines end
 * silently in the handler given to launch. attachView must run before ApiClient progress can reach
 * the onStart, onError and onFinish callbacks.
 */
package com.quaribex.android.magister.editbirthday.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BirthdayViewModel(mainRepository: AppRepository) : ViewModel(), UploadCallback {

    private val repository = mainRepository

    /**
     * Set by getUserFromDb; updateUserBirthday reads its own local copy and leaves this field as
     * it was.
     */
    private var user: UserEntity? = null
    private val dialogState = MutableLiveData<Resource<ResourceStatus>>()
    val dialogData : LiveData<Resource<ResourceStatus>> get() = dialogState
    private val userState = MutableLiveData<Resource<UserEntity>>()
    val userData : LiveData<Resource<UserEntity>> get() = userState
    private var presenter: ApiClient? = null
    private val gson = Gson()

    fun getUserFromDb() {
        // Every call builds a fresh scope with its own Job, and nothing here keeps or cancels it.
        CoroutineScope(Dispatchers.IO + Job())
            .launch(EditBirthdayExceptionHandler(CoroutineExceptionHandler)) {
                user = repository.getEntityById(1)
                // A found entity goes to userData with an empty message. A null result skips let,
                // and the elvis branch posts a connection dialog to dialogState instead.
                user?.let {
                    userState.postValue(
                        Resource.success(
                            it,
                            ""
                        )
                    )
                } ?: dialogState
                    .postValue(
                        Resource.show(
                            null,
                            "",
                            DialogType.CONNECTION_DIALOG,
                            ""
                        )
                    )
            }
    }

    /**
     * A new ApiClient replaces any earlier one on every call. Its progress comes back through
     * onStart, onError and onFinish.
     */
    fun attachView() {
        presenter = ApiClient()
        presenter?.setCallback(this@BirthdayViewModel)
    }

    fun updateUserBirthday(birthday: String) {
        // userData only ever receives this loading value from the update; success is signalled on
        // dialogState.
        userState.postValue(Resource.loading(null))
        CoroutineScope(Job() + Dispatchers.IO).launch(
                EditBirthdayFallbackHandler(CoroutineExceptionHandler)) {
            // setBirthday runs first. The entity is then re-read, changed and passed to
            // updateUser, whose returned id goes to saveEntity.
            repository.setBirthday(1, birthday)
            // If no entity exists, !! throws, the handler swallows it, no dismiss is posted and
            // userData stays at loading.
            val user = repository.getEntityById(1)!!
            user.birthday = birthday
            val id = repository.updateUser(user)
            repository.saveEntity(id)
            dialogState.postValue(Resource.dismiss(null,"update success"))
        }
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // ApiClient start becomes a retry state whose message is the endpoint.
        dialogState.postValue(Resource.retry(null,endpoint))

    }


    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // Only the response message and dialog type are forwarded; the exception, code and body
        // are dropped.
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
        dialogState.postValue(Resource.dismiss(null,endpoint))

    }
}
