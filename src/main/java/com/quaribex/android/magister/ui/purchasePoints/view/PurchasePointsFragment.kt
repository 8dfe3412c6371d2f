/*
 * Shows purchasable point packs and runs the in-app purchase for them, or, when AppUtils reports
 * external purchase, shows a dialog that opens a shop web page. onViewCreated loads the user,
 * registers observers on the view model's user, item-page and purchase-result data, and starts
 * billing. Item pages fill a paged list, and a click there records the pack's ids, queries its SKU
 * details and launches the billing flow. The purchase-update listener sends a pack record to the
 * server and keeps the purchase; a SUCCESS result then triggers the consume, whose listener clears
 * the record saved in CredentialStore. billingClient must be built by setupInAppPurchase before
 * any query, launch, consume or endConnection.
 */
package com.quaribex.android.magister.ui.purchasePoints.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.gson.Gson
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.PurchasePointsAdapter
import com.quaribex.android.magister.binding.MotionRecyclerBinding
import com.quaribex.android.magister.config.ConfigResponse
import com.quaribex.android.magister.purchase.dto.PackageItem
import com.quaribex.android.magister.purchase.dto.PurchasePackResponse
import com.quaribex.android.magister.purchase.dto.PurchaseResponse
import com.quaribex.android.magister.purchasepoints.viewmodel.PurchasePointsViewModel
import com.quaribex.android.magister.utils.AppUtils
import com.quaribex.android.magister.utils.CredentialStore
import com.quaribex.android.magister.utils.EndlessScrollListener
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchasePointsFragment : Fragment(), View.OnClickListener,
        PurchasePointsAdapter.OnPurchaseClickListener {

    /**
     * Single consume callback held by the companion object. It clears the saved pack id and data
     * only when the response code is 0, so after any other code both stay in CredentialStore.
     */
    private companion object ConsumeListener : ConsumeResponseListener {
        override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
            if (billingResult.responseCode == 0) {
                //Reset Preferences
                CredentialStore.lastPurchasePackId = ""
                CredentialStore.lastPurchasePackData = ""
            }
        }
    }

    var loadingDialog: LoadingDialog? = null
    /**
     * The setter is private and the value is null between onDestroyView and the next onCreateView,
     * which is why every use goes through safe calls.
     */
    var binding: MotionRecyclerBinding? = null
        private set

    private var adapter: PurchasePointsAdapter? = null
    private var scrollListener: EndlessScrollListener? = null

    val viewModel : PurchasePointsViewModel by viewModel<PurchasePointsViewModel>()

    /**
     * Assigned only in setupInAppPurchase, which onViewCreated calls only when purchases are not
     * external; onDestroyView checks the same condition before ending the connection.
     */
    lateinit var billingClient : BillingClient
    private var messageDialog : StyledDialog? = null
    /**
     * Becomes true only when setup finishes with code 0, and false on disconnect; onPurchaseClick
     * uses it to choose between querying SKU details and rebuilding the client.
     */
    private var isBillingReady : Boolean = false
    private var canRefresh = true
    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has none.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Total from the meta of the latest item page; onLoadMore asks for another page only while
     * this exceeds the number already loaded.
     */
    private var totalItems = 0

    var currentPage = "1"

    /**
     * Set by onPurchaseClick and read later by the update listener, so the record sent to the
     * server names the last clicked pack.
     */
    private var itemId = ""
    private var productId = ""
    lateinit var currentPurchase : Purchase

    private fun observeRequestState() {
        // On LOADING a non-cancelable loading dialog appears; on SUCCESS it closes and the
        // subtitle and title show the purchased and gained points after toInt.
        viewModel.user.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {

                ResourceStatus.LOADING -> {
                    val loadingDialog = loadingDialog
                    // Repeated LOADING updates must not stack a second dialog over one still
                    // showing.
                    if (loadingDialog != null && loadingDialog.isShowing ) return@observe

                    this.loadingDialog =
                            LoadingDialog(this.requireActivity(), false)
                    this.loadingDialog?.show()
                }

                ResourceStatus.SUCCESS -> {
                    dismissLoadingDialog()
                    binding?.subtitleView?.setText(resource.data?.points?.purchasedPoint?.toInt().toString())
                    binding?.titleView?.setText(resource.data?.points?.gainedPoint?.toInt()?.toString())
                }

                else -> {}
            }

        }
    }

    private fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The outcome arrives later in ConsumeListener, not here.
        billingClient.consumeAsync(consumeParams, ConsumeListener)
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it can run when none was created or
     * one was already closed.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.run{
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Lets the close button act at most once per second.
     */
    private fun tryAcquireRefresh(): Boolean {
        // Example: a click at time t reads true, closes the gate and posts the reopen; clicks
        // before t + 1000 ms read false; the posted runnable then restores true.
        val result = canRefresh
        if (canRefresh) {
            canRefresh = false
            handler.postDelayed({ canRefresh = true }, 1000)
        }
        return result
    }

    private fun observeItems() {
        // Updates that arrive while the view is not RESUMED are ignored.
        viewModel.points.observe(viewLifecycleOwner) { resource ->
            val currentState = viewLifecycleOwner.lifecycle.currentState
            if (currentState != Lifecycle.State.RESUMED) return@observe
            when (resource.status) {

                ResourceStatus.SUCCESS -> {
                    // The !! throws if the page has no total.
                    totalItems = resource.data?.meta?.total?.toInt()!!
                    showPurchaseList(resource.data as PurchaseResponse)
                }

                else -> {}
            }

        }
    }

    private fun observeConsumeRequest() {
        viewModel.purchaseResult.observe(viewLifecycleOwner) { resource ->
            val currentState = viewLifecycleOwner.lifecycle.currentState
            if (currentState != Lifecycle.State.RESUMED) return@observe
            when (resource.status) {

                ResourceStatus.SUCCESS -> {
                    // Consuming happens only after the server reports success, and only once an
                    // update brought a purchase (a cancel brings none). The stored pack record is
                    // cleared in the consume listener.
                    if (::currentPurchase.isInitialized) consumePurchase(currentPurchase)
                }

                else -> {}
            }
        }
    }

    /**
     * The first page creates the adapter, a vertical layout manager and the endless-scroll
     * listener; every later page appends its results to the adapter's data and redraws the whole
     * list.
     */
    private fun showPurchaseList(data : PurchaseResponse) {
        if (adapter == null) {
            adapter = PurchasePointsAdapter()
            adapter?.activity = requireActivity()
            adapter?.purchaseData = data
            adapter?.listener = this
            val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            scrollListener = object : EndlessScrollListener(llm) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {

                    // Example: total 25 with 20 rows loaded fetches the next page and stores its
                    // number; once 25 rows are loaded, scrolling requests nothing more.
                    if (totalItems > totalItemsCount) {
                        viewModel.fetchPurchasePoints(page.toString())
                        currentPage = page.toString()
                    }
                }

            }

            binding?.listView?.apply {
                layoutManager = llm
                adapter = this@PurchasePointsFragment.adapter
                addOnScrollListener(scrollListener!!)
            }
        } else {
            adapter?.purchaseData?.results?.addAll(data.results)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun bindCloseButton() {
        binding?.iconView?.setOnClickListener(this)
    }

    /**
     * Opens the billing purchase screen; the result comes back through the
     * PurchasesUpdatedListener given to the client in setupInAppPurchase.
     */
    fun launchBillingFlow(skuDetails: SkuDetails) {

        val billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()

        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }

    /**
     * Asks for the single in-app product and launches billing for the first SKU returned; a null
     * or empty list ends the click with no message.
     */
    fun querySkuDetails(productId : String,id : String) {
        val skuList = ArrayList<String>()
        skuList.add(productId)
        val params = SkuDetailsParams.newBuilder()

        params.setSkusList(skuList).setType("inapp")

        val myOnSkuDetailsResponseListener = object : SkuDetailsResponseListener {

            override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                skuDetailsList?.let {
                    if (skuDetailsList.isNotEmpty()){
                        val skuDetails = skuDetailsList[0]
                        launchBillingFlow(skuDetails)
                    }

                }
            }

        }

        // Exceptions thrown inside the coroutine reach this handler, which ignores them.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        CoroutineScope(Dispatchers.IO + Job()).launch(exceptionHandler) {
            billingClient.querySkuDetailsAsync(params.build(), myOnSkuDetailsResponseListener)
        }
    }

    /**
     * Empties the shown rows, resets the scroll listener's page state and requests page 1 again.
     */
    fun resetList(){
        adapter?.purchaseResults?.clear()
        adapter?.notifyDataSetChanged()
        scrollListener?.resetState()
        currentPage = "1"
        viewModel.fetchPurchasePoints(currentPage)
    }

    /**
     * Builds a new client on every call and starts its connection; readiness is set later in the
     * callback, so the click that triggered setup does not itself launch a purchase.
     */
    fun setupInAppPurchase(){

        val purchaseUpdateListener =
                PurchasesUpdatedListener { billingResult, purchases ->
                    val purchasePack = PurchasePackResponse()
                    // The record starts with the clicked product id; when the update carries
                    // purchases, the first purchase's first SKU replaces it.
                    purchasePack.setBillingResponseCode(billingResult.responseCode)
                    purchasePack.setProductId(productId)
                    purchases?.let {
                        purchasePack.setProductId((purchases[0]?.skus?.get(0)).toString())
                        purchasePack.setOrderId(purchases[0].orderId)
                        purchasePack.setPurchaseToken(purchases[0].purchaseToken)
                        purchasePack.setPurchaseState(purchases[0].purchaseState)
                        // Only a purchase in state 1 saves the record with itemId; ConsumeListener
                        // clears it once the consume returns code 0.
                        if (purchases[0].purchaseState == 1){
                            CredentialStore.lastPurchasePackId = itemId
                            CredentialStore.lastPurchasePackData = Gson().toJson(purchasePack)
                        }
                    }
                    // Sent on every update, including one with no purchases, in which case the
                    // record holds only the response code and the clicked product id.
                    viewModel.sendPurchasePack(itemId,purchasePack)
                    if (purchases != null) {
                        currentPurchase = purchases[0]
                    }

                }

            billingClient = BillingClient.newBuilder(requireContext())
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases()
                    .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                isBillingReady = false
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode ==  0){
                    isBillingReady = true

                }
            }
        })
    }

    override fun onPurchaseClick(item: PackageItem) {
        itemId = item.id
        productId = item.productId

            // When billing is not ready, the click only rebuilds and reconnects the client; the
            // user has to click again once setup has finished.
            if (isBillingReady){
                querySkuDetails(item.productId,item.id)
            } else {
                setupInAppPurchase()
            }

    }

    override fun onClick(view: View?) {
        when (view) {
            // Only the close icon is handled, and tryAcquireRefresh stops repeated clicks within a
            // second from navigating up more than once.
            binding?.iconView -> if (tryAcquireRefresh()) {
                findNavController().navigateUp()
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused; otherwise the layout is inflated without attaching it to
        // the container.
        binding = binding ?: MotionRecyclerBinding.bind(
                inflater.inflate(R.layout.fragment_purchase_points, container, false)
        )
        return binding!!.root
    }

    /**
     * Dialogs are dismissed before the binding is dropped; the billing connection is ended only in
     * the in-app mode that built the client.
     */
    override fun onDestroyView() {
        dismissLoadingDialog()
        messageDialog?.dismiss()


        binding = null
        if (!AppUtils.isExternalPurchase()){
            billingClient.endConnection()
        }
        super.onDestroyView()
    }
    



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadUserFromDb()
        bindCloseButton()
        observeRequestState()
        observeConsumeRequest()

        // External mode skips billing and the item list and only shows the shop dialog; cancelling
        // it navigates back.
        if (AppUtils.isExternalPurchase()){

            val styledDialog = StyledDialog.create(activity, 2)
            styledDialog.setCancelable(true)
            styledDialog.setTitleText("Go to the shop to purchase")
            styledDialog.setOnCancelListener {
                styledDialog.dismiss()
                findNavController().navigateUp()
            }
            styledDialog.setSecondButton("GO TO SHOP"){
                // The shop address comes from the config JSON saved in CredentialStore; if
                // starting the view intent throws, a fixed fallback address is opened instead.
                val url = Gson().fromJson(CredentialStore.configResponse, ConfigResponse::class.java).common.urls.shop
                val webpage: Uri = Uri.parse(url)
                val defaultUrl = Uri.parse("https://learning-shop.example/")
                try {
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    startActivity(intent)
                } catch (e: Exception) {
                    val intent = Intent(Intent.ACTION_VIEW, defaultUrl)
                    startActivity(intent)
                }
            }
            styledDialog.show()

        } else {
            viewModel.initBilling()
            observeItems()

            // The adapter is a fragment field and outlives the view, so when the view is recreated
            // the list is reset to page 1 instead of fetching currentPage.
            if ( adapter != null){
                resetList()
            } else {
                viewModel.fetchPurchasePoints(currentPage)
            }
            setupInAppPurchase()
        }



    }


}
