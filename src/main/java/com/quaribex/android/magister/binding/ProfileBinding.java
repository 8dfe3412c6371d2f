/*
 * Binds a profile screen's views into final fields, including four nested ItemHeaderBinding
 * objects for repeated header sections, so callers reach both the screen's own views and each
 * section's children. bind accepts an already-inflated view, finds each child by ID in a fixed
 * order, and throws naming the first missing one. For each section, it first confirms that the
 * container view exists and then hands that view to ItemHeaderBinding.bind. headerLayout is not
 * searched for; it is the root view itself.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quaribex.android.magister.R;

public final class ProfileBinding {
    /**
     * The view given to bind; headerLayout refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Holds a binding for the section's subtree rather than the section view itself, which is not
     * stored as a field.
     */
    @NonNull
    public final ItemHeaderBinding sectionOne;

    @NonNull
    public final ItemHeaderBinding sectionTwo;

    @NonNull
    public final ItemHeaderBinding sectionThree;

    @NonNull
    public final ItemHeaderBinding sectionFour;

    /**
     * Assigned from the root view, not looked up, so it is always identical to getRoot().
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView nameText;

    private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CircularImageView avatarImage,
                           @NonNull ConstraintLayout detailsLayout,
                           @NonNull ConstraintLayout footerLayout,
                           @NonNull ItemHeaderBinding sectionOne,
                           @NonNull ItemHeaderBinding sectionTwo,
                           @NonNull ItemHeaderBinding sectionThree,
                           @NonNull ItemHeaderBinding sectionFour,
                           @NonNull ConstraintLayout headerLayout,
                           @NonNull AppCompatButton saveButton,
                           @NonNull NestedScrollView scrollView,
                           @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.headerLayout = headerLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.nameText = nameText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must already be inflated and must be a ConstraintLayout, because it is cast for
     * both headerLayout and the root field.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and reports the first one that is missing.
        int id;
        // A break leaves id on the ID that was not found. If profile_SectionThree is absent, for
        // example, the avatar, two layouts and two sections bind first, and the exception names
        // profile_SectionThree.
        missingId: {
            id = R.id.profile_AvatarImage;
            CircularImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.profile_DetailsLayout;
            ConstraintLayout detailsLayout = rootView.findViewById(id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.profile_FooterLayout;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.profile_SectionOne;
            View sectionOne = rootView.findViewById(id);
            if (sectionOne == null) {
                break missingId;
            }
            // Runs only after the null check, so ItemHeaderBinding.bind always gets a non-null
            // view. Any exception it throws for the section's own children propagates out of this
            // method unchanged, without the message built below.
            ItemHeaderBinding binding_sectionOne = ItemHeaderBinding.bind(sectionOne);

            id = R.id.profile_SectionTwo;
            View sectionTwo = rootView.findViewById(id);
            if (sectionTwo == null) {
                break missingId;
            }
            ItemHeaderBinding binding_sectionTwo = ItemHeaderBinding.bind(sectionTwo);

            id = R.id.profile_SectionThree;
            View sectionThree = rootView.findViewById(id);
            if (sectionThree == null) {
                break missingId;
            }
            ItemHeaderBinding binding_sectionThree = ItemHeaderBinding.bind(sectionThree);

            id = R.id.profile_SectionFour;
            View sectionFour = rootView.findViewById(id);
            if (sectionFour == null) {
                break missingId;
            }
            ItemHeaderBinding binding_sectionFour = ItemHeaderBinding.bind(sectionFour);

            // The cast sits after the four sections and before saveButton, so a wrong root type
            // raises ClassCastException before the last three lookups run.
            ConstraintLayout headerLayout = (ConstraintLayout) rootView;

            id = R.id.profile_SaveButton;
            AppCompatButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.profile_ScrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.profile_NameText;
            AppCompatTextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            // headerLayout and the first argument are the same view, cast twice.
            return new ProfileBinding((ConstraintLayout) rootView, avatarImage, detailsLayout, footerLayout,
                    binding_sectionOne, binding_sectionTwo, binding_sectionThree, binding_sectionFour,
                    headerLayout, saveButton, scrollView, nameText);
        }
        // Only a missing direct lookup reaches here; failures inside a section's own bind leave
        // through that call instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
