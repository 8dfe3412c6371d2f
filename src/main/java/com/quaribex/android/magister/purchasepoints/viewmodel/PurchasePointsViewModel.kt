/*
 * Keeps LiveData for a purchase-points screen and fills it from AppRepository on background
 * coroutines. fetchPurchasePoints, loadUserFromDb and sendPurchasePack each start their own IO
 * coroutine, call one repository method and post a success Resource to points, user or
 * purchaseResult. The UploadCallback methods take progress reports from the ApiClient registered
 * by initBilling and turn them into retry, show and dismiss states in dialogLiveData. Each launch
 * carries an empty exception handler, so a failing call posts nothing and the observed value stays
 * as it was.
 */
package com.quaribex.android.magister.purchasepoints.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse
import com.quaribex.android.magister.purchase.dto.PurchaseResponse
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

class PurchasePointsViewModel(mainRepository: AppRepository) : ViewModel(), UploadCallback {
    private val repository: AppRepository = mainRepository
    /**
     * Null until initBilling runs, then replaced by a fresh ApiClient on each later call.
     */
    private var billingHelper: ApiClient? = null
    /**
     * Written only by the three UploadCallback methods below, and this class gives it no public
     * accessor.
     */
    private val dialogLiveData = MutableLiveData<Resource<ResourceStatus>>()
    private val userLiveData = MutableLiveData<Resource<UserEntity>>()
    private val pointsLiveData = MutableLiveData<Resource<PurchaseResponse>>()
    val points: LiveData<Resource<PurchaseResponse>>
        get() = pointsLiveData
    private val purchaseLiveData = MutableLiveData<Resource<Boolean>>()
    val purchaseResult: LiveData<Resource<Boolean>>
        get() = purchaseLiveData
    val user: LiveData<Resource<UserEntity>>
        get() = userLiveData

    /**
     * Built with CoroutineExceptionHandler.Key, so inside a launch context it fills the
     * exception-handler slot and receives whatever the launched coroutine throws.
     */
    class FetchPointsExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // Failures are silently ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    class LoadUserExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // Failures are silently ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    class SendPackExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // Failures are silently ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread; onError posts instead, so it
     * may be called from any thread and its value is delivered later.
     */
    override fun onStart(dialog: StyledDialog, endpoint: String) {
        dialogLiveData.value = Resource.retry(null, endpoint)
    }

    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        dialogLiveData.postValue(Resource.show(null, responseMessage, dialogType, endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        dialogLiveData.value = Resource.dismiss(null, endpoint)
    }

    fun fetchPurchasePoints(page: String) {
        val handler = FetchPointsExceptionHandler(CoroutineExceptionHandler.Key)
        // A new scope is made on every call rather than using viewModelScope, so nothing in this
        // class cancels the request. SupervisorJob and the handler keep a thrown exception from
        // spreading further.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(handler) {
            // The page string and the fixed string "10" are passed through unchanged, and the
            // response is posted as it is, tagged "send data".
            val response = repository.getPointPackages(page, "10")
            pointsLiveData.postValue(Resource.success(response, "send data"))
        }
    }

    fun loadUserFromDb() {
        val handler = LoadUserExceptionHandler(CoroutineExceptionHandler.Key)
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(handler) {
            // Always reads the entity with id 1 and posts whatever getEntityById returns as a
            // success.
            userLiveData.postValue(Resource.success(repository.getEntityById(1), ""))
        }
    }

    fun initBilling() {
        // Calling this again replaces the earlier client. Registering this ViewModel as callback
        // routes the client's onStart, onError and onFinish here.
        billingHelper = ApiClient()
        // The safe call always succeeds here because the field was assigned on the line above.
        billingHelper?.setCallback(this)
    }

    /** The tab holding this screen was selected again: its ApiClient reports come back here. */
    fun onTabSelected() {
        // Does the same as initBilling, so every reselection creates another ApiClient and
        // registers this ViewModel on it.
        initBilling()
    }

    fun sendPurchasePack(id: String, purchaseResponse: PurchasePackResponse) {
        val handler = SendPackExceptionHandler(CoroutineExceptionHandler.Key)
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch(handler) {
            val result = repository.purchasePointPackage(id, purchaseResponse)
            // True is posted as soon as purchasePointPackage returns, whatever it returned. If it
            // throws, purchaseResult is left unchanged.
            purchaseLiveData.postValue(Resource.success(true, ""))
        }
    }
}
