/*
 * Binds an ExpandableLayout root and its six required children, either by inflating the layout
 * first or by wrapping an existing View. inflate never lets the inflater attach the root; it adds
 * the root to the parent itself when asked and then delegates to bind. bind resolves each child by
 * ID in order and throws a NullPointerException naming the first one that is absent. The root is
 * stored in both rootView and expandable, so the two fields refer to the same object.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.utils.ExpandableLayout;

public final class ExpandableListBinding {
    public final ExpandableLayout expandable;
    public final AppCompatImageView image;
    public final ConstraintLayout layout;
    public final RecyclerView list;
    private final ExpandableLayout rootView;
    public final LinearLayout content;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    private ExpandableListBinding(ExpandableLayout rootView, ConstraintLayout layout, AppCompatImageView image, LinearLayout content, RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText, ExpandableLayout expandable) {
        this.rootView = rootView;
        this.layout = layout;
        this.image = image;
        this.content = content;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.expandable = expandable;
    }

    public ExpandableLayout getRootView() {
        return this.rootView;
    }

    /**
     * Passing parent with false lets the root take layout parameters from parent without being
     * attached. Attaching happens only through addView, so parent must be non-null when
     * attachToParent is true.
     */
    public static ExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558576, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is updated before each lookup, so when a lookup returns null, i names that exact view in
     * the exception message rather than an earlier one.
     */
    public static ExpandableListBinding bind(View rootView) {
        int i = 2131362745;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(2131362745);
        if (constraintLayout != null) {
            i = 2131362746;
            AppCompatImageView appCompatImageView = (AppCompatImageView) rootView.findViewById(2131362746);
            if (appCompatImageView != null) {
                i = 2131362747;
                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(2131362747);
                if (linearLayout != null) {
                    i = 2131362748;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131362748);
                    if (recyclerView != null) {
                        i = 2131362749;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(2131362749);
                        if (appCompatTextView != null) {
                            i = 2131362750;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(2131362750);
                            if (appCompatTextView2 != null) {
                                // The root itself is the expandable view. The cast fails with a
                                // ClassCastException if rootView is not an ExpandableLayout, and
                                // the same reference is then passed for both rootView and
                                // expandable.
                                ExpandableLayout expandableLayout = (ExpandableLayout) rootView;
                                return new ExpandableListBinding((ExpandableLayout) rootView, constraintLayout, appCompatImageView, linearLayout, recyclerView, appCompatTextView, appCompatTextView2, expandableLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
