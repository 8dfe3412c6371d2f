/*
 * Holds the state of an in-video interaction quiz for one unit and exposes it to the screen
 * through LiveData. getInteractionQuizzesTask loads the quiz, keeps its id and builds a sorted map
 * from question-group index to trigger time. notifyDueQuestions then matches each playback time
 * against that map and publishes the questions that fall due. collectAnswer stores answers and
 * updates the progress percentage, and the completed or skip tasks send the gathered answers back.
 * Callbacks from the ApiClient registered in attachView turn into dialog states.
 */
package com.quaribex.android.magister.ui.unit_video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.AnswerItem
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Answers
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.InteractionQuizzesResponse
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.Question
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.QuestionsResult
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import java.util.SortedMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UnitVideoViewModel(mainRepository: AppRepository) :
        ViewModel(), UploadCallback {

    private var quizHelper: ApiClient? = null

    /**
     * Number of distinct question ids answered so far, which is the numerator of the progress
     * percentage.
     */
    private var answeredCount = 0

    private val repository = mainRepository

    private var quizzesState = MutableLiveData<Resource<InteractionQuizzesResponse>>()

    private var quizSkipState = MutableLiveData<Resource<InteractionQuizzesResponse>>()

    private val dialogState = MutableLiveData<Resource<ResourceStatus>>()

    private val questionsState = MutableLiveData<Resource<ArrayList<Question>>>()

    private val completedState = MutableLiveData<Resource<Boolean>>()

    private val progressState = MutableLiveData<Resource<Int>>()

    /**
     * Keys are positions in the sorted questionsResult list and values are their trigger times, so
     * the first key has the earliest time.
     */
    private var questionTimestamps: SortedMap<Int, Number> = sortedMapOf<Int, Number>()

    /**
     * Half-width of the match window around each trigger time, in the same units as the question
     * times and the playback time.
     */
    private var timeTolerance: Long = 200

    private var quizData = InteractionQuizzesResponse()

    private var unitId = ""

    private var quizId = ""

    private var answers = Answers()

    /**
     * Sorting in place reorders the list inside data, which is the same object stored as quizData.
     * That is what keeps each map key equal to the list position that notifyDueQuestions later
     * reads with get(key).
     */
    private fun buildQuestionTimestamps(data: InteractionQuizzesResponse): SortedMap<Int, Number> {
        val questionMap = hashMapOf<Int, Number>()

        data.quiz?.questionsResult?.also {
            if (it.size > 1) {
                it.sortWith(QuestionTimeComparator())
            }
        }

        data.quiz?.questionsResult?.withIndex()?.forEach {
            questionMap[it.index] = it.value.time
        }

        return questionMap.toSortedMap()
    }

    /**
     * compareValues orders a null time before any non-null time.
     */
    class QuestionTimeComparator<T : QuestionsResult> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            return compareValues(o1.time?.toLong(), o2.time?.toLong())
        }

    }

    /**
     * Checks the whole quiz span widened by the tolerance on both sides. For example, with times
     * 1000 and 5000 and a tolerance of 200, any time from 800 to 5200 passes.
     */
    private fun isWithinTolerance(time: Long): Boolean {
        return questionTimestamps[questionTimestamps.firstKey()]!!.toLong() - timeTolerance <= time &&
                questionTimestamps[questionTimestamps.lastKey()]!!.toLong() + timeTolerance >= time
    }

    /**
     * Progress is counted before the answer is stored, so the none check only counts a question id
     * the first time it is seen. With 3 questions and 2 answered, the progress is 200/3 = 66 after
     * integer division. The !! throws if the quiz or its list is missing.
     */
    fun collectAnswer(questionId: String, answer: String) {
        if (answers.answers.none { it.id == questionId }) answeredCount += 1
        progressState.postValue(
                Resource.success(((answeredCount * 100) / quizData.quiz?.questionsResult?.size!!), "cal quiz progress"))

        val answerItem = AnswerItem()

        answerItem.id = questionId
        answerItem.answer = answer.trim()

        // Update an existing answer for this question, otherwise add a new one
        answers.answers.filter {
            it.id == questionId
        }.map {
            it.answer = answer.trim()
        }.ifEmpty {
            answers.answers.add(answerItem)
        }
    }

    /**
     * After a wrong pick the right choice (skipCount) has been revealed; the question is done all
     * the same, so the progress moves on past it.
     */
    fun advance(skipCount: Int) {
        // Returns without posting when the quiz or its question list is absent. Otherwise it
        // reposts the percentage from the current answeredCount, so this call alone leaves the
        // count unchanged.
        val total = quizData.quiz?.questionsResult?.size ?: return
        if (total > 0 && skipCount >= 0) {
            progressState.postValue(Resource.success(answeredCount * 100 / total, "cal quiz progress"))
        }
    }

    fun getDialogState(): LiveData<Resource<ResourceStatus>> {
        return dialogState
    }

    fun getQuizzes(): LiveData<Resource<InteractionQuizzesResponse>> {
        return quizzesState
    }

    fun getQuizSkipState(): LiveData<Resource<InteractionQuizzesResponse>> {
        return quizSkipState
    }

    fun getInteractionQuizzesTask(unitId: String) {
        quizzesState.postValue(Resource.loading(null))

        // If the repository call fails or the quiz id is missing, the handler takes the exception
        // and the later steps never run. quizzesState then stays at loading and the earlier
        // timestamps remain.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(QuizFetchExceptionHandler(CoroutineExceptionHandler)) {
            this@UnitVideoViewModel.unitId = unitId

            val data = repository.getQuizInteraction(unitId)

            // Keeps the id that both submit tasks send the answers under.
            quizId = data.quiz?.id!!

            quizzesState.postValue(Resource.success(data, ""))
            quizData = data

            questionTimestamps = buildQuestionTimestamps(data)
        }
    }

    fun getQuestions(): LiveData<Resource<ArrayList<Question>>> {
        return questionsState
    }

    fun getProgress(): LiveData<Resource<Int>> {
        return progressState
    }

    fun getCompleted(): LiveData<Resource<Boolean>> {
        return completedState
    }

    /**
     * Registers this ViewModel as the UploadCallback of a new ApiClient, so the onStart, onError
     * and onFinish calls below reach dialogState.
     */
    fun attachView() {
        quizHelper = ApiClient()
        quizHelper?.setCallback(this)
    }

    /**
     * Sends the answers gathered by collectAnswer, and only posts true to completedState if the
     * submit returns without throwing.
     */
    fun interactionQuizCompletedTask() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(QuizCompletedExceptionHandler(CoroutineExceptionHandler)) {
            repository.submitQuizInteraction(quizId, answers)
            completedState.postValue(Resource.success(true, ""))
        }
    }

    /**
     * Submits the same answers as the completed task, but signals through quizSkipState instead.
     */
    fun interactionQuizSkipTask() {
        quizzesState.postValue(Resource.loading(null))

        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(QuizSkipExceptionHandler(CoroutineExceptionHandler)) {
            repository.submitQuizInteraction(quizId, answers)
            quizSkipState.postValue(Resource.success(null, ""))
        }
    }

    fun sendUnitProgress(unitId: String, progress: Long) {
        quizzesState.postValue(Resource.loading(null))

        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(UnitProgressExceptionHandler(CoroutineExceptionHandler)) {
            repository.saveLessonProgress(unitId, progress)
        }
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        dialogState.postValue(Resource.retry(null, endpoint))
    }

    override fun onError(
            exception: Exception,
            responseCode: Int,
            responseMessage: String,
            responseBody: String,
            dialogType: DialogType,
            endpoint: String
    ) {
        // A 201 response code produces no dialog, and every other code posts a show state with the
        // message and dialog type.
        if (responseCode != 201) {
            dialogState.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogState.postValue(Resource.dismiss(null, endpoint))
    }

    /**
     * The quick span check avoids scanning the map when playback is outside the quiz range. Each
     * entry whose window contains time posts its question group; for example, with a trigger at
     * 3000, time 3150 lies within 2800..3200 and matches. If two triggers are closer than twice
     * the tolerance, both can match. With postValue, only the last value reaches observers when
     * both are posted before the main thread runs.
     */
    fun notifyDueQuestions(time: Long) {
        if (questionTimestamps.isEmpty() || !isWithinTolerance(time)) return
        questionTimestamps.forEach {
            val min = it.value.toLong().minus(timeTolerance)
            val max = it.value.toLong().plus(timeTolerance)

            if (min <= time && max >= time) {
                val questions = quizData.quiz?.questionsResult?.get(it.key)?.questions

                questionsState.postValue(Resource.success(questions, ""))
            }
        }
    }

    /**
     * Installed as the coroutine's exception handler, so an exception thrown by the fetch block
     * stops here and is not rethrown.
     */
    class QuizFetchExceptionHandler(
            key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Catches exceptions from the skip submission, so quizSkipState is not posted when the submit
     * fails.
     */
    class QuizSkipExceptionHandler(
            key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Catches exceptions from the completion submission, so completedState gets no value when the
     * submit fails.
     */
    class QuizCompletedExceptionHandler(
            key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Catches exceptions from saving lesson progress, so a failed save leaves no trace in any
     * LiveData.
     */
    class UnitProgressExceptionHandler(
            key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures are ignored
        }
    }
}
