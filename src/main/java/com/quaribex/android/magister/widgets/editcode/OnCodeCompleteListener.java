/*
 * Callback that receives the finished code as a single string.
 */
package com.quaribex.android.magister.widgets.editcode;

public interface OnCodeCompleteListener {
    void onCodeComplete(String code);
}
