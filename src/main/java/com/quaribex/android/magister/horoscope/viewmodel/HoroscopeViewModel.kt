/*
 * Holds the state for a horoscope screen and publishes it through two LiveData streams. Once
 * startObserving registers this ViewModel as an ApiClient's UploadCallback, that client's start,
 * error and finish callbacks feed signsState. loadYourSign fills detailState by fetching one
 * sign's horoscope from the repository on an IO coroutine. A fixed table of signs and a
 * date-formatting helper are also kept here for the view.
 */
package com.quaribex.android.magister.horoscope.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.horoscope.HoroscopeResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog

import java.text.SimpleDateFormat

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HoroscopeViewModel(private  val mainRepository: AppRepository) : ViewModel(), UploadCallback{
    private val _signsState = MutableLiveData<Resource<ResourceStatus>>()
    val signsState: LiveData<Resource<ResourceStatus>> get() = _signsState

    private val _detailState = MutableLiveData<Resource<HoroscopeResponse>>()
    val detailState: LiveData<Resource<HoroscopeResponse>> get() = _detailState


    private var watcher: ApiClient? = null

    /**
     * Each entry holds the sign name, its date range and a "false" string flag, in order from
     * aries to pisces.
     */
    val  signs: List<List<String>> = listOf(
        listOf("aries", "MAR 21 - APR 19", "false"),
        listOf("taurus","APR 20 - MAY 20", "false"),
        listOf("gemini", "MAY 21 - JUNE 20", "false"),
        listOf("cancer","JUNE 21 - JUL 22", "false"),
        listOf("leo", "JUL 23 - AUG 22", "false"),
        listOf("virgo", "AUG 23 - SEP 22", "false"),
        listOf("libra", "SEP 23 - OCT 22", "false"),
        listOf("scorpio","OCT 23 - NOV 21", "false"),
        listOf("sagittarius","NOV 22 - DEC 21", "false"),
        listOf("capricorn", "DEC 22 - JAN 19", "false"),
        listOf("aquarius", "JAN 20 - FEB 18", "false"),
        listOf("pisces","FEB 19 - MAR 20", "false")
    )

    /**
     * postValue rather than setValue lets these callbacks run off the main thread; each posts null
     * data tagged with the endpoint.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        _signsState.postValue(Resource.retry(null, endpoint))
    }

    override fun onError(
        exception: Exception, response: Int, responseMessage: String,
        responseBody: String, dialogType: DialogType, endpoint: String
    ) {
        _signsState.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        _signsState.postValue(Resource.dismiss(null, endpoint))
    }

    /**
     * Rewrites a "yyyy-MM-dd" string as "dd MMMM, yyyy": two-digit day, full month name in the
     * default locale, a comma, then the year; any parse failure yields an empty string.
     */
    fun formatDate(date: String): String {

        val initDate = try {
            val formatter2 = SimpleDateFormat("yyyy-MM-dd")
            val formatter = SimpleDateFormat("dd MMMM, yyyy")
            val parsed = formatter2.parse(date)
            formatter.format(parsed!!)
        }catch (e: Exception){
            ""
        }

        return initDate!!
    }

    /**
     * Posts loading first so observers see progress before the request starts.
     */
    fun loadYourSign(sign: String) {
        _detailState.postValue(Resource.loading(null))

        //HANDLING COROUTINE WITH EXCEPTION HANDLER
        val coroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler)

        // Each call builds its own Job and scope, so the coroutine is not tied to viewModelScope.
        val job = Job()
        // If getHoroscope throws, ErrorHandler takes the exception and nothing more is posted, so
        // detailState stays at loading.
        CoroutineScope(Dispatchers.IO + job).launch(coroutineExceptionHandler) {
            // The sign is uppercased before the lookup, so "leo" is requested as "LEO".
            val response = mainRepository.getHoroscope(sign.uppercase())
            _detailState.postValue(Resource.success(response, "get horoscope detail"))
        }
    }

    // Exception handler for the coroutine; failures are swallowed
    class ErrorHandler(e: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(e), CoroutineExceptionHandler {
        /**
         * Passed to launch, this receives any uncaught exception thrown by the coroutine in
         * loadYourSign.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val message = exception.message.toString()
        }
    }

    /**
     * Each call creates a new ApiClient, replacing any earlier one, and registers this ViewModel
     * as its callback.
     */
    fun startObserving() {
        watcher = ApiClient()
        watcher?.setCallback(this)
    }
}
