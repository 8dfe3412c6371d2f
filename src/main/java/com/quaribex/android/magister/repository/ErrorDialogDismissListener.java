/*
 * Handles a click on the retry button that ErrorDialogFactory adds when a retry is not flagged as
 * a re-upload. It passes the clicked dialog and the stored endpoint to the upload callback's
 * onStart, if ApiClient holds one, and then dismisses the stored dialog.
 */
package com.quaribex.android.magister.repository;

import com.quaribex.android.magister.api.ApiClient;
import com.quaribex.android.magister.api.UploadCallback;
import com.quaribex.android.magister.widgets.StyledDialog;

import kotlin.jvm.internal.Intrinsics;

final class ErrorDialogDismissListener implements StyledDialog.ButtonCallback {
    final String endpoint;
    final StyledDialog dialog;

    ErrorDialogDismissListener(String endpoint, StyledDialog dialog) {
        this.endpoint = endpoint;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(StyledDialog styledDialog) {
        // The callback is read twice, and the second value is null-checked again before use, so a
        // null from either read skips the call.
        if (ApiClient.Companion.getUploadCallback() != null) {
            UploadCallback uploadCallback = ApiClient.Companion.getUploadCallback();
            if (uploadCallback != null) {
                Intrinsics.checkNotNullExpressionValue(styledDialog, "dialog1");
                uploadCallback.onStart(styledDialog, endpoint);
            }
        }
        dialog.dismiss();
    }
}
