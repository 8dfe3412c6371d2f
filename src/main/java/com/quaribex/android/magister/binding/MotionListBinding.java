/*
 * Binds the activity_motion_list layout, whose root is a MotionLayout, to typed fields: a button,
 * containers, a guideline, an image, a Lottie animation view, a RecyclerView and four text views.
 * The inflate methods build the tree and delegate to bind. bind looks up twelve children by ID in
 * order and throws naming the first absent one. Only when all twelve are found is the root cast to
 * MotionLayout and the private constructor called.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quaribex.android.magister.R;

public final class MotionListBinding {
    /**
     * Typed as MotionLayout, so getRoot gives callers the motion API without a further cast.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Only the widget is bound here; any adapter or layout manager is left for the caller to
     * attach.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Called only from bind after every lookup has succeeded; each argument maps to the field of
     * the same name.
     */
    private MotionListBinding(@NonNull MotionLayout rootView, @NonNull AppCompatButton actionButton,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull FrameLayout frameContainer,
                              @NonNull Guideline guideline,
                              @NonNull AppCompatImageView iconImage,
                              @NonNull LinearLayout linearContainer,
                              @NonNull LottieAnimationView animationView, @NonNull RecyclerView listView,
                              @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText,
                              @NonNull AppCompatTextView emptyText,
                              @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.linearContainer = linearContainer;
        this.animationView = animationView;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes do not produce LayoutParams until the view
     * is placed in a container.
     */
    @NonNull
    public static MotionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MotionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater uses parent only to build LayoutParams; the attach step happens separately
        // below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_motion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionListBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and reports the first one that is missing.
        int id;
        // Every break leaves id on the lookup that failed. If motionList_LottieView is missing,
        // for example, six lookups succeed, id is left at motionList_LottieView, and the exception
        // below names it.
        missingId: {
            id = R.id.motionList_ActionButton;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.motionList_ContentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.motionList_Frame;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.motionList_Guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.motionList_IconImage;
            AppCompatImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.motionList_Linear;
            LinearLayout linearContainer = rootView.findViewById(id);
            if (linearContainer == null) {
                break missingId;
            }

            id = R.id.motionList_LottieView;
            // If a view with this ID exists but has a different class, the implicit cast on
            // assignment throws ClassCastException instead of reaching the missing-ID path.
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.motionList_ListView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.motionList_TitleText;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.motionList_SubtitleText;
            AppCompatTextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.motionList_EmptyText;
            AppCompatTextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.motionList_FooterText;
            AppCompatTextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // The MotionLayout cast runs last, so a root of another type is detected only after
            // all twelve children were found.
            return new MotionListBinding((MotionLayout) rootView, actionButton, contentLayout, frameContainer,
                    guideline, iconImage, linearContainer, animationView, listView, titleText, subtitleText,
                    emptyText, footerText);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entryName, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
