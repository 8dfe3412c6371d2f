/*
 * Draws a filled circle in a running or idle color with a stroked arc running clockwise from the
 * top, its sweep following progress from 0 to 100. start drives progress with a ValueAnimator over
 * durationMs, redrawing each frame, then zeroes progress and calls the end callback on finish;
 * pause, resume and reset act on that animator. Bounds come from onSizeChanged, so nothing is
 * drawn before the first layout.
 */
package com.quaribex.android.magister.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quaribex.android.magister.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A timer view that draws a filled circle with an arc showing the progress.
 */
public final class TimerProgressView extends View {
    private ValueAnimator animator;
    private float progress = 75;
    /**
     * These starting values are always overwritten in the constructor, which reads each from the
     * styled attributes with its own fallback.
     */
    private int runningColor = 7168, idleColor = 1973791, durationMs = 7168;
    private float strokeWidth;
    private float inset;
    private Function0<Unit> onTimerEnd;
    private Paint paint;
    private RectF bounds;

    public TimerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index within the TimerProgressView styleable; the TypedArray must
        // be recycled, hence the finally block.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.TimerProgressView, 0, 0
        );

        try {
            idleColor = styledAttributes.getColor(3, 1973791);
            runningColor = styledAttributes.getColor(0, 47104);
            progress = styledAttributes.getFloat(4, 75);
            // strokeWidth both sets the paint width and shrinks the drawing bounds on every side.
            strokeWidth = styledAttributes.getDimensionPixelOffset(5, 0);
            inset = styledAttributes.getDimensionPixelSize(1, 0);
            durationMs = styledAttributes.getInteger(2, 0);
        } finally {
            styledAttributes.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final Function0<Unit> getDoOnTimerEnd() {
        return onTimerEnd;
    }

    public final void setDoOnTimerEnd(Function0<Unit> onTimerEnd) {
        this.onTimerEnd = onTimerEnd;
    }

    public final void reset() {
        if (animator != null) {
            // Listeners are removed before cancel because cancelling a ValueAnimator also fires
            // onAnimationEnd, which would zero progress and call the end callback as if the timer
            // had finished.
            animator.removeAllListeners();
        }
        if (animator != null) {
            animator.cancel();
        }
        progress = 0;
        refresh();
    }

    public final void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public final void refresh() {
        invalidate();
        requestLayout();
    }

    public final void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public final void start() {
        reset();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 100f);
        valueAnimator.setDuration(durationMs);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                TimerProgressView view = TimerProgressView.this;
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Any value that is not a Float counts as 0.
                Float value = (Float) (!(animatedValue instanceof Float) ? null : animatedValue);
                setProgress(view, value != null ? value.floatValue() : 0);
                refresh();
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Progress returns to 0 before the end callback runs.
                setProgress(TimerProgressView.this, 0f);
                Function0<Unit> doOnTimerEnd = TimerProgressView.this.getDoOnTimerEnd();
                if (doOnTimerEnd != null) {
                    doOnTimerEnd.invoke();
                }
                refresh();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        valueAnimator.start();
        animator = valueAnimator;
    }

    public final void updateBounds() {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingBottom() + getPaddingTop();
        // E.g. width 200, padding 10 on each side, stroke 4: left 14, right 10 + 180 - 4 = 186,
        // keeping the stroke inside the padded area.
        bounds = new RectF(getPaddingLeft() + strokeWidth, getPaddingTop() + strokeWidth, getPaddingLeft() + (getWidth() - horizontalPadding) - strokeWidth, getPaddingTop() + (getHeight() - verticalPadding) - strokeWidth);
    }

    /**
     * Static setter used by the animator listeners to write progress without redrawing; callers
     * call refresh afterwards.
     */
    public static void setProgress(TimerProgressView view, float value) {
        view.progress = value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = bounds;
        if (rectF != null) {
            Paint paint = this.paint;
            ValueAnimator animator = this.animator;
            // Running color while the animator is active, idle color otherwise, including before
            // the first start.
            paint.setColor(animator != null && animator.isRunning() ? runningColor : idleColor);
            paint.setStyle(Paint.Style.FILL);
            // Circle radius is half the shorter side of bounds minus inset; e.g. a 172 by 120 box
            // with inset 6 gives 54.
            float min = Math.min(rectF.width(), rectF.height()) / 2 - inset;
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), min, paint);
            paint.setStyle(Paint.Style.STROKE);
            // Sweep is progress times 3.6 degrees from the top, so 25 gives 90 degrees and 100 a
            // full circle.
            canvas.drawArc(rectF, 270f, progress * 3.6f, false, paint);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateBounds();
    }
}
