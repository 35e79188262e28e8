/*
 * Shows a vertical wheel of strings with the selected one centered, largest and most opaque.
 * Dragging adds to offset, and once offset passes half the row spacing (minTextSize * 2.8) the
 * selection moves one row. In loop mode the list rotates so the index stays put; otherwise
 * selectedIndex changes, and in both cases offset is pulled back by one row. On release, a Timer
 * task posts a message every 10 ms to the handler, which steps offset 10 pixels toward 0 and
 * notifies the listener when it snaps. Drawing places each row by its distance from center plus
 * offset.
 */
package com.talvonia.shop_tablet.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//实现原理：  首先 drawItem() drawContent() Item之间的图像绘制。
//接着 onTouchEvent 做了一些图像偏移的工作。
//选中后通过 OnSelectListener 回调 notifySelect()。
public class DatePickerView extends View{
    public Context context;

    /**
     * 数据集合
     */
    public List<String> items;

    /**
     * 选中索引
     */
    public int selectedIndex;

    /**
     * 是否循环 循环滚动的话，那么就需要使用 offset 来改变 item 的载入了。
     */
    public boolean isLoop = true;

    /**
     * 中心文字画笔
     */
    public Paint selectedPaint;
    /**
     * 范围文字画笔
     */
    public Paint unselectedPaint;
    /**
     * 中心文字最大字体
     */
    public float maxTextSize = 80;
    /**
     * 中心文字最小字体
     */
    public float minTextSize = 40;

    public float maxAlpha = 255;
    public float minAlpha = 120;
    /**
     * Vertical pixel shift of every row from its resting position; a positive value moves rows
     * down.
     */
    public float offset = 0;
    public boolean isMeasured = false;

    /**
     * 是否可以滚动  公开属性。
     */
    public boolean canScroll = true;

    /**
     * 按下状态下的点击点
     */
    public float lastTouchY;

    /**
     * 滚动时间 offset 改变的时候。
     */
    public ScrollTask scrollTask;
    /**
     * Runs ScrollTask off the UI thread; it is cancelled on detach and recreated on attach,
     * because a cancelled Timer cannot schedule again.
     */
    public Timer timer;

    public int viewHeight;
    public int viewWidth;

    /**
     * Bound to the looper of the thread that constructs the view, so ticks posted from the Timer
     * thread are handled there; for example, offset 35 steps to 25, 15 and 5, then snaps to 0 and
     * notifies.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //手指拖动的时候。停止的情况。 也就是 ACTION_UP 之后的情况。
            if (Math.abs(offset) < 10){
                // Ticks still queued after cancellation find scrollTask null, so the listener is
                // notified once per settle.
                offset = 0;
                if (scrollTask != null){
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelect();
                }
            }else{
                // 每次向 0 回退 10
                offset = offset - Math.abs(offset)/offset * 10;
            }
            invalidate();//进行刷新和绘制
        }
    };

    //外部接口的抽象。
    public interface OnSelectListener {
        void onItemSelected(String selected);
    }

    public OnSelectListener listener;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is null only after a detach; a settle that the detach interrupted resumes
        // here.
        if (timer == null){
            timer = new Timer();
            if (offset != 0){
                startInertiaScroll();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        // Drops ticks that are already queued, so no step runs after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public final void initView(){
        timer = new Timer();
        items = new ArrayList<>();
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        setTextColors(0xff333333, 0xff59b29c);
    }

    /**
     * 设置文字颜色
     * @param unselectedColor 未选中颜色
     * @param selectedColor 选中颜色
     */
    public void setTextColors(@ColorInt int unselectedColor, @ColorInt int selectedColor){
        unselectedPaint.setColor(unselectedColor);
        selectedPaint.setColor(selectedColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //判断是否绘制了 已经进行了 measured
        if (isMeasured){
            drawContent(canvas);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Text sizes follow the height; for example, a height of 700 gives a max of 100 and a min
        // of about 45.5, so rows sit about 127.3 pixels apart.
        maxTextSize	= viewHeight/7.0f;
        minTextSize	= maxTextSize/2.2f;
        // onDraw draws nothing until the first measure has set the sizes.
        isMeasured = true;
        invalidate();//实现 View 刷新
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With canScroll false, the event is not dispatched and false is returned, so no gesture
        // reaches onTouchEvent.
        boolean handled = canScroll && super.dispatchTouchEvent(event);
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // At most one row shift happens per move event; the threshold is half a row, about
                // 63.6 pixels for a height of 700.
                float deltaY = event.getY() - lastTouchY;
                offset += deltaY;
                if (offset > minTextSize * 2.8f / 2.0f){
                    // At the first row without looping, the selection stays put but offset keeps
                    // the added drag, which the settle removes on release.
                    if (!isLoop && selectedIndex == 0){
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop){
                        selectedIndex--;
                    }

                    // Loop mode rotates the list so the previous item lands at selectedIndex; then
                    // offset drops by one row (for example, 70 becomes about -57.3) so the text
                    // does not jump.
                    shiftItemsDown();
                    offset -= minTextSize * 2.8f;
                }else if(offset < minTextSize * -2.8f / 2.0f){
                    // The last row stops upward movement in both modes, and offset still keeps the
                    // drag.
                    if (selectedIndex == (items.size()-1)){
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop){
                        selectedIndex++;
                    }
                    // Rotating moves the first item to the end, which brings the next item to
                    // selectedIndex.
                    shiftItemsUp();
                    offset += minTextSize * 2.8f;
                }
                
                lastTouchY = event.getY();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                startInertiaScroll();
                break;
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }



    /**
     * ACTION_DOWN 事件的处理逻辑
     */
    public final void handleActionDown(MotionEvent event) {
        // A new touch stops any settle in progress and leaves offset where it is, so dragging
        // continues from there.
        if (scrollTask != null){
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    /**
     * ACTION_UP 事件的处理逻辑
     */
    public final void startInertiaScroll(){
        // 偏移几乎为 0 时直接归零返回。
        if (Math.abs(offset) < 0.0001){
            // A near-zero offset is zeroed without starting the timer, so this path does not
            // notify the listener.
            offset = 0;
        }else{
            // Any earlier task is cancelled first so that only one task drives the handler.
            if (scrollTask != null){
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new ScrollTask(handler);
            timer.schedule(scrollTask, 0, 10); //立即开始，之后每隔 10ms 向 handler 发送一次消息，由 handleMessage 逐步减小 offset 实现滚动效果。
        }
    }

    //滚动效果
    public class ScrollTask extends TimerTask {

        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Runs on the Timer thread and only posts a message, so offset is changed on the
            // handler's thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * 绘制内容
     */
    public final void drawContent(Canvas canvas) { //进行图形偏移， 压缩的效果绘制

        // Scale falls off with the square of the distance from center, relative to a quarter of
        // the height; for example, height 700 and offset 0 give scale 1, size 100 and alpha 255.
        float scale = computeScale(viewHeight/4.0f, offset);

        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        selectedPaint.setTextSize(size);
        selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);

        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt(); //作为参考值
        // In FontMetricsInt, top is negative and bottom positive, so subtracting their mean
        // centers the glyphs vertically on y.
        float baseline = (float) (y - (fmi.bottom/2.0 + fmi.top/2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, selectedPaint);
        // Every row above and below is drawn, including rows off screen; rows at least a quarter
        // height from center get the minimum size and alpha.
        for (int i = 1;(selectedIndex - i) >= 0;i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1;(selectedIndex + i) < items.size();i++) {
            drawItem(canvas, i, 1);
        }
    }

    /**
     * 绘制选中项上方或下方的第 rawIndex 个条目
     * @param canvas
     * @param rawIndex
     * @param next -1 为上方，1 为下方
     */
    public final void drawItem(Canvas canvas, int rawIndex, int next) {
        // Distance is rawIndex rows plus offset signed toward this side, so y works out to center
        // plus next * rawIndex rows plus offset in both directions.
        float dis = minTextSize * 2.8f *rawIndex+next*offset;

        // Example: at height 700, one row away with offset 0, dis is about 127.3, giving scale
        // about 0.47, size about 71 and alpha 183.
        float scale = computeScale(viewHeight/4.0f, dis);

        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        unselectedPaint.setTextSize(size);
        unselectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0+next*dis);
        Paint.FontMetricsInt fmi = unselectedPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom/2.0 + fmi.top/2.0));
        canvas.drawText(items.get(selectedIndex + next*rawIndex), x, baseline, unselectedPaint);
    }

    /**
     * 点与屏幕中心距离的比率
     * @param uperUpOffset
     * @param offset
     * @return
     */
    public final float computeScale(float uperUpOffset, float offset) {
        float scale = (float) (1 - Math.pow(offset/uperUpOffset, 2));
        // Distances beyond the limit would give a negative scale; clamping to 0 yields the minimum
        // size and alpha.
        return scale < 0 ? 0 : scale;
    }

    /**
     * 选中回调
     */
    public final void notifySelect(){
        if(null != listener){
            // Reports the item at selectedIndex; in loop mode that index stays fixed while the
            // list rotates under it.
            listener.onItemSelected(items.get(selectedIndex));
        }
    }

    /**
     * 把显示的数据向上滚动一个
     */
    public final void shiftItemsUp() {
        if (isLoop) {
            // Moves the first item to the end; outside loop mode the list is not rotated and
            // selectedIndex moves instead.
            String last = items.get(0);
            items.remove(0);
            items.add(last);
        }
    }

    /**
     * 把显示的数据向下滚动一个
     */
    public final void shiftItemsDown() {
        if (isLoop) {
            // Moves the last item to the front.
            String last = items.get(items.size()-1);
            items.remove(items.size()-1);
            items.add(0, last);
        }
    }

    /**
     *
     * @param isLoop 是否循环 可以设置属性自主决定。 默认 true
     */
    public void setIsLoop(boolean isLoop){
        this.isLoop = isLoop;
    }

    /**
     * 设置是否可以滚动
     * @param canScroll
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 按内容设置选中项
     * @param myContent
     */
    public void setSelected(String myContent){
        // Selects the first equal item; if nothing matches, the selection is unchanged.
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).equals(myContent)){
                setSelected(i);
                break;
            }
        }
    }

    /**
     * 按索引设置选中项，循环模式下会把数据移动到选中项居中。
     *
     * @param selected
     *
     */
    public void setSelected(int selected){
        selectedIndex = selected;
        if(isLoop){
            // Loop mode rotates the list so the chosen item sits at index size / 2; for example,
            // with 31 items and choice 5 the distance is 10, giving ten downward shifts and index
            // 15.
            int distance = items.size()/2 - selectedIndex;
            if(distance < 0){
                for (int i = 0; i < -distance; i++) {
                    shiftItemsUp();
                    selectedIndex--;
                }
            } else if(distance > 0){
                for (int i = 0; i < distance; i++) {
                    shiftItemsDown();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * 设置选中监听
     * @param listener
     */
    public void setOnSelectListener(OnSelectListener listener){
        this.listener = listener;
    }

    /**
     * 设置新的数据
     * @param items
     */
    public void setData(List<String> items){
        // Keeps the caller's list itself, so loop-mode rotation reorders that list. The initial
        // selection is a quarter of the way in, for example index 3 of 12, with no centering and
        // no listener call.
        this.items = items;
        selectedIndex = items.size()/4;
        invalidate();
    }
}
