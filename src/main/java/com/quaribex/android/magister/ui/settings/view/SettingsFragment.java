/*
 * Drives the settings screen: it inflates the layout, labels each row, routes clicks and the
 * notification switch to itself, and turns SettingsViewModel's LiveData into dialogs and screen
 * changes. onViewCreated sets the order of work: start the API client, read the switch state from
 * the arguments, observe the UI and logout state, fill the views, and only then attach listeners.
 * onClick matches the clicked view against the binding and then navigates, opens a link, mail or
 * share intent, asks for an in-app review, or shows a logout confirmation whose outcome returns
 * through the logout LiveData. The click handlers and the state observer share the messageDialog
 * and loadingDialog fields, and each checks whether the stored dialog is showing before it opens
 * another.
 */
package com.quaribex.android.magister.ui.settings.view;

import com.quaribex.android.magister.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.quaribex.android.magister.binding.ItemIconBinding;
import com.quaribex.android.magister.binding.ProfileBinding2;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.DialogType;
import com.quaribex.android.magister.config.CommonConfig;
import com.quaribex.android.magister.config.CommonUrls;
import com.quaribex.android.magister.config.ConfigResponse;
import com.quaribex.android.magister.ui.settings.viewmodel.SettingsViewModel;
import com.quaribex.android.magister.ui.getStarted.view.GetStartedActivity;
import com.quaribex.android.magister.utils.CredentialStore;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

public final class SettingsFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Last known switch state. onViewCreated sets it from the navigation arguments and each switch
     * change updates it, and the RETRY branch resends whatever value it holds.
     */
    private boolean notificationsEnabled = true;
    /**
     * One slot shared by the logout confirmation and the error dialogs built in observeState.
     * DISMISS or RETRY closes whichever of them is stored here, and neither a new error nor a new
     * confirmation opens while the stored one is showing.
     */
    private StyledDialog messageDialog;
    /**
     * Kept after it is dismissed. LOADING creates a fresh dialog only when this one is null or no
     * longer showing.
     */
    private LoadingDialog loadingDialog;
    private ConfigResponse settingsConfig;
    /**
     * Gate read by tryClick. It is false for one second after an accepted click.
     */
    private boolean clickEnabled = true;
    /**
     * Runs tryClick's re-enable callback on the looper of the thread that constructed the
     * fragment.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private ProfileBinding2 binding;
    /**
     * Resolves SettingsViewModel through Koin on the first getViewModel call and caches the
     * result. NONE mode does no locking, which holds only while every access comes from a single
     * thread.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsFragment$b(this, null, new SettingsFragment$a(this), null));
    /**
     * Only touched by clearViewCache.
     */
    private HashMap viewCache;

    public SettingsFragment() {
        // Parsed once, when the fragment is constructed, from the JSON kept in CredentialStore, so
        // later changes to the stored JSON are not seen by this instance. The field can be null,
        // and the terms, about and support click branches check for that before reading from it.
        this.settingsConfig = new Gson().fromJson(CredentialStore.INSTANCE.getConfigResponse(), ConfigResponse.class);
    }

    /**
     * Static bridges that let the anonymous observers and callbacks below reach the view model,
     * close the loading dialog and reopen the click gate.
     */
    public static final SettingsViewModel getViewModelOf(SettingsFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void dismissLoading(SettingsFragment fragment) {
        fragment.dismissLoadingDialog();
    }

    public static final void access$setClickEnabled$p(SettingsFragment fragment, boolean enabled) {
        fragment.clickEnabled = enabled;
    }

    /**
     * The first call runs the Koin lookup in SettingsFragment$b, and later calls return the cached
     * instance.
     */
    private final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Makes this fragment the click listener for every row container, the right panel, the footer
     * text and the back icon, and the checked-change listener for the switch. Each step rereads
     * binding and skips nulls, so with no view bound the method does nothing.
     */
    private final void bindClickListeners() {
        ProfileBinding2 profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowThird;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            LinearLayout linearLayout = profileBinding.rightPanel;
            if (linearLayout != null) {
                linearLayout.setOnClickListener(this);
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSecond;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFourth;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFifth;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSeventh;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSixth;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFirst;
            if (row != null) {
                LinearLayout linearLayout = row.container;
                if (linearLayout != null) {
                    linearLayout.setOnClickListener(this);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            TextView textView = profileBinding.footerText;
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ImageView imageView = profileBinding.iconImage;
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            SwitchCompat switchCompat = profileBinding.toggleSwitch;
            if (switchCompat != null) {
                switchCompat.setOnCheckedChangeListener(this);
            }
        }
    }

    /**
     * Launches the review flow only if the request succeeds while the fragment still has its
     * activity. A failed request is dropped without a message, and the launch result is not
     * inspected.
     */
    public final void requestReview() {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // review is requested.
        final ReviewManager manager = ReviewManagerFactory.create(this.requireContext());
        Task<ReviewInfo> requestTask = manager.requestReviewFlow();
        requestTask.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(Task<ReviewInfo> task) {
                // The activity is read when the request completes rather than when it starts,
                // because the fragment can lose its activity while the request is pending.
                FragmentActivity activity = SettingsFragment.this.getActivity();
                if (task.isSuccessful() && activity != null) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                    flow.addOnCompleteListener(SettingsFragment$h$a.INSTANCE);
                }
            }
        });
    }

    /**
     * Sets each row label from string resources, puts the stored phone number in hintText, hides
     * the frames of the appearance and about rows, and sets the switch. Each view is null-checked
     * like in bindClickListeners.
     */
    private final void populateViews() {
        ProfileBinding2 profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowThird;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.edit_profile));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            TextView textView = profileBinding.hintText;
            if (textView != null) {
                textView.setText(CredentialStore.INSTANCE.getPhone());
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            TextView textView = profileBinding.hintText;
            if (textView != null) {
                textView.setText(CredentialStore.INSTANCE.getPhone());
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSecond;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.appearance));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSecond;
            if (row != null) {
                FrameLayout frameLayout = row.frame;
                if (frameLayout != null) {
                    // 8 is View.GONE, so the appearance row's frame takes no layout space.
                    frameLayout.setVisibility(8);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFourth;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.rate_us));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFifth;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.share_app));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSeventh;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.terms_and_conditions));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowSixth;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.support));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFirst;
            if (row != null) {
                TextView textView = row.label;
                if (textView != null) {
                    textView.setText(this.getString(R.string.about_us));
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            ItemIconBinding row = profileBinding.rowFirst;
            if (row != null) {
                FrameLayout frameLayout = row.frame;
                if (frameLayout != null) {
                    // 4 is View.INVISIBLE, so the about row's frame is hidden but still takes its
                    // layout space, unlike the GONE frame above.
                    frameLayout.setVisibility(4);
                }
            }
        }
        profileBinding = this.binding;
        if (profileBinding != null) {
            SwitchCompat switchCompat = profileBinding.toggleSwitch;
            if (switchCompat != null) {
                // Shows the value onViewCreated just took from the arguments, or true on a fresh
                // fragment with no arguments. No listener is attached yet, so this does not call
                // onCheckedChanged.
                switchCompat.setChecked(this.notificationsEnabled);
            }
        }
    }

    /**
     * Maps each ResourceStatus from the UI-state LiveData to dialog changes. SHOW, DISMISS,
     * SUCCESS and RETRY first close the loading dialog, and LOADING opens it. The observer is
     * bound to the view lifecycle, so it is dropped with the view and added again on the next
     * onViewCreated.
     */
    private final void observeState() {
        this.getViewModel().getUiState().observe(this.getViewLifecycleOwner(), new Observer<Resource<? extends ResourceStatus>>() {
            @Override
            public final void onChanged(Resource<? extends ResourceStatus> resource) {
                ResourceStatus resourceStatus = resource.getStatus();
                switch (resourceStatus) {
                    case SHOW: {
                        SettingsFragment.dismissLoading(SettingsFragment.this);
                        Dialog dialog = SettingsFragment.this.getMessageDialog();
                        // A dialog already on screen wins. A second SHOW while an error or the
                        // logout confirmation is open is ignored, so only the first error is seen.
                        if (dialog != null && dialog.isShowing()) {
                            break;
                        }
                        SettingsFragment settingsFragment = SettingsFragment.this;
                        ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();
                        FragmentActivity fragmentActivity = SettingsFragment.this.requireActivity();
                        DialogType dialogType = resource.getDialogType();
                        // A SHOW resource must carry an endpoint and a message. A null one makes
                        // requireNonNull throw NullPointerException inside the observer.
                        String endpoint = Objects.requireNonNull(resource.getEndpoint());
                        String message = Objects.requireNonNull(resource.getMessage());
                        settingsFragment.setMessageDialog(errorDialogFactory.createErrorDialog(fragmentActivity, dialogType, endpoint, message));
                        StyledDialog messageDialog = SettingsFragment.this.getMessageDialog();
                        if (messageDialog != null) {
                            messageDialog.show();
                        }
                        break;
                    }
                    case LOADING: {
                        Dialog dialog = SettingsFragment.this.getLoadingDialog();
                        if (dialog != null && dialog.isShowing()) {
                            break;
                        }
                        // Replaces the field with a new instance whenever the previous dialog is
                        // null or already closed. The false flag is passed to LoadingDialog
                        // unchanged.
                        SettingsFragment.this.setLoadingDialog(new LoadingDialog(SettingsFragment.this.requireActivity(), false));
                        dialog = SettingsFragment.this.getLoadingDialog();
                        dialog.show();
                        break;
                    }
                    case DISMISS: {
                        SettingsFragment.dismissLoading(SettingsFragment.this);
                        Dialog dialog = SettingsFragment.this.getMessageDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    }
                    case SUCCESS:
                        SettingsFragment.dismissLoading(SettingsFragment.this);
                        break;
                    case RETRY: {
                        SettingsFragment.dismissLoading(SettingsFragment.this);
                        Dialog dialog = SettingsFragment.this.getMessageDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Retry the notification toggle with the current switch state
                        if (!"/v1/user/notification/status/".equals(resource.getEndpoint())) {
                            break;
                        }
                        // Both branches send the same value as notificationsEnabled. For example,
                        // if the user switched notifications off and that request failed, RETRY
                        // sends false again.
                        if (SettingsFragment.this.isNotificationsEnabled()) {
                            SettingsFragment.getViewModelOf(SettingsFragment.this).changeNotificationState(true);
                            break;
                        }
                        SettingsFragment.getViewModelOf(SettingsFragment.this).changeNotificationState(false);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Dismisses only a dialog that is showing and keeps the reference, so a repeated call, or a
     * call before any LOADING state, does nothing.
     */
    private final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog = this.loadingDialog;
                dialog.dismiss();
            }
        }
    }

    // Debounces clicks: only one click is accepted per second.
    private final boolean tryClick() {
        // Example: a tap at 0 ms is accepted and closes the gate, a tap at 500 ms returns false,
        // the runnable reopens the gate at 1000 ms, and a tap at 1200 ms is accepted again.
        if (this.clickEnabled) {
            this.clickEnabled = false;
            // The gate reopens only through this delayed runnable, since nothing else sets
            // clickEnabled back to true.
            this.handler.postDelayed(new Runnable() {

                @Override
                public final void run() {
                    SettingsFragment.access$setClickEnabled$p(SettingsFragment.this, true);
                }
            }, 1000L);
            return true;
        }
        return false;
    }

    /**
     * Listens for the logout started by the LOG OUT button. Only a SUCCESS whose data is true has
     * an effect: it opens GetStartedActivity and finishes the host activity, so back does not
     * return to settings. Other states are not handled here.
     */
    private final void observeLogout() {
        this.getViewModel().getLogoutState().observe(this.getViewLifecycleOwner(), new Observer<Resource<? extends Boolean>>() {

            @Override
            public void onChanged(Resource<? extends Boolean> resource) {
                if (resource.getStatus() == ResourceStatus.SUCCESS) {
                    Boolean bl = resource.getData();
                    if (bl.booleanValue()) {
                        SettingsFragment.this.startActivity(new Intent(SettingsFragment.this.getActivity(), GetStartedActivity.class));
                        Activity activity = SettingsFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Null-safe, so when viewCache has never been created there is nothing to clear.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final StyledDialog getMessageDialog() {
        return this.messageDialog;
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public final boolean isNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final void setMessageDialog(StyledDialog styledDialog) {
        this.messageDialog = styledDialog;
    }

    /**
     * Fires for user toggles and for any setChecked call made after bindClickListeners has
     * registered this listener. The stored value is the one RETRY resends.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        this.notificationsEnabled = bl;
        this.getViewModel().changeNotificationState(bl);
    }

    /**
     * Finds the clicked view by comparing it with each bound view in turn. Objects.equals makes a
     * null binding or row compare as not equal, so once the binding is cleared nothing matches.
     * Most branches pass tryClick first, but the rate-us row and the share row run without the
     * one-second gate.
     */
    @Override
    public void onClick(View view) {
        ProfileBinding2 profileBinding = this.binding;
        if (Objects.equals(view, profileBinding != null ? profileBinding.footerText : null)) {
            if (this.tryClick()) {
                // A tap while the stored dialog is showing is refused here, but it has already
                // used up the one-second gate.
                if (this.messageDialog != null) {
                    if (this.messageDialog.isShowing()) return;
                }
                StyledDialog styledDialog = StyledDialog.create(this.requireActivity(), 2);
                this.messageDialog = styledDialog;
                if (styledDialog != null) {
                    styledDialog.setTitleText("Log out of ESL?");
                }
                if ((styledDialog = this.messageDialog) != null) {
                    // CANCEL closes whatever dialog the field holds at the moment the button is
                    // tapped.
                    styledDialog.setFirstButton("CANCEL", new StyledDialog.ButtonCallback() {

                        @Override
                        public final void onButtonClick(StyledDialog dialog) {
                            Dialog messageDialog = SettingsFragment.this.getMessageDialog();
                            if (messageDialog != null) {
                                messageDialog.dismiss();
                            }
                        }
                    });
                }
                if ((styledDialog = this.messageDialog) != null) {
                    // LOG OUT starts the logout in the view model and leaves the dialog open. The
                    // result arrives through observeLogout, which finishes the activity on
                    // success.
                    styledDialog.setSecondButton("LOG OUT", new StyledDialog.ButtonCallback() {

                        @Override
                        public final void onButtonClick(StyledDialog dialog) {
                            SettingsFragment.getViewModelOf(SettingsFragment.this).logoutTask();
                        }
                    });
                }
                if ((styledDialog = this.messageDialog) != null) {
                    styledDialog.show();
                }
            }
            return;
        }
        profileBinding = this.binding;
        ItemIconBinding row = profileBinding != null ? profileBinding.rowSecond : null;
        if (Objects.equals(view, row != null ? row.container : null)) {
            if (!this.tryClick()) return;
            // navigate throws if the current destination has no such action. A double tap would
            // try again from the new destination, and the gate keeps the second tap out.
            NavController controller = FragmentKt.findNavController(this);
            controller.navigate(R.id.action_to_fragment_appearance);
            return;
        }
        profileBinding = this.binding;
        row = profileBinding != null ? profileBinding.rowThird : null;
        if (Objects.equals(view, row != null ? row.container : null)) {
            if (!this.tryClick()) return;
            NavController controller = FragmentKt.findNavController(this);
            controller.navigate(R.id.action_to_fragment_edit_profile);
            return;
        }
        profileBinding = this.binding;
        row = profileBinding != null ? profileBinding.rowFourth : null;
        if (Objects.equals(view, row != null ? row.container : null)) {
            // Not gated by tryClick, so each quick repeated tap starts its own review request.
            this.requestReview();
            return;
        }
        profileBinding = this.binding;
        row = profileBinding != null ? profileBinding.rowSeventh : null;
        if (Objects.equals(view, row != null ? row.container : null)) {
            if (!this.tryClick()) return;
            // Built from config, common, urls and terms in turn. Any null along that chain leaves
            // link null.
            String link = null;
            ConfigResponse config = this.settingsConfig;
            if (config != null) {
                CommonConfig common = config.getCommon();
                if (common != null) {
                    CommonUrls urls = common.getUrls();
                    if (urls != null) {
                        link = urls.getTerms();
                    }
                }
            }
            Uri uri = link != null ? Uri.parse(link) : null;
            Uri fallbackUri = Uri.parse("https://site.example/");
            try {
                // A null uri makes requireNonNull throw, and the catch then opens the fallback
                // page. A failed launch of the terms link, for example when no app handles it,
                // also lands in the catch.
                Objects.requireNonNull(uri);
                this.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            catch (Exception exception) {
                this.startActivity(new Intent("android.intent.action.VIEW", fallbackUri));
                return;
            }
        }
        profileBinding = this.binding;
        row = profileBinding != null ? profileBinding.rowSixth : null;
        if (Objects.equals(view, row != null ? row.container : null)) {
            if (this.tryClick()) {
                // The recipient comes from the config's common email, and the subject is empty.
                // With no config or common section the mail opens without a recipient.
                CommonConfig common = this.settingsConfig != null ? this.settingsConfig.getCommon() : null;
                this.sendEmail(common != null ? new String[]{common.getEmail()} : new String[0], "");
            }
            return;
        }
        profileBinding = this.binding;
        row = profileBinding != null ? profileBinding.rowFirst : null;
        // The about row is handled after this block. Any other view is tested here against the
        // back icon and the share row, and any remaining bound view, such as the right panel, ends
        // with no action.
        if (!Objects.equals(view, row != null ? row.container : null)) {
            profileBinding = this.binding;
            if (Objects.equals(view, profileBinding != null ? profileBinding.iconImage : null)) {
                if (this.tryClick()) {
                    // navigateUp pops this destination, acting as the screen's back button.
                    FragmentKt.findNavController(this).navigateUp();
                }
                return;
            }
            profileBinding = this.binding;
            row = profileBinding != null ? profileBinding.rowFifth : null;
            if (Objects.equals(view, row != null ? row.container : null)) {
                this.shareApp();
            }
            return;
        }
        // The about-us branch uses the same null chain and fallback as the terms branch, but reads
        // urls.getAboutUs.
        if (!this.tryClick()) return;
        String link = null;
        ConfigResponse config = this.settingsConfig;
        if (config != null) {
            CommonConfig common = config.getCommon();
            if (common != null) {
                CommonUrls urls = common.getUrls();
                if (urls != null) {
                    link = urls.getAboutUs();
                }
            }
        }
        Uri uri = link != null ? Uri.parse(link) : null;
        Uri fallbackUri = Uri.parse("https://site.example/");
        try {
            Objects.requireNonNull(uri);
            this.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
        catch (Exception exception) {
            this.startActivity(new Intent("android.intent.action.VIEW", fallbackUri));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is reused while present. onDestroyView clears it, so each new view lifecycle
        // inflates a fresh layout.
        if (this.binding == null) {
            this.binding = ProfileBinding2.bind(layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false));
        }
        ProfileBinding2 profileBinding = this.binding;
        ConstraintLayout constraintLayout = profileBinding.getRoot();
        return constraintLayout;
    }

    @Override
    public void onDestroyView() {
        // Clearing it releases the old view tree, and because every binding access in this class
        // checks for null, later calls touch no views.
        this.binding = null;
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts the API client before any observer is attached, and does so each time a view is
        // created.
        this.getViewModel().startApiClient();
        // The switch state comes from the navigation arguments, not from CredentialStore; with no
        // arguments it keeps its value.
        Bundle bundle2 = this.getArguments();
        SettingsFragmentArgs profileFragmentArgs = bundle2 != null ? SettingsFragmentArgs.Companion.fromBundle(bundle2) : null;
        // Example: a bundle whose notification state is false gives false here, and populateViews
        // then shows the switch off.
        boolean bl = profileFragmentArgs != null ? profileFragmentArgs.getNotificationState() : this.notificationsEnabled;
        this.notificationsEnabled = bl;
        this.observeState();
        this.observeLogout();
        this.populateViews();
        // Listeners go on last. populateViews has already called setChecked, so the initial value
        // never reaches onCheckedChanged or the view model.
        this.bindClickListeners();
    }

    /**
     * The mailto: data limits the send to apps that handle that scheme, and the recipients go in
     * EXTRA_EMAIL. The resolveActivity check makes the call do nothing, rather than throw, when no
     * such app is installed.
     */
    public final void sendEmail(String[] addresses, String subject) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setType("message/rfc822");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", addresses);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        Activity activity = this.requireActivity();
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            this.startActivity(intent);
        }
    }

    /**
     * Sends plain text through the system chooser, so the user picks the target app each time. The
     * body is built with blank first and last lines that trimIndent removes, and the remaining
     * text holds a recommendation sentence and the store link.
     */
    public final void shareApp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Magister");
            intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(new StringBuilder().append("\n                    ").append("\n").append("Let me recommend you this application\n\n").append("https://play.google.com/store/apps/details?id=com.quaribex.android.magister\n                    ").toString()));
            this.startActivity(Intent.createChooser(intent, "choose one"));
        }
        catch (Exception exception) {
            // Sharing is best effort; failures are ignored.
        }
    }
}
