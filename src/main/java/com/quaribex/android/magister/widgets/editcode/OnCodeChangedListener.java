/*
 * Callback that receives the code as a string when it changes.
 */
package com.quaribex.android.magister.widgets.editcode;

public interface OnCodeChangedListener {
    void onCodeChanged(String code);
}
