/*
 * Loads plan details and subscribes to a plan through the repository, and publishes each outcome
 * as a Resource on its own LiveData. Both actions first post a loading Resource, then run the
 * repository call on the IO dispatcher and post a success holding its result. postValue is used
 * because these coroutines run off the main thread. The view model is also the UploadCallback of
 * an ApiClient created by attachSubscription, so that client's start, finish and error events
 * arrive here and become dialog states. Error status 464 is posted to the subscribe stream
 * instead. Those callbacks only arrive after attachSubscription has been called.
 */
package com.quaribex.android.magister.planDetails.viewmodel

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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PlanDetailViewModel(mainRepository: AppRepository) : ViewModel(), UploadCallback {
    private val repository = mainRepository

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so later
     * loadPlanDetail calls can still launch in it.
     */
    private val planDetailScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onCleared() {
        // Cancelling here stops a plan detail load that is still running once the view model is
        // cleared.
        planDetailScope.cancel()
        super.onCleared()
    }

    private val planDetails = MutableLiveData<Resource<PlanResponse>>()
    fun getPlanDetailsState(): LiveData<Resource<PlanResponse>> {
        return planDetails
    }

    fun loadPlanDetail(planId: String) {
        // Posting loading before the launch means observers see it before the result; if both are
        // posted before the main thread delivers them, LiveData delivers only the latest.
        planDetails.postValue(Resource.loading(null))

        // The launch runs in a scope that is cancelled when the view model is cleared. Uncaught
        // exceptions from the repository call go to PlanDetailTaskHandler, not to the thread's
        // default handler.
        planDetailScope.launch(PlanDetailTaskHandler()) {
            planDetails.postValue(Resource.success(repository.getPlanDetail(planId), ""))
        }
    }

    private val subscribeResult = MutableLiveData<Resource<SubscribeResponse>>()
    fun getSubscribeState(): LiveData<Resource<SubscribeResponse>> {
        return subscribeResult
    }

    private val dialogState = MutableLiveData<Resource<ResourceStatus>>()
    fun getDialogState(): LiveData<Resource<ResourceStatus>> {
        return dialogState
    }

    /**
     * Holds the client that has this view model as its callback; it stays null until
     * attachSubscription runs.
     */
    private var subscription: ApiClient? = null

    fun attachSubscription() {
        // Each call creates and registers a new client, replacing the one held before.
        subscription = ApiClient()
        subscription?.setCallback(this)
    }

    fun subscribePlan(planId: String) {
        subscribeResult.postValue(Resource.loading(null))

        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(PlanSubscribeTaskHandler()) {
            subscribeResult.postValue(Resource.success(repository.subscribePlan(planId), ""))
        }
    }

    /**
     * The handler is registered under the CoroutineExceptionHandler key, so the launch that
     * receives it finds it in its context.
     */
    private class PlanDetailTaskHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    private class PlanSubscribeTaskHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }

    /**
     * The endpoint travels with the retry and dismiss resources, so observers can match the start
     * and finish of the same call.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        dialogState.postValue(Resource.retry(null, endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogState.postValue(Resource.dismiss(null, endpoint))
    }

    override fun onError(
        exception: Exception,
        statusCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // Status 464 is posted to subscribeResult as an error with an empty message; every other
        // status becomes a show state carrying the response message, dialog type and endpoint.
        if (statusCode == 464) subscribeResult.postValue(Resource.error(null, "", null))
        else dialogState.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
    }
}
