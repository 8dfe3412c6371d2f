/*
 * Holds typed references to the views of a horoscope screen, all taken from a root view that the
 * caller has already inflated. The static bind method runs a fixed chain of findViewById calls,
 * one per required view, each nested inside the previous one's null check. Only when every lookup
 * succeeds are the results passed to the private constructor. The first lookup that returns null
 * instead stores that view's ID and falls through to one NullPointerException naming it. The view
 * found under pageDetail is wrapped in its own PageDetailBinding during the same pass.
 */
package com.quaribex.android.magister.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.quaribex.android.magister.R;

public final class HoroscopeBinding {
    public final AppCompatButton actionButton;
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView footerText;
    public final NestedScrollView scrollView;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    /**
     * Child binding built inside bind from the pageDetail view, so its own binding has already run
     * by the time this object exists.
     */
    public final PageDetailBinding pageDetail;
    /**
     * getRoot and fourthLayout give back the same object, because bind passes the cast root for
     * both constructor arguments.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional and several share a type, so bind must keep this exact order;
     * swapping two image views or two text views would still compile and silently bind the wrong
     * widget.
     */
    private HoroscopeBinding(ConstraintLayout rootView, AppCompatButton actionButton2, ConstraintLayout firstLayout2, ConstraintLayout secondLayout2, ConstraintLayout thirdLayout2, ConstraintLayout fourthLayout2, AppCompatImageView firstImage2, AppCompatImageView secondImage2, AppCompatImageView thirdImage2, PageDetailBinding pageDetail2, NestedScrollView scrollView2, AppCompatTextView titleText2, AppCompatTextView subtitleText2, AppCompatTextView descriptionText2, AppCompatTextView footerText2) {
        this.rootView = rootView;
        this.actionButton = actionButton2;
        this.firstLayout = firstLayout2;
        this.secondLayout = secondLayout2;
        this.thirdLayout = thirdLayout2;
        this.fourthLayout = fourthLayout2;
        this.firstImage = firstImage2;
        this.secondImage = secondImage2;
        this.thirdImage = thirdImage2;
        this.pageDetail = pageDetail2;
        this.scrollView = scrollView2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.descriptionText = descriptionText2;
        this.footerText = footerText2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Needs a root that is a ConstraintLayout and contains every listed ID; otherwise it throws
     * ClassCastException or NullPointerException, and no partly filled binding is ever returned.
     */
    public static HoroscopeBinding bind(View rootView2) {
        // Each failing branch below overwrites this with the ID whose lookup returned null, so the
        // message names the earliest missing view in check order.
        int i = R.id.actionButton;
        AppCompatButton appCompatButton = (AppCompatButton) rootView2.findViewById(R.id.actionButton);
        if (appCompatButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView2.findViewById(R.id.firstLayout);
            if (constraintLayout != null) {
                ConstraintLayout secondLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.secondLayout);
                if (secondLayout2 != null) {
                    ConstraintLayout thirdLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.thirdLayout);
                    // The root is cast only once the three child layouts are found, so a missing
                    // layout is reported before a root of the wrong type would raise
                    // ClassCastException.
                    if (thirdLayout2 != null) {
                        // The root view itself serves as the fourth layout.
                        ConstraintLayout fourthLayout2 = (ConstraintLayout) rootView2;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView2.findViewById(R.id.firstImage);
                        if (appCompatImageView != null) {
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView2.findViewById(R.id.secondImage);
                            if (appCompatImageView2 != null) {
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) rootView2.findViewById(R.id.thirdImage);
                                if (appCompatImageView3 != null) {
                                    View findViewById = rootView2.findViewById(R.id.pageDetail);
                                    if (findViewById != null) {
                                        // The nested binding is built as soon as pageDetail is
                                        // found, before scrollView and the text views are checked,
                                        // so anything it throws surfaces ahead of a later missing
                                        // view here.
                                        PageDetailBinding bind = PageDetailBinding.bind(findViewById);
                                        NestedScrollView nestedScrollView = (NestedScrollView) rootView2.findViewById(R.id.scrollView);
                                        if (nestedScrollView != null) {
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) rootView2.findViewById(R.id.titleText);
                                            if (appCompatTextView != null) {
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView2.findViewById(R.id.subtitleText);
                                                if (appCompatTextView2 != null) {
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView2.findViewById(R.id.descriptionText);
                                                    if (appCompatTextView3 != null) {
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) rootView2.findViewById(R.id.footerText);
                                                        if (appCompatTextView4 != null) {
                                                            return new HoroscopeBinding(fourthLayout2, appCompatButton, constraintLayout, secondLayout2, thirdLayout2, fourthLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, bind, nestedScrollView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                        }
                                                        // Reached only when footerText is null after every
                                                        // earlier lookup succeeded.
                                                        i = R.id.footerText;
                                                    } else {
                                                        i = R.id.descriptionText;
                                                    }
                                                } else {
                                                    i = R.id.subtitleText;
                                                }
                                            } else {
                                                i = R.id.titleText;
                                            }
                                        } else {
                                            i = R.id.scrollView;
                                        }
                                    } else {
                                        i = R.id.pageDetail;
                                    }
                                } else {
                                    i = R.id.thirdImage;
                                }
                            } else {
                                i = R.id.secondImage;
                            }
                        } else {
                            i = R.id.firstImage;
                        }
                    } else {
                        i = R.id.thirdLayout;
                    }
                } else {
                    i = R.id.secondLayout;
                }
            } else {
                i = R.id.firstLayout;
            }
        } else {
            i = R.id.actionButton;
        }
        // Example: if titleText and footerText are both absent, the chain stops at titleText, i
        // holds R.id.titleText, and the message ends with that ID's resource name in
        // package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
