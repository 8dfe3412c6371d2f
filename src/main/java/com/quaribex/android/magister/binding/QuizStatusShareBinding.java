/*
 * Binds a status-sharing layout made of nested ConstraintLayouts, guidelines, two ring progress
 * views, fifteen text labels, an icon, a list container and a ViewStub. The inflate overloads
 * create the tree and pass it to bind, which runs thirty-two findViewById lookups in a fixed
 * order, each nested inside the previous one's null check. Only when all of them succeed are the
 * results passed, in the same order, to the private constructor. The first null records its ID and
 * ends in one NullPointerException naming that ID. No named layout field holds the root, so it is
 * reachable only through getRoot.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

public final class QuizStatusShareBinding {
    /**
     * firstLayout through seventhLayout are all found by ID lookups rather than taken from the
     * root; the order in which the fields are declared differs from the constructor's and has no
     * effect.
     */
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat listLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    /**
     * The fifteen label fields are checked in numeric order, except labelOne, which bind checks
     * between sixthLayout and seventhLayout.
     */
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelEleven;
    public final AppCompatTextView labelFifteen;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFourteen;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelTen;
    public final AppCompatTextView labelThirteen;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwelve;
    public final AppCompatTextView labelTwo;
    /**
     * The only reference to the root; no other field refers to the same object, and getRoot
     * returns it.
     */
    private final ConstraintLayout rootView;
    /**
     * Guidelines are invisible ConstraintLayout anchors, but bind still requires them and fails
     * the same way when one is absent.
     */
    public final Guideline topGuideline;
    public final ConstraintLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    /**
     * Filled from the headerLayout ID; the constructor receives it as firstLayout1, a name easily
     * confused with firstLayout2.
     */
    public final ConstraintLayout headerLayout;
    public final Guideline guidelineOne;
    public final Guideline guidelineThree;
    public final Guideline guidelineTwo;
    public final ConstraintLayout seventhLayout;
    public final ConstraintLayout sixthLayout;
    /**
     * Ring progress views from the sectorprogressview library; the layout must use this class, or
     * a subclass of it, under firstProgress and secondProgress for the casts in bind to succeed.
     */
    public final ColorfulRingProgressView firstProgress;
    public final ColorfulRingProgressView secondProgress;
    /**
     * Keeps the stub found at bind time; because the field is final, it still points at the stub
     * object after the stub has been inflated and replaced in the hierarchy.
     */
    public final ViewStub stubView;

    /**
     * Takes the root plus thirty-two views in the exact order bind looks them up; fourteen
     * AppCompatTextView parameters sit side by side, from labelTwo2 to labelFifteen2, so a swapped
     * pair would compile and bind a label to the wrong field.
     */
    private QuizStatusShareBinding(ConstraintLayout rootView, ConstraintLayout firstLayout1, Guideline topGuideline1, ColorfulRingProgressView firstProgress2, ColorfulRingProgressView secondProgress2, ConstraintLayout firstLayout2, ConstraintLayout secondLayout2, ConstraintLayout thirdLayout2, ConstraintLayout fourthLayout2, ConstraintLayout fifthLayout2, ConstraintLayout sixthLayout2, AppCompatTextView labelOne2, ConstraintLayout seventhLayout2, Guideline guidelineOne2, Guideline guidelineTwo2, Guideline guidelineThree2, AppCompatImageView iconImage2, LinearLayoutCompat listLayout2, AppCompatTextView labelTwo2, AppCompatTextView labelThree2, AppCompatTextView labelFour2, AppCompatTextView labelFive2, AppCompatTextView labelSix2, AppCompatTextView labelSeven2, AppCompatTextView labelEight2, AppCompatTextView labelNine2, AppCompatTextView labelTen2, AppCompatTextView labelEleven2, AppCompatTextView labelTwelve2, AppCompatTextView labelThirteen2, AppCompatTextView labelFourteen2, AppCompatTextView labelFifteen2, ViewStub stubView2) {
        this.rootView = rootView;
        // The parameter firstLayout1 carries the headerLayout view, while the firstLayout field is
        // filled from the later firstLayout2 parameter.
        this.headerLayout = firstLayout1;
        this.topGuideline = topGuideline1;
        this.firstProgress = firstProgress2;
        this.secondProgress = secondProgress2;
        this.firstLayout = firstLayout2;
        this.secondLayout = secondLayout2;
        this.thirdLayout = thirdLayout2;
        this.fourthLayout = fourthLayout2;
        this.fifthLayout = fifthLayout2;
        this.sixthLayout = sixthLayout2;
        // labelOne2 arrives among the layout parameters rather than with the other labels,
        // matching the point in bind where it is found.
        this.labelOne = labelOne2;
        this.seventhLayout = seventhLayout2;
        this.guidelineOne = guidelineOne2;
        this.guidelineTwo = guidelineTwo2;
        this.guidelineThree = guidelineThree2;
        this.iconImage = iconImage2;
        this.listLayout = listLayout2;
        this.labelTwo = labelTwo2;
        this.labelThree = labelThree2;
        this.labelFour = labelFour2;
        this.labelFive = labelFive2;
        this.labelSix = labelSix2;
        this.labelSeven = labelSeven2;
        this.labelEight = labelEight2;
        this.labelNine = labelNine2;
        this.labelTen = labelTen2;
        this.labelEleven = labelEleven2;
        this.labelTwelve = labelTwelve2;
        this.labelThirteen = labelThirteen2;
        this.labelFourteen = labelFourteen2;
        this.labelFifteen = labelFifteen2;
        this.stubView = stubView2;
    }

    /**
     * Returns the root passed to bind, which is known to be a ConstraintLayout because bind casts
     * it before constructing this object.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the caller must add the returned root to
     * a view hierarchy.
     */
    public static QuizStatusShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, using parent only for layout parameters, then adds the
     * root by hand when attachToParent is true; parent must then be non-null, since addView is
     * called on it.
     */
    public static QuizStatusShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quiz_status_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup searches the whole subtree of rootView2, so the IDs may sit at any depth; the
     * root cast happens only after all thirty-two lookups succeed, so missing views are reported
     * before a wrongly typed root.
     */
    public static QuizStatusShareBinding bind(View rootView2) {
        // Starts as fifthLayout because that check, unlike every other one here, has no else
        // branch; a null fifthLayout keeps this value and falls straight through to the throw.
        int id = R.id.fifthLayout;
        // headerLayout is the outermost check, so when it is absent nothing else is looked up at
        // all.
        ConstraintLayout firstLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.headerLayout);
        if (firstLayout2 != null) {
            Guideline guideline = (Guideline) rootView2.findViewById(R.id.topGuideline);
            if (guideline != null) {
                // A view of another class under this ID throws ClassCastException instead of
                // reaching the missing-view branch.
                ColorfulRingProgressView colorfulRingProgressView = (ColorfulRingProgressView) rootView2.findViewById(R.id.firstProgress);
                if (colorfulRingProgressView != null) {
                    ColorfulRingProgressView secondProgress2 = (ColorfulRingProgressView) rootView2.findViewById(R.id.secondProgress);
                    if (secondProgress2 != null) {
                        // Named firstLayout3 locally because firstLayout2 already holds the
                        // headerLayout view; this one becomes the firstLayout field.
                        ConstraintLayout firstLayout3 = (ConstraintLayout) rootView2.findViewById(R.id.firstLayout);
                        if (firstLayout3 != null) {
                            ConstraintLayout secondLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.secondLayout);
                            if (secondLayout2 != null) {
                                ConstraintLayout thirdLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.thirdLayout);
                                if (thirdLayout2 != null) {
                                    ConstraintLayout fourthLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.fourthLayout);
                                    if (fourthLayout2 != null) {
                                        ConstraintLayout fifthLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.fifthLayout);
                                        if (fifthLayout2 != null) {
                                            ConstraintLayout sixthLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.sixthLayout);
                                            if (sixthLayout2 != null) {
                                                // labelOne is checked before seventhLayout and the
                                                // guidelines, so when labelOne and seventhLayout are
                                                // both absent, the message names labelOne.
                                                AppCompatTextView labelOne2 = (AppCompatTextView) rootView2.findViewById(R.id.labelOne);
                                                if (labelOne2 != null) {
                                                    ConstraintLayout seventhLayout2 = (ConstraintLayout) rootView2.findViewById(R.id.seventhLayout);
                                                    if (seventhLayout2 != null) {
                                                        // The three guidelines are checked in the order one,
                                                        // two, three, after all seven layouts.
                                                        Guideline guideline2 = (Guideline) rootView2.findViewById(R.id.guidelineOne);
                                                        if (guideline2 != null) {
                                                            Guideline guideline3 = (Guideline) rootView2.findViewById(R.id.guidelineTwo);
                                                            if (guideline3 != null) {
                                                                Guideline guideline4 = (Guideline) rootView2.findViewById(R.id.guidelineThree);
                                                                if (guideline4 != null) {
                                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) rootView2.findViewById(R.id.iconImage);
                                                                    if (appCompatImageView != null) {
                                                                        // The layout must use LinearLayoutCompat under
                                                                        // listLayout; a plain LinearLayout is a different
                                                                        // class and would fail this cast.
                                                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView2.findViewById(R.id.listLayout);
                                                                        if (linearLayoutCompat != null) {
                                                                            // From here labels two through fifteen are checked
                                                                            // in numeric order, each one nested a level deeper
                                                                            // than the last.
                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) rootView2.findViewById(R.id.labelTwo);
                                                                            if (appCompatTextView != null) {
                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView2.findViewById(R.id.labelThree);
                                                                                if (appCompatTextView2 != null) {
                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView2.findViewById(R.id.labelFour);
                                                                                    if (appCompatTextView3 != null) {
                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) rootView2.findViewById(R.id.labelFive);
                                                                                        if (appCompatTextView4 != null) {
                                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) rootView2.findViewById(R.id.labelSix);
                                                                                            if (appCompatTextView5 != null) {
                                                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) rootView2.findViewById(R.id.labelSeven);
                                                                                                if (appCompatTextView6 != null) {
                                                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) rootView2.findViewById(R.id.labelEight);
                                                                                                    if (appCompatTextView7 != null) {
                                                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) rootView2.findViewById(R.id.labelNine);
                                                                                                        if (appCompatTextView8 != null) {
                                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) rootView2.findViewById(R.id.labelTen);
                                                                                                            if (appCompatTextView9 != null) {
                                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) rootView2.findViewById(R.id.labelEleven);
                                                                                                                if (appCompatTextView10 != null) {
                                                                                                                    AppCompatTextView appCompatTextView11 = (AppCompatTextView) rootView2.findViewById(R.id.labelTwelve);
                                                                                                                    if (appCompatTextView11 != null) {
                                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) rootView2.findViewById(R.id.labelThirteen);
                                                                                                                        if (appCompatTextView12 != null) {
                                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) rootView2.findViewById(R.id.labelFourteen);
                                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) rootView2.findViewById(R.id.labelFifteen);
                                                                                                                                if (appCompatTextView14 != null) {
                                                                                                                                    // bind expects the stub still in place, because an
                                                                                                                                    // inflated ViewStub is removed from its parent and
                                                                                                                                    // this lookup would then return null or a view of
                                                                                                                                    // another type.
                                                                                                                                    ViewStub viewStub = (ViewStub) rootView2.findViewById(R.id.stubView);
                                                                                                                                    if (viewStub != null) {
                                                                                                                                        // Argument order mirrors lookup order: the
                                                                                                                                        // headerLayout view (firstLayout2) goes second and
                                                                                                                                        // the firstLayout view (firstLayout3) goes sixth.
                                                                                                                                        return new QuizStatusShareBinding((ConstraintLayout) rootView2, firstLayout2, guideline, colorfulRingProgressView, secondProgress2, firstLayout3, secondLayout2, thirdLayout2, fourthLayout2, fifthLayout2, sixthLayout2, labelOne2, seventhLayout2, guideline2, guideline3, guideline4, appCompatImageView, linearLayoutCompat, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, viewStub);
                                                                                                                                    }
                                                                                                                                    // Reached only when stubView is null after all
                                                                                                                                    // thirty-one earlier lookups succeeded.
                                                                                                                                    id = R.id.stubView;
                                                                                                                                } else {
                                                                                                                                    id = R.id.labelFifteen;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.labelFourteen;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.labelThirteen;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.labelTwelve;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.labelEleven;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.labelTen;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.labelNine;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.labelEight;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.labelSeven;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.labelSix;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.labelFive;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.labelFour;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.labelThree;
                                                                                }
                                                                            } else {
                                                                                id = R.id.labelTwo;
                                                                            }
                                                                        } else {
                                                                            id = R.id.listLayout;
                                                                        }
                                                                    } else {
                                                                        id = R.id.iconImage;
                                                                    }
                                                                } else {
                                                                    id = R.id.guidelineThree;
                                                                }
                                                            } else {
                                                                id = R.id.guidelineTwo;
                                                            }
                                                        } else {
                                                            id = R.id.guidelineOne;
                                                        }
                                                    } else {
                                                        id = R.id.seventhLayout;
                                                    }
                                                } else {
                                                    // Reached when labelOne is null, even though every
                                                    // layout up to sixthLayout was found.
                                                    id = R.id.labelOne;
                                                }
                                            } else {
                                                // Reached when sixthLayout is null; a null
                                                // fifthLayout has no branch of its own and relies on
                                                // the initial value of id.
                                                id = R.id.sixthLayout;
                                            }
                                        }
                                    } else {
                                        id = R.id.fourthLayout;
                                    }
                                } else {
                                    id = R.id.thirdLayout;
                                }
                            } else {
                                id = R.id.secondLayout;
                            }
                        } else {
                            id = R.id.firstLayout;
                        }
                    } else {
                        id = R.id.secondProgress;
                    }
                } else {
                    id = R.id.firstProgress;
                }
            } else {
                id = R.id.topGuideline;
            }
        } else {
            // Reached when headerLayout is null, the only case in which no other ID is looked up.
            id = R.id.headerLayout;
        }
        // Example: with labelSeven missing, labels two to six are found, id becomes
        // R.id.labelSeven, and the message ends with that ID's resource name in package:id/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
