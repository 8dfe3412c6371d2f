/*
 * Holds a lesson screen's state (lessons, quiz results, the user, the interaction quiz outcome and
 * dialog requests), each in its own LiveData that the UI reads through a getter. Most load methods
 * post loading, fetch from AppRepository on an IO coroutine tied to viewModelJob, then post
 * success. As the UploadCallback of an ApiClient, it turns request start, error and finish events
 * into retry, show and dismiss states on dialogState. The interaction quiz flow spans calls:
 * loadInteractionQuizzes stores quizId and submits, and onError reports completion by matching the
 * endpoint against that stored quizId.
 */
package com.quaribex.android.magister.ui.lesson.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Answers
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.InteractionQuizzesResponse
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResponse
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LessonViewModel(private val mainRepository: AppRepository) : ViewModel(), UploadCallback {

    /**
     * Read inside the coroutine of loadLessons, so whatever value it holds when the coroutine runs
     * is what gets sent.
     */
    var token = ""
    private val userState = MutableLiveData<Resource<UserEntity>>()
    private val messageState = MutableLiveData<Resource<String>>()
    private var user = UserEntity()
    /**
     * Set by loadInteractionQuizzes and read by onError to build the endpoint it compares against,
     * so a 201 counts as success only for the quiz fetched last.
     */
    var quizId = ""
    private var interactionQuizParams = Answers()
    private val quizResultsState = MutableLiveData<Resource<QuizResultsResponse>>()
    private val lessonsState = MutableLiveData<Resource<LessonResponse>>()
    private var apiClient : ApiClient? = null
    private val dialogState = MutableLiveData<Resource<*>>()
    private var interactionState = MutableLiveData<Resource<InteractionQuizzesResponse>>()
    private var gson = Gson()
    /**
     * A SupervisorJob, so one failing request does not cancel its siblings; onCleared cancels it
     * to stop every request still running.
     */
    private val viewModelJob = SupervisorJob()

    fun getLessons(): LiveData<Resource<LessonResponse>> {
        return lessonsState
    }

    fun loadLessons(page: String) {
        lessonsState.postValue(Resource.loading(data = null))
        val handler = CoroutineExceptionHandler { _, _ ->  }

        // Each call runs under the ViewModel's job, which is cancelled when the ViewModel is
        // cleared. The handler discards any exception, so a failed request leaves lessonsState at
        // loading.
        CoroutineScope(Dispatchers.IO + viewModelJob).launch(handler) {
            // The page size is always passed as the fixed string "10".
            val response = mainRepository.getCourseLessons(token, page, "10")
            lessonsState.postValue(Resource.success(data = response, message = ""))
        }
    }

    fun getQuizResults(): LiveData<Resource<QuizResultsResponse>> {
        return quizResultsState
    }

    fun loadQuizResults(lessonId: String) {
        quizResultsState.postValue(Resource.loading(data = null))
        val handler = CoroutineExceptionHandler { _, _ ->  }

        CoroutineScope(Dispatchers.IO + viewModelJob).launch(handler) {
            val response = mainRepository.getQuizResult(lessonId)
            quizResultsState.postValue(Resource.success(data = response, message = ""))
        }
    }

    fun loadUser() {
        val handler = CoroutineExceptionHandler { _, _ ->  }
        CoroutineScope(Dispatchers.IO + viewModelJob).launch(handler) {
            // The fetched user is kept in the field, posted to observers, then written back
            // through saveEntity; if getUserEntity throws, none of the three happens.
            user = mainRepository.getUserEntity()
            userState.postValue(Resource.success(data = user, message = "get user response"))
            mainRepository.saveEntity(user)
        }
    }

    fun getUserLiveData(): LiveData<Resource<UserEntity>>{
        return userState
    }

    /**
     * The tab came to the front again: this screen takes the error reports back.
     */
    fun onTabSelected() {
        attachListener()
    }

    fun attachListener() {
        // Each call makes a new ApiClient and registers this ViewModel as its callback, replacing
        // the reference to any earlier client.
        apiClient = ApiClient()
        apiClient?.setCallback(this)
    }

    fun completeInteractionQuiz(quizId: String){
        interactionState.postValue(Resource.loading(data = null))

        val handler = CoroutineExceptionHandler { _, _ ->  }

        CoroutineScope(Dispatchers.IO + viewModelJob).launch(handler) {
            // The response stays local; interactionState leaves loading only when onError sees a
            // 201 for this quiz's endpoint.
            val response = mainRepository.submitQuizInteraction(quizId, interactionQuizParams)
        }
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // The retry state carries the endpoint, as do the show and dismiss states below.
        dialogState.postValue(Resource.retry(null, endpoint = endpoint))
    }

    override fun onError(
            exception: Exception,
            responseCode: Int,
            responseMessage: String,
            responseBody: String,
            dialogType: DialogType,
            endpoint: String
    ) {
        // A 201 from the interaction quiz endpoint counts as success; other 201s are ignored
        if(responseCode == 201 && endpoint == "/v1/quiz/interaction/${quizId}"){
            interactionState.postValue(Resource.success(data = null, message = ""))
        }else{
            // Example: with quizId "42", a 201 from "/v1/quiz/interaction/42" takes the branch
            // above, a 201 from any other endpoint returns here with nothing posted, and a 404
            // falls through to request a dialog showing responseMessage.
            if(responseCode == 201){
                return
            }
            dialogState.postValue(Resource.show(
                    data = null,
                    message = responseMessage,
                    dialogType = dialogType,
                    endpoint = endpoint
            ))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogState.postValue(Resource.dismiss(data = null, endpoint = endpoint))
    }

    fun getDialogState(): LiveData<Resource<*>> {
        return dialogState
    }

    fun getInteractionState(): LiveData<Resource<InteractionQuizzesResponse>> {
        return interactionState
    }

    fun loadInteractionQuizzes(unitId: String) {
        val handler = CoroutineExceptionHandler { _, _ ->  }

        CoroutineScope(Dispatchers.IO + viewModelJob).launch(handler) {
            val quizzes = mainRepository.getQuizInteraction(unitId)
            // The field is written before submitting, because onError matches later 201 responses
            // against this field, not against the argument passed to completeInteractionQuiz.
            quizId = quizzes.quiz?.id!!
            completeInteractionQuiz(quizId)
        }
    }

    override fun onCleared() {
        // Cancels every coroutine the load methods launched, so none of them posts to a LiveData
        // after the ViewModel is cleared.
        viewModelJob.cancel()
        super.onCleared()
    }
}
