/*
 * Handles the cancel button that ErrorDialogFactory adds to every error dialog. It passes the
 * clicked dialog and the stored endpoint to the upload callback's onFinish, if ApiClient holds
 * one, and then dismisses the stored dialog.
 */
package com.quaribex.android.magister.repository;

import com.quaribex.android.magister.api.ApiClient;
import com.quaribex.android.magister.api.UploadCallback;
import com.quaribex.android.magister.widgets.StyledDialog;

import kotlin.jvm.internal.Intrinsics;

final class ErrorDialogSecondaryListener implements StyledDialog.ButtonCallback {
    final String endpoint;
    final StyledDialog dialog;

    ErrorDialogSecondaryListener(String endpoint, StyledDialog dialog) {
        this.endpoint = endpoint;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(StyledDialog styledDialog) {
        if (ApiClient.Companion.getUploadCallback() != null) {
            UploadCallback uploadCallback = ApiClient.Companion.getUploadCallback();
            if (uploadCallback != null) {
                Intrinsics.checkNotNullExpressionValue(styledDialog, "dialog12");
                // Calls onFinish where the retry listeners call onStart, so the callback receives
                // cancel clicks through a separate method.
                uploadCallback.onFinish(styledDialog, endpoint);
            }
        }
        dialog.dismiss();
    }
}
