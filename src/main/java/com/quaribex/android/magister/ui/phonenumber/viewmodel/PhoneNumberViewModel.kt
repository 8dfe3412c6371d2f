/*
 * Requests a verification code for a phone number through the repository and reports the outcome
 * on two LiveData streams: loginResult carries the server response and stepResult says which
 * authentication step comes next. The ViewModel is also the UploadCallback of the ApiClient that
 * startVerification creates, so that client's start, error and finish events become retry, show
 * and dismiss values on stepResult. A successful request sets stepResult to LOGIN, while an error
 * with status 201 sets it to REGISTER. Every request runs in requestScope, which onCleared
 * cancels.
 */
package com.quaribex.android.magister.ui.phonenumber.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.SendPhoneNumResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.feature.auth.AuthMode
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PhoneNumberViewModel(private val repository: AppRepository) : ViewModel(), UploadCallback {
    private val loginResult = MutableLiveData<Resource<SendPhoneNumResponse>>()
    private val stepResult = MutableLiveData<Resource<AuthMode>>()
    /**
     * The Main dispatcher lets the coroutine write LiveData values directly. SupervisorJob keeps
     * one failed request from cancelling the scope, so later submissions still run.
     */
    private val requestScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCleared() {
        requestScope.cancel()
        super.onCleared()
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Setting value, not postValue, is only allowed on the main thread, so the client has to
        // call onStart from there.
        stepResult.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        statusCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // 201 means the number is not known yet, so the user has to register
        if (statusCode == 201){
            stepResult.postValue(Resource.success(AuthMode.REGISTER, "new user"))
        } else {
            // Any other status gives observers a show event with the message, dialog type and
            // endpoint. postValue lets this run on a background thread, and observers get the
            // value later on the main thread.
            stepResult.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        stepResult.value = Resource.dismiss(null, endpoint)
    }

    private var dialogController: ApiClient? = null

    fun getStepResult(): LiveData<Resource<AuthMode>> = stepResult
    fun getLoginResult(): LiveData<Resource<SendPhoneNumResponse>> = loginResult

    fun startVerification() {
        dialogController = ApiClient().apply {
            setCallback(this@PhoneNumberViewModel)
        }
    }

    /**
     * Every call returns the same loginResult, so an observer sees loading and then success.
     */
    fun submitNumber(phoneNumber: Long, countryCode: String) : LiveData<Resource<SendPhoneNumResponse>> {
        sendNumberToServer(phoneNumber, countryCode)
        return loginResult
    }

    private fun sendNumberToServer(
        phoneNumber: Long,
        countryCode: String
    ) {
        loginResult.value = Resource.loading(null)
        // The Main dispatcher lets value be set directly. The scope is cancelled when the
        // ViewModel is cleared. Failures are swallowed, which leaves
        // loginResult at loading.
        requestScope.launch(PhoneNumberExceptionHandler()) {
            // For example, countryCode "44" and phoneNumber 7700900123 give "+447700900123".
            // Because the number is a Long, a leading zero never reaches the string.
            val data = repository.requestVerificationCode("+$countryCode$phoneNumber")
            loginResult.value = Resource.success(data, "OK")
            // loginResult is set before stepResult. The LOGIN outcome comes only from here, and
            // REGISTER comes only from onError.
            stepResult.value = Resource.success(message = "login", data = AuthMode.LOGIN)

        }
    }

    // Ignores exceptions thrown by the coroutine
    class PhoneNumberExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }
}
