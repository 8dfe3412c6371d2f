/*
 * Drives a phone-number sign-in: it asks the server for a verification code, counts down until a
 * resend is allowed, checks the code, stores the returned tokens, then loads the user and picks
 * the next AuthStep. Progress goes out through actionState as Resource values, and messageState
 * carries the remaining time. Each network call runs in a new IO coroutine scope whose handler
 * ignores exceptions, so an exception there posts no state. As an UploadCallback it turns upload
 * start, error and finish events into retry, error, show and dismiss states.
 */
package com.quaribex.android.magister.ui.verification

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.feature.authstep.AuthStep
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthViewModel(private val mainRepository: AppRepository) : ViewModel(),
    UploadCallback {

    /**
     * Written with value from main-thread callers and with postValue from IO coroutines.
     */
    private val _actionState = MutableLiveData<Resource<AuthStep>>()
    private val _messageState = MutableLiveData<Resource<String>>()

    val actionState: LiveData<Resource<AuthStep>> get() = _actionState
    val messageState: LiveData<Resource<String>> get() = _messageState

    private val loadingState = MutableLiveData<Resource<UserEntity>>()
    private var resendTimer: CountDownTimer? = null
    /**
     * Holds the ApiClient that startDeviceInfoCollection creates and points back at this ViewModel
     * as its callback.
     */
    private var deviceInfoCollector: ApiClient? = null

    /**
     * Uses value, so LiveData requires this call to arrive on the main thread.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        _actionState.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // A 409 conflict is reported as an error, any other failure is shown in a dialog
        if (responseCode == 409) {
            // The 409 state carries the exception, while other failures carry the response message
            // and dialog type for the dialog.
            _actionState.postValue(Resource.error(null, endpoint, exception))
        } else {
            _actionState.postValue(Resource.show(
                null,
                responseMessage,
                dialogType,
                endpoint
            ))
        }
    }

    /**
     * Like onStart, this sets the value directly and so must run on the main thread.
     */
    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        _actionState.value = Resource.dismiss(null, endpoint)
    }

    /**
     * Saves the user's phone and id into CredentialStore, then routes to REGISTER if either the
     * first or last name is null or empty. For example, firstName "A" with lastName "" posts
     * REGISTER with endpoint "register".
     */
    fun fetchUserFromServer() {
        //Open the loading screen
        loadingState.postValue(Resource.loading(null))

        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(exceptionHandler) {
            val userEntity = mainRepository.getUserEntity()

            CredentialStore.phone = userEntity.phone
            CredentialStore.userId = userEntity.entityId

            mainRepository.saveEntity(userEntity)

            if (userEntity.firstName.isNullOrEmpty()) {
                _actionState.postValue(Resource.success(AuthStep.REGISTER, "register"))
            } else {
                if (userEntity.lastName.isNullOrEmpty()) {
                    _actionState.postValue(Resource.success(AuthStep.REGISTER, "register"))
                } else {
                    //Switch to the Background thread
                    withContext(Dispatchers.IO) {
                        //Save the user data into a database
                        mainRepository.saveEntity(userEntity)
                        // Registration runs in its own scope, so the step below is posted without
                        // waiting for it, and a registration failure does not stop it.
                        sendDeviceInfo()
                        // A user without an active plan chooses one first (PlanActivity).
                        val step = if (mainRepository.getPlans().active == null) AuthStep.PLAN else AuthStep.LOGIN
                        _actionState.postValue(Resource.success(step, "login"))
                    }
                }
            }
        }
    }

    fun sendDeviceInfo() {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(exceptionHandler) {
            mainRepository.registerDevice()
        }
    }

    fun startDeviceInfoCollection() {
        deviceInfoCollector = ApiClient()
        deviceInfoCollector?.setCallback(this)
    }

    /**
     * Builds the number as plus, code, digits: countryCode "44" and phoneNumber 7700900123 give
     * "+447700900123". Because the number is a Long, any leading zero is lost.
     */
    fun sendNumberToServer(phoneNumber: Long, countryCode: String) {
        //Show the loading screen
        _actionState.value = Resource.loading(null)

        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(exceptionHandler) {
            val response = mainRepository.requestVerificationCode("+$countryCode$phoneNumber")

            //Switch to the Main thread
            withContext(Dispatchers.Main) {
                // Starting the timer must happen on Main because it sets LiveData values directly.
                // A null retryAfter throws here, the empty handler absorbs it, and no timer
                // starts.
                startResendTimer(response.retryAfter!!.toLong())
            }
        }
    }

    fun sendVerificationCode(phoneNumber: String, verificationCode: String) {
        //Show the loading screen
        _actionState.value = Resource.loading(null)

        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(exceptionHandler) {
            val response = mainRepository.verifyCode(phoneNumber, verificationCode)

            // The tokens are stored before the user fetch begins.
            CredentialStore.accessToken = response.accessToken
            CredentialStore.refreshToken = response.refreshToken

            // Safe to call from this IO coroutine because fetchUserFromServer only uses postValue.
            fetchUserFromServer()
        }
    }


    override fun onCleared() {
        // Stops pending ticks from setting LiveData after the ViewModel is gone.
        resendTimer?.cancel()
        super.onCleared()
    }

    fun startResendTimer(seconds: Long) {
        _actionState.value = Resource.success(AuthStep.TIMER, "")

        var timeLeft = ""

        // Cancels any earlier countdown so only one timer ticks at a time.
        if (resendTimer != null) {
            resendTimer?.cancel()
        }

        resendTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinish: Long) {
                // Hours are dropped. 125 seconds gives 2 minutes and 5 seconds, and 3725 seconds
                // also shows 2 minutes and 5 seconds.
                val seconds = millisUntilFinish / 1000
                timeLeft = AppUtils.formatTimeUnit(
                    seconds % 3600 / 60,
                    false
                ) + ":" + AppUtils.formatTimeUnit(
                    seconds % 60,
                    false
                )
                _messageState.value = Resource.success(timeLeft, "")
            }

            override fun onFinish() {
                // When the countdown ends, resend becomes available and the time message is
                // cleared.
                _actionState.value = Resource.success(AuthStep.RESEND, "")
                _messageState.value = Resource.dismiss("", "")
            }
        }.start()
    }
}
