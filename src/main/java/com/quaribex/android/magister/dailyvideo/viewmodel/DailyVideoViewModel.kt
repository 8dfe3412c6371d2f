/*
 * Drives a daily-video screen. loadDailyVideo fetches from AppRepository on the main dispatcher,
 * sorts the reported total into a VideoCount on videoState, and then publishes the response on
 * dailyVideo. Each load runs in a child of viewModelJob, so onCleared cancels any load still
 * pending. After attachListener has set an ApiClient, its start, error and finish callbacks feed
 * messageState, which the screen reads through getMessageState.
 */
package com.quaribex.android.magister.dailyvideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideoResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.feature.video.VideoCount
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

class DailyVideoViewModel(private val mainRepository: AppRepository):
    ViewModel(), UploadCallback {

    /**
     * Null until attachListener runs, so until then the setCallback call in loadDailyVideo does
     * nothing.
     */
    private var dialogHelper: ApiClient? = null

    private val viewModelJob = SupervisorJob()

    private val dailyVideo = MutableLiveData<Resource<DailyVideoResponse>>()
    private val videoState = MutableLiveData<Resource<VideoCount>>()
    private val messageState = MutableLiveData<Resource<ResourceStatus>>()

    fun getMessageState(): LiveData<Resource<ResourceStatus>> = messageState

    fun getDailyVideo(): LiveData<Resource<DailyVideoResponse>> = dailyVideo
    fun loadDailyVideo() {
        dialogHelper?.setCallback(this)
        dailyVideo.value = Resource.loading(null)

        // A child of viewModelJob: a failed load does not cancel sibling jobs, but onCleared still
        // cancels this one.
        val job = SupervisorJob(viewModelJob)
        val coroutineScope = CoroutineScope(Dispatchers.Main + job)

        val handler = DailyVideoTaskErrorHandler()
        coroutineScope.launch(handler) {
            val response = mainRepository.getDailyVideos("1", "1")
            // A missing meta or total gives null, which the when sends to the else branch.
            val absenceTotal = response.meta?.total?.toInt()
            val state: VideoCount
            val message: String
            // For example, a total of 0 gives NO_VIDEO and 1 gives ONE_VIDEO, while 5 or null
            // gives MORE_VIDEO.
            when (absenceTotal) {
                0 -> {
                    state = VideoCount.NO_VIDEO
                    message = "no video"
                }
                1 -> {
                    state = VideoCount.ONE_VIDEO
                    message = "one video"
                }
                else -> {
                    state = VideoCount.MORE_VIDEO
                    message = "more video"
                }
            }
            // Set before dailyVideo, so by the time dailyVideo observers run, videoState already
            // holds the count for this response.
            videoState.value = Resource.success(state, message)
            // dailyVideo is set for any count, so observers leave the loading state.
            dailyVideo.value = Resource.success(response, "")
        }
    }

    override fun onCleared() {
        // Cancelling the parent also cancels the child job of every load.
        viewModelJob.cancel()
        super.onCleared()
    }

    /**
     * Installed on each load so that an exception from the repository is swallowed instead of
     * reaching the thread's uncaught handler; dailyVideo then stays in loading.
     */
    private class DailyVideoTaskErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            // Failures of the task are ignored
        }
    }

    fun getVideoState(): LiveData<Resource<VideoCount>> = videoState

    fun attachListener(){
        dialogHelper = ApiClient()
        dialogHelper?.setCallback(this)
    }

    /**
     * Uses integer math with the multiply done first: part 25 and total 200 give 2500 / 200 = 12,
     * and any fraction is truncated. A zero total throws ArithmeticException.
     */
    fun calculatePercent(part:Long, total:Long): Number{
        return part *100 /total
    }
    //DialogHelper callbacks
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Sets with value, so this callback must arrive on the main thread, as LiveData requires
        // for setValue.
        messageState.value = Resource.retry(null, endpoint = endpoint)
    }

    override fun onError(exception: Exception, code: Int, responseMessage: String, responseBody: String, dialogType: DialogType, endpoint: String) {
        // A 201 response is not shown as an error
        if (code != 201)
            // Unlike the other two callbacks, postValue may be called from any thread; the value
            // reaches observers on a later main-thread pass.
            messageState.postValue(Resource.show(null, message = responseMessage, dialogType = dialogType, endpoint = endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        messageState.value = Resource.dismiss(null, endpoint = endpoint)
    }
}
