/*
 * Binds the recycler_item layout: a RecyclerView, a text view and the root ConstraintLayout, with
 * the root also exposed as contentLayout. inflate creates the tree unattached, adds it to parent
 * when asked, and passes the root to bind. bind fails with a NullPointerException naming the first
 * missing id.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaribex.android.magister.R;

public final class RecyclerItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull AppCompatTextView emptyText,
                                @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            // The recycler is looked up before emptyText and under the id itemRecycler, so if both
            // are missing the message names itemRecycler.
            id = R.id.itemRecycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Cast here, between the two lookups, so a root of the wrong type throws
            // ClassCastException before emptyText is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.emptyText;
            AppCompatTextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            return new RecyclerItemBinding((ConstraintLayout) rootView, contentLayout, emptyText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
