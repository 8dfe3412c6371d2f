/*
 * Builds the modal error dialog for an API failure: createErrorDialog maps a DialogType to a
 * title, a message and two flags (retry button offered, retry marked as re-upload), and
 * buildDialog then assembles the StyledDialog from them. Labels and texts are string resources
 * read through the App singleton's application context, so an App instance must exist before any
 * call or a null check throws. The retry button gets ErrorDialogConfirmListener or
 * ErrorDialogDismissListener, which call the upload callback's onStart. The cancel button gets
 * ErrorDialogSecondaryListener, which calls onFinish, and each listener dismisses the dialog it
 * was built with.
 */
package com.quaribex.android.magister.repository;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.quaribex.android.magister.App;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.api.DialogType;
import com.quaribex.android.magister.widgets.StyledDialog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogFactory {
    /**
     * Assembles the dialog from the values chosen by createErrorDialog. uploadUrl goes into every
     * button listener so that the upload callback receives the endpoint. The retry button is added
     * only when showConfirmButton is set, and dismissWillCauseReUpload only picks which listener
     * class it gets.
     */
    private final StyledDialog buildDialog(Activity activity, String title, String message, boolean showConfirmButton, boolean showDismissButton, boolean dismissWillCauseReUpload, String uploadUrl) {
        Context applicationContext;
        Context applicationContext2;
        StyledDialog dialog = StyledDialog.create(activity, 2);
        // The dialog is made non-cancelable so that it is left through its buttons, and each
        // button's listener dismisses it.
        dialog.setCancelable(false);
        dialog.setTitleText(title);
        dialog.setMessage(message);
        String cancelText = null;
        if (showConfirmButton) {
            Application companion = App.Companion.getInstance();
            // Both branches use the same rerun label and differ only in the listener.
            // CONNECTION_DIALOG, the only re-upload case, gets ErrorDialogConfirmListener, while
            // SOCKET_TIMEOUT_DIALOG, for example, gets ErrorDialogDismissListener.
            if (dismissWillCauseReUpload) {
                // If the App instance or its context is missing, the label stays null and
                // checkNotNull on the next line throws rather than adding an unlabelled button.
                String retryText = (companion == null || (applicationContext = companion.getApplicationContext()) == null) ? null : applicationContext.getString(R.string.rerun);
                Intrinsics.checkNotNull(retryText);
                dialog.setSecondButton(retryText, new ErrorDialogConfirmListener(uploadUrl, dialog));
            } else {
                String retryText = (companion == null || (applicationContext2 = companion.getApplicationContext()) == null) ? null : applicationContext2.getString(R.string.rerun);
                Intrinsics.checkNotNull(retryText);
                dialog.setSecondButton(retryText, new ErrorDialogDismissListener(uploadUrl, dialog));
            }
        }
        // The cancel label starts as null, so a missing App instance or context makes the check
        // below throw.
        if (showDismissButton) {
            Application companion2 = App.Companion.getInstance();
            if (companion2 != null) {
                Context applicationContext3 = companion2.getApplicationContext();
                if (applicationContext3 != null) {
                    cancelText = applicationContext3.getString(R.string.cancel);
                }
            }
            Intrinsics.checkNotNull(cancelText);
            dialog.setFirstButton(cancelText, new ErrorDialogSecondaryListener(uploadUrl, dialog));
        }
        // Throws if StyledDialog.create returned null rather than handing back a null dialog.
        Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
        return dialog;
    }

    /**
     * Types with fixed texts ignore errorMessage, while SERVER_PROBLEM, LOGIC_PROBLEM,
     * CLIENT_PROBLEM and USER_LIMITED show it as the message. For example, CONNECTION_DIALOG
     * yields the is_internet_on title, the user_is_offline text, showConfirm true and reUpload
     * true, so buildDialog attaches ErrorDialogConfirmListener to the retry button.
     */
    public final StyledDialog createErrorDialog(Activity activity, DialogType type, String endpoint, String errorMessage) {
        String title;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Shared by the case branches that fetch a context. It stays null when App has no
        // instance, so checkNotNull throws before getString is reached.
        Context applicationContext = null;
        Context applicationContext2;
        Context applicationContext3;
        Context applicationContext4;
        Context applicationContext5;
        Context applicationContext6;
        // The defaults are no retry button and no re-upload. Only CONNECTION_DIALOG sets reUpload,
        // and the connection, timeout, server, unknown and NONE cases set showConfirm.
        boolean reUpload = false;
        boolean showConfirm = false;
        String message = null;
        switch (type) {
            case CONNECTION_DIALOG:
                Application companion = App.Companion.getInstance();
                if (companion != null) {
                    applicationContext = companion.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.is_internet_on);
                // The string is only a label for the error raised if getString returned null.
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio…(R.string.is_internet_on)");
                Application companion2 = App.Companion.getInstance();
                message = (companion2 == null || (applicationContext2 = companion2.getApplicationContext()) == null) ? null : applicationContext2.getString(R.string.user_is_offline);
                Intrinsics.checkNotNull(message);
                Intrinsics.checkNotNullExpressionValue(message, "App.instance?.applicatio…string.user_is_offline)!!");
                showConfirm = true;
                reUpload = true;
                break;
            case SOCKET_TIMEOUT_DIALOG:
                Application companion3 = App.Companion.getInstance();
                if (companion3 != null) {
                    applicationContext = companion3.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.error_connection);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio….string.error_connection)");
                Application companion4 = App.Companion.getInstance();
                message = (companion4 == null || (applicationContext3 = companion4.getApplicationContext()) == null) ? null : applicationContext3.getString(R.string.socket_timeout);
                Intrinsics.checkNotNull(message);
                Intrinsics.checkNotNullExpressionValue(message, "App.instance?.applicatio….string.socket_timeout)!!");
                showConfirm = true;
                // A retry is offered but reUpload stays false, so the retry button uses
                // ErrorDialogDismissListener.
                break;
            case SERVER_PROBLEM_DIALOG:
                Application companion5 = App.Companion.getInstance();
                if (companion5 != null) {
                    applicationContext = companion5.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.problem);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio…tString(R.string.problem)");
                showConfirm = true;
                // Shows the caller's errorMessage under the generic problem title, with a retry
                // button.
                message = errorMessage;
                break;
            case LOGIC_PROBLEM_DIALOG:
                Application companion6 = App.Companion.getInstance();
                // This is the only case titled client_problem, and it sets no retry flag, so the
                // dialog has just the cancel button.
                title = (companion6 == null || (applicationContext4 = companion6.getApplicationContext()) == null) ? null : applicationContext4.getString(R.string.client_problem);
                Intrinsics.checkNotNull(title);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio….string.client_problem)!!");
                message = errorMessage;
                break;
            // Neither this case nor USER_LIMITED_DIALOG sets showConfirm, so both show the
            // caller's message with only the cancel button.
            case CLIENT_PROBLEM_DIALOG:
                Application companion7 = App.Companion.getInstance();
                if (companion7 != null) {
                    applicationContext = companion7.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.problem);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio…tString(R.string.problem)");
                message = errorMessage;
                break;
            case USER_LIMITED_DIALOG:
                Application companion8 = App.Companion.getInstance();
                if (companion8 != null) {
                    applicationContext = companion8.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.error);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio…getString(R.string.error)");
                message = errorMessage;
                break;
            case UNKNOWN_PROBLEM_DIALOG:
                Application companion9 = App.Companion.getInstance();
                if (companion9 != null) {
                    applicationContext = companion9.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.problem);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio…tString(R.string.problem)");
                Application companion10 = App.Companion.getInstance();
                message = (companion10 == null || (applicationContext5 = companion10.getApplicationContext()) == null) ? null : applicationContext5.getString(R.string.unknown_problem);
                Intrinsics.checkNotNull(message);
                Intrinsics.checkNotNullExpressionValue(message, "App.instance?.applicatio…string.unknown_problem)!!");
                showConfirm = true;
                break;
            // NONE produces the same title, message and buttons as UNKNOWN_PROBLEM_DIALOG.
            case NONE:
                Application companion11 = App.Companion.getInstance();
                if (companion11 != null) {
                    applicationContext = companion11.getApplicationContext();
                }
                Intrinsics.checkNotNull(applicationContext);
                title = applicationContext.getString(R.string.problem);
                Intrinsics.checkNotNullExpressionValue(title, "App.instance?.applicatio…tString(R.string.problem)");
                Application companion12 = App.Companion.getInstance();
                message = (companion12 == null || (applicationContext6 = companion12.getApplicationContext()) == null) ? null : applicationContext6.getString(R.string.unknown_problem);
                Intrinsics.checkNotNull(message);
                Intrinsics.checkNotNullExpressionValue(message, "App.instance?.applicatio…string.unknown_problem)!!");
                showConfirm = true;
                break;
            // Reached only by a DialogType constant that has no case above; it throws instead of
            // building a dialog without a title.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The dismiss button is shown for every dialog type.
        return buildDialog(activity, title, message, showConfirm, true, reUpload, endpoint);
    }
}
