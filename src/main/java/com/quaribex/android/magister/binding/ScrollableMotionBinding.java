/*
 * Collects twenty-one required children of a ConstraintLayout root into final fields. These
 * include a nested header binding, a MotionLayout, a NestedScrollView, a RecyclerView, five
 * section containers, four images and eight text views. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent and pass it to bind. bind looks up each child by ID in a
 * fixed order; the header sub-view is first wrapped by ProgressPagerBinding.bind before the
 * remaining lookups continue. The first missing child ends the method with a NullPointerException
 * naming its resource, and no partial binding is returned.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollableMotionBinding {
    public final AppCompatImageView icon;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    /**
     * Not a View but a second binding built from the header sub-view, so the header's children are
     * reached through this object's own fields.
     */
    public final ProgressPagerBinding header;
    public final RecyclerView list;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    /**
     * A child of the root, not the root itself. The root is the ConstraintLayout held in rootView.
     */
    public final MotionLayout motionLayout;
    public final ConstraintLayout section1;
    public final ConstraintLayout section2;
    public final ConstraintLayout section3;
    public final ConstraintLayout section4;
    public final ConstraintLayout section5;
    public final NestedScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Exposed only through getRootView; it is the View passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter order is unrelated to the field declaration order. Every call must follow this
     * signature, and the five sections, three numbered icons and six labels are told apart only by
     * position.
     */
    private ScrollableMotionBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView titleText, ProgressPagerBinding header, AppCompatTextView subtitleText, ConstraintLayout section1, ConstraintLayout section2, ConstraintLayout section3, ConstraintLayout section4, ConstraintLayout section5, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, MotionLayout motionLayout, NestedScrollView scrollView, RecyclerView list, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.header = header;
        this.subtitleText = subtitleText;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.list = list;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is returned unattached and without parent-derived
     * layout parameters.
     */
    public static ScrollableMotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; addView does, only when attachToParent is true, and
     * that requires a non-null parent.
     */
    public static ScrollableMotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Like the other lookups in this package, i is set to each ID before the lookup that uses it.
     * This way, whichever null check fails first leaves i naming the view that was missing. A view
     * found with an unexpected type fails with a ClassCastException at its cast instead.
     */
    public static ScrollableMotionBinding bind(View rootView) {
        // Declared ahead so the header lookup can be assigned inside the combined condition below.
        View headerView;
        int i = 2131362012;
        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(2131362012);
        if (appCompatImageView != null) {
            i = 2131362013;
            AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(2131362013);
            // The check short-circuits. If the title text is null, the header is never looked up
            // and i still holds the title's ID. Otherwise i is set to 2131362885 inside the call
            // expression, before findViewById runs, so a missing header is reported under its own
            // ID. The header is fetched as a plain View with no cast.
            if (appCompatTextView != null && (headerView = rootView.findViewById((i = 2131362885))) != null) {
                // The header binding is built here, before any later lookup. An exception raised
                // inside ProgressPagerBinding.bind propagates from this call and never reaches the
                // throw at the end of this method.
                ProgressPagerBinding bind = ProgressPagerBinding.bind(headerView);
                i = 2131363113;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(2131363113);
                if (appCompatTextView2 != null) {
                    i = 2131363114;
                    // The five section lookups fill section1 through section5 in this order, which
                    // the constructor call below relies on.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(2131363114);
                    if (constraintLayout != null) {
                        i = 2131363115;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView.findViewById(2131363115);
                        if (constraintLayout2 != null) {
                            i = 2131363116;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(2131363116);
                            if (constraintLayout3 != null) {
                                i = 2131363117;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView.findViewById(2131363117);
                                if (constraintLayout4 != null) {
                                    i = 2131363118;
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) rootView.findViewById(2131363118);
                                    if (constraintLayout5 != null) {
                                        i = 2131363119;
                                        // The three numbered image lookups become icon1, icon2 and
                                        // icon3, separate from the first icon looked up above.
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView.findViewById(2131363119);
                                        if (appCompatImageView2 != null) {
                                            i = 2131363120;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) rootView.findViewById(2131363120);
                                            if (appCompatImageView3 != null) {
                                                i = 2131363121;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) rootView.findViewById(2131363121);
                                                if (appCompatImageView4 != null) {
                                                    i = 2131363122;
                                                    // Found as a descendant of the root and cast to
                                                    // MotionLayout. A view with this ID of another type
                                                    // fails here with a ClassCastException.
                                                    MotionLayout motionLayout = (MotionLayout) rootView.findViewById(2131363122);
                                                    if (motionLayout != null) {
                                                        i = 2131363123;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(2131363123);
                                                        if (nestedScrollView != null) {
                                                            i = 2131363124;
                                                            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131363124);
                                                            if (recyclerView != null) {
                                                                i = 2131363154;
                                                                // The six label lookups fill labelOne through
                                                                // labelSix in ascending lookup order.
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView.findViewById(2131363154);
                                                                if (appCompatTextView3 != null) {
                                                                    i = 2131363155;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) rootView.findViewById(2131363155);
                                                                    if (appCompatTextView4 != null) {
                                                                        i = 2131363156;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) rootView.findViewById(2131363156);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = 2131363157;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) rootView.findViewById(2131363157);
                                                                            if (appCompatTextView6 != null) {
                                                                                i = 2131363158;
                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) rootView.findViewById(2131363158);
                                                                                if (appCompatTextView7 != null) {
                                                                                    i = 2131363159;
                                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) rootView.findViewById(2131363159);
                                                                                    if (appCompatTextView8 != null) {
                                                                                        // Reached only when all twenty-one lookups
                                                                                        // succeeded. The root cast fails if rootView is not
                                                                                        // a ConstraintLayout, and the arguments follow the
                                                                                        // constructor's parameter order.
                                                                                        return new ScrollableMotionBinding((ConstraintLayout) rootView, appCompatImageView, appCompatTextView, bind, appCompatTextView2, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, appCompatImageView2, appCompatImageView3, appCompatImageView4, motionLayout, nestedScrollView, recyclerView, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first lookup that returned null, and getResourceName converts it
        // to a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
