/*
 * An EditText that shows a clear icon on its right edge while it holds text, and treats a tap near
 * that icon as a request to empty the field. Every setCompoundDrawables call records its non-null
 * drawables in the four public fields. onTouchEvent hit-tests ACTION_DOWN points against the
 * bounds of those recorded drawables and reports the side to drawableClickListener. initListeners,
 * run by both constructors, registers this view as its own TextWatcher so each edit toggles the
 * icon, and installs handleDrawableClick, which acts only on RIGHT.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.talvonia.shop_tablet.R;

/**
 * Edit field that shows a clear icon on the right while it holds text. Tapping that icon empties
 * the field and sends an ENTER key-down. Both constructors install the text and
 * icon listeners.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    public Drawable leftDrawable, topDrawable, rightDrawable, bottomDrawable;
    public int touchX = 0;
    public int touchY = 0;
    public OnDrawableClickListener drawableClickListener;

    public interface OnDrawableClickListener {
        void onDrawableClick(DrawablePosition position);
    }

    public enum DrawablePosition {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT;

        public static DrawablePosition[] allPositions() {
            return new DrawablePosition[]{
                    TOP,
                    BOTTOM,
                    LEFT,
                    RIGHT
            };
        }
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    /**
     * Only the right icon acts. setText("") fires afterTextChanged, which hides the icon, and then
     * an ENTER key-down with repeat count 0 goes through this view's key handling, so whatever
     * reacts to ENTER sees the now empty text. No key-up follows.
     */
    private void handleDrawableClick(DrawablePosition position) {
        if (position == DrawablePosition.RIGHT) {
            setText("");
            dispatchKeyEvent(new KeyEvent(System.currentTimeMillis(), System.currentTimeMillis(),
                    KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        }
    }

    public final void showClearIcon() {
        Drawable drawable = getContext().getDrawable(R.drawable.ic_close_gray);
        // setCompoundDrawables draws with the drawable's current bounds, so the size is set here
        // to the intrinsic width and height at origin 0,0. onTouchEvent also tests against these
        // same bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        setCompoundDrawables(leftDrawable, topDrawable, drawable, bottomDrawable);
    }

    public final void hideClearIcon() {
        // The override below ignores nulls, so rightDrawable is cleared here once the icon is
        // hidden.
        setCompoundDrawables(leftDrawable, topDrawable, null, bottomDrawable);
        rightDrawable = null;
    }

    public final void initListeners() {
        if (isInEditMode()) {
            showClearIcon();
        }
        // The watcher is added after the superclass constructor has applied any XML text, so that
        // first text never reaches afterTextChanged and shows no icon until the next edit.
        addTextChangedListener(this);
        setDrawableClickListener(this::handleDrawableClick);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) {
            hideClearIcon();
        } else {
            showClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // Top and bottom hits are reported but not consumed: the event still goes on to the
            // superclass, which handles it as an ordinary tap.
            if (null != this.bottomDrawable) {
                if (bottomDrawable.getBounds().contains(touchX, touchY)) {
                    if (drawableClickListener != null) {
                        drawableClickListener.onDrawableClick(DrawablePosition.BOTTOM);
                    }
                    return super.onTouchEvent(event);
                }
            }
            if (null != this.topDrawable) {
                if (topDrawable.getBounds().contains(touchX, touchY)) {
                    if (drawableClickListener != null) {
                        drawableClickListener.onDrawableClick(DrawablePosition.TOP);
                    }
                    return super.onTouchEvent(event);
                }
            }
            if (this.leftDrawable != null) {
                final Rect bounds = leftDrawable.getBounds();
                // 触摸容差 13dp，四舍五入为像素
                int fuzz = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
                // 点不在图标内时，坐标减去容差后再判断一次
                int boundsTouchX = touchX;
                int boundsTouchY = touchY;
                if (!bounds.contains(touchX, touchY)) {
                    boundsTouchX = touchX - fuzz;
                    boundsTouchY = touchY - fuzz;
                    boundsTouchX = boundsTouchX > 0 ? boundsTouchX : touchX;
                    boundsTouchY = boundsTouchY > 0 ? boundsTouchY : touchY;
                    // Only Y takes the smaller of the two shifted values; X keeps its own. Example
                    // with density 2 (fuzz 26) and bounds 0,0,32,32: a tap at (40,30) misses,
                    // shifts to (14,4), and Y stays min(14,4)=4. The point (14,4) is inside, so
                    // LEFT is reported.
                    boundsTouchY = boundsTouchX < boundsTouchY ? boundsTouchX : boundsTouchY;
                }
                if (bounds.contains(boundsTouchX, boundsTouchY) && drawableClickListener != null) {
                    drawableClickListener.onDrawableClick(DrawablePosition.LEFT);
                    // On a hit the event is marked cancelled and false is returned without calling
                    // the superclass. The EditText never sees this press, and, as with any
                    // ACTION_DOWN answered false, the rest of the gesture is not delivered to this
                    // view.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
            if (this.rightDrawable != null) {
                final Rect bounds = rightDrawable.getBounds();
                // 误差13
                int boundsTouchX = touchX + 13;
                int boundsTouchY = touchY - 13;
                // X becomes the distance from the right edge less 13 px, and Y moves up 13 px;
                // each falls back when not positive. Example with width 400 and a 48x48 icon at
                // 0,0: a tap at (370,30) gives x=17 and y=17, which is inside, so RIGHT is
                // reported. A tap at (300,30) gives x=87, which is outside, so the press falls
                // through.
                int x = getWidth() - boundsTouchX;
                x = (x <= 0 ? (x + 13) : x);
                boundsTouchY = (boundsTouchY <= 0 ? (touchY) : boundsTouchY);
                if (bounds.contains(x, boundsTouchY) && drawableClickListener != null) {
                    drawableClickListener.onDrawableClick(DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // 记录四个方向的图标，供触摸判断使用
        if (left != null) {
            // A null argument leaves the stored side unchanged while the superclass still stops
            // drawing that side, so a field can keep a drawable that is no longer shown.
            leftDrawable = left;
        }
        if (right != null) {
            rightDrawable = right;
        }
        if (top != null) {
            topDrawable = top;
        }
        if (bottom != null) {
            bottomDrawable = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(OnDrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public void finalize() throws Throwable {
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
        super.finalize();
    }
}
