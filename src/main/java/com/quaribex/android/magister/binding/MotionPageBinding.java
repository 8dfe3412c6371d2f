/*
 * Resolves a MotionLayout root and twelve required children into final fields. The children are a
 * button, three containers, a guideline, an icon, a Lottie animation, a list and four text views.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to a parent
 * and hand it to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one absent. Because the fields are set only through bind,
 * one object always describes one inflated view tree.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class MotionPageBinding {
    public final LottieAnimationView animation;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final AppCompatTextView detailText;
    public final FrameLayout frame;
    public final Guideline guideline;
    public final AppCompatImageView icon;
    public final LinearLayout linear;
    public final RecyclerView list;
    public final AppCompatTextView priceText;
    /**
     * Typed as MotionLayout; bind casts the passed View, so a root of any other type fails with a
     * ClassCastException there.
     */
    private final MotionLayout rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments must follow this parameter order, not the field order. The four text views in
     * particular are distinguished only by position.
     */
    private MotionPageBinding(MotionLayout rootView, AppCompatButton button, ConstraintLayout container, FrameLayout frame, Guideline guideline, AppCompatImageView icon, LinearLayout linear, LottieAnimationView animation, RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView detailText) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.frame = frame;
        this.guideline = guideline;
        this.icon = icon;
        this.linear = linear;
        this.animation = animation;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
    }

    public MotionLayout getRootView() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the returned root is unattached and gets no parent-derived layout
     * parameters. Adding it to a hierarchy is left to the caller.
     */
    public static MotionPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; addView does it instead when attachToParent is true,
     * which then requires a non-null parent.
     */
    public static MotionPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558437, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is guarded by the one before it, and i always holds the most recently requested
     * ID. For example, if the first six lookups succeed and the Lottie view is absent, i was last
     * set to 2131363041, so the message names that resource. A view whose type differs from its
     * cast fails with a ClassCastException rather than this exception.
     */
    public static MotionPageBinding bind(View rootView) {
        int i = 2131363035;
        AppCompatButton appCompatButton = (AppCompatButton) rootView.findViewById(2131363035);
        if (appCompatButton != null) {
            i = 2131363036;
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(2131363036);
            if (constraintLayout != null) {
                i = 2131363037;
                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131363037);
                if (frameLayout != null) {
                    i = 2131363038;
                    Guideline guideline = (Guideline) rootView.findViewById(2131363038);
                    if (guideline != null) {
                        i = 2131363039;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(2131363039);
                        if (appCompatImageView != null) {
                            i = 2131363040;
                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(2131363040);
                            if (linearLayout != null) {
                                i = 2131363041;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(2131363041);
                                if (lottieAnimationView != null) {
                                    i = 2131363042;
                                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131363042);
                                    if (recyclerView != null) {
                                        i = 2131363043;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(2131363043);
                                        if (appCompatTextView != null) {
                                            i = 2131363044;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(2131363044);
                                            if (appCompatTextView2 != null) {
                                                i = 2131363045;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView.findViewById(2131363045);
                                                if (appCompatTextView3 != null) {
                                                    i = 2131363046;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) rootView.findViewById(2131363046);
                                                    if (appCompatTextView4 != null) {
                                                        // The four text views map to title, subtitle, price
                                                        // and detail text in lookup order. Reordering the
                                                        // lookups or these arguments changes which field
                                                        // receives which view.
                                                        return new MotionPageBinding((MotionLayout) rootView, appCompatButton, constraintLayout, frameLayout, guideline, appCompatImageView, linearLayout, lottieAnimationView, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; i identifies that lookup, and getResourceName
        // turns it into a name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
