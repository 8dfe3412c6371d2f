/*
 * Shows one plan's details and lets the user subscribe to it. onCreate reads the required "id"
 * extra, wires click listeners, registers three observers on the view model and then asks for the
 * plan details. A details SUCCESS stores the plan and fills the list, title, animation and button.
 * A debounced button click then requests a subscription, whose success opens MainActivity and
 * whose error shows a bottom sheet. A separate dialog-state stream shows error dialogs, retries a
 * request chosen by its endpoint, or closes everything; the loading dialog field is shared by all
 * the observers.
 */
package com.quaribex.android.magister.ui.planDetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.adapter.PlanDetailExpandableAdapter;
import com.quaribex.android.magister.binding.BottomSheetBinding;
import com.quaribex.android.magister.binding.MotionPageBinding;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.plan.dto.PlanResponse;
import com.quaribex.android.magister.plan.dto.SubscribeResponse;
import com.quaribex.android.magister.planDetails.viewmodel.PlanDetailViewModel;
import com.quaribex.android.magister.ui.main.view.MainActivity;
import com.quaribex.android.magister.ui.plan.view.PlanActivity;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PlanDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * @variables
     */
    private final Lazy<ViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new PlanDetailViewModelProvider(this, null,
                    new ActivityOwnerProvider(this), null));
    private MotionPageBinding binding;
    /**
     * Stays null until the first details SUCCESS; subscribing and the subscribe retry both require
     * it and throw NullPointerException before that.
     */
    private PlanResponse plan;
    private PlanDetailExpandableAdapter adapter = new PlanDetailExpandableAdapter();
    private String planName = "";
    private StyledDialog subscribeDialog;
    private String planId = "";
    private BottomSheetBinding sheetBinding;
    /**
     * Shared by the details and subscribe observers, so a LOADING from either stream reuses a
     * dialog that is already visible.
     */
    private LoadingDialog progressDialog;
    private SubscribeResponse subscription;

    private BottomSheetDialog bottomSheetDialog;

    //to prevent double clicks
    private boolean clickable = true;
    /**
     * Bound to the looper of the thread that constructs the activity; requireNonNull throws if
     * that thread has no looper.
     */
    private Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));

    /**
     * The first call creates the instance through PlanDetailViewModelProvider with this activity
     * as owner. LazyThreadSafetyMode.NONE does no locking, so first access should stay on one
     * thread.
     */
    private PlanDetailViewModel getViewModel() {
        return (PlanDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * @lifecycle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MotionPageBinding.inflate(getLayoutInflater());
        // Called before any observer is registered or any load is requested.
        getViewModel().attachSubscription();
        setContentView(binding != null ? binding.getRootView() : null);
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle or "id" extra makes requireNonNull throw here, so the activity
        // cannot start without a plan id.
        planId = Objects.requireNonNull(extras != null ? extras.getString("id") : null);
        initViews();
        // All observers are in place before the load request on the last line, so the states it
        // posts have a receiver.
        observeSubscribeState();
        observePlanDetails();
        observeSubscriptionResult();
        getViewModel().loadPlanDetail(planId);

    }

    @Override
    public void onBackPressed() {
        // Back always opens PlanActivity and finishes this screen instead of returning to whatever
        // was below it; the top icon click routes here too.
        startActivity(new Intent(this, PlanActivity.class));
        finish();
    }

    /**
     * @ui
     */
//init methods
    private void initViews() {
        // The sheet gets its content only when a subscription fails.
        bottomSheetDialog = new BottomSheetDialog(this);

        sheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
        if (sheetBinding != null && sheetBinding.closeIcon != null) {
            sheetBinding.closeIcon.setOnClickListener(this);
        }

        if (binding != null && binding.button != null) {
            binding.button.setOnClickListener(this);
        }
        if (binding != null && binding.icon != null) {
            binding.icon.setOnClickListener(this);
        }
    }

    public final void setSubscribeDialog(StyledDialog progressDialog) {
        this.subscribeDialog = progressDialog;
    }

    public final StyledDialog getSubscribeDialog() {
        return subscribeDialog;
    }

    public final BottomSheetBinding getSheetBinding() {
        return sheetBinding;
    }


    public final LoadingDialog getProgressDialog() {
        return progressDialog;
    }

    public final void setProgressDialog(LoadingDialog progressDialog) {
        this.progressDialog = progressDialog;
    }


    /**
     * @observers
     */

    private void observeSubscribeState() {
        // Events from this stream close dialogs, retry a failed request, or show an error dialog.
        getViewModel().getDialogState().observe(this, resource -> {
            switch (resource.getStatus()) {
                // Closing both dialogs before finish() keeps no dialog attached to the finishing
                // window.
                case DISMISS: {
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                    if (subscribeDialog != null) subscribeDialog.dismiss();
                    finish();
                    break;
                }
                // The endpoint decides which request is re-sent: "/v1/plan/subscribe/" subscribes
                // to the loaded plan again, "/v1/plan/detail/" reloads by planId, and any other or
                // null endpoint only closes the dialogs.
                case RETRY: {
                    String endpoint = resource.getEndpoint();
                    if (endpoint != null) {
                        switch (endpoint) {
                            case "/v1/plan/subscribe/":
                                getViewModel().subscribePlan(
                                        Objects.requireNonNull(plan != null ? plan.getId() : null));
                                break;
                            case "/v1/plan/detail/":
                                getViewModel().loadPlanDetail(planId);
                                break;
                            default:
                                break;
                        }
                    }
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                    if (subscribeDialog != null) subscribeDialog.dismiss();
                    break;
                }
                // A new error dialog is built only when none is visible, so repeated SHOW events
                // do not stack dialogs; a null endpoint or message throws.
                case SHOW: {
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                    if (subscribeDialog == null || !subscribeDialog.isShowing()) {
                        subscribeDialog = new ErrorDialogFactory().createErrorDialog(this,
                                resource.getDialogType(),
                                Objects.requireNonNull(resource.getEndpoint()),
                                Objects.requireNonNull(resource.getMessage()));
                        if (subscribeDialog != null) subscribeDialog.show();
                    }
                    break;
                }
                default:
                    break;
            }
        });
    }


    //hide progress dialog
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //load plan details
    private void observePlanDetails() {
        // LOADING creates a LoadingDialog only when none is showing; statuses other than LOADING
        // and SUCCESS are ignored here.
        getViewModel().getPlanDetailsState().observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new LoadingDialog(this, false);
                        progressDialog.show();
                    }
                    break;
                case SUCCESS:
                    dismissProgressDialog();
                    plan = resource.getData();
                    populateViews();
                    break;
                default:
                    break;
            }
        });
    }

    //view click function with debounce function to debounce double clicks
    @Override
    public void onClick(View view) {
        // The ids are boxed so that a null view or binding gives null instead of failing.
        Integer id = view != null ? view.getId() : null;
        Integer buttonId = binding != null && binding.button != null ? binding.button.getId() : null;
        // Branches are checked in order: the subscribe button, then any view that is not the close
        // icon (only the top icon reacts), then the close icon, which hides the bottom sheet.
        if (Objects.equals(id, buttonId)) {
            if (debounceClick()) {
                getViewModel().subscribePlan(Objects.requireNonNull(plan != null ? plan.getId() : null));
            }
        } else if (id == null || id != R.id.closeIcon) {
            Integer iconId = binding != null && binding.icon != null ? binding.icon.getId() : null;
            // Because of short-circuiting, debounceClick runs only when the id matches, so other
            // clicks do not use up the one-second window.
            if (Objects.equals(id, iconId) && debounceClick()) onBackPressed();
        } else if (debounceClick()) {
            if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
        }
    }

    /**
     * Runs on every details SUCCESS and builds a fresh adapter each time, so the list shows only
     * the latest sections.
     */
    private void populateViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if (binding != null && binding.list != null) binding.list.setLayoutManager(manager);
        adapter = new PlanDetailExpandableAdapter();
        adapter.setItems(Objects.requireNonNull(plan).getSection());
        if (binding != null && binding.list != null) binding.list.setAdapter(adapter);

        planName = Objects.requireNonNull(plan).getTitle();
        if (binding != null && binding.titleText != null) {
            binding.titleText.setText(Objects.requireNonNull(plan).getLocalizedPoint());
        }

        try {
            String extension = null;
            if (plan != null && plan.getPhoto() != null) {
                // The extension is whatever follows the last dot: "anim.json" splits into ["anim",
                // "json"] and gives "json"; a path with no dot yields the whole string.
                List<String> parts = StringsKt.split(plan.getPhoto(), new String[]{"."}, false, 0);
                extension = CollectionsKt.last(parts);
            }
            // Only JSON animations are loaded into the animation view; any other photo leaves it
            // untouched.
            if ("json".equals(extension)) {
                if (binding != null && binding.animation != null) {
                    binding.animation.setAnimationFromUrl(Objects.requireNonNull(plan).getPhoto());
                }
            }
        } catch (Exception e) {
            // Failures while loading the animation are only printed, so the text and button below
            // are still set.
            e.printStackTrace();
        }

        if (binding != null && binding.detailText != null) {
            // A title of "Gold" shows as "Gold plan".
            binding.detailText.setText(planName + " plan");
        }

        // A point value of zero shows the free label; any other value shows the regular button
        // text.
        if (Objects.requireNonNull(plan).getPoint().intValue() == 0) {
            if (binding != null && binding.button != null) {
                binding.button.setText(getString(R.string.plan_free));
            }
        } else {
            if (binding != null && binding.button != null) {
                binding.button.setText(getString(R.string.plan_button));
            }
        }
    }


    //revert to 'clickable' state after 1 second
    private boolean debounceClick() {
        // One flag serves all three clickable views: a click at 0 ms is accepted, one at 400 ms is
        // rejected, and one at 1100 ms is accepted again after the posted reset.
        if (clickable) {
            clickable = false;
            handler.postDelayed(() -> clickable = true, 1000L);
            return true;
        }
        return false;
    }

    //observe subscription result
    private void observeSubscriptionResult() {
        // Tracks the subscription request started by the button or by a retry.
        getViewModel().getSubscribeState().observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    if (progressDialog == null || !progressDialog.isShowing()) {
                        progressDialog = new LoadingDialog(this, false);
                        progressDialog.show();
                    }
                    break;
                case ERROR:
                    dismissProgressDialog();
                    // The sheet content is set again on each error; both the dialog and the
                    // binding must already exist from initViews.
                    Objects.requireNonNull(bottomSheetDialog)
                            .setContentView(Objects.requireNonNull(sheetBinding).getRoot());
                    bottomSheetDialog.show();
                    break;
                case SUCCESS: {
                    dismissProgressDialog();
                    // The response is stored before this activity opens MainActivity and finishes.
                    subscription = resource.getData();
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                }
                default:
                    break;
            }
        });
    }
}
