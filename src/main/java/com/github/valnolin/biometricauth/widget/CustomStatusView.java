/*
 * Draws an animated status indicator whose look depends on the AuthState in status: a spinning arc
 * that grows and shrinks while loading, a circle traced in the success color and then a check
 * mark, or a circle and two cross strokes in the failure color. showLoading only sets the state,
 * and onDraw keeps that animation going by invalidating itself each frame. showSuccess clears
 * every path and progress value, then runs circleAnimator and a check animator one after the
 * other. The animators only write the shared progress fields and request redraws, while onDraw
 * turns those fractions into partial path segments; when the sequence ends or is cancelled the
 * AnimEndListener is notified.
 */
package com.github.valnolin.biometricauth.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.effects.AuthState;

import com.velledor.terminal.R;

public class CustomStatusView extends View implements Animator.AnimatorListener {

    /**
     * Loading-arc state in degrees, changed on every loading frame in onDraw; startAngle equal to
     * endAngle marks the phase where the arc grows.
     */
    public int startAngle = -90;
    public int endAngle = -90;
    public int sweepAngle = 120;
    public int rotation = 0;


    public int loadingColor;
    public int successColor;
    public int failureColor;
    public float strokeWidth;
    public float radius;

    public Paint paint;
    public Path circlePath, checkPath, crossPathA, crossPathB;
    // 用于展示 动画结束态的局部 path
    public Path segmentPath;

    /**
     * A single measurer is shared by every path drawn in a frame; setPath rebinds it before each
     * getSegment call.
     */
    public PathMeasure pathMeasure;
    /**
     * Fractions from 0 to 1 of each path to draw; circleProgress and checkProgress are written by
     * animators, and resetProgress sets all four back to 0.
     */
    public float circleProgress, checkProgress, crossProgressA, crossProgressB;
    /**
     * Built in initAnimator and reused by every showSuccess call, so its update listener is
     * attached there rather than per run.
     */
    public ValueAnimator circleAnimator;

    public AuthState status;
    public AnimEndListener endListener;

    public interface AnimEndListener {
        /**
         * 展示完成结果状态动画结束，比如成功动画，失败动画
         */
        void onAnimationFinished();
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors fall back to fixed ARGB values and sizes to 6 and 100 pixels when the attributes
        // are absent; the array is recycled right after reading.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomStatusView, defStyleAttr, 0);
        loadingColor = a.getColor(R.styleable.CustomStatusView_loadingColor, 0xFF3DB77E);
        successColor = a.getColor(R.styleable.CustomStatusView_successColor, 0xFF3DB77E);
        failureColor = a.getColor(R.styleable.CustomStatusView_failureColor, 0xFFFA7483);
        strokeWidth = a.getDimension(R.styleable.CustomStatusView_strokeWidth, 6);
        radius = a.getDimension(R.styleable.CustomStatusView_radius, 100);
        a.recycle();
        // initPaint has to run after the attribute reads because it copies loadingColor and
        // strokeWidth into the paint.
        initPaint();
        initPaths();
        initAnimator();

    }

    public final void initAnimator() {
        circleAnimator = ValueAnimator.ofFloat(0f, 1f);
        circleAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        circleProgress = (float) animation.getAnimatedValue();
                        invalidate();
                    }
                });

    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(loadingColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    public final void initPaths() {
        circlePath = new Path();
        pathMeasure = new PathMeasure();
        segmentPath = new Path();
        checkPath = new Path();
        crossPathB = new Path();
        crossPathA = new Path();
    }

    /**
     * Sets the state only; the invalidate triggers the first loading frame, and onDraw keeps
     * requesting frames after that.
     */
    public void showLoading() {
        setStatus(AuthState.Loading);
        invalidate();
    }


    /**
     * Leftover paths and progress are cleared before the state changes, so the success drawing
     * starts from an empty circle.
     */
    public void showSuccess() {
        resetProgress();
        setStatus(AuthState.Success);
        startSuccessAnimation();
    }

    private void setStatus(AuthState status) {
        this.status = status;
    }


    public final void resetProgress() {
        checkProgress = 0f;
        circleProgress = 0f;
        crossProgressB = 0f;
        crossProgressA = 0f;
        circlePath.reset();
        segmentPath.reset();
        crossPathB.reset();
        crossPathA.reset();
        checkPath.reset();
    }

    public final void startSuccessAnimation() {
        ValueAnimator checkAnimator = ValueAnimator.ofFloat(0f, 1f);
        checkAnimator.addUpdateListener(animation -> updateCheckProgress(animation));
        AnimatorSet animatorSet = new AnimatorSet();
        // The circle is traced fully before the check starts; setDuration on the set gives each
        // child 500 ms, so the whole run lasts about one second.
        animatorSet.play(checkAnimator).after(circleAnimator);
        animatorSet.setDuration(500);
        // The view listens for the end of the whole set and forwards it to endListener.
        animatorSet.addListener(this);
        animatorSet.start();
    }

    private void updateCheckProgress(ValueAnimator animation) {
        checkProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For non-exact specs the size is the circle's diameter plus one stroke width and the
        // padding, e.g. radius 100 and stroke 6 with no padding give 206 pixels.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = (int) (radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight());
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            height = (int) (radius * 2 + strokeWidth + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(width, height);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status == AuthState.Loading) {
            canvas.translate(getPaddingLeft(), getPaddingTop());
            paint.setColor(loadingColor);
            paint.setAntiAlias(true);
            // Grow phase: while both edges coincide, the sweep widens 6 degrees per frame from 120
            // up to 300.
            if (startAngle == endAngle) {
                sweepAngle += 6;
            }

            // Once the sweep reaches 300, or after the start edge has passed endAngle, the start
            // edge moves 6 degrees per frame and the sweep shrinks by 6 until it reaches its floor
            // near 20, so the tail catches up with the head.
            if (sweepAngle >= 300 || startAngle > endAngle) {
                startAngle += 6;
                if (sweepAngle > 20)
                    sweepAngle -= 6;
            }
            // After the start edge is more than 300 degrees past endAngle, the cycle restarts
            // there: from -90 the start reaches 216 after 51 steps, both angles become 216 and the
            // sweep resets to 20.
            if (startAngle > endAngle + 300) {
                startAngle = startAngle % 360;
                endAngle = startAngle;
                sweepAngle = 20;
            }
            // Apart from the arc phases, the canvas turns 4 degrees per frame around the circle's
            // center (radius, radius) in the padded frame.
            rotation += 4;
            //根据进度旋转画布
            canvas.rotate(rotation, radius, radius);
            //画圆弧，从startAngle这么多度开始，画sweepAngle这么多度
            canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), startAngle, sweepAngle, false, paint);
            // Requesting another draw from inside onDraw drives the loading animation without an
            // animator, for as long as status stays Loading.
            invalidate();
        } else if (status == AuthState.Success) {
            canvas.translate(0, 0);
            paint.setColor(successColor);
            paint.setAntiAlias(true);
            // The circle is centered on (width/2, width/2), using the view's width for both
            // coordinates; getSegment copies the first circleProgress fraction of its length into
            // segmentPath.
            circlePath.addCircle(getWidth() / 2f, getWidth() / 2f, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            pathMeasure.getSegment(0f, pathMeasure.getLength() * circleProgress, segmentPath, true);
            canvas.drawPath(segmentPath, paint);
            // The check is drawn only once circleProgress is exactly 1; with a 200-pixel width its
            // stroke runs from (75, 100) down to (100, 120) and up to (133.3, 80).
            if (circleProgress == 1) {
                checkPath.moveTo(getWidth() / 8f * 3, getWidth() / 2f);
                checkPath.lineTo(getWidth() / 2f, getWidth() / 5f * 3);
                checkPath.lineTo(getWidth() / 3f * 2, getWidth() / 5f * 2);
                pathMeasure.nextContour();
                pathMeasure.setPath(checkPath, false);
                pathMeasure.getSegment(0f, pathMeasure.getLength() * checkProgress, segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
        } else if (status == AuthState.Failure) {
            canvas.translate(0, 0);
            paint.setColor(failureColor);
            paint.setAntiAlias(true);
            circlePath.addCircle(getWidth() / 2f, getWidth() / 2f, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            pathMeasure.getSegment(0f, pathMeasure.getLength() * circleProgress, segmentPath, true);
            canvas.drawPath(segmentPath, paint);
            // The first cross stroke runs from upper right to lower left of the middle third and
            // waits for a full circle; the second, upper left to lower right, waits for
            // crossProgressA to reach 1.
            if (circleProgress == 1) {
                crossPathA.moveTo(getWidth() / 3f * 2, getWidth() / 3f);
                crossPathA.lineTo(getWidth() / 3f, getWidth() / 3f * 2);
                pathMeasure.nextContour();
                pathMeasure.setPath(crossPathA, false);
                pathMeasure.getSegment(0f, pathMeasure.getLength() * crossProgressA, segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
            if (crossProgressA == 1) {
                crossPathB.moveTo(getWidth() / 3f, getWidth() / 3f);
                crossPathB.lineTo(getWidth() / 3f * 2, getWidth() / 3f * 2);
                pathMeasure.nextContour();
                pathMeasure.setPath(crossPathB, false);
                pathMeasure.getSegment(0f, pathMeasure.getLength() * crossProgressB, segmentPath, true);
                canvas.drawPath(segmentPath, paint);
            }
        }
    }


    public void setOnSucOrFaiAnimEndListener(AnimEndListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Called when the success AnimatorSet ends; a null listener is allowed and is skipped.
        if (endListener != null) {
            endListener.onAnimationFinished();
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled set notifies endListener as well.
        if (endListener != null) {
            endListener.onAnimationFinished();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
