/*
 * Wraps one quiz-status row of item_rcv_quiz_status: bind looks up two ring progress views and six
 * text views in a fixed order, stopping at the first that is missing, and passes them positionally
 * to the private constructor. inflate creates the row unattached, optionally adds it to a parent,
 * then binds it. Because all views are required, a layout edit that drops or renames one of these
 * ids turns every bind into a NullPointerException naming that id.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaribex.android.magister.R;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

/**
 * Views of R.layout.item_rcv_quiz_status, one live-quiz history row (QuizStatusAdapter).
 */
public final class ItemRcvQuizStatusBinding {
    /**
     * rootView is private and reached through getRoot, unlike the public view fields.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ColorfulRingProgressView itemQuizStatusCircularProgressGreen;
    @NonNull
    public final ColorfulRingProgressView itemQuizStatusCircularProgressRed;
    @NonNull
    public final AppCompatTextView itemQuizStatusTxtCorrectNumber;
    @NonNull
    public final AppCompatTextView itemQuizStatusTxtDateHeader;
    @NonNull
    public final AppCompatTextView itemQuizStatusTxtIncorrectNumber;
    @NonNull
    public final AppCompatTextView itemQuizStatusTxtPercent;
    @NonNull
    public final AppCompatTextView itemQuizStatusTxtQuestionNumber;
    @NonNull
    public final AppCompatTextView itemQuizStatusTxtResult;

    /**
     * Six of the parameters share the type AppCompatTextView, so swapping two of them at the call
     * in bind still compiles. The order here must match the order in which bind passes them.
     */
    private ItemRcvQuizStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ColorfulRingProgressView itemQuizStatusCircularProgressGreen,
            @NonNull ColorfulRingProgressView itemQuizStatusCircularProgressRed,
            @NonNull AppCompatTextView itemQuizStatusTxtCorrectNumber,
            @NonNull AppCompatTextView itemQuizStatusTxtDateHeader,
            @NonNull AppCompatTextView itemQuizStatusTxtIncorrectNumber,
            @NonNull AppCompatTextView itemQuizStatusTxtPercent,
            @NonNull AppCompatTextView itemQuizStatusTxtQuestionNumber,
            @NonNull AppCompatTextView itemQuizStatusTxtResult) {
        this.rootView = rootView;
        this.itemQuizStatusCircularProgressGreen = itemQuizStatusCircularProgressGreen;
        this.itemQuizStatusCircularProgressRed = itemQuizStatusCircularProgressRed;
        this.itemQuizStatusTxtCorrectNumber = itemQuizStatusTxtCorrectNumber;
        this.itemQuizStatusTxtDateHeader = itemQuizStatusTxtDateHeader;
        this.itemQuizStatusTxtIncorrectNumber = itemQuizStatusTxtIncorrectNumber;
        this.itemQuizStatusTxtPercent = itemQuizStatusTxtPercent;
        this.itemQuizStatusTxtQuestionNumber = itemQuizStatusTxtQuestionNumber;
        this.itemQuizStatusTxtResult = itemQuizStatusTxtResult;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRcvQuizStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView below is called on
        // it.
        View root = inflater.inflate(R.layout.item_rcv_quiz_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRcvQuizStatusBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the throw after the block can name whichever view
        // was not found.
        int id;
        missingId: {
            id = R.id.item_quiz_status_circular_progress_green;
            ColorfulRingProgressView green = rootView.findViewById(id);
            // A missing green ring exits at once, and later ids are then not looked up.
            if (green == null) break missingId;
            id = R.id.item_quiz_status_circular_progress_red;
            ColorfulRingProgressView red = rootView.findViewById(id);
            if (red == null) break missingId;
            id = R.id.item_quiz_status_txt_correct_number;
            AppCompatTextView correctNumber = rootView.findViewById(id);
            if (correctNumber == null) break missingId;
            id = R.id.item_quiz_status_txt_date_header;
            AppCompatTextView dateHeader = rootView.findViewById(id);
            if (dateHeader == null) break missingId;
            id = R.id.item_quiz_status_txt_incorrect_number;
            AppCompatTextView incorrectNumber = rootView.findViewById(id);
            if (incorrectNumber == null) break missingId;
            id = R.id.item_quiz_status_txt_percent;
            AppCompatTextView percent = rootView.findViewById(id);
            if (percent == null) break missingId;
            id = R.id.item_quiz_status_txt_question_number;
            AppCompatTextView questionNumber = rootView.findViewById(id);
            if (questionNumber == null) break missingId;
            id = R.id.item_quiz_status_txt_result;
            AppCompatTextView result = rootView.findViewById(id);
            if (result == null) break missingId;
            // Argument order follows the constructor: rings, then correct, date header, incorrect,
            // percent, question number and result texts.
            return new ItemRcvQuizStatusBinding((ConstraintLayout) rootView, green, red, correctNumber, dateHeader,
                    incorrectNumber, percent, questionNumber, result);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
