/*
 * Backs a settings screen with two LiveData streams, one for dialog and progress state and one for
 * the logout result, and registers itself as the ApiClient's UploadCallback in startApiClient.
 * Logout success is detected in onError when the logout endpoint answers 204; local data is then
 * cleared and success is posted. Notification changes run in a fresh main-dispatcher scope that
 * updates the status, then reloads and saves the user entity.
 */
package com.quaribex.android.magister.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.AppDatabase
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SettingsViewModel(
    private val mainRepository: AppRepository
) : ViewModel(), UploadCallback {

    // ui
    private val uiState = MutableLiveData<Resource<ResourceStatus>>()
    private val logoutState = MutableLiveData<Resource<Boolean>>()

    // api
    private var apiClient: ApiClient? = null


    fun getUiState(): LiveData<Resource<ResourceStatus>> = uiState
    fun getLogoutState(): LiveData<Resource<Boolean>> = logoutState

    /**
     * Assigning value directly requires the main thread, unlike the postValue calls in onError,
     * which work from any thread.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        uiState.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // a 204 from the logout endpoint means the user was logged out
        if (endpoint == "/v1/auth/logout/" && responseCode == 204) {
            // The repository, the database and the stored credentials are cleared before
            // logoutState is posted, so observers of the success see no leftover session data.
            mainRepository.clearDatabase()
            AppDatabase.clear()
            CredentialStore.clear()
            logoutState.postValue(Resource.success(true, "user is logout"))
        } else {
            // Every other error, including any non-204 logout response, becomes a dialog request
            // carrying the server message and the dialog type.
            uiState.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        uiState.value = Resource.dismiss(null, endpoint)
    }

    fun startApiClient() {
        apiClient = ApiClient()
        apiClient?.setCallback(this)
    }
    
    /**
     * Installed on the logout coroutine as its exception handler, so any exception thrown by the
     * logout call is discarded here and not rethrown.
     */
    class LogoutExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) { }
    }
    
    fun logoutTask() {
        val job = SupervisorJob()
        val exceptionHandler = LogoutExceptionHandler(CoroutineExceptionHandler.Key)
        // Each call builds its own scope from a new SupervisorJob on the main dispatcher.
        val scope = CoroutineScope(Dispatchers.Main + job)
        scope.launch(exceptionHandler) {
            mainRepository.logout()
        }
    }
    
    class ChangeNotificationExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) { }
    }
    
    fun changeNotificationState(isEnabled: Boolean) {
        // Loading is set synchronously before launch; if any step below throws, the handler
        // discards the exception and uiState stays at loading.
        uiState.value = Resource.loading(null)
        val job = SupervisorJob()
        val exceptionHandler = ChangeNotificationExceptionHandler(CoroutineExceptionHandler.Key)
        val scope = CoroutineScope(Dispatchers.Main + job)
        scope.launch(exceptionHandler) {
            mainRepository.updateNotificationStatus(isEnabled)
            // The user entity is read back after the status update and saved again before success
            // is reported.
            val userEntity = mainRepository.getUserEntity()
            mainRepository.saveEntity(userEntity)
            uiState.value = Resource.success(null, "change notif state")
        }
    }
}
