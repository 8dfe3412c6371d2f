/*
 * Input connection for EditCodeView that caps keyboard input at maxLength and commits text one
 * character at a time into the view's own Editable. Hardware digit and delete key presses become
 * commit and delete calls, and the event then also goes to the base class.
 */
package com.quaribex.android.magister.widgets.editcode;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

class CodeInputConnection extends BaseInputConnection {

    private int maxLength;
    /**
     * Taken from the view once at construction and returned by getEditable, so base-class edits
     * land in the view's buffer.
     */
    private Editable editable;

    CodeInputConnection(View view, boolean fullEditor, int maxLength) {
        super(view, fullEditor);
        EditCodeView targetView = (EditCodeView) view;
        this.maxLength = maxLength;
        editable = targetView.getEditable();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {

        // Rejects the whole commit when the total would exceed maxLength, otherwise keeps only the
        // first character: with maxLength 4 and "123" entered, "45" is refused and "4" is
        // committed.
        if (editable.length() + text.length() > maxLength) {
            return false;
        }else{
            return super.commitText(text.subSequence(0, Math.min(1, text.length())), newCursorPosition);
        }
    }

    @Override
    public boolean finishComposingText() {
        return super.finishComposingText();
    }

    @Override
    public Editable getEditable() {
        return editable;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9) {
                char unicodeChar = event.getKeyCharacterMap().getNumber(event.getKeyCode());
                commitText(String.valueOf(unicodeChar), 1);
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                deleteSurroundingText(1, 0);
            }
        }
        return super.sendKeyEvent(event);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return super.setComposingRegion(start, end);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        if (text.length() > maxLength){
            text = text.subSequence(0, maxLength);
        }
        return super.setComposingText(text, newCursorPosition);
    }
}
