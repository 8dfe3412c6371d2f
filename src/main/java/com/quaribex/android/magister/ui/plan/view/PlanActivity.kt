/*
 * Shows the user's first name and the list of plans, both loaded through PlanViewModel and
 * delivered to LiveData observers that onCreate registers before it starts the two fetches. A
 * third observer reacts to dialog events. SHOW opens an error dialog if none is showing. RETRY
 * closes it and loads the plans again. DISMISS closes it and leaves the screen. Tapping a plan
 * opens PlanDetailsActivity with that plan's id.
 */
package com.quaribex.android.magister.ui.plan.view

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.android.magister.R
import com.quaribex.android.magister.adapter.PlanAdapter
import com.quaribex.android.magister.plan.dto.PlanResponse
import com.quaribex.android.magister.repository.ErrorDialogFactory
import com.quaribex.android.magister.ui.plan.viewmodel.PlanViewModel
import com.quaribex.android.magister.ui.planDetails.view.PlanDetailsActivity
import com.quaribex.android.magister.utils.ResourceStatus
import com.quaribex.android.magister.widgets.StyledDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user choose a plan: greets them by first name and lists every plan; a plan opens its
 * detail, where it is subscribed.
 */
class PlanActivity : AppCompatActivity(), PlanAdapter.PlanClickListener {
    private val viewModel: PlanViewModel by viewModel()
    /**
     * Built before the layout exists; setListener in onCreate sends its row taps to onPlanClick.
     */
    private val adapter = PlanAdapter()
    /**
     * The error dialog on screen, kept so RETRY and DISMISS can close it and SHOW does not stack a
     * second one.
     */
    private var errorDialog: StyledDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan)
        adapter.setListener(this)
        findViewById<RecyclerView>(R.id.plan_rcv_plans).apply {
            layoutManager = LinearLayoutManager(this@PlanActivity)
            adapter = this@PlanActivity.adapter
        }
        viewModel.initDialogController()
        viewModel.getUsernameResult().observe(this) {
            if (it.status == ResourceStatus.SUCCESS) findViewById<TextView>(R.id.plan_txt_username).text = it.data
        }
        viewModel.getPlanList().observe(this) {
            if (it.status == ResourceStatus.SUCCESS) {
                // A SUCCESS with null data throws here; each success replaces the items and
                // redraws the whole list.
                adapter.setItems(it.data!!)
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.getDialogEvent().observe(this) {
            when (it.status) {
                // "!= true" also holds when no dialog has been made yet, so the first SHOW always
                // opens one.
                ResourceStatus.SHOW -> if (errorDialog?.isShowing != true) {
                    // A SHOW event must carry dialogType, endpoint and message, or this line
                    // throws.
                    errorDialog = ErrorDialogFactory().createErrorDialog(this, it.dialogType!!, it.endpoint!!, it.message!!)
                    errorDialog?.show()
                }
                ResourceStatus.RETRY -> {
                    errorDialog?.dismiss()
                    // Only the plan list is fetched again; the username is not.
                    viewModel.fetchPlan()
                }
                ResourceStatus.DISMISS -> {
                    errorDialog?.dismiss()
                    finish()
                }
                else -> {}
            }
        }
        // The observers above are already in place when the loads start.
        viewModel.fetchUsername()
        viewModel.fetchPlan()
    }

    override fun onPlanClick(plan: PlanResponse, position: Int) {
        // The detail's back comes here again, so this screen is not kept under it.
        startActivity(Intent(this, PlanDetailsActivity::class.java).putExtra("id", plan.id))
        finish()
    }
}
