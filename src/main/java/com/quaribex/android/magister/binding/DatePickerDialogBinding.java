/*
 * Maps four views under a ConstraintLayout root to typed fields: a button, a DatePicker and two
 * text views. bind checks each id in turn and throws a NullPointerException naming the first id
 * not found. Only then does it cast the root and build the instance, and getRoot returns that root
 * for the caller to display.
 */
package com.quaribex.android.magister.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;

public final class DatePickerDialogBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    private DatePickerDialogBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatButton confirmButton,
                                    @NonNull DatePicker datePicker,
                                    @NonNull AppCompatTextView titleText,
                                    @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static DatePickerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            id = R.id.confirmButton;
            AppCompatButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.datePicker;
            DatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            // titleText is filled from the id dateTitle, while messageText uses the id
            // messageText; renaming either id in the layout must be matched here.
            id = R.id.dateTitle;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            AppCompatTextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // The root cast happens last, so a missing child is reported before a root of the
            // wrong type would throw ClassCastException.
            return new DatePickerDialogBinding((ConstraintLayout) rootView, confirmButton, datePicker, titleText, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
