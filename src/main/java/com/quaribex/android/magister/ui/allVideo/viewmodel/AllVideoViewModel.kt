/*
 * Loads daily videos from the repository, stores each one's percent watched, groups the videos
 * under relative-date labels and publishes the grouped result through a LiveData. loadAllVideos
 * posts a loading state, fetches on loadScope and posts the output of groupByTimeState as success.
 * As the UploadCallback of the ApiClient built in initApiHelper, it turns start, error and finish
 * events into statuses on a second LiveData, keyed by endpoint. onCleared cancels loadScope, which
 * ends any load still running.
 */
package com.quaribex.android.magister.ui.allVideo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideoResponse
import com.quaribex.android.magister.data.model.AllDailyVideos
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.ui.liveQuizFragment.TimeState as QuizDateRange
import com.quaribex.android.magister.utils.AppUtils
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
import kotlinx.coroutines.withContext

class AllVideoViewModel(private val mainRepository: AppRepository) : ViewModel(), UploadCallback {

    private val videos = MutableLiveData<Resource<AllDailyVideos>>()
    private val messages= MutableLiveData<Resource<ResourceStatus>>()
    private var apiHelper: ApiClient? = null
    /**
     * This scope is not tied to the ViewModel's own scope, so onCleared must cancel it. The
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still run.
     */
    private val loadScope = CoroutineScope(Dispatchers.Default+ SupervisorJob())

    /**
     * Sets progress on each DailyVideo in place and returns a new map from label to list. Videos
     * stay in response order within each list. The local videos hides the LiveData field of the
     * same name.
     */
    private fun groupByTimeState(response: DailyVideoResponse): AllDailyVideos {
        val videos= AllDailyVideos()
        response.results.forEach {
            // Integer percent watched, e.g. 45 of 180 seconds gives 4500 / 180 = 25. A null
            // watched position counts as 0, and a null or zero duration gives 0.
            val duration= it.video?.duration?.toLong() ?: 0L
            it.progress= if(duration>0) ((it.me?.watchedTo?.toLong() ?: 0L)*100/duration).toInt() else 0

            // Only the first key of the returned map chooses the branch. Each branch reads the
            // label stored under that same key, and the !! uses throw if it is absent.
            val relativeDate= AppUtils.getRelativeDateLabel(it.date, CredentialStore.timeDiff)
            var data: ArrayList<DailyVideo>?=null
            // The first video seen for a label creates its empty list. Later videos with that
            // label are added to the same list, so two ranges that return the same label share one
            // list.
            when(relativeDate.keys.first()){

                QuizDateRange.TODAY->{
                    if(!videos.item.containsKey(relativeDate[QuizDateRange.TODAY]))
                        videos.item[relativeDate[QuizDateRange.TODAY]!!]= arrayListOf()
                    data=videos.item[relativeDate[QuizDateRange.TODAY]!!]
                }
                QuizDateRange.THIS_WEEK->{
                    if(!videos.item.containsKey(relativeDate[QuizDateRange.THIS_WEEK]))
                        videos.item[relativeDate[QuizDateRange.THIS_WEEK]!!]= arrayListOf()
                    data=videos.item[relativeDate[QuizDateRange.THIS_WEEK]!!]
                }
                QuizDateRange.THIS_MONTH->{
                    if(!videos.item.containsKey(relativeDate[QuizDateRange.THIS_MONTH]))
                        videos.item[relativeDate[QuizDateRange.THIS_MONTH]!!]= arrayListOf()
                    data=videos.item[relativeDate[QuizDateRange.THIS_MONTH]]
                }
                QuizDateRange.THIS_YEAR->{
                    if(!videos.item.containsKey(relativeDate[QuizDateRange.THIS_YEAR]))
                        videos.item[relativeDate[QuizDateRange.THIS_YEAR]!!]= arrayListOf()
                    data=videos.item[relativeDate[QuizDateRange.THIS_YEAR]]
                }
                QuizDateRange.OLDER->{
                    if(!videos.item.containsKey(relativeDate[QuizDateRange.OLDER]))
                        videos.item[relativeDate[QuizDateRange.OLDER]!!]= arrayListOf()
                    data=videos.item[relativeDate[QuizDateRange.OLDER]]
                }
            }
            // If no branch matches, data stays null and the video is left out of the result.
            data?.add(it)
        }
        return  videos
    }

    fun getVideos(): LiveData<Resource<AllDailyVideos>> {
        return videos
    }

    fun loadAllVideos() {
        // Loading is posted with no data before the coroutine starts, so observers see it before
        // the request runs.
        videos.postValue(Resource.loading(null))
        // Any exception here goes to the handler that ignores
        // it, so the loading state stays posted.
        loadScope.launch(AllVideoViewModelExceptionHandler(CoroutineExceptionHandler)) {
            // The repository is called with "1" and "20". If the call throws, the success post
            // below is skipped.
            val data: DailyVideoResponse = mainRepository.getDailyVideos("1","20")
            withContext(Dispatchers.Default){
                // postValue can be called from this background thread; the value reaches observers
                // on the main thread.
                videos.postValue(Resource.success(groupByTimeState(data),"send clean data"))
            }
        }
    }
    fun getMessages(): LiveData<Resource<ResourceStatus>> {
        return messages
    }

    override fun onCleared() {
        loadScope.cancel()
        super.onCleared()
    }


    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Observers can use the endpoint to match this retry status to the dismiss that onFinish
        // later posts.
        messages.postValue(Resource.retry(null, endpoint))
    }

    override fun onError(
        exception: java.lang.Exception, responseCode: Int,
        responseMessage: String, responseBody: String,
        dialogType: DialogType, endpoint: String
    ) {
        // A response code of 201 posts nothing, so no dialog is shown for it.
        if(responseCode==201)
            return

        messages.postValue(Resource.show(null, responseMessage, dialogType, endpoint ))
    }

    /**
     * Callbacks reach this ViewModel only after this runs. Each call replaces the earlier client.
     */
    fun initApiHelper(){
        apiHelper=ApiClient()
        apiHelper?.setCallback(this)
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        messages.postValue(Resource.dismiss(null, endpoint))
    }

    // Failures while loading the videos are ignored.
    class AllVideoViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Registered under the CoroutineExceptionHandler key in a root launch, so uncaught
         * failures from loadAllVideos end here.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
