/*
 * Drives the get-started screen. It fetches the remote config and turns its API status and version
 * thresholds into an AppStatus. It also registers the device, loads the stored user and chooses
 * the next AuthStep. Results reach the UI through two LiveData streams, appState and destination,
 * which coroutines on one shared scope post to and onCleared cancels. As an UploadCallback it also
 * passes ApiClient dialog events into destination, but only after observeConfig has registered it.
 */
package com.quaribex.android.magister.ui.getStarted.viewmodel

import android.animation.ValueAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.config.ConfigResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.feature.authstep.AuthStep
import com.quaribex.android.magister.feature.appstatus.AppStatus
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.widgets.StyledDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GetStartedViewModel(mainRepository: AppRepository) : ViewModel(), UploadCallback {

    private val repository: AppRepository = mainRepository
    private val destination = MutableLiveData<Resource<AuthStep>>()
    private var animator = ValueAnimator()
    private var gson = Gson()
    private val configState = MutableLiveData<Resource<ConfigResponse>>()
    private val appState = MutableLiveData<Resource<AppStatus>>()
    private var user: UserEntity? = null
    private var configRequest: ApiClient? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings. All work here runs on
     * Dispatchers.Default, which is why every update uses postValue.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * Example: minimumVersion "9" gives FORCE_UPDATE. minimumVersion "8" with currentVersion "10"
     * gives UPDATE. If both are at or below 8, the result is APP_READY. A non-numeric value makes
     * toInt throw, and TaskErrorHandler absorbs that exception.
     */
    private fun updateAppState(configResponse: ConfigResponse) {
        // Compare the installed version code against the server's thresholds
        appState.postValue(
            Resource.success(
                when {
                    8 < configResponse.android.update.minimumVersion.toInt() -> AppStatus.FORCE_UPDATE
                    8 < configResponse.android.update.currentVersion.toInt() -> AppStatus.UPDATE
                    else -> AppStatus.APP_READY
                }, Gson().toJson(configResponse)
            )
        )
    }

    /**
     * False for a null, empty or whitespace-only token.
     */
    fun hasToken(): Boolean = !CredentialStore.accessToken.isNullOrBlank()

    fun clearSession() {
        CredentialStore.showGetStartPage = false
    }

    fun setUser(userEntity: UserEntity?) {
        user = userEntity
    }

    /**
     * True until clearSession has been called once.
     */
    fun isFirstRun(): Boolean = CredentialStore.showGetStartPage

    /**
     * Each dialog callback posts a Resource with no data and carries the endpoint, so the observer
     * can tell which request changed state.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        destination.postValue(Resource.retry(null, endpoint))
    }

    override fun onError(
        exception: Exception,
        errorCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        destination.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        destination.postValue(Resource.dismiss(null, endpoint))
    }

    fun checkUserFromServer() {
        scope.launch(
            CoroutineErrorHandler(
                CoroutineExceptionHandler
            )
        ) {
            // The device is registered before the user is read.
            repository.registerDevice()
            setUser(repository.getUserEntity())
            // If getUserEntity returns null, nothing is saved or posted. Otherwise the user is
            // persisted before routing.
            if (user == null) return@launch
            repository.saveEntity(user!!)
            when {
                // A null or empty firstName sends the user to registration, and any other user
                // goes to the main screen.
                user?.firstName.isNullOrEmpty() -> destination.postValue(
                    Resource.success(AuthStep.REGISTER, "register")
                )
                else -> destination.postValue(Resource.success(AuthStep.MAIN, "main"))
            }
        }
    }

    fun getDestination(): LiveData<Resource<AuthStep>> = destination

    fun getConfigFromServerTask() {
        // Loading is posted on the calling thread before the request starts. configState receives
        // no later value in this class.
        configState.postValue(Resource.loading(null))
        scope.launch(
            TaskErrorHandler(CoroutineExceptionHandler)
        ) {
            val config: ConfigResponse = repository.getConfig()
            AppUtils.syncTime(config.common.serverTime)
            // A status other than these three posts nothing to appState.
            when (config.common.api.status) {
                "READY" -> updateAppState(config)
                "DOWN" -> appState.postValue(Resource.success(AppStatus.APP_DOWN, Gson().toJson(config)))
                "ON_MAINTENANCE" -> appState.postValue(
                    Resource.success(AppStatus.APP_ON_MAINTENANCE, Gson().toJson(config))
                )
            }
        }
    }

    fun getAppState(): LiveData<Resource<AppStatus>> = appState

    fun getUser(): UserEntity? = user

    fun observeConfig() {
        // Each call creates a new ApiClient and makes this ViewModel its UploadCallback.
        configRequest = ApiClient()
        configRequest?.setCallback(this)
    }

    /**
     * The empty body means an exception from checkUserFromServer is dropped and destination gets
     * no update.
     */
    private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {}
    }

    private class TaskErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Also empty, so a failed getConfig leaves appState unchanged and configState at loading.
         */
        override fun handleException(coroutineContext: CoroutineContext, throwable: Throwable) {}
    }
}
