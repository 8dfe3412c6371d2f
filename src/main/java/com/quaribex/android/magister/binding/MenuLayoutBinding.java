/*
 * Holds references to the views of a menu layout under a ConstraintLayout root: header and body
 * sections, left and right panels, a bottom panel, a side bar, an action bar and a title.
 * Instances come only from bind, applied to a view inflated elsewhere. bind resolves each child by
 * ID, throws a NullPointerException naming the first one missing, and passes the views to the
 * private constructor. rootContainer and getRoot() both hold the view given to bind.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class MenuLayoutBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; it is the same object as rootContainer.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final LinearLayout sideBar;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final AppCompatTextView titleText;

    private MenuLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout rootContainer,
            @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel,
            @NonNull ConstraintLayout bottomPanel,
            @NonNull LinearLayout sideBar,
            @NonNull LinearLayout actionBar,
            @NonNull AppCompatTextView titleText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.rootContainer = rootContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.sideBar = sideBar;
        this.actionBar = actionBar;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in this order: header, body, left, right, bottom, side bar, action bar, title.
     * If two views are absent, only the first in that order is reported. The cast of view to
     * ConstraintLayout comes after the header and body lookups, so a root of another type throws
     * ClassCastException only once those two succeed.
     */
    @NonNull
    public static MenuLayoutBinding bind(@NonNull View view) {
        final int headerLayoutId = R.id.layout_menu_header_layout;
        final ConstraintLayout headerLayout = view.findViewById(headerLayoutId);
        if (headerLayout == null) {
            // getResourceName gives the ID's package:type/name form, so the message names the
            // absent entry.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(headerLayoutId));
        }

        final int bodyLayoutId = R.id.layout_menu_body_layout;
        final ConstraintLayout bodyLayout = view.findViewById(bodyLayoutId);
        if (bodyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(bodyLayoutId));
        }

        // The container needs no ID lookup: the root view is used directly.
        final ConstraintLayout rootContainer = (ConstraintLayout) view;

        final int leftPanelId = R.id.layout_menu_left_panel;
        final LinearLayout leftPanel = view.findViewById(leftPanelId);
        if (leftPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(leftPanelId));
        }

        final int rightPanelId = R.id.layout_menu_right_panel;
        final LinearLayout rightPanel = view.findViewById(rightPanelId);
        if (rightPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rightPanelId));
        }

        final int bottomPanelId = R.id.layout_menu_bottom_panel;
        final ConstraintLayout bottomPanel = view.findViewById(bottomPanelId);
        if (bottomPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(bottomPanelId));
        }

        final int sideBarId = R.id.layout_menu_side_bar;
        final LinearLayout sideBar = view.findViewById(sideBarId);
        if (sideBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sideBarId));
        }

        final int actionBarId = R.id.layout_menu_action_bar;
        final LinearLayout actionBar = view.findViewById(actionBarId);
        if (actionBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(actionBarId));
        }

        final int titleTextId = R.id.layout_menu_title_text;
        final AppCompatTextView titleText = view.findViewById(titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleTextId));
        }

        // root and rootContainer both receive the cast view.
        return new MenuLayoutBinding(
                (ConstraintLayout) view,
                headerLayout,
                bodyLayout,
                rootContainer,
                leftPanel,
                rightPanel,
                bottomPanel,
                sideBar,
                actionBar,
                titleText
        );
    }
}
