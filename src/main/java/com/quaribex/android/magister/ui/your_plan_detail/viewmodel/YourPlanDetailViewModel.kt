/*
 * Holds the plan detail screen's state: plan detail, subscribe result and error-dialog status,
 * each fed with postValue. Both tasks post loading, launch a repository call on a new IO scope,
 * and post success when it returns; a failure goes to an empty handler, so loading stays the last
 * value. As UploadCallback of the ApiClient from initErrorDispatcher, it turns reports into retry,
 * show and dismiss states, except status 464, which lands on the subscribe stream.
 */
package com.quaribex.android.magister.ui.your_plan_detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.plan.dto.PlanResponse
import com.quaribex.android.magister.plan.dto.SubscribeResponse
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

class YourPlanDetailViewModel(
    private
    val mainRepository: AppRepository
) : ViewModel(), UploadCallback {

    /**
     * Set only by initErrorDispatcher, and a second call replaces the client.
     */
    private var errorDispatcher: ApiClient? = null

    private val _planDetailState = MutableLiveData<Resource<PlanResponse>>()
    val planDetailState: LiveData<Resource<PlanResponse>> get() = _planDetailState

    private val _errorState = MutableLiveData<Resource<ResourceStatus>>()
    val errorState: LiveData<Resource<ResourceStatus>> get() = _errorState

    private val _planSubscribeState = MutableLiveData<Resource<SubscribeResponse>>()
    val planSubscribeState: LiveData<Resource<SubscribeResponse>> get() = _planSubscribeState

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Goes to errorState, the same stream that carries show and dismiss.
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
        when (statusCode) {
            // 464 skips the dialog: the subscribe observer gets an error state with an empty
            // message and no exception, so a pending subscribe moves from loading to error.
            464 -> _planSubscribeState.postValue(Resource.error(data = null, message = "", exception = null))
            else -> _errorState.postValue(
                Resource.show(data = null, message = responseMessage, dialogType = dialogType, endpoint = endpoint))
        }
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        _errorState.postValue(Resource.dismiss(data = null, endpoint = endpoint))
    }

    fun getPlanDetailTask(planId: String) {
        // Posted before the launch; postValue keeps only the latest pending value, so a quick
        // success can replace loading before observers see it.
        _planDetailState.postValue(Resource.loading(data = null))
        // If getPlanDetail throws, PlanDetailExceptionHandler receives the exception and this
        // coroutine posts nothing more.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(context = PlanDetailExceptionHandler()) {
            val data = mainRepository.getPlanDetail(planId = planId)
            _planDetailState.postValue(Resource.success(data = data, message = ""))
        }
    }

    fun planSubscribeTask(planId: String) {
        _planSubscribeState.postValue(Resource.loading(data = null))
        // Each call builds its own scope, so two calls run side by side and the last one to post
        // sets the final state.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(context = PlanSubscribeExceptionHandler()) {
            // The planId is passed as the id of subscribePlan, and its result is what observers
            // receive as the subscribe response.
            val data = mainRepository.subscribePlan(id = planId)
            _planSubscribeState.postValue(Resource.success(data = data, message = ""))
        }
    }

    fun initErrorDispatcher() {
        // The callback is set on the new client before it is stored.
        errorDispatcher = ApiClient().also { it.setCallback(callback = this) }
    }

    /**
     * Used only by getPlanDetailTask.
     */
    class PlanDetailExceptionHandler : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from the task are ignored.
        }
    }

    /**
     * Used only by planSubscribeTask, so a failed subscribePlan leaves planSubscribeState at
     * loading.
     */
    class PlanSubscribeExceptionHandler : AbstractCoroutineContextElement(key = CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions from the task are ignored.
        }
    }
}
