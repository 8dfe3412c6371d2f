package com.quaribex.android.magister.ui.achievements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.achievements.AchievementsResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/*
creates the view model
@param mainRepository repository the achievements are fetched from
*/
class AchievementsViewModel(private val mainRepository: AppRepository): ViewModel(), UploadCallback{

    /**
     * This stays null until startErrorReporter is called.
     */
    private var errorReporter: ApiClient? = null

    /**
    *state of achievements scores showing
    */
    private val achievementsLiveData = MutableLiveData<Resource<AchievementsResponse>>()


    /**
     * state of dialogs
     */
    private val dialogState = MutableLiveData<Resource<ResourceStatus>>()

    /**
     * parent job of the fetches, cancelled when the view model is cleared
     */
    private val fetchJob = SupervisorJob()


    /**
     * scores list to be showed in the view
     */
    val achievements: LiveData<Resource<AchievementsResponse>>
        get() = achievementsLiveData


    /**
     * called when reporting starts, [dialog] dialog object to be showed
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Dialog state moves from retry on start, to show with the server message on error, to
        // dismiss on finish.
        dialogState.postValue(Resource.Factory.retry(data = null, endpoint = endpoint))
    }

    /**
     * called when error happens
     * @param exception error object
     * @param code HTTP error code
     * @param responseMessage error Message
     * @param responseBody error response body
     * @param dialogType determines the type of error dialog
     * @param endpoint reporting endpoint
     */
    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage:String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        dialogState.postValue(Resource.Factory.show(data = null, message = responseMessage, dialogType = dialogType, endpoint = endpoint))
    }

    /**
     * called when error is handled
     * @param dialog dialog object to be showed
     * @param endpoint reporting endpoint
     */
    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogState.postValue(Resource.Factory.dismiss(data = null, endpoint = endpoint))
    }

    /**
     * fetches achievements scores from server
     * @param page page key (for pagination)
     */
    fun fetchAchievements(page: String){
        // Loading is posted before the fetch starts. postValue delivers only the latest pending
        // value, so a fast success can replace loading before observers see it.
        achievementsLiveData.postValue(Resource.Factory.loading(data = null))
        // The handler swallows every failure from getAchievements. On error, achievements stays in the
        // loading state and no error resource is posted.
        CoroutineScope(Dispatchers.IO + fetchJob).launch (ExceptionHandler(CoroutineExceptionHandler)){
            // Each page request asks for 10 items.
            val scoreResponse = mainRepository.getAchievements(page = page, limit = "10")
            achievementsLiveData.postValue(Resource.Factory.success(data = scoreResponse, message = "send data"))
        }
    }


    override fun onCleared() {
        fetchJob.cancel()
        super.onCleared()
    }

    /**
     * coroutine exception handler that ignores failures
     */
    private class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }

    }

    /**
     * starts error reporting service
     */
    fun startErrorReporter(){
        // Each call creates a new reporter that replaces the previous one, and registers this view
        // model as its callback.
        errorReporter = ApiClient()
        errorReporter?.setCallback(this)
    }
}
