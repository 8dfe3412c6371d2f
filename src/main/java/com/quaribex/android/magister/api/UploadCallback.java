package com.quaribex.android.magister.api;

import com.quaribex.android.magister.widgets.StyledDialog;

/**
 * Callbacks for one upload. onStart and onFinish both receive the dialog and a message.
 */
public interface UploadCallback {
    void onStart(StyledDialog dialog, String m);
    void onError(Exception e, int code, String m, String url, DialogType type, String key);
    void onFinish(StyledDialog dialog, String m);
}
