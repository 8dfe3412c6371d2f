/*
 * Binds the views of a single list row, either by inflating the row layout or from a root the
 * caller supplies. inflate builds the view tree and then calls bind. bind casts the root to
 * ConstraintLayout, keeps it both as the root and as containerLayout, and then checks each child
 * ID in a fixed order. The first ID it does not find is named in a NullPointerException.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class ItemRowBinding {
    /**
     * Same object as the one getRoot returns.
     */
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout firstLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout listLayout;
    private final ConstraintLayout rootView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    /**
     * Typed only as View, so any widget class may sit under the dividerView ID.
     */
    public final View dividerView;

    private ItemRowBinding(ConstraintLayout rootView2, ConstraintLayout containerLayout2, ConstraintLayout firstLayout2, AppCompatImageView iconImage2, AppCompatTextView titleText2, AppCompatTextView valueText2, AppCompatTextView subtitleText2, LinearLayout listLayout2, View dividerView2) {
        this.rootView = rootView2;
        this.containerLayout = containerLayout2;
        this.firstLayout = firstLayout2;
        this.iconImage = iconImage2;
        this.titleText = titleText2;
        this.valueText = valueText2;
        this.subtitleText = subtitleText2;
        this.listLayout = listLayout2;
        this.dividerView = dividerView2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the row by hand when attachToParent is true; in that case parent must be non-null, since
     * addView is called on it.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding bind(View rootView2) {
        // This initial value covers the titleText check, which has no else branch of its own;
        // every other failing lookup overwrites it.
        int i = R.id.titleText;
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child could be reported.
        ConstraintLayout containerLayout2 = (ConstraintLayout) rootView2;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2.findViewById(R.id.firstLayout);
        if (constraintLayout != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) rootView2.findViewById(R.id.iconImage);
            if (appCompatImageView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) rootView2.findViewById(R.id.titleText);
                if (appCompatTextView != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView2.findViewById(R.id.valueText);
                    if (appCompatTextView2 != null) {
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView2.findViewById(R.id.subtitleText);
                        if (appCompatTextView3 != null) {
                            LinearLayout linearLayout = (LinearLayout) rootView2.findViewById(R.id.listLayout);
                            if (linearLayout != null) {
                                View findViewById = rootView2.findViewById(R.id.dividerView);
                                if (findViewById != null) {
                                    // The root is cast again for the first argument, so rootView
                                    // and containerLayout end up holding the same object.
                                    return new ItemRowBinding((ConstraintLayout) rootView2, containerLayout2, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, linearLayout, findViewById);
                                }
                                i = R.id.dividerView;
                            } else {
                                i = R.id.listLayout;
                            }
                        } else {
                            i = R.id.subtitleText;
                        }
                    } else {
                        i = R.id.valueText;
                    }
                }
            } else {
                i = R.id.iconImage;
            }
        } else {
            i = R.id.firstLayout;
        }
        // Example: with iconImage absent, i becomes R.id.iconImage and none of the later IDs are
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
