// Stands for com.timqi:sectorprogressview's ColorfulRingProgressView (not served here): a ring
// filled to a percent, its arc running from a start colour to an end colour. Only the members the
// app calls: percent, fgColorStart, fgColorEnd.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {
    private float percent = 75f;
    private int fgColorStart = Color.parseColor("#ffe400");
    private int fgColorEnd = Color.parseColor("#ff4800");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ColorfulRingProgressView(Context context) {
        super(context);
    }

    /**
     * The attributes go only to View, here and in the three-argument constructor, so a percent or
     * colours set in XML are ignored, unlike the library's view, which reads them from its
     * styleable attributes.
     */
    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    public int getFgColorStart() {
        return fgColorStart;
    }

    public void setFgColorStart(int color) {
        this.fgColorStart = color;
        invalidate();
    }

    public int getFgColorEnd() {
        return fgColorEnd;
    }

    public void setFgColorEnd(int color) {
        this.fgColorEnd = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(null);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setShader(new LinearGradient(oval.left, oval.top, oval.left, oval.bottom, fgColorStart, fgColorEnd, Shader.TileMode.MIRROR));
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, paint);
    }
}
