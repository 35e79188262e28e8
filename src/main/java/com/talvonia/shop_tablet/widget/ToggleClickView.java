/*
 * Draws a two-state switch from three bitmaps: a closed background, an open background and a
 * sliding knob. A click, accepted only when a listener is set, starts a 150 ms animation that
 * moves progress toward 1 for open or 0 for closed. Each frame redraws the view, and the frame at
 * the end sets isOpen and notifies the listener. Drawing picks the background by progress and
 * slides the knob across the narrower background's width.
 */
package com.talvonia.shop_tablet.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ToggleClickView extends View {

    public Bitmap bgOpen;
    public Bitmap bgClose;
    public Bitmap button;

    public ToggleStateListener listener;

    public boolean isOpen = false;

    /**
     * Knob position from 0 (closed, left) to 1 (open, right); it drives both the drawing and the
     * final state.
     */
    public float progress = 0;

    public ValueAnimator animator;

    public ToggleClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this::onClick);
    }


    public void setBGopen(int imageOpen) {
        // Decoding only stores the bitmap; measuring and drawing pick it up on their next pass.
        bgOpen = BitmapFactory.decodeResource(getResources(),imageOpen);
    }

    public void setBGclose(int imageClose) {
        bgClose = BitmapFactory.decodeResource(getResources(),imageClose);
    }

    public void setButton(int buttonBitmap) {
        button = BitmapFactory.decodeResource(getResources(),buttonBitmap);
    }

    public void setToggleStateChangedListener(ToggleStateListener listener) {
        this.listener = listener;
    }

    public void onClick(View v) {
        if (listener != null) {
            setCurrentToggleState(!isOpen);
        }
    }

    private void  onAnimationUpdate(ValueAnimator valueAnimator) {
        progress = (float) valueAnimator.getAnimatedValue();
        postInvalidate();

        // isOpen changes only on a frame at fraction 1, where the animated value equals the end
        // value exactly, so a progress of 1 means the animation ended at open.
        if (valueAnimator.getAnimatedFraction() >= 1) {
            boolean curOpen = progress == 1;
            isOpen = curOpen;
            if (listener != null) {
                listener.onToggleStateChanged(this,isOpen);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bgOpen != null && bgClose != null && button != null) {


            if (progress > 0.5) {
                //绘制打开背景
                canvas.drawBitmap(bgOpen, 0, 0, null);
            } else {
                //绘制关闭背景
                canvas.drawBitmap(bgClose, 0, 0, null);
            }

            // Knob travel is the narrower background's width minus the knob width; for example,
            // backgrounds 100 wide, a knob 40 wide and progress 0.5 give x = 30.
            float startX = (Math.min(bgClose.getWidth(), bgOpen.getWidth()) - button.getWidth()) * progress;
            
            canvas.drawBitmap(button, startX, 0, null);

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (null != bgOpen) {
            // Size comes from the open background plus padding and ignores the measure spec;
            // without that bitmap, the default measurement stays.
            setMeasuredDimension(bgOpen.getWidth() + getPaddingLeft() + getPaddingRight(), bgOpen.getHeight() + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops frame callbacks after the view leaves the window.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    public void setCurrentToggleState(boolean open) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        float end = open ? 1.0f : 0f;
        // The animation starts from the current progress, so reversing mid-slide continues from
        // where the knob is; requesting the current state still runs the animation and still
        // notifies the listener.
        animator = ValueAnimator.ofFloat(progress,end);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(150);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
    }

    public interface ToggleStateListener{
        void onToggleStateChanged(View view, boolean isOpen);
    }

}
