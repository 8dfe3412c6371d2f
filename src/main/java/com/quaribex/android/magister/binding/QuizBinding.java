/*
 * Binds the views of a quiz screen into typed fields, either by inflating the quiz layout or from
 * a root the caller supplies. Both inflate overloads end in bind, which looks up each required ID
 * in a fixed, nested order. The root is cast to ConstraintLayout after the first four layout
 * lookups and is stored as fifthLayout. If every lookup succeeds, the bottomSheet view is wrapped
 * in a BottomSheetBinding as the last step. Otherwise the first missing ID becomes the message of
 * a NullPointerException.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.quaribex.android.magister.R;

public final class QuizBinding {
    public final AppCompatImageView firstImage;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout fourthLayout;
    /**
     * Same object as the root, because bind passes the cast root view here as well.
     */
    public final ConstraintLayout fifthLayout;
    public final AppCompatTextView footerText;
    public final ContentLoadingProgressBar progressBar;
    public final ConstraintLayout secondLayout;
    public final AppCompatImageView secondImage;
    public final LinearLayoutCompat buttonLayout;
    public final ConstraintLayout thirdLayout;
    public final AppCompatTextView actionText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    private final ConstraintLayout rootView;
    /**
     * Created from the bottomSheet view only after every other lookup has succeeded.
     */
    public final BottomSheetBinding bottomSheet;

    /**
     * All parameters are positional and several share a type, so the argument order in bind must
     * match exactly; a swap between two same-typed views would compile and bind the wrong widget.
     */
    private QuizBinding(ConstraintLayout rootView2, ConstraintLayout firstLayout2, ConstraintLayout secondLayout2, ConstraintLayout thirdLayout2, ConstraintLayout fourthLayout2, ConstraintLayout fifthLayout2, AppCompatImageView firstImage2, AppCompatImageView secondImage2, LinearLayoutCompat buttonLayout2, ContentLoadingProgressBar progressBar2, AppCompatTextView titleText2, AppCompatTextView subtitleText2, AppCompatTextView footerText2, AppCompatTextView actionText2, BottomSheetBinding bottomSheet2) {
        this.rootView = rootView2;
        this.firstLayout = firstLayout2;
        this.secondLayout = secondLayout2;
        this.thirdLayout = thirdLayout2;
        this.fourthLayout = fourthLayout2;
        this.fifthLayout = fifthLayout2;
        this.firstImage = firstImage2;
        this.secondImage = secondImage2;
        this.buttonLayout = buttonLayout2;
        this.progressBar = progressBar2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.footerText = footerText2;
        this.actionText = actionText2;
        this.bottomSheet = bottomSheet2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent with no attachment, so LayoutInflater builds no parent-based layout
     * parameters for the root, and the caller must place the returned root in a hierarchy.
     */
    public static QuizBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout parameters even when attachToParent is false; when it is true,
     * parent must be non-null, since addView is called on it.
     */
    public static QuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuizBinding bind(View rootView2) {
        // Starts as fourthLayout because that lookup's null check has no else branch and leaves
        // this value in place; each other failure overwrites it.
        int i = R.id.fourthLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2.findViewById(R.id.firstLayout);
        if (constraintLayout != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.secondLayout);
            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView2.findViewById(R.id.thirdLayout);
                if (constraintLayout3 != null) {
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView2.findViewById(R.id.fourthLayout);
                    if (constraintLayout4 != null) {
                        // The cast runs only after the four layout lookups succeed, so a missing
                        // layout is reported before a wrongly typed root would raise
                        // ClassCastException.
                        ConstraintLayout fifthLayout2 = (ConstraintLayout) rootView2;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) rootView2.findViewById(R.id.firstImage);
                        if (appCompatImageView != null) {
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) rootView2.findViewById(R.id.secondImage);
                            if (appCompatImageView2 != null) {
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView2.findViewById(R.id.buttonLayout);
                                if (linearLayoutCompat != null) {
                                    // The layout must declare ContentLoadingProgressBar, or a
                                    // subclass of it, under progressBar; any other progress widget
                                    // fails this cast instead of being reported as missing.
                                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) rootView2.findViewById(R.id.progressBar);
                                    if (contentLoadingProgressBar != null) {
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView2.findViewById(R.id.titleText);
                                        if (appCompatTextView != null) {
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView2.findViewById(R.id.subtitleText);
                                            if (appCompatTextView2 != null) {
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView2.findViewById(R.id.footerText);
                                                if (appCompatTextView3 != null) {
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) rootView2.findViewById(R.id.actionText);
                                                    if (appCompatTextView4 != null) {
                                                        View findViewById = rootView2.findViewById(R.id.bottomSheet);
                                                        if (findViewById != null) {
                                                            // BottomSheetBinding.bind runs inside the argument
                                                            // list, so anything it throws leaves bind before
                                                            // this binding is constructed.
                                                            return new QuizBinding((ConstraintLayout) rootView2, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, fifthLayout2, appCompatImageView, appCompatImageView2, linearLayoutCompat, contentLoadingProgressBar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, BottomSheetBinding.bind(findViewById));
                                                        }
                                                        // Reached only when bottomSheet is null after all
                                                        // twelve earlier lookups and the root cast
                                                        // succeeded.
                                                        i = R.id.bottomSheet;
                                                    } else {
                                                        i = R.id.actionText;
                                                    }
                                                } else {
                                                    i = R.id.footerText;
                                                }
                                            } else {
                                                i = R.id.subtitleText;
                                            }
                                        } else {
                                            i = R.id.titleText;
                                        }
                                    } else {
                                        i = R.id.progressBar;
                                    }
                                } else {
                                    i = R.id.buttonLayout;
                                }
                            } else {
                                i = R.id.secondImage;
                            }
                        } else {
                            i = R.id.firstImage;
                        }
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
        // Example: if secondImage and actionText are both missing, the chain stops at secondImage,
        // so only that ID appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
