/*
 * Keeps the digits in one Editable that serves as both model and notifier: key presses edit it, a
 * TextWatcher spanned over it redraws the view and reports each new code, and onDraw paints one
 * underlined slot per position from its contents. Digits past the fifth are swallowed, and
 * clearCode passes through the same watcher.
 */
package com.quaribex.android.magister.widgets.editcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Entry for a numeric verification code of a fixed length, one digit per slot. Digits come from
 * the soft keyboard through CodeInputConnection or from key events; every change of the code is
 * reported to the watcher (OnCodeCompleteListener) and then to the listener (OnCodeChangedListener).
 */
public class EditCodeView extends View {
    private static final int CODE_LENGTH = 5;

    private final Editable editable = Editable.Factory.getInstance().newEditable("");
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCodeChangedListener codeChangedListener;
    private OnCodeCompleteListener codeCompleteListener;

    public EditCodeView(Context context) {
        this(context, null);
    }

    public EditCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // The Editable notifies TextWatcher spans of its changes; an inclusive-inclusive span from
        // 0 to 0 grows with each inserted digit, so it keeps covering the whole text.
        editable.setSpan(new CodeWatcher(), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public Editable getEditable() {
        return editable;
    }

    public String getCode() {
        return editable.toString();
    }

    /**
     * Both listeners then receive an empty code and the slots redraw empty.
     */
    public void clearCode() {
        editable.clear();
    }

    public void setEditCodeListener(OnCodeChangedListener listener) {
        this.codeChangedListener = listener;
    }

    public void setEditCodeWatcher(OnCodeCompleteListener listener) {
        this.codeCompleteListener = listener;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new CodeInputConnection(this, true, CODE_LENGTH);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so KEYCODE_7 yields '7'. A sixth digit is consumed
            // and dropped, so it never reaches other handlers.
            if (editable.length() < CODE_LENGTH) editable.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // On an empty code the key is still consumed.
            if (editable.length() > 0) editable.delete(editable.length() - 1, editable.length());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, DOWN included, is what makes the UP arrive here, where
        // focus is taken and the keyboard shown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(this, 0);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At 500 px wide each slot is 100: the first underline runs from 15 to 85 and its digit
        // centers at 50.
        float slot = (float) getWidth() / CODE_LENGTH;
        // ascent is negative, so this offset moves the baseline down to center the glyphs
        // vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float left = i * slot;
            // Lifted by one stroke width so the stroke, centered on its y, stays inside the view.
            canvas.drawLine(left + slot * 0.15f, getHeight() - linePaint.getStrokeWidth(),
                    left + slot * 0.85f, getHeight() - linePaint.getStrokeWidth(), linePaint);
            if (i < editable.length()) {
                canvas.drawText(String.valueOf(editable.charAt(i)), left + slot / 2f, baseline, textPaint);
            }
        }
    }

    private final class CodeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the cursor after the last digit.
            Selection.setSelection(s, s.length());
            invalidate();
            String code = s.toString();
            // Called for every change, partial and empty codes included, with the watcher first.
            if (codeCompleteListener != null) codeCompleteListener.onCodeComplete(code);
            if (codeChangedListener != null) codeChangedListener.onCodeChanged(code);
        }
    }
}
