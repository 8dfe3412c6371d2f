/*
 * Loads the plan list and the user's first name from the repository and exposes each one as
 * LiveData holding a Resource. dialogEvent turns ApiClient callback events into retry, show and
 * dismiss values once initDialogController registers this ViewModel as the callback. fetchPlan
 * works on the main dispatcher and sets its value directly, while fetchUsername reads on the IO
 * dispatcher and posts its result. Each fetch sets loading first and success when it completes.
 * Exceptions go to handlers with empty bodies, so a failed fetch leaves its value at loading.
 */
package com.quaribex.android.magister.ui.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.plan.dto.PlanResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PlanViewModel(private val repository: AppRepository) : ViewModel(), UploadCallback {
    private val dialogEvent = MutableLiveData<Resource<ResourceStatus>>()
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // Setting value directly means the client has to call onStart on the main thread.
        dialogEvent.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        statusCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // Every error becomes a show event carrying the message, dialog type and endpoint,
        // whatever its status code.
        dialogEvent.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogEvent.value = Resource.dismiss(null, endpoint)
    }

    private val planList = MutableLiveData<Resource<ArrayList<PlanResponse>>>()
    private val usernameResult = MutableLiveData<Resource<String>>()

    private var dialogController: ApiClient? = null

    fun getDialogEvent(): LiveData<Resource<ResourceStatus>> = dialogEvent
    fun getPlanList(): LiveData<Resource<ArrayList<PlanResponse>>> = planList
    fun getUsernameResult(): LiveData<Resource<String>> = usernameResult

    fun fetchPlan() {
        planList.value = Resource.loading(null)
        // Each call builds a new scope of its own. Because it runs on Main, planList can be set
        // without posting.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch(PlanExceptionHandler()) {
            val result = repository.getPlanList()
            planList.value = Resource.success(result, "")
        }
    }

    fun fetchUsername() {
        usernameResult.value = Resource.loading(null)
        // The local database is read off the main thread.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(UsernameExceptionHandler()) {
            // This reads the record with id 1. The !! throws if that record is missing, and
            // UsernameExceptionHandler then ignores the exception, so usernameResult stays at
            // loading.
            val data = repository.getEntityById(1)!!
            // A null firstName throws here. An empty firstName posts nothing, so in both cases the
            // last value is still loading.
            if (data.firstName!!.isNotEmpty()) {
                // postValue is needed because this code runs on an IO thread.
                usernameResult.postValue(Resource.success(data.firstName, "first name of user"))
            }
        }
    }

    fun initDialogController() {
        dialogController = ApiClient().apply {
            setCallback(this@PlanViewModel)
        }
    }

    // Ignores exceptions thrown while loading the plan
    class PlanExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }

    // Ignores exceptions thrown while loading the user name
    class UsernameExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }

    }
}
