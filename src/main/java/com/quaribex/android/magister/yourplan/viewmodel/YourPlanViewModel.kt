/*
 * Publishes plan-screen state to observers as LiveData of Resource values: plan details and plan
 * switch results fetched from the repository, the stored user, and request progress driven by
 * ApiClient callbacks. init registers this object as the ApiClient's callback. Every coroutine is
 * launched in a scope built on one shared SupervisorJob, so onCleared cancels them all.
 */
package com.quaribex.android.magister.yourplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.core.source.api.model.yourplan.YourPlanResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.plan.dto.SwitchResponse
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.utils.Resource
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class YourPlanViewModel(private val mainRepository: AppRepository) : ViewModel(), UploadCallback {

   private val planState = MutableLiveData<Resource<ResourceStatus>>()
    private val planDetailsState = MutableLiveData<Resource<YourPlanResponse>>()
    private val userState = MutableLiveData<Resource<UserEntity>>()
    private val planSwitchState = MutableLiveData<Resource<SwitchResponse>>()

  private  var planTask: ApiClient? = null

    /**
     * Parent of every coroutine launched here; as a SupervisorJob, one failed child does not
     * cancel the others.
     */
    private val viewModelJob = SupervisorJob()


    /**
     * onStart and onFinish set value directly, which LiveData allows only on the main thread.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        planState.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: java.lang.Exception,
        responseCode: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // postValue lets onError be called from any thread; only responseMessage, dialogType and
        // endpoint are passed on, not the exception, code or body.
        planState.postValue(Resource.show(
            null,
            responseMessage,
            dialogType, endpoint
        ))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        planState.value = Resource.dismiss(
            null,
            endpoint
        )
    }

    fun init() {
        planTask = ApiClient()
        planTask?.setCallback(this)
    }

    fun getYourPlan() {

        // Published before launching, so if getPlans throws, loading stays the last value.
        planDetailsState.value = Resource.loading(null)

        CoroutineScope(Dispatchers.Main + viewModelJob).launch(FetchYourPlanErrorHandler()) {

            // Called on the Main dispatcher with no withContext here, unlike loadUser, which
            // launches on IO.
            val yourPlan = mainRepository.getPlans()

            planDetailsState.value = Resource.success(yourPlan,"get your plan")

        }
    }

    /** Reads the stored user (id 1) off the main thread into user. */
    fun loadUser() {
        CoroutineScope(Dispatchers.IO + viewModelJob).launch(FetchYourPlanErrorHandler()) {
            // postValue is needed because this runs on IO, where assigning value would throw.
            userState.postValue(Resource.success(mainRepository.getEntityById(1), ""))
        }
    }

    fun planSwitch(planId:String){

        // Stays the last value if switchPlan throws, since PlanSwitchErrorHandler publishes
        // nothing.
        planSwitchState.value = Resource.loading(null)

        CoroutineScope(Dispatchers.Main + viewModelJob).launch(PlanSwitchErrorHandler()) {

            // The switchPlan result is published as the SwitchResponse, with an empty
            // message.
            val courseDetails = mainRepository.switchPlan(planId)

            planSwitchState.value = Resource.success(courseDetails,"")

        }
    }

    val plan : LiveData<Resource<ResourceStatus>>
        get() = planState

    val planDetails : LiveData<Resource<YourPlanResponse>>
        get() = planDetailsState

    val planSwitch : LiveData<Resource<SwitchResponse>>
        get() = planSwitchState

    val user : LiveData<Resource<UserEntity>>
        get() = userState

    /**
     * Cancelling first stops any running coroutine from writing to the LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        viewModelJob.cancel()
        super.onCleared()
    }

}
