/*
 * Dialog showing the loading layout in the custom style; back-press cancelling follows the flag,
 * but outside touches never dismiss it.
 */
package com.quaribex.android.magister.widgets;

import android.app.Activity;
import android.app.Dialog;

import com.quaribex.android.magister.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity context, boolean isCancelable) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.layout_dialog_loading);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(false);
    }
}
