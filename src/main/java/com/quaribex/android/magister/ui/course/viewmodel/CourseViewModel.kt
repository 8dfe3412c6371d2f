/*
 * Holds the course screen's state in three LiveData streams: dialog status, entry actions and the
 * course page. Public calls launch repository work on taskScope and post results with postValue,
 * since they run on IO threads. As UploadCallback of the ApiClient built in initialize, it turns
 * start, error and finish reports into dialog states or a shop action. A failed launch reaches an
 * empty handler, so nothing is posted for it.
 */
package com.quaribex.android.magister.ui.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.course.CourseResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.feature.entry.EntryAction
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CourseViewModel(
    private
    val mainRepository: AppRepository
) : ViewModel(), UploadCallback {

    /**
     * Set only by initialize, and each call replaces the previous client with a new one bound to
     * this ViewModel.
     */
    private var errorDispatcher: ApiClient? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later calls still launch
     * normally.
     */
    private val taskScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onCleared() {
        // Cancels the scope before the base cleanup, so coroutines still running are cancelled and
        // any later launch starts already cancelled.
        taskScope.cancel()
        super.onCleared()
    }

    private val _errorState = MutableLiveData<Resource<ResourceStatus>>()
    val dialogState: LiveData<Resource<ResourceStatus>>
        get() = _errorState

    private val _actionState = MutableLiveData<Resource<EntryAction>>()
    val entryAction: LiveData<Resource<EntryAction>>
        get() = _actionState

    private val _courseState = MutableLiveData<Resource<CourseResponse>>()
    val courseList: LiveData<Resource<CourseResponse>>
        get() = _courseState

    /**
     * The error dialog's retry button: the endpoint names the request to repeat.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        _errorState.postValue(Resource.retry(data = null, endpoint = endpoint))
    }

    override fun onError(
        exception: Exception,
        statusCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // The status picks the stream: 402 becomes a SHOP entry action instead of a dialog, 201
        // and 404 post nothing, and any other code posts a show state with the server message,
        // dialog type and endpoint.
        when (statusCode) {
            402 -> _actionState.postValue(Resource.success(data = EntryAction.SHOP, message = "go to shop"))
            201, 404 -> return
            else -> _errorState.postValue(Resource.show(data = null, message = responseMessage, dialogType = dialogType, endpoint = endpoint))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        // Goes to dialogState, the same stream that carries the retry and show states.
        _errorState.postValue(Resource.complete(data = null, endpoint = endpoint))
    }

    fun requestCourseEntry(id: String) {
        // Each call launches in the ViewModel's task scope. Anything getCourseSubscription throws goes to
        // CanSubTaskExceptionHandler, so a failure posts no action. Without that handler the
        // exception would reach the thread's uncaught-exception handler.
        taskScope.launch(context = CanSubTaskExceptionHandler()) {
            val canSub = mainRepository.getCourseSubscription(id = id)
            // canUnlock picks the action: true gives SUBSCRIBE, and false gives SHOP with the
            // price in the message, for example coursePrice 50 gives "You need 50 points to unlock
            // this course".
            if (canSub.canUnlock) {
                _actionState.postValue(Resource.success(data = EntryAction.SUBSCRIBE, message = "You can unlock this course, let’s start learning"))
            } else {
                _actionState.postValue(Resource.success(data = EntryAction.SHOP, message = "You need ${canSub.coursePrice} points to unlock this course"))
            }
        }
    }

    fun subscribeCourse(id: String) {
        // If the repository throws, the empty handler leaves entryAction without OPEN and
        // updateCourse unchanged.
        taskScope.launch(context = CourseSubTaskExceptionHandler()) {
            val response = mainRepository.subscribeCourse(id = id)
            _actionState.postValue(Resource.success(data = EntryAction.OPEN, message = "go to shop"))
            // This runs only if subscribeCourse returned without throwing, and only after OPEN is
            // posted.
            CredentialStore.updateCourse = true
        }
    }

    fun loadCourses(page: String) {
        taskScope.launch(context = GetCourseExceptionHandler()) {
            // The page argument is sent as page, and size is always "10".
            val response = mainRepository.getCourses(page = page, size = "10")
            // postValue keeps only the latest pending value, so two pages loaded before the main
            // thread runs deliver only the second to courseList observers.
            _courseState.postValue(Resource.success(data = response, message = "send data"))
        }
    }

    /**
     * The tab came to the front again: its screen takes the error reports back.
     */
    fun onTabSelected() {
        initialize()
    }

    fun initialize() {
        // Nothing in this class sets the callback except here, so the report methods above get no
        // calls from this client until initialize or onTabSelected runs.
        errorDispatcher = ApiClient()
        errorDispatcher?.setCallback(this)
    }

    /**
     * Used only by loadCourses, so a failed getCourses leaves courseList at its last value.
     */
    class GetCourseExceptionHandler : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from the task are ignored.
        }
    }

    /**
     * Used only by subscribeCourse.
     */
    class CourseSubTaskExceptionHandler : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from the task are ignored.
        }
    }

    /**
     * Used only by requestCourseEntry, so a failed check leaves entryAction unchanged.
     */
    class CanSubTaskExceptionHandler : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from the task are ignored.
        }
    }
}
