/*
 * Shows the user's plans in two vertical lists and lets the user switch to an unlocked plan or
 * open another plan's details. On view creation it asks the view model for the user, and each user
 * update stores the user, fills the points label and requests the plans. The plan response then
 * builds both adapters. Three observers drive dialogs and navigation: the plan-load stream binds
 * data, the switch stream returns home, and the plan stream shows, closes or retries an error
 * dialog. A successful switch and a RESULT_OK from the details screen both select the home page,
 * check its bottom-nav item and pop this fragment.
 */
package com.quaribex.android.magister.ui.your_plan.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.PlanAdapter2
import com.quaribex.android.magister.adapter.PlanUnlockedAdapter
import com.quaribex.android.magister.binding.ListBinding
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.core.source.api.model.yourplan.YourPlanResponse
import com.quaribex.android.magister.data.api.room.user.UserEntity
import com.quaribex.android.magister.ui.main.view.MainActivity
import com.quaribex.android.magister.ui.your_plan_detail.view.YourPlanDetailsActivity
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.yourplan.viewmodel.YourPlanViewModel
import com.quaribex.android.magister.widgets.LoadingDialog
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class YourPlanFragment : Fragment(), View.OnClickListener, PlanAdapter2.OnPlanClickListener,
    PlanUnlockedAdapter.OnPlanUnlockedClickListener {
    /**
     * Exists only between onCreateView and onDestroyView, and every use goes through ?. so calls
     * made after the view is gone do nothing.
     */
    private var binding: ListBinding? = null
    /**
     * Shared by the load and switch observers, which reuse a dialog that is already showing rather
     * than stacking a second one.
     */
    var loadingDialog: LoadingDialog? = null
    private var upcomingAdapter: PlanAdapter2? = null
    private var planOverviewAdapter: PlanUnlockedAdapter? = null
    /**
     * Set from the user stream; setupViews reads its points and bindPlanData its progressLevel, so
     * it must be set before either runs.
     */
    private var studyPlan: UserEntity? = null

    private val viewModel: YourPlanViewModel by viewModel()
    private var bottomSheetDialog: BottomSheetDialog? = null
    var progressDialog: StyledDialog? = null
    private var selectedPlanId: String = ""
    private var clickEnabled = true
    /**
     * Bound to the looper of the thread that builds the fragment; the !! makes construction throw
     * if that thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Tags the details launch so onActivityResult reacts only to that screen's result.
     */
    private val requestCode: Int = 300

    private fun setupViews() {
        binding?.startLogo?.setOnClickListener(this)
        binding?.loginButton?.setOnClickListener(this)
        // Because of the ?. chain, a missing user or points value prints as "null Pt".
        binding?.userTxt4?.text = "${studyPlan?.points?.totalPoint?.toInt()} Pt"
    }

    /**
     * Rebuilds both adapters on every successful load, so a reload replaces the rows instead of
     * adding to them. The unlocked list gets the active and purchased plans plus the user's
     * progress times 100, so a fractional level such as 0.42 arrives as 42. Clicks in that list
     * reach onPlanUnlockedClicked, and clicks in the other list reach onPlanClicked.
     */
    private fun bindPlanData(resource: YourPlanResponse) {
        planOverviewAdapter = PlanUnlockedAdapter().apply {
            setListWithActiveFirst(
                resource.active, resource.purchased,
                (studyPlan?.progressLevel?.times(100))!!.toInt()
            )
            setListener(this@YourPlanFragment)
        }
        binding?.userList2?.setHasFixedSize(true)
        binding?.userList2?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.userList2?.adapter = planOverviewAdapter

        // With no other plans, the heading becomes INVISIBLE and keeps its space, and the adapter
        // is cleared so rows from an earlier load do not stay on screen.
        if (resource.other.isEmpty()) {
            binding?.userTxt3?.visibility = View.INVISIBLE
            binding?.userList?.adapter = null
        } else {
            binding?.userTxt3?.visibility = View.VISIBLE

            upcomingAdapter = PlanAdapter2().apply {
                setList(resource.other)
                setListener(this@YourPlanFragment)
            }

            binding?.userList?.setHasFixedSize(true)
            binding?.userList?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding?.userList?.adapter = upcomingAdapter
        }
    }

    /**
     * Handles the error-dialog stream: SHOW opens a factory-made dialog, DISMISS closes it and
     * leaves the screen, and RETRY closes it and repeats the failed request.
     */
    private fun observeNavigation() {
        viewModel.plan.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceStatus.SHOW -> {
                    dismissLoadingDialog()

                    // No second dialog opens while one is showing, so repeated errors do not
                    // stack.
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        return@Observer
                    }
                    // SHOW requires both endpoint and message to be non-null.
                    progressDialog =
                        ErrorDialogFactory().createErrorDialog(
                            requireActivity(),
                            it.dialogType,
                            it.endpoint!!,
                            it.message!!
                        )
                    progressDialog?.show()
                }
                ResourceStatus.DISMISS -> {
                    dismissLoadingDialog()
                    progressDialog?.dismiss()
                    // After the user dismisses the error, popping the back stack leaves this
                    // screen.
                    findNavController().popBackStack()
                }
                ResourceStatus.RETRY -> {
                    dismissLoadingDialog()
                    progressDialog?.dismiss()

                    // A RETRY value re-issues the call named by endpoint. A null or unlisted
                    // endpoint does nothing.
                    val url = it.endpoint ?: return@Observer

                    // Repeat the request that belongs to the endpoint
                    when (url) {
                        "/v1/plan/switch/" -> {
                            viewModel.planSwitch(selectedPlanId)
                        }
                        "/v1/plan/" -> {
                            viewModel.getYourPlan()
                        }
                    }
                }
                else -> {}
            }
        })

    }

    /**
     * LOADING reuses a dialog that is already showing. SUCCESS closes it and binds the response,
     * which must carry data.
     */
    private fun observePlanLoad() {
        viewModel.planDetails.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    if (loadingDialog != null && loadingDialog!!.isShowing) {
                        return@Observer
                    }
                    loadingDialog = LoadingDialog(requireActivity(), false)
                    loadingDialog!!.show()
                }
                ResourceStatus.SUCCESS -> {
                    loadingDialog?.dismiss()
                    bindPlanData(it.data!!)
                }
                ResourceStatus.SUCCESSWITHEXCEPTON -> {

                }
                else -> {}
            }
        })
    }

    private fun dismissLoadingDialog() {
        // Calls dismiss only when a dialog exists and is showing.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    // Lets one click through per second
    private fun debounceClick(): Boolean {
        // The first call wins and schedules re-enabling after 1000 ms. Taps at 0 ms and 400 ms
        // return true, then false, and a tap at 1100 ms returns true again.
        if (clickEnabled) {
            clickEnabled = false
            handler.postDelayed({ clickEnabled = true }, 1000)
            return true
        }
        return false
    }

    /**
     * Tracks the plan-switch request; success sends the user back to the home tab.
     */
    private fun observePlanState() {
        viewModel.planSwitch.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    if (loadingDialog != null && loadingDialog!!.isShowing) {
                        return@Observer
                    }
                    loadingDialog = LoadingDialog(requireActivity(), false)
                    loadingDialog!!.show()
                }
                ResourceStatus.SUCCESS -> {
                    loadingDialog?.dismiss()

                    (activity as MainActivity).presenter.setPage(R.id.homeFragment)

                    // The bottom-nav item is checked alongside setPage so the tab highlight
                    // matches the page shown.
                    val bottomNav = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.main_bottom_nav)
                    bottomNav?.menu?.findItem(R.id.homeFragment)?.isChecked = true
                    findNavController().popBackStack()
                }
                // Closes the loading dialog and shows the bottom sheet if one has been set.
                ResourceStatus.SUCCESSWITHEXCEPTON -> {
                    dismissLoadingDialog()
                    loadingDialog?.dismiss()
                    bottomSheetDialog?.show()
                }
                else -> {}
            }
        })
    }

    override fun onPlanUnlockedClicked(planId: String) {
        // The id is kept so that a retry of the switch endpoint from the dialog state switches to
        // the same plan.
        selectedPlanId = planId
        viewModel.planSwitch(planId)
    }

    /**
     * Passes the plan id under the key "id"; the result comes back through onActivityResult with
     * this fragment's request code.
     */
    override fun onPlanClicked(planId: String) {
        val intent = Intent(requireContext(), YourPlanDetailsActivity::class.java)
        intent.putExtra("id", planId)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Needs both a success result and the matching request code, then runs the same
        // return-to-home steps as a successful switch.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            (activity as MainActivity).presenter.setPage(R.id.homeFragment)
            val bottomNav = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.main_bottom_nav)
            bottomNav?.menu?.findItem(R.id.homeFragment)?.isChecked = true
            findNavController().popBackStack()
        }
    }

    override fun onClick(view: View?) {
        // The back logo pops only when the debounce lets the click through, so a double tap cannot
        // pop twice.
        if (view == binding?.startLogo) {
            if (debounceClick())
                findNavController().popBackStack()
        } else if (view == binding?.loginButton) {
            debounceClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists; onDestroyView clears it, so each new view gets a
        // fresh inflation.
        if (binding == null) {
            binding = ListBinding.bind(inflater.inflate(R.layout.list, container, false))
        }
        val rootView = binding!!.root
        return rootView
    }

    override fun onDestroyView() {
        // The dialogs are closed before the view goes, so no dialog outlives it.
        dismissLoadingDialog()
        progressDialog?.dismiss()
        // Clearing the binding drops references to views that no longer exist.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init and loadUser run on each view creation, and each later user emission calls
        // setupViews and reloads the plans again.
        viewModel.init()
        viewModel.loadUser()
        // The plans are loaded once the user is known, since bindPlanData reads its level.
        viewModel.user.observe(viewLifecycleOwner, Observer {
            studyPlan = it.data
            setupViews()
            viewModel.getYourPlan()
        })
        // These observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again on the next onViewCreated.
        observePlanLoad()
        observePlanState()
        observeNavigation()
    }
}
