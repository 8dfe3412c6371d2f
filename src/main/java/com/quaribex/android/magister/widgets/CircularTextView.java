/*
 * Draws the view's text along a near-full circle inset by the padding, in white with a fixed font,
 * size and letter spacing. This replaces normal TextView drawing, since onDraw never calls the
 * superclass. The path and paint are rebuilt on every draw from the current measured size.
 */
package com.quaribex.android.magister.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.quaribex.android.magister.R;

public class CircularTextView extends AppCompatTextView {
    private Path arcPath;
    private Paint textPaint;

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //build the circular path the text follows
        arcPath = new Path();
        // The bounds are the measured size minus padding, so the circle follows layout and becomes
        // an oval when the padded box isn't square.
        RectF validatedRectF = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth()-getPaddingRight(), getMeasuredHeight()-getPaddingBottom());
        // Android angles run clockwise from three o'clock, so the arc starts at the top and sweeps
        // 359 degrees counterclockwise.
        arcPath.addArc(validatedRectF, -90,  -359);

        //prepare to draw text
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        Typeface typeFace=ResourcesCompat.getFont(getContext(),R.font.poppins_regular);
        textPaint.setTypeface(typeFace);
        textPaint.setLetterSpacing(0.05f);
        textPaint.setTextSize(getResources().getDimension(R.dimen.medium_text_size));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawTextOnPath(getText().toString(), arcPath, 0, 0, textPaint);
    }
}
