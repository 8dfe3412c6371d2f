/*
 * Shows one plan's details, fetched by the id passed in the launching intent, and lets the user
 * subscribe to it. onCreate wires the click handlers, starts the view model's error dispatcher,
 * registers observers on three LiveData streams and then requests the plan detail. The detail
 * stream fills the list, title, footer, animation and button text. The subscribe stream finishes
 * with RESULT_OK on success or opens a bottom sheet on error. The error stream retries, closes the
 * screen or shows a dialog. All observers share one loading dialog and one error dialog, and a
 * single click lock with a one-second timeout guards every clickable view.
 */
package com.quaribex.android.magister.ui.your_plan_detail.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.adapter.PlanDetailExpandableAdapter;
import com.quaribex.android.magister.binding.BottomSheetBinding;
import com.quaribex.android.magister.binding.MotionListBinding;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.DialogType;
import com.quaribex.android.magister.plan.dto.PlanResponse;
import com.quaribex.android.magister.plan.dto.SubscribeResponse;
import com.quaribex.android.magister.ui.your_plan_detail.viewmodel.YourPlanDetailViewModel;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Acts as its own click listener for the action button, the header icon and the bottom sheet's
 * close icon, and tells them apart by view id in onClick.
 */
public final class YourPlanDetailsActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Replaced with a fresh instance each time plan detail arrives, so the one built in the
     * constructor never reaches the list.
     */
    private PlanDetailExpandableAdapter adapter;
    private MotionListBinding binding;
    private BottomSheetBinding bottomSheetBinding;
    /**
     * Null until the detail stream reports SUCCESS; subscribe clicks and subscribe retries read
     * its id and fail a null check if it is still missing.
     */
    private PlanResponse planDetail;
    /**
     * The one loading dialog shared by the detail and subscribe observers; a new one is created
     * only when none is showing, so overlapping LOADING states never stack two.
     */
    private LoadingDialog loadingDialog;
    /**
     * The error dialog currently on screen, if any; the SHOW branch skips building a new one while
     * this is showing, and RETRY and DISMISS close it.
     */
    private StyledDialog resultDialog;

    /**
     * Set from the plan title when views are bound and used to build the footer text.
     */
    private String planTitle;

    /**
     * Taken from the intent's "id" extra in onCreate and reused when a detail request is retried.
     */
    private String planId;

    /**
     * Holds the payload of a successful subscribe just before the activity finishes.
     */
    private SubscribeResponse submitResult;
    private final Lazy viewModel$delegate;

    /**
     * Dismisses the loading dialog only when it exists and is showing, so any branch can call it
     * whether or not a dialog was ever created.
     */
    private final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = loadingDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.dismiss();
            }
        }
    }

    /**
     * False during the one-second window after an accepted click; see tryAcquireClick.
     */
    private boolean clickEnabled;
    /**
     * Bound to the constructing thread's looper, which runs the delayed runnable that re-enables
     * clicks.
     */
    private Handler handler;
    /**
     * Created in setupListeners but given its content view only when a subscribe attempt fails.
     */
    private BottomSheetDialog bottomSheet;


    public final StyledDialog getResultDialog() {
        return resultDialog;
    }

    /**
     * Stores the dialog that the SHOW branch later checks and that the RETRY and DISMISS branches
     * close.
     */
    public final void setPlanDialog(StyledDialog data) {
        resultDialog = data;
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public final void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public final BottomSheetBinding getBottomSheetBinding() {
        return bottomSheetBinding;
    }

    /**
     * Reacts to the view model's error stream: RETRY repeats the request named by the endpoint,
     * DISMISS closes the screen, and SHOW presents one error dialog at a time.
     */
    private final void observeSubscribeState() {
        getViewModel().getErrorState().observe(this, new Observer<Resource<? extends ResourceStatus>>() {
            @Override
            public final void onChanged(Resource<? extends ResourceStatus> resource) {
                if (resource.getStatus() == ResourceStatus.RETRY) {
                    // Both dialogs are closed before the retried request, whose own LOADING state
                    // then opens a fresh loading dialog.
                    dismissLoadingDialog();

                    if (resultDialog != null) {
                        Intrinsics.checkNotNull(resultDialog);
                        resultDialog.dismiss();
                    }
                    String endpoint = resource.getEndpoint();
                    if (endpoint != null) {
                        // The hash picks a case and equals confirms the exact endpoint, so any
                        // other endpoint, even one with a matching hash, returns without retrying.
                        switch (endpoint.hashCode()) {
                            case -1935403610:
                                if (endpoint.equals("/v1/plan/subscribe/")) {
                                    YourPlanDetailViewModel viewModel = getViewModel();
                                    PlanResponse planResponse = planDetail;
                                    String data = null;
                                    if (planResponse != null) {
                                        data = planResponse.getId();
                                    }
                                    Intrinsics.checkNotNull(data);
                                    // Re-sends the subscribe request for the loaded plan; this
                                    // throws if the detail never loaded.
                                    viewModel.planSubscribeTask(data);
                                }
                                return;
                            case -1123287011:
                                if (endpoint.equals("/v1/plan/detail/")) {
                                    // Re-requests the detail with the id from the intent, since
                                    // planDetail may not exist yet.
                                    getViewModel().getPlanDetailTask(planId);
                                }
                                return;
                            default:
                                return;
                        }
                    }
                } else if (resource.getStatus() == ResourceStatus.DISMISS) {
                    dismissLoadingDialog();
                    Dialog dialog = resultDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Closing after the error sets no result, so the caller receives the default
                    // cancelled result.
                    finish();

                } else if (resource.getStatus() == ResourceStatus.SHOW) {
                    dismissLoadingDialog();
                    if (resultDialog != null) {
                        Intrinsics.checkNotNull(resultDialog);
                        // An error dialog already on screen is left alone, so a burst of errors
                        // produces only one dialog.
                        if (resultDialog.isShowing()) {
                            return;
                        }
                    }
                    YourPlanDetailsActivity indirectDialog = YourPlanDetailsActivity.this;
                    ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();
                    YourPlanDetailsActivity yourPlanD0Activities = YourPlanDetailsActivity.this;

                    DialogType dialogType = resource.getDialogType();
                    String endpoint = resource.getEndpoint();
                    // A SHOW resource must carry an endpoint and a message; a null here throws
                    // before any dialog is built.
                    Intrinsics.checkNotNull(endpoint);
                    String message = resource.getMessage();
                    Intrinsics.checkNotNull(message);


                    StyledDialog errorDialog = errorDialogFactory.createErrorDialog(yourPlanD0Activities, dialogType, endpoint, message);
                    indirectDialog.setPlanDialog(errorDialog);
                    StyledDialog styledDialog = resultDialog;
                    if (styledDialog != null) {
                        styledDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Drives the screen from the detail stream: LOADING shows the loading dialog, and SUCCESS
     * stores the plan and binds every view from it; other statuses change nothing here.
     */
    private final void observeLoading() {
        getViewModel().getPlanDetailState().observe(this, new Observer<Resource<? extends PlanResponse>>() {
            @Override
            public final void onChanged(Resource<? extends PlanResponse> resource) {
                if (resource.getStatus() == ResourceStatus.SUCCESS) {
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Stored before binding because bindPlanDetailViews reads every value from
                    // this field.
                    planDetail = resource.getData();
                    bindPlanDetailViews();

                } else if (resource.getStatus() == ResourceStatus.LOADING) {
                    if (loadingDialog != null) {
                        Dialog dialog = loadingDialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            return;
                        }
                    }
                    // The new dialog replaces the reference to any earlier, already dismissed one.
                    loadingDialog = new LoadingDialog(YourPlanDetailsActivity.this, false);
                    Dialog dialog3 = loadingDialog;
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.show();
                }
            }
        });
    }


    /**
     * Returns the lazily created view model, the same instance on every call.
     */
    private final YourPlanDetailViewModel getViewModel() {
        return (YourPlanDetailViewModel) this.viewModel$delegate.getValue();
    }


    public YourPlanDetailsActivity() {
        this.adapter = new PlanDetailExpandableAdapter();
        this.planTitle = "";
        this.planId = "";
        this.clickEnabled = true;

        // NONE skips synchronization, which is enough here because every read happens in
        // lifecycle, click or LiveData callbacks on the main thread; the Koin lookup runs on first
        // access and uses this activity as the view model owner.
        this.viewModel$delegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                (Function0) new Function0<YourPlanDetailViewModel>() {
                    @Override
                    public final YourPlanDetailViewModel invoke() {
                        return (YourPlanDetailViewModel) ActivityExtKt.getViewModel(YourPlanDetailsActivity.this, null, null,
                                new Function0<ViewModelOwner>() {
                                    @Override
                                    public final ViewModelOwner invoke() {
                                        return ViewModelOwner.Companion.from(YourPlanDetailsActivity.this, YourPlanDetailsActivity.this);
                                    }
                                }, (Reflection.getOrCreateKotlinClass(YourPlanDetailViewModel.class)), null);
                    }
                }
        );

        // The constructor must run on a thread with a looper, or the check throws; the handler
        // posts the click re-enable back to that thread.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        this.handler = new Handler(looper);
    }

    // Lets one click through and blocks further clicks for a second
    private boolean tryAcquireClick() {
        // Example: with clicks at 0 ms and 400 ms, only the first gets through, and a click at
        // 1100 ms passes again. The lock is shared, so pressing the action button also blocks the
        // close and header icons for that second.
        if (clickEnabled) {
            clickEnabled = false;
            handler.postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        clickEnabled = true;
                                    }
                                }
                    , 1000);
            return true;
        }

        return false;
    }

    /**
     * Follows the subscribe request: SUCCESS reports RESULT_OK and finishes, ERROR opens the
     * bottom sheet, and LOADING shows the loading dialog.
     */
    private void observeSubmitResult() {
        getViewModel().getPlanSubscribeState().observe(this, new Observer<Resource<? extends SubscribeResponse>>() {
            @Override
            public final void onChanged(Resource<? extends SubscribeResponse> resource) {
                if (resource.getStatus() == ResourceStatus.SUCCESS) {
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    submitResult = resource.getData();
                    // The caller receives RESULT_OK only on this path; every other way out of the
                    // screen leaves the default result.
                    setResult(AppCompatActivity.RESULT_OK);
                    finish();

                } else if (resource.getStatus() == ResourceStatus.ERROR) {
                    if (loadingDialog != null) {
                        Dialog dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    BottomSheetDialog bottomSheetDialog = bottomSheet;
                    Intrinsics.checkNotNull(bottomSheetDialog);
                    BottomSheetBinding bottomSheetBinding2 = bottomSheetBinding;
                    ConstraintLayout layout = (bottomSheetBinding2 == null) ? null : bottomSheetBinding2.getRoot();
                    Intrinsics.checkNotNull(layout);
                    // The bottom sheet gets its content view here on each failure, and the null
                    // checks throw if setupListeners has not run.
                    bottomSheetDialog.setContentView(layout);
                    Dialog dialog3 = bottomSheet;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                } else if (resource.getStatus() == ResourceStatus.LOADING) {
                    // Same single-dialog rule as in the detail observer.
                    if (loadingDialog != null) {
                        Dialog dialog = loadingDialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            return;
                        }
                    }
                    loadingDialog = new LoadingDialog(YourPlanDetailsActivity.this, false);
                    Dialog dialog4 = loadingDialog;
                    Intrinsics.checkNotNull(dialog4);
                    dialog4.show();
                }
            }
        });
    }


    /**
     * Fills the screen from planDetail, which must be non-null; it runs on each detail SUCCESS, so
     * a retried load rebuilds the list with a new layout manager and a new adapter.
     */
    private void bindPlanDetailViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        MotionListBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.listView;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
        }


        adapter = new PlanDetailExpandableAdapter();

        PlanDetailExpandableAdapter planDetailExpandableAdapter = adapter;
        PlanResponse planResponse = planDetail;
        Intrinsics.checkNotNull(planResponse);
        // The list rows come from the plan's sections.
        planDetailExpandableAdapter.setItems(planResponse.getSection());
        MotionListBinding binding2 = this.binding;
        if (binding2 != null) {
            RecyclerView recyclerView = binding2.listView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }

        PlanResponse planResponse2 = planDetail;
        Intrinsics.checkNotNull(planResponse2);

        planTitle = planResponse2.getTitle();
        MotionListBinding binding3 = binding;
        TextView textView = binding3 == null ? null : binding3.titleText;
        if (textView != null) {
            PlanResponse planResponse3 = planDetail;
            Intrinsics.checkNotNull(planResponse3);
            // The title view shows the plan's localized point, while the plan title itself goes to
            // the footer.
            textView.setText(planResponse3.getLocalizedPoint());
        }

        MotionListBinding binding4 = binding;
        TextView textView2 = binding4 == null ? null : binding4.footerText;
        if (textView2 != null) {
            // Example: a plan titled Gold gives the footer "Gold plan".
            textView2.setText(planTitle + " plan");
        }

        // A photo whose extension is "json" is played as a Lottie animation
        try {
            PlanResponse planResponse4 = planDetail;
            String photo = planResponse4 == null ? null : planResponse4.getPhoto();
            // The extension is the text after the last dot: "a/b.json" gives "json" and loads the
            // animation, "a/b.png" gives "png" and leaves the view unchanged, and a null photo is
            // skipped.
            if (Intrinsics.areEqual(photo == null ? null : CollectionsKt.last(StringsKt.split(photo, new String[]{"."}, false, 0)), "json")) {
                MotionListBinding binding5 = binding;
                LottieAnimationView lottieAnimationView = binding5 == null ? null : binding5.animationView;
                if (lottieAnimationView != null) {
                    PlanResponse planResponse5 = planDetail;
                    Intrinsics.checkNotNull(planResponse5);

                    lottieAnimationView.setAnimationFromUrl(planResponse5.getPhoto());
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        PlanResponse planResponse6 = planDetail;
        Intrinsics.checkNotNull(planResponse6);
        // A point of zero shows the free-subscribe label and any other value shows the buy label;
        // a null point throws here.
        if (planResponse6.getPoint().intValue() == 0) {
            MotionListBinding binding6 = this.binding;
            Button button = binding6 == null ? null : binding6.actionButton;
            if (button != null) {
                button.setText(getString(R.string.series_detail_subscribe_free));
            }
        } else {
            MotionListBinding binding7 = this.binding;
            Button button2 = binding7 == null ? null : binding7.actionButton;
            if (button2 != null) {
                button2.setText(getString(R.string.series_detail_buy));
            }
        }
    }

    /**
     * Builds the bottom sheet and its binding, then makes this activity the listener for its close
     * icon, the action button and the header icon; it must run after the screen binding is
     * inflated.
     */
    private void setupListeners() {
        bottomSheet = new BottomSheetDialog(this);
        bottomSheetBinding = BottomSheetBinding.inflate(getLayoutInflater());
        BottomSheetBinding dialogBinding = bottomSheetBinding;
        ImageView imageView = dialogBinding == null ? null : dialogBinding.closeIcon;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }

        MotionListBinding binding = this.binding;
        Button button = binding == null ? null : binding.actionButton;
        if (button != null) {
            button.setOnClickListener(this);
        }

        MotionListBinding motionListBinding = this.binding;
        ImageView imageView2 = motionListBinding == null ? null : motionListBinding.iconImage;

        if (imageView2 != null) {
            imageView2.setOnClickListener(this);
        }
    }

    /**
     * Compares the clicked view's id with each target in turn; every branch goes through the
     * shared click lock, and a click the lock rejects is dropped.
     */
    @Override
    public void onClick(View view) {
        Integer idView = view == null ? null : view.getId();

        MotionListBinding binding = this.binding;
        Button actionButton = binding == null ? null : binding.actionButton;

        Integer idActionButton = actionButton == null ? null : actionButton.getId();

        // areEqual compares the boxed ids by value rather than by reference.
        if (Intrinsics.areEqual(idView, idActionButton)) {
            if (tryAcquireClick()) {
                YourPlanDetailViewModel viewModel = getViewModel();
                PlanResponse planResponse = planDetail;
                String data = null;
                if (planResponse != null) {
                    data = planResponse.getId();
                }

                Intrinsics.checkNotNull(data);
                // Starts the subscribe request, whose LOADING, SUCCESS and ERROR states arrive in
                // observeSubmitResult; tapping before the detail loads fails the null check.
                viewModel.planSubscribeTask(data);
            }
        } else if (idView != null && idView == R.id.closeIcon) {

            if (tryAcquireClick()) {
                AppCompatDialog dialog = bottomSheet;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else {

            MotionListBinding binding3 = binding;
            ImageView imageView = binding3 == null ? null : binding3.iconImage;
            if (Intrinsics.areEqual(idView, imageView == null ? null : imageView.getId())) {
                if (tryAcquireClick()) {
                    // The header icon closes the screen without a result.
                    finish();
                }
            }
        }
    }


    /**
     * Order matters: the binding must exist before setupListeners runs, the observers are
     * registered before the first detail request so each state it posts reaches them, and a
     * missing "id" extra throws before any request is made.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = MotionListBinding.inflate(getLayoutInflater());

        setContentView(binding == null ? null : binding.getRoot());
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle bundle2 = intent.getExtras();

        planId = bundle2 == null ? null : bundle2.getString("id");
        Intrinsics.checkNotNull(planId);

        setupListeners();
        getViewModel().initErrorDispatcher();
        observeSubscribeState();
        observeLoading();
        observeSubmitResult();

        getViewModel().getPlanDetailTask(planId);
    }
}
