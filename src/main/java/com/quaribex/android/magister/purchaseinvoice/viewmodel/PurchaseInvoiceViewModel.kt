/*
 * Fetches pages of point purchase history from AppRepository and publishes them through
 * purchaseHistoryLiveData, grouped under relative-date labels. getPurchaseHistoryTask launches one
 * main-thread coroutine per page, passes the response through groupByTimeState and posts the
 * result as a success Resource, while a failed request posts nothing. Grouping writes into the
 * single purchaseHistory field, so each loaded page adds to the earlier ones. The ViewModel also
 * acts as an UploadCallback: once initPresenter registers it with an ApiClient, request start,
 * error and finish events become status Resources on statusLiveData.
 */
package com.quaribex.android.magister.purchaseinvoice.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaribex.android.magister.api.ApiClient
import com.quaribex.android.magister.api.DialogType
import com.quaribex.android.magister.api.UploadCallback
import com.quaribex.android.magister.purchase.dto.PurchaseHistoryResponse
import com.quaribex.android.magister.data.model.AllPurchaseHistory
import com.quaribex.android.magister.core.repository.AppRepository
import com.quaribex.android.magister.ui.liveQuizFragment.TimeState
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseInvoiceViewModel(
    private val mainRepository: AppRepository
) : ViewModel(), UploadCallback {
    /**
     * Holds the ApiClient created in initPresenter and stays null until that call.
     */
    private var presenter: ApiClient? = null
    /**
     * Receives the retry, dismiss and show status Resources built by the UploadCallback methods
     * below.
     */
    private val statusLiveData = MutableLiveData<Resource<ResourceStatus>>()
    private val purchaseHistoryLiveData = MutableLiveData<Resource<AllPurchaseHistory>>()
    /**
     * Shared accumulator, because every groupByTimeState call adds into this one instance instead
     * of a fresh one, so results grow across pages.
     */
    private var purchaseHistory = AllPurchaseHistory()


    /**
     * Walks each result and asks AppUtils.getRelativeDateLabel for a map from TimeState to a
     * label. It appends the item to the list stored under that label and creates the list on first
     * use. It needs CredentialStore.timeDiff to be set.
     */
    private fun groupByTimeState(response: PurchaseHistoryResponse): AllPurchaseHistory {
        val listPurchase = response.results
        for (items in listPurchase) {
            val time = items.purchasedAt
            val timeDiff =
                AppUtils.getRelativeDateLabel(time, CredentialStore.timeDiff!!)
            // Only the map's first key is read, and all five branches do the same work with that
            // key's label; for example, a TODAY entry appends the item to the list under its TODAY
            // label.
            when (timeDiff.keys.first()) {
                TimeState.TODAY -> {
                    val keyForMaps = timeDiff[TimeState.TODAY]!!
                    if (!purchaseHistory.item.containsKey(keyForMaps))
                        purchaseHistory.item[keyForMaps] = ArrayList()
                    purchaseHistory.item[keyForMaps]?.add(items)
                }
                TimeState.THIS_WEEK -> {
                    val keyForMaps = timeDiff[TimeState.THIS_WEEK]!!
                    if (!purchaseHistory.item.containsKey(keyForMaps))
                        purchaseHistory.item[keyForMaps] = ArrayList()
                    purchaseHistory.item[keyForMaps]?.add(items)
                }
                TimeState.THIS_MONTH -> {
                    val keyForMaps = timeDiff[TimeState.THIS_MONTH]!!
                    if (!purchaseHistory.item.containsKey(keyForMaps))
                        purchaseHistory.item[keyForMaps] = ArrayList()
                    purchaseHistory.item[keyForMaps]?.add(items)
                }

                TimeState.THIS_YEAR -> {
                    val keyForMaps = timeDiff[TimeState.THIS_YEAR]!!
                    if (!purchaseHistory.item.containsKey(keyForMaps))
                        purchaseHistory.item[keyForMaps] = ArrayList()
                    purchaseHistory.item[keyForMaps]?.add(items)
                }

                TimeState.OLDER -> {
                    val keyForMaps = timeDiff[TimeState.OLDER]!!
                    if (!purchaseHistory.item.containsKey(keyForMaps))
                        purchaseHistory.item[keyForMaps] = ArrayList()
                    purchaseHistory.item[keyForMaps]?.add(items)
                }
            }
        }
        // Returns the shared field itself rather than a newly built object.
        return purchaseHistory
    }

    override fun onError(
        exception: Exception,
        code: Int,
        responseMessage: String,
        responseBody: String,
        dialogType: DialogType,
        endpoint: String
    ) {
        // postValue allows this to be called off the main thread, and it carries the message,
        // dialog type and endpoint to observers.
        statusLiveData.postValue(
            Resource.factory.show(null, responseMessage, dialogType, endpoint))
    }

    override fun onFinish(dialog: StyledDialog, endpoint: String) {
        // Assigns value directly, so this must run on the main thread.
        statusLiveData.value = Resource.factory.dismiss(null, endpoint)
    }

    override fun onStart(dialog: StyledDialog, endpoint: String) {
        // The start of a request is reported as a retry status for that endpoint, which is also a
        // direct assignment that needs the main thread.
        statusLiveData.value = Resource.factory.retry(null, endpoint)
    }

    fun getPurchaseHistory(): LiveData<Resource<AllPurchaseHistory>> {
        return purchaseHistoryLiveData
    }

    /**
     * Each call builds a new scope on Dispatchers.Main with a SupervisorJob and the handler below.
     * A failed request therefore ends only its own coroutine and leaves purchaseHistoryLiveData
     * unchanged.
     */
    fun getPurchaseHistoryTask(page:String) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
            .launch(PurchaseHistoryExceptionHandler()) {
                // Requests the given page with a page size of 20, and both are passed as strings.
                val response = mainRepository.getPointPurchaseHistory(page,"20")
                withContext(Dispatchers.Main) {
                    purchaseHistoryLiveData.value =
                        Resource.factory.success(groupByTimeState(response), "send clean data")
                }
            }
    }

    /**
     * Installed as the exception handler of the coroutine that getPurchaseHistoryTask launches.
     */
    class PurchaseHistoryExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // failures of the request are ignored
        }
    }

    /**
     * Registers this ViewModel as the client's callback so its onStart, onError and onFinish
     * statuses reach statusLiveData.
     */
    fun initPresenter() {
        presenter = ApiClient()
        presenter?.setCallback(this)
    }
}
