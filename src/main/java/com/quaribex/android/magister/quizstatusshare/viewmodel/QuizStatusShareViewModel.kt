/*
 * Exposes a quiz status and the stored user as LiveData. The UploadCallback methods write retry,
 * show and dismiss states straight into quizStatus. loadUserFromDb reads the entity with id 1 from
 * AppRepository on an IO coroutine and posts it to user, and an empty exception handler drops any
 * failure.
 */
package com.quaribex.android.magister.quizstatusshare.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.data.api.room.user.UserEntity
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

class QuizStatusShareViewModel(mainRepository: AppRepository) : ViewModel(), UploadCallback {
    private val repository: AppRepository = mainRepository
    private val quizStatusLiveData = MutableLiveData<Resource<ResourceStatus>>()
    private val userLiveData = MutableLiveData<Resource<UserEntity>>()
    private var gson: Gson = Gson()

    val quizStatus: LiveData<Resource<ResourceStatus>>
        get() = quizStatusLiveData
    val user: LiveData<Resource<UserEntity>>
        get() = userLiveData

    init {
        // Make sure the constructing thread has a Looper.
        if (Looper.myLooper() == null) {
            // Looper.prepare throws if the thread already has a Looper, so it is called only when
            // myLooper returns null.
            Looper.prepare()
        }
    }

    /**
     * Fills the exception-handler slot of the launch context, so an exception from getEntityById
     * ends here and user keeps its previous value.
     */
    class QuizStatusExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // Failures are silently ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * All three callbacks use setValue, which LiveData permits only on the main thread, so the
     * caller must report on that thread.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        quizStatusLiveData.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        quizStatusLiveData.value = Resource.show(null, responseMessage, dialogType, endpoint)
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        quizStatusLiveData.value = Resource.dismiss(null, endpoint)
    }

    fun loadUserFromDb() {
        val handler = QuizStatusExceptionHandler(CoroutineExceptionHandler.Key)
        // The scope is created per call and not kept, so nothing in this class cancels the read.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(handler) {
            userLiveData.postValue(Resource.success(repository.getEntityById(1), ""))
        }
    }

}
