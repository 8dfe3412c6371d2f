/*
 * Shows two selectable cards and a continue button, lets the user pick one card, and hands the
 * chosen gender string to a lazily resolved GenderViewModel before navigating on. onCreateView
 * inflates and caches the binding, onViewCreated wires listeners and repaints the cards from the
 * stored gender, onTouch gives press feedback and makes the selection, and onClick submits. The
 * gender field is the shared state: selectFemale and selectMale set it and restyle both cards and
 * icons, so a recreated view shows the earlier choice. A Handler on the constructing thread's
 * Looper re-enables clicks one second after each accepted press.
 */
package com.quaribex.android.magister.ui.gender.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.quaribex.android.magister.R;
import com.quaribex.android.magister.binding.CardButtonBinding;
import com.quaribex.android.magister.ui.gender.viewmodel.GenderViewModel;
import com.quaribex.android.magister.utils.AppUtils;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class GenderFragment extends Fragment
        implements View.OnClickListener, View.OnTouchListener {
    /**
     * Resolved by Koin on the first getViewModel call, with this fragment as owner;
     * LazyThreadSafetyMode.NONE does no locking around that first access.
     */
    private final Lazy viewModel$delegate;
    /**
     * Bound to the Looper of the thread that constructs the fragment; tryAcquireClick posts its
     * re-enable task here.
     */
    private Handler handler;
    private HashMap viewCache;
    /**
     * Not cleared in onDestroyView, so onCreateView reuses the same inflated views when the
     * fragment's view is created again.
     */
    private CardButtonBinding binding;

    /**
     * False during the one-second window after an accepted click.
     */
    private boolean clickable = true;

    /**
     * Starts empty, becomes "FEMALE" or "MALE" when a card is released, and decides which card
     * onViewCreated paints as selected.
     */
    private String gender = "";

    /**
     * Looper.myLooper() returns null on a thread without a Looper, so requireNonNull throws if the
     * fragment is constructed on such a thread.
     */
    public GenderFragment() {
        Function0<ViewModelOwner> owner = () -> ViewModelOwner.Companion.from(this, this);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> FragmentExtKt.getViewModel(this, null, null, owner, Reflection.getOrCreateKotlinClass(GenderViewModel.class), null));
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        handler = new Handler(looper);
    }

    /**
     * Makes this fragment the click listener of the button and the touch listener of both cards;
     * each view is null-checked, so with no binding nothing is wired and nothing throws.
     */
    private final void bindListeners() {
        CardButtonBinding cardButtonBinding = this.binding;
        if (cardButtonBinding != null) {
            Button button = cardButtonBinding.button;
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        CardButtonBinding cardButtonBinding3 = this.binding;
        if (cardButtonBinding3 != null) {
            FrameLayout frameLayout = cardButtonBinding3.secondCard;
            if (frameLayout != null) {
                frameLayout.setOnTouchListener(this);
            }
        }
        CardButtonBinding cardButtonBinding4 = this.binding;
        if (cardButtonBinding4 != null) {
            FrameLayout frameLayout4 = cardButtonBinding4.firstCard;
            if (frameLayout4 != null) {
                frameLayout4.setOnTouchListener(this);
            }
        }
    }

    /**
     * Swaps in the enabled background and enables the button; unlike the card styling, this throws
     * NullPointerException when binding is null.
     */
    private final void enableContinueButton() {
        CardButtonBinding binding = this.binding;
        Button button = binding != null ? binding.button : null;
        Objects.requireNonNull(button);
        button.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_test_button_enable));
        button.setEnabled(true);
    }

    /**
     * Paints both cards inactive and both icons unselected; onViewCreated calls this when gender
     * is neither "FEMALE" nor "MALE".
     */
    private final void resetSelection() {
        CardButtonBinding cardButtonBinding = this.binding;
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = null;
        if (cardButtonBinding != null) {
            CardView cardView = cardButtonBinding.secondCard;
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.test_card_inactive));
            }
        }
        CardButtonBinding cardButtonBinding3 = this.binding;
        if (cardButtonBinding3 != null) {
            CardView cardView3 = cardButtonBinding3.firstCard;
            if (cardView3 != null) {
                cardView3.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.test_card_inactive));
            }
        }
        // Icons follow the theme: in dark mode the dark drawables are set and the method returns
        // early, otherwise the light drawables are set.
        AppUtils.Companion createInstance = AppUtils.companion;
        FragmentActivity requireActivity = requireActivity();
        if (createInstance.isDarkMode(requireActivity)) {
            CardButtonBinding binding = this.binding;
            androidx.appcompat.widget.AppCompatImageView aCompatImageView = binding != null ? binding.firstIcon : null;
            Objects.requireNonNull(aCompatImageView);
            aCompatImageView.setImageResource(R.drawable.ic_female_unselect_dark);
            CardButtonBinding binding3 = this.binding;
            if (binding3 != null) {
                appCompatImageView = binding3.secondIcon;
            }
            Objects.requireNonNull(appCompatImageView);
            appCompatImageView.setImageResource(R.drawable.ic_male_unselect_dark);
            return;
        }
        CardButtonBinding binding4 = this.binding;
        androidx.appcompat.widget.AppCompatImageView aCompatImageView2 = binding4 != null ? binding4.firstIcon : null;
        Objects.requireNonNull(aCompatImageView2);
        aCompatImageView2.setImageResource(R.drawable.ic_female_unselect_light);
        CardButtonBinding binding6 = this.binding;
        if (binding6 != null) {
            appCompatImageView = binding6.secondIcon;
        }
        Objects.requireNonNull(appCompatImageView);
        appCompatImageView.setImageResource(R.drawable.ic_male_unselect_light);
    }

    /**
     * Records "FEMALE", highlights firstCard and dims secondCard, then gives firstIcon its
     * selected drawable and secondIcon its unselected one for the current theme.
     */
    private final void selectFemale() {
        this.gender = "FEMALE";
        CardButtonBinding cardButtonBinding = this.binding;
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = null;
        if (cardButtonBinding != null) {
            CardView cardView = cardButtonBinding.firstCard;
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.test_card_select));
            }
        }
        CardButtonBinding cardButtonBinding3 = this.binding;
        if (cardButtonBinding3 != null) {
            CardView cardView3 = cardButtonBinding3.secondCard;
            if (cardView3 != null) {
                cardView3.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.test_card_inactive));
            }
        }
        AppUtils.Companion createInstance = AppUtils.companion;
        FragmentActivity requireActivity = requireActivity();
        if (createInstance.isDarkMode(requireActivity)) {
            CardButtonBinding binding = this.binding;
            androidx.appcompat.widget.AppCompatImageView aCompatImageView = binding != null ? binding.firstIcon : null;
            Objects.requireNonNull(aCompatImageView);
            aCompatImageView.setImageResource(R.drawable.ic_female_select_dark);
            CardButtonBinding binding3 = this.binding;
            if (binding3 != null) {
                appCompatImageView = binding3.secondIcon;
            }
            Objects.requireNonNull(appCompatImageView);
            appCompatImageView.setImageResource(R.drawable.ic_male_unselect_dark);
            return;
        }
        CardButtonBinding binding4 = this.binding;
        androidx.appcompat.widget.AppCompatImageView aCompatImageView2 = binding4 != null ? binding4.firstIcon : null;
        Objects.requireNonNull(aCompatImageView2);
        aCompatImageView2.setImageResource(R.drawable.ic_female_select_light);
        CardButtonBinding binding6 = this.binding;
        if (binding6 != null) {
            appCompatImageView = binding6.secondIcon;
        }
        Objects.requireNonNull(appCompatImageView);
        appCompatImageView.setImageResource(R.drawable.ic_male_unselect_light);
    }

    /**
     * Mirror of selectFemale: records "MALE", highlights secondCard and its icon, and dims
     * firstCard and the female icon.
     */
    private final void selectMale() {
        this.gender = "MALE";
        CardButtonBinding cardButtonBinding = this.binding;
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = null;
        if (cardButtonBinding != null) {
            CardView cardView = cardButtonBinding.secondCard;
            if (cardView != null) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.test_card_select));
            }
        }
        CardButtonBinding cardButtonBinding3 = this.binding;
        if (cardButtonBinding3 != null) {
            CardView cardView3 = cardButtonBinding3.firstCard;
            if (cardView3 != null) {
                cardView3.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.test_card_inactive));
            }
        }
        AppUtils.Companion createInstance = AppUtils.companion;
        FragmentActivity requireActivity = requireActivity();
        if (createInstance.isDarkMode(requireActivity)) {
            CardButtonBinding binding = this.binding;
            androidx.appcompat.widget.AppCompatImageView aCompatImageView = binding != null ? binding.firstIcon : null;
            Objects.requireNonNull(aCompatImageView);
            aCompatImageView.setImageResource(R.drawable.ic_female_unselect_dark);
            CardButtonBinding binding3 = this.binding;
            if (binding3 != null) {
                appCompatImageView = binding3.secondIcon;
            }
            Objects.requireNonNull(appCompatImageView);
            appCompatImageView.setImageResource(R.drawable.ic_male_select_dark);
            return;
        }
        CardButtonBinding binding4 = this.binding;
        androidx.appcompat.widget.AppCompatImageView aCompatImageView2 = binding4 != null ? binding4.firstIcon : null;
        Objects.requireNonNull(aCompatImageView2);
        aCompatImageView2.setImageResource(R.drawable.ic_female_unselect_light);
        CardButtonBinding binding6 = this.binding;
        if (binding6 != null) {
            appCompatImageView = binding6.secondIcon;
        }
        Objects.requireNonNull(appCompatImageView);
        appCompatImageView.setImageResource(R.drawable.ic_male_select_light);
    }

    // Blocks repeated clicks for one second after an accepted click.
    private final boolean tryAcquireClick() {
        if (!clickable) {
            return false;
        }

        clickable = false;
        // Example: a click accepted at t=0 posts the reset for t=1000 ms, so a second click at
        // t=400 returns false and one at t=1000 or later is accepted again.
        handler.postDelayed(() -> clickable = true, 1000L);
        return true;
    }

    /**
     * The first call triggers the Koin lookup, and later calls return the same instance from the
     * Lazy.
     */
    private final GenderViewModel getViewModel() {
        return (GenderViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Called from onDestroyView; a null cache is skipped.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onClick(View view) {
        CardButtonBinding cardButtonBinding = this.binding;
        // Only the continue button submits, and only when the debounce allows it; clicks from any
        // other view are ignored. The gender is passed to the view model before navigation starts.
        if (Objects.equals(view, cardButtonBinding != null ? cardButtonBinding.button : null) && tryAcquireClick()) {
            getViewModel().updateUserGender(this.gender);
            NavHostFragment.findNavController(this).navigate(R.id.action_genderFragment_to_numberFragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates only on the first call; later calls return the root of the cached binding, so
        // the card colours, icons and button state carry over.
        if (this.binding == null) {
            this.binding = CardButtonBinding.bind(layoutInflater.inflate(R.layout.card_button, viewGroup, false));
        }
        CardButtonBinding binding = this.binding;
        Objects.requireNonNull(binding);
        ConstraintLayout root = binding.getRootView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is kept here, so only viewCache is cleared.
        clearViewCache();
    }

    // Lowers a card while pressed and selects it when released.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // A null event is treated as no action and simply consumes the touch.
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        float elevation;
        CardView cardView;
        // ACTION_DOWN drops the touched card to elevation 0, and ACTION_UP restores 4 and selects
        // it. ACTION_CANCEL restores 4 without selecting. Other actions, such as move, change nothing.
        if (action == null || action.intValue() != MotionEvent.ACTION_DOWN) {
            if (action == null || action.intValue() != MotionEvent.ACTION_UP) {
                if (action != null && action.intValue() == MotionEvent.ACTION_CANCEL && view instanceof CardView) {
                    ((CardView) view).setCardElevation(4.0f);
                }
                // Every path returns true, so the cards consume each event and keep receiving the
                // rest of a gesture after ACTION_DOWN.
                return true;
            }
            // On release the touched card is found by comparing the view with the binding's cards;
            // a release on any other view changes nothing.
            CardButtonBinding cardButtonBinding = this.binding;
            boolean isFirstCard = Objects.equals(view, cardButtonBinding != null ? cardButtonBinding.firstCard : null);
            elevation = 4.0f;
            if (isFirstCard) {
                // The button is enabled before the selection is painted; both throw
                // NullPointerException if binding is null.
                enableContinueButton();
                selectFemale();
                CardButtonBinding current = this.binding;
                if (current == null) {
                    return true;
                }
                cardView = current.firstCard;
                if (cardView == null) {
                    return true;
                }
            } else {
                CardButtonBinding cardButtonBinding3 = this.binding;
                if (!Objects.equals(view, cardButtonBinding3 != null ? cardButtonBinding3.secondCard : null)) {
                    return true;
                }
                enableContinueButton();
                selectMale();
                CardButtonBinding current = this.binding;
                if (current == null) {
                    return true;
                }
                cardView = current.secondCard;
                if (cardView == null) {
                    return true;
                }
            }
        } else {
            // On press the same card lookup runs, but only the elevation drops to 0 and the
            // selection is left unchanged.
            CardButtonBinding cardButtonBinding = this.binding;
            boolean isFirstCard = Objects.equals(view, cardButtonBinding != null ? cardButtonBinding.firstCard : null);
            elevation = 0.0f;
            if (isFirstCard) {
                CardButtonBinding current = this.binding;
                if (current == null) {
                    return true;
                }
                cardView = current.firstCard;
                if (cardView == null) {
                    return true;
                }
            } else {
                CardButtonBinding cardButtonBinding3 = this.binding;
                if (!Objects.equals(view, cardButtonBinding3 != null ? cardButtonBinding3.secondCard : null)) {
                    return true;
                }
                CardButtonBinding current = this.binding;
                if (current == null) {
                    return true;
                }
                cardView = current.secondCard;
                if (cardView == null) {
                    return true;
                }
            }
        }
        // Reached only with a card from the binding, at 0 after a press or 4 after a release.
        cardView.setCardElevation(elevation);
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Listeners are bound again on each view creation, and the saved gender then repaints the
        // cards: "FEMALE" or "MALE" restores that card, any other value, including the initial
        // empty string, resets both.
        bindListeners();
        String gender2 = this.gender;
        if (gender2.equals("FEMALE")) {
            selectFemale();
            return;
        }
        if (gender2.equals("MALE")) {
            selectMale();
            return;
        }
        resetSelection();
    }
}
