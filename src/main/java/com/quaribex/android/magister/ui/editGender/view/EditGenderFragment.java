/*
 * Lets the user choose between two gender cards and save the choice through EditGenderViewModel,
 * with loading and error dialogs driven by that view model. Once the view exists, it wires touch
 * and click listeners, attaches the view model, subscribes to two streams and then asks for the
 * stored gender. The message stream sets the current selection. The dialog stream shows a loading
 * dialog, shows an error dialog, retries the save, or closes the screen. The gender field is the
 * shared state: loaded data and card touches write it, and the confirm button and the retry path
 * send it to updateUserGender.
 */
package com.quaribex.android.magister.ui.editGender.view;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.DialogType;
import com.quaribex.android.magister.binding.CardItemBinding;
import com.quaribex.android.magister.editgender.viewmodel.EditGenderViewModel;
import com.quaribex.android.magister.utils.AppUtils;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Handles its own card touches and button clicks, so setListeners registers this instance as the
 * listener on all four views instead of creating separate listener objects.
 */
public final class EditGenderFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {
    /**
     * Created once in onCreateView and reused if the view is created again. Most view access
     * checks it for null, but several helpers throw a NullPointerException when a view they need
     * is missing.
     */
    private CardItemBinding binding;
    /**
     * Holds the error dialog currently built from a SHOW event, so a second SHOW is ignored while
     * it is still visible.
     */
    private StyledDialog dialog;
    private LoadingDialog loadingDialog;
    /**
     * Only ever cleared in clearViewCache; no code in this class puts entries into it.
     */
    private HashMap viewCache;
    /**
     * Starts as "MALE", so confirming before any load or touch sends "MALE". The message observer
     * may later overwrite it with any non-null string.
     */
    private String gender = "MALE";
    /**
     * Gate read and reset by throttleClick. Because it is plain fragment state, all throttled
     * clicks share one window: a back tap also blocks a confirm tap for the same second.
     */
    private boolean canClick = true;
    /**
     * Bound to the looper of the thread that builds the fragment. requireNonNull fails at
     * construction if that thread has no looper, and the reset runnable runs on that looper.
     */
    private Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
    /**
     * Resolved through Koin on the first getViewModel call, with this fragment as the view model
     * owner. NONE mode skips locking, so first access is expected from a single thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this, null, null,
                    () -> org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this, this),
                    Reflection.getOrCreateKotlinClass(EditGenderViewModel.class), null));

    /**
     * Used by the DISMISS and RETRY paths so a finished request never leaves the loading dialog on
     * screen. It does nothing if no loading dialog was ever created or if it is already hidden.
     */
    private final void dismissLoading() {
        Dialog loading = this.loadingDialog;
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    // Accepts one click, then blocks further clicks for a second.
    private final boolean throttleClick() {
        if (!this.canClick) {
            return false;
        }
        this.canClick = false;
        // The runnable reopens the gate 1000 ms later. A second tap inside that second gets false
        // and is dropped rather than queued.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                EditGenderFragment.this.canClick = true;
            }
        }, 1000);
        return true;
    }

    private final void initLayout() {
    }

    /**
     * Each view is checked for null before a listener is attached, so a layout missing one of them
     * skips that listener instead of throwing.
     */
    private final void setListeners() {
        CardView cardView;
        CardView cardView2;
        CardItemBinding cardItemBinding = this.binding;
        if (!(cardItemBinding == null || (cardView2 = cardItemBinding.cvFemale) == null)) {
            cardView2.setOnTouchListener(this);
        }
        CardItemBinding cardItemBinding2 = this.binding;
        if (!(cardItemBinding2 == null || (cardView = cardItemBinding2.cvMale) == null)) {
            cardView.setOnTouchListener(this);
        }
        CardItemBinding cardItemBinding3 = this.binding;
        Button button = cardItemBinding3 != null ? cardItemBinding3.ok : null;
        if (button != null) {
            button.setOnClickListener(this);
        }
        CardItemBinding cardItemBinding4 = this.binding;
        ImageView imageView = cardItemBinding4 != null ? cardItemBinding4.back : null;
        if (imageView != null) {
            imageView.setOnClickListener(this);
        }
    }

    /**
     * Reacts to each Resource status from the view model. SHOW opens an error dialog, LOADING
     * opens a loading dialog, DISMISS closes both and navigates up, and RETRY closes both and
     * sends the current gender again. Any other status is ignored.
     */
    private final void observeDialogState() {
        getViewModel().getDialogData().observe(getViewLifecycleOwner(), new Observer<Resource<? extends ResourceStatus>>() {
            @Override
            public final void onChanged(Resource<? extends ResourceStatus> resource) {
                switch (resource.getStatus()) {
                    case SHOW:
                        // A SHOW status only acts when its data is also SHOW. A mismatched pair is
                        // ignored.
                        if (resource.getData() != ResourceStatus.SHOW) {
                            return;
                        }
                        StyledDialog currentDialog = EditGenderFragment.this.getDialog();
                        // A new error dialog is built only when none is visible, so repeated SHOW
                        // events do not stack dialogs.
                        if (currentDialog == null || !currentDialog.isShowing()) {
                            EditGenderFragment editGenderFragment = EditGenderFragment.this;
                            ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();
                            FragmentActivity requireActivity = EditGenderFragment.this.requireActivity();
                            DialogType dialogType = resource.getDialogType();
                            String endpoint = resource.getEndpoint();
                            // The factory needs both the endpoint and the message. If either is
                            // null, this throws a NullPointerException instead of showing a
                            // partial dialog.
                            if (endpoint != null) {
                                String message = resource.getMessage();
                                if (message != null) {
                                    editGenderFragment.setDialog(errorDialogFactory.createErrorDialog(requireActivity, dialogType, endpoint, message));
                                    StyledDialog dialog = EditGenderFragment.this.getDialog();
                                    if (dialog != null) {
                                        dialog.show();
                                        return;
                                    }
                                    return;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        return;
                    case DISMISS:
                        EditGenderFragment.this.dismissLoading();
                        StyledDialog dialog2 = EditGenderFragment.this.getDialog();
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        // After the dialogs close, this leaves the screen by popping the
                        // navigation back stack. This is the only exit path besides the back
                        // button.
                        androidx.navigation.fragment.NavHostFragment.findNavController(EditGenderFragment.this).navigateUp();
                        return;
                    case RETRY:
                        EditGenderFragment.this.dismissLoading();
                        StyledDialog dialog3 = EditGenderFragment.this.getDialog();
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        // Sends the same value the user last confirmed or the last loaded value,
                        // because gender is not changed between the failure and the retry.
                        EditGenderFragment.this.getViewModel().updateUserGender(EditGenderFragment.this.gender);
                        return;
                    case LOADING:
                        LoadingDialog currentLoading = EditGenderFragment.this.getLoadingDialog();
                        // If a loading dialog is already visible, it is kept. Otherwise a fresh
                        // one is created, and the false argument is passed to its constructor each
                        // time.
                        if (currentLoading == null || !currentLoading.isShowing()) {
                            EditGenderFragment editGenderFragment2 = EditGenderFragment.this;
                            editGenderFragment2.setLoadingDialog(new LoadingDialog(editGenderFragment2.requireActivity(), false));
                            LoadingDialog loadingDialog = EditGenderFragment.this.getLoadingDialog();
                            if (loadingDialog != null) {
                                loadingDialog.show();
                                return;
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Called on every card release. It gives the confirm button the gold background and enables
     * it, and it throws a NullPointerException if the binding or button is missing. Loading a
     * stored gender does not call it, so only a card touch enables the button through this code.
     */
    private final void enableConfirmButton() {
        CardItemBinding cardItemBinding = this.binding;
        Button button = cardItemBinding != null ? cardItemBinding.ok : null;
        if (button != null) {
            button.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_fill_gold));
            button.setEnabled(true);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Sets gender before touching any view, so the field is updated even if a later missing image
     * view throws. It fills the male card gold and resets the female card to the normal
     * background, then picks icons according to AppUtils.isDarkMode.
     */
    private final void selectMale() {
        CardView cardView;
        this.gender = "MALE";
        CardItemBinding cardItemBinding = this.binding;
        AppCompatImageView appCompatImageView = null;
        if (!(cardItemBinding == null || (cardView = cardItemBinding.cvMale) == null)) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.solidGold));
        }
        CardItemBinding cardItemBinding2 = this.binding;
        CardView cardView2 = cardItemBinding2 != null ? cardItemBinding2.cvFemale : null;
        if (cardView2 != null) {
            cardView2.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardBackground));
        }
        if (AppUtils.Companion.isDarkMode(requireActivity())) {
            CardItemBinding cardItemBinding3 = this.binding;
            AppCompatImageView appCompatImageView2 = cardItemBinding3 != null ? cardItemBinding3.male : null;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setImageResource(R.drawable.male_selected_dark);
                CardItemBinding cardItemBinding4 = this.binding;
                if (cardItemBinding4 != null) {
                    appCompatImageView = cardItemBinding4.female;
                }
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.female_unselected_dark);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            CardItemBinding cardItemBinding5 = this.binding;
            AppCompatImageView appCompatImageView3 = cardItemBinding5 != null ? cardItemBinding5.male : null;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setImageResource(R.drawable.male_selected_light);
                CardItemBinding cardItemBinding6 = this.binding;
                if (cardItemBinding6 != null) {
                    appCompatImageView = cardItemBinding6.female;
                }
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.female_unselected_light);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Mirrors selectMale for the female card. It uses its own set of icon drawables for each theme
     * branch.
     */
    private final void selectFemale() {
        CardView cardView;
        this.gender = "FEMALE";
        CardItemBinding cardItemBinding = this.binding;
        AppCompatImageView appCompatImageView = null;
        if (!(cardItemBinding == null || (cardView = cardItemBinding.cvFemale) == null)) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.solidGold));
        }
        CardItemBinding cardItemBinding2 = this.binding;
        CardView cardView2 = cardItemBinding2 != null ? cardItemBinding2.cvMale : null;
        if (cardView2 != null) {
            cardView2.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardBackground));
        }
        if (AppUtils.Companion.isDarkMode(requireActivity())) {
            CardItemBinding cardItemBinding3 = this.binding;
            AppCompatImageView appCompatImageView2 = cardItemBinding3 != null ? cardItemBinding3.male : null;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setImageResource(R.drawable.male_dark);
                CardItemBinding cardItemBinding4 = this.binding;
                if (cardItemBinding4 != null) {
                    appCompatImageView = cardItemBinding4.female;
                }
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.female_small_light);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            CardItemBinding cardItemBinding5 = this.binding;
            AppCompatImageView appCompatImageView3 = cardItemBinding5 != null ? cardItemBinding5.male : null;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setImageResource(R.drawable.male_light);
                CardItemBinding cardItemBinding6 = this.binding;
                if (cardItemBinding6 != null) {
                    appCompatImageView = cardItemBinding6.female;
                }
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.female_small_dark);
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    /**
     * Applies the gender loaded by the view model. A null payload throws a NullPointerException.
     */
    private final void observeGender() {
        getViewModel().getMessageData().observe(getViewLifecycleOwner(), new Observer<Resource<String>>() {
            @Override
            public final void onChanged(Resource<String> resource) {
                EditGenderFragment editGenderFragment = EditGenderFragment.this;
                String data = resource.getData();
                if (data != null) {
                    // Stored before the value is checked, so a string other than "MALE" or
                    // "FEMALE" still becomes the value sent on confirm, while the cards keep their
                    // previous look.
                    editGenderFragment.gender = data;
                    String data2 = resource.getData();
                    if (data2 != null) {
                        int hashCode = data2.hashCode();
                        // The string's hashCode picks a branch, and equals then confirms the exact
                        // text, so a different string with a matching hash cannot select a card.
                        if (hashCode != 2358797) {
                            if (hashCode == 2070122316 && data2.equals("FEMALE")) {
                                EditGenderFragment.this.selectFemale();
                            }
                        } else if (data2.equals("MALE")) {
                            EditGenderFragment.this.selectMale();
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        });
    }

    private final EditGenderViewModel getViewModel() {
        return (EditGenderViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Public accessors let the anonymous observers read and replace the dialog fields.
     */
    public final StyledDialog getDialog() {
        return this.dialog;
    }

    public final void setDialog(StyledDialog styledDialog) {
        this.dialog = styledDialog;
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final void setLoadingDialog(LoadingDialog loadingDialog2) {
        this.loadingDialog = loadingDialog2;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onClick(View v) {
        CardItemBinding cardItemBinding = this.binding;
        ImageView backView = null;
        // Handles the confirm button first. For any other view, only the back image is handled and
        // all other clicks are ignored. For the back image, throttleClick runs only after the view
        // matches, so non-matching clicks never use up the one-second window.
        if (!Intrinsics.areEqual(v, cardItemBinding != null ? cardItemBinding.ok : null)) {
            CardItemBinding cardItemBinding2 = this.binding;
            if (cardItemBinding2 != null) {
                backView = cardItemBinding2.back;
            }
            if (Intrinsics.areEqual(v, backView) && throttleClick()) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
                return;
            }
            return;
        }
        // A tap inside the throttle window is dropped, so a double tap sends one update.
        if (throttleClick()) {
            EditGenderViewModel viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.updateUserGender(this.gender);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout only when no binding exists yet, so a returning view reuses the
        // earlier views and their listeners.
        if (this.binding == null) {
            this.binding = CardItemBinding.bind(inflater.inflate(R.layout.fragment_edit_gender, container, false));
        }
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding != null) {
            ConstraintLayout root = cardItemBinding.getRoot();
            return root;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is kept after the view is destroyed, and onCreateView returns the same root
        // if the fragment builds its view again.
        clearViewCache();
    }

    // A pressed card sinks; on release it is selected and raised again.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Integer num = null;
        if (event != null) {
            num = Integer.valueOf(event.getAction());
        }
        // Uses the MotionEvent action codes, where 0 is ACTION_DOWN and 1 is ACTION_UP. Other
        // actions and a null event change nothing, but the method still returns true. Returning
        // true consumes every event on the cards, so the cards' own click handling never runs.
        if (num == null || num.intValue() != 0) {
            if (num != null && num.intValue() == 1) {
                CardItemBinding cardItemBinding = this.binding;
                if (Intrinsics.areEqual(v, cardItemBinding != null ? cardItemBinding.cvFemale : null)) {
                    // The button is enabled before selecting, so the confirm button is ready as
                    // soon as a card is chosen.
                    enableConfirmButton();
                    selectFemale();
                    CardItemBinding cardItemBinding2 = this.binding;
                    if (cardItemBinding2 != null && cardItemBinding2.cvFemale != null) {
                        cardItemBinding2.cvFemale.setCardElevation(4.0f);
                    }
                } else {
                    CardItemBinding cardItemBinding3 = this.binding;
                    if (Intrinsics.areEqual(v, cardItemBinding3 != null ? cardItemBinding3.cvMale : null)) {
                        enableConfirmButton();
                        selectMale();
                        CardItemBinding cardItemBinding4 = this.binding;
                        if (cardItemBinding4 != null && cardItemBinding4.cvMale != null) {
                            cardItemBinding4.cvMale.setCardElevation(4.0f);
                        }
                    }
                }
            }
            return true;
        }
        CardItemBinding cardItemBinding5 = this.binding;
        if (Intrinsics.areEqual(v, cardItemBinding5 != null ? cardItemBinding5.cvFemale : null)) {
            CardItemBinding cardItemBinding6 = this.binding;
            if (cardItemBinding6 != null && cardItemBinding6.cvFemale != null) {
                cardItemBinding6.cvFemale.setCardElevation(0.0f);
            }
        } else {
            CardItemBinding cardItemBinding7 = this.binding;
            if (Intrinsics.areEqual(v, cardItemBinding7 != null ? cardItemBinding7.cvMale : null)) {
                CardItemBinding cardItemBinding8 = this.binding;
                if (cardItemBinding8 != null && cardItemBinding8.cvMale != null) {
                    cardItemBinding8.cvMale.setCardElevation(0.0f);
                }
            }
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
        // attachView runs after the listeners are set and before both observers are registered.
        // The load request comes last, so its results are delivered to observers that already
        // exist.
        getViewModel().attachView();
        initLayout();
        observeGender();
        observeDialogState();
        getViewModel().loadGenderData();
    }
}
