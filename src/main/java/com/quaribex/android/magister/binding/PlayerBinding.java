/*
 * Binds the player screen's views: a cover image and an ExoPlayer PlayerView inside a
 * ConstraintLayout root. inflate, with or without a parent, creates the layout and passes it to
 * bind. bind finds both children and throws a NullPointerException naming the first ID not found.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.quaribex.android.magister.R;

/**
 * A light abstraction for the [R.layout.activity_player] layout.
 */
public final class PlayerBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final PlayerView playerView;

    /**
     * The same object as getRoot(), because bind takes it from the root view instead of looking it
     * up by ID.
     */
    @NonNull
    public final ConstraintLayout container;

    private PlayerBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView coverImage,
            @NonNull PlayerView playerView,
            @NonNull ConstraintLayout container
    ) {
        this.root = root;
        this.coverImage = coverImage;
        this.playerView = playerView;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Both children are looked up before the root is cast, so a missing child is reported ahead of
     * a wrong root type.
     */
    @NonNull
    public static PlayerBinding bind(@NonNull View view) {
        final int coverImageId = R.id.player_cover_image;
        final AppCompatImageView coverImage = view.findViewById(coverImageId);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(coverImageId));
        }

        final int playerViewId = R.id.player_player_view;
        final PlayerView playerView = view.findViewById(playerViewId);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(playerViewId));
        }

        final ConstraintLayout container = (ConstraintLayout) view;

        return new PlayerBinding(
                (ConstraintLayout) view,
                coverImage,
                playerView,
                container
        );
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view itself when asked; parent must be
     * non-null whenever attachToParent is true.
     */
    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_player, parent, false);

        if (attachToParent) parent.addView(view);

        return bind(view);
    }
}
