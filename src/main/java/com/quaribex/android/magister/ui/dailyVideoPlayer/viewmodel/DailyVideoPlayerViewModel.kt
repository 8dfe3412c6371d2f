/*
 * Backs a daily-video player with three repository tasks. loadUser reads the user entity,
 * publishes it and saves it on the IO dispatcher. loadDetail fetches one video by id into
 * detailState, and updateProgress saves a playback position into videoDetailState. Detail and
 * progress loads run in children of viewModelJob, which onCleared cancels, while loadUser runs
 * under its own job. Each task's exception handler drops failures, so its LiveData keeps its
 * previous value, and once attachListener has run, ApiClient callbacks publish start, error and
 * finish states on userState.
 */
package com.quaribex.android.magister.ui.dailyVideoPlayer.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo
import com.quaribex.android.magister.api.model.dailyvideo.VideoProgress
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.data.api.room.user.UserEntity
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
import kotlinx.coroutines.withContext

class DailyVideoPlayerViewModel (private val mainRepository: AppRepository):
    ViewModel(), UploadCallback {

    /**
     * Set only by attachListener; while it is null, no callbacks reach userState.
     */
    private var dialogHelper: ApiClient? = null
    private val userState = MutableLiveData<Resource<ResourceStatus>>()
    private val detailState = MutableLiveData<Resource<DailyVideo>>()
    private val videoDetailState = MutableLiveData<Resource<VideoProgress>>()
    private val updateState = MutableLiveData<Resource<Boolean>>()
    private var gson = Gson()
    /**
     * Holds the last entity read by loadUser, which is also the one that loadUser saves.
     */
    private var currentVideo = UserEntity()
    private val currentVideoState = MutableLiveData<Resource<UserEntity>>()
    /**
     * Parent of the detail and progress jobs, but not of the loadUser job.
     */
    private val viewModelJob = SupervisorJob()

    init {
        // Make sure the creating thread has a Looper
        if (Looper.myLooper() == null) Looper.prepare()
    }

    fun attachListener(){
        dialogHelper = ApiClient()
        dialogHelper?.setCallback(this)
    }

    /**
     * Sets with value, so this callback must be called on the main thread.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        userState.value = Resource.retry(null, endpoint = endpoint)
    }

    override fun onError(exception: Exception, code: Int, responseMessage: String, responseBody: String, dialogType: DialogType, endpoint: String) {
        // A 201 response is not shown as an error
        if (code != 201)
            // postValue lets this callback come from any thread; observers receive the value on a
            // later main-thread pass.
            userState.postValue(Resource.show(null, message = responseMessage, dialogType = dialogType, endpoint = endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        userState.value = Resource.dismiss(null, endpoint = endpoint)
    }


    /**
     * Swallows failures of loadDetail so that they do not reach the thread's uncaught exception
     * handler.
     */
    private class DetailErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {

        }
    }

    /**
     * Swallows failures of updateProgress without publishing anything to videoDetailState.
     */
    private class ProgressErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            val messagePrefix = "${throwable.message}: "
        }
    }

    /**
     * Swallows failures of loadUser; if the read fails, currentVideoState is left unchanged and
     * the save is skipped.
     */
    private class UserErrorHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
        }
    }

    fun loadUser(){
        val job = SupervisorJob()
        // Runs on the main dispatcher so LiveData values can be set directly. Each call makes a
        // fresh job and scope, outside viewModelJob: the player starts it just before it closes,
        // and the user must still be saved after the view model is cleared.
        val coroutineScope = CoroutineScope(Dispatchers.Main + job)
        val handler = UserErrorHandler()
        coroutineScope.launch(handler) {
            currentVideo = mainRepository.getUserEntity()
            // Published before the save, so observers see the entity even if saving it then fails.
            currentVideoState.value = Resource.success(currentVideo, "get user response")
            // Room refuses the main thread, so the save runs on the IO dispatcher.
            withContext(Dispatchers.IO) { mainRepository.saveEntity(currentVideo) }
        }
    }

    fun getUserState(): LiveData<Resource<ResourceStatus>> = userState

    fun getVideoDetail(): LiveData<Resource<DailyVideo>> = detailState
    fun loadDetail(videoId: String){
        // Stays in loading if getDailyVideo fails, because DetailErrorHandler drops the exception.
        detailState.value = Resource.loading(null)
        // A child of viewModelJob, so onCleared cancels a detail load that is still running.
        val job = SupervisorJob(viewModelJob)
        val coroutineScope = CoroutineScope(Dispatchers.Main + job)
        val handler = DetailErrorHandler()
        coroutineScope.launch(handler) {
            val response = mainRepository.getDailyVideo(videoId)
            detailState.value = Resource.success(response, "daily Video Detail send")
        }
    }

    /**
     * Turns a percentage of the length into a position, multiplying first so that integer division
     * keeps precision: percent 25 of length 200000 gives 5000000 / 100 = 50000, in the same unit
     * as videoLength.
     */
    fun calculateProgress(percent: Int, videoLength: Long): Long{
        return videoLength * percent / 100
    }

    fun updateProgress(videoId: String, positionTime: Long){
        // Stays in loading if saveDailyVideoProgress fails, because ProgressErrorHandler publishes no error.
        videoDetailState.value = Resource.loading(null)
        // Each call launches a separate save under viewModelJob, and whichever save finishes last
        // sets videoDetailState.
        val job = SupervisorJob(viewModelJob)
        val coroutineScope = CoroutineScope(Dispatchers.Main + job)

        val handler = ProgressErrorHandler()
        coroutineScope.launch(handler) {
            val response = mainRepository.saveDailyVideoProgress(videoId, positionTime)
            videoDetailState.value = Resource.success(response, "daily Video Detail send")
        }
    }

    fun getUpdateState(): LiveData<Resource<Boolean>> = updateState

    fun getDailyVideoDetail(): LiveData<Resource<VideoProgress>> = videoDetailState

    /**
     * Cancels pending detail and progress work; a running loadUser job is not a child of
     * viewModelJob and keeps going.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

}
