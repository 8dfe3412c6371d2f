/*
 * Holds direct references to the views of the activity_edit_code layout so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and hands its root to bind.
 * bind finds each of eleven child views by ID, stops at the first one that is absent and throws,
 * and otherwise passes all of them to the private constructor. Every field is final and set once,
 * so an instance stays tied to the one view tree it was bound to.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.widgets.editcode.EditCodeView;

public final class EditCodeBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is kept private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final EditCodeView codeView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView counterText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final View separator;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * is non-null; the constructor itself does no checks.
     */
    private EditCodeBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView,
                            @NonNull AppBarLayout appBarLayout,
                            @NonNull AppCompatButton actionButton, @NonNull EditCodeView codeView,
                            @NonNull AppCompatImageView logoImage,
                            @NonNull AppCompatTextView titleText,
                            @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView hintText,
                            @NonNull AppCompatTextView counterText, @NonNull AppCompatTextView errorText,
                            @NonNull View separator) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.appBarLayout = appBarLayout;
        this.actionButton = actionButton;
        this.codeView = codeView;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.counterText = counterText;
        this.errorText = errorText;
        this.separator = separator;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root element are not
     * turned into LayoutParams until the view is added to a parent.
     */
    @NonNull
    public static EditCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's
        // LayoutParams for that parent type, and the explicit addView below then attaches it. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_edit_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditCodeBinding bind(@NonNull View rootView) {
        // Looks up each required child in order and reports the first one that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return. Because id is
        // reassigned just before every lookup, it still holds the ID that failed. For example, if
        // editCode_CodeView is absent, the first three lookups succeed, id becomes
        // editCode_CodeView, and the exception names that ID.
        missingId: {
            id = R.id.editCode_ScrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.editCode_AppBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.editCode_ActionButton;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.editCode_CodeView;
            EditCodeView codeView = rootView.findViewById(id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.editCode_LogoImage;
            AppCompatImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.editCode_TitleText;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.editCode_MessageText;
            AppCompatTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.editCode_HintText;
            AppCompatTextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.editCode_CounterText;
            AppCompatTextView counterText = rootView.findViewById(id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.editCode_ErrorText;
            AppCompatTextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.editCode_Separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a ConstraintLayout. Any other type
            // raises ClassCastException, but only after all eleven children have been found.
            return new EditCodeBinding((ConstraintLayout) rootView, scrollView, appBarLayout, actionButton,
                    codeView, logoImage, titleText, messageText, hintText, counterText, errorText, separator);
        }
        // getResourceName returns a name of the form package:id/entryName, which keeps the message
        // readable. This runs only when a child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
