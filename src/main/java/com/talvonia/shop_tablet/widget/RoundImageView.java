/*
 * Draws an image clipped to a rounded rectangle, with an optional solid border in strokeColor.
 * Layout builds two RoundRectShape objects and a full-size bitmap filled with strokeColor. The
 * outer shape is full size, and the inner shape is inset by strokeSize on every side. Drawing lets
 * the parent draw the image first, then composites the stroke bitmap with the inner shape punched
 * out through DST_OUT, then draws the outer shape with the DST_IN mask paint. The setters either
 * mark layout dirty or rebuild the bitmap, so the next layout or draw uses the new values.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.talvonia.shop_tablet.R;

import java.util.Arrays;

public class RoundImageView extends AppCompatImageView {

    /**
     * Radius in pixels applied to all four corners; in mode 1 onLayout overwrites it with half the
     * smaller side.
     */
    public float cornerRadius;
    /**
     * Full-size rounded rectangle drawn last with maskPaint; updateMode sets it to null and the
     * next onLayout recreates it.
     */
    public Shape outerShape;
    /**
     * Has the same radii as outerShape but is sized to the view minus strokeSize on each side, and
     * is drawn translated by strokeSize so it sits centered inside the border.
     */
    public Shape innerShape;
    public Paint maskPaint;
    public PorterDuffXfermode dstOutXfermode;
    /**
     * ARGB_8888 bitmap of the measured size, filled entirely with strokeColor; it is built only
     * while strokeSize is non-zero and the view has a size, and it is recycled on detach.
     */
    public Bitmap layerBitmap;

    public Paint fillPaint;//用于绘制 strokeSize 绘制的区域 和 内部扣出的图形的绘制。
    /**
     * Makes onLayout rebuild the shapes and bitmap even when the bounds did not change, after
     * updateMode altered the mode or radius.
     */
    public boolean layoutDirty;

    @SuppressWarnings("all")
    public int mode; //为 1 时圆角半径取宽高较小值的一半，否则使用 cornerRadius
    @SuppressWarnings("all")
    public int strokeSize;
    @SuppressWarnings("all")
    @ColorInt
    public int strokeColor;


    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // 这个 ImageView 必须在 HardWare 模式下才能实现效果的绘制。，所以这个地方手动设置为硬件模式。
        setLayerType(LAYER_TYPE_HARDWARE,null);
        // FIT_XY stretches the drawable over the full bounds, so the image fills the same
        // rectangle the shapes are sized to.
        setScaleType(ImageView.ScaleType.FIT_XY);

        if (attrs!=null){
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            // Defaults when an attribute is missing: radius 0, mode 2 (fixed radius), no stroke,
            // and a black stroke color.
            cornerRadius = array.getDimensionPixelSize(R.styleable.RoundImageView_round_mode_radius, 0);
            mode = array.getInt(R.styleable.RoundImageView_round_mode, 2);
            strokeSize = array.getDimensionPixelSize(R.styleable.RoundImageView_stroke_size,0);
            strokeColor = array.getColor(R.styleable.RoundImageView_stroke_color, Color.BLACK);
            array.recycle();
        }



        // An opaque mask color lets DST_IN keep destination pixels at full alpha wherever the
        // shape covers them.
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(0xFF000000);
        maskPaint.setFilterBitmap(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN)); //DST_IN:只画两张图像在目标图像显示的部分

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //Paint.ANTI_ALIAS_FLAG 抗锯齿

        fillPaint.setFilterBitmap(true);
        fillPaint.setColor(strokeColor);

        //在这个里面是和 fillPaint 进行组合的。 所以. 将图案扣出显示
        dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a detach has recycled the bitmap, reattaching rebuilds it; if the view is not
        // measured yet, rebuildLayerBitmap returns early and leaves the job to onLayout.
        if (layerBitmap == null) {
            rebuildLayerBitmap();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While the bitmap is null, onDraw skips the stroke pass.
        recycleLayerBitmap();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || layoutDirty) {
            Log.d("RoundImageView", "onLayout");
            layoutDirty = false;
            // Example: for a 101 by 200 view, mode 1 sets the radius to min(101, 200) / 2 = 50 by
            // integer division, which makes the short sides fully round.
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();
            // rebuild，有效避免多次不必要的创建
            if (mode == 1) {
                //传进来的 cornerRadius 只是一个参考值。
                cornerRadius = Math.min(w, h) / 2;
                //此时可能宽高并没有改变，但是模式改了
            }

            // Shapes are recreated when none exist or the radius is non-zero; with radius 0 and
            // existing shapes, the old ones are only resized.
            if (outerShape == null || cornerRadius != 0) {

                float radius[] = new float[8];
                Arrays.fill(radius, cornerRadius);

                outerShape = new RoundRectShape(radius, null, null);
                innerShape = new RoundRectShape(radius, null, null);
            }
            outerShape.resize(w, h);
            // Example: for a 200 by 100 view with strokeSize 4, the inner shape is 192 by 92,
            // which leaves a 4 pixel ring once it is drawn offset by 4.
            innerShape.resize(w - strokeSize * 2, h - strokeSize * 2);
            // The bitmap must match the new measured size, so it is recreated here.
            rebuildLayerBitmap();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("RoundImageView", "onDraw");

        if (strokeSize > 0 && innerShape != null && layerBitmap != null) { //有边距的情况下才有绘制的必要性
            // The offscreen layer confines the DST_OUT punch to the stroke bitmap, so the image
            // that super.onDraw already drew is not erased.
            int sc = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
            // fillPaint is shared and may still carry DST_OUT from the previous frame; clearing
            // the mode lets the bitmap copy in normally.
            fillPaint.setXfermode(null);
            canvas.drawBitmap(layerBitmap, 0, 0, fillPaint);

            // Shifts the origin so the inset inner shape starts strokeSize pixels from the
            // top-left, which centers it in the bounds.
            canvas.translate(strokeSize,strokeSize);

            //背景和填充部分进行组合
            fillPaint.setXfermode(dstOutXfermode);


            //此时 填充色为完全色。DSTOUT 将 innerShape 对应的形状区域扣出来了（这个地方因为之前将整个画布使用了fillColor填充。）
            innerShape.draw(canvas, fillPaint);

            // Restoring composites what remains of the stroke layer, the border area, over the
            // image.
            canvas.restoreToCount(sc);
        }
        //外框用于裁剪
        if (outerShape != null) {
            // maskPaint applies DST_IN, multiplying the pixels already drawn by the outer shape's
            // coverage; this depends on the hardware layer set in initViews.
            outerShape.draw(canvas, maskPaint);
        }
    }

    public void setCornerRadius(float cornerRadius) {
        updateMode(this.mode, cornerRadius);
    }

    public void setMode(int mode) {
        updateMode(mode, this.cornerRadius);
    }

    public void updateMode(int mode, float cornerRadius) {
        // The flag becomes true only when the mode or radius actually differs.
        layoutDirty = mode != this.mode || cornerRadius != this.cornerRadius;
        if (layoutDirty) {
            this.mode = mode;
            this.cornerRadius = cornerRadius;
            // Nulling both shapes makes onLayout build new ones with the new radius; until then,
            // onDraw skips both the stroke and the mask.
            outerShape = null;
            innerShape = null;
            requestLayout();
            invalidate();
        }
    }


    public void setStrokeSize(int strokeSize) {
        updateStroke(strokeSize, this.strokeColor);
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        updateStroke(this.strokeSize, strokeColor);
    }

    /**
     * A size change resizes the inner shape in place and rebuilds the bitmap, while a color change
     * only rebuilds the bitmap. When both differ, the bitmap is rebuilt twice, and the second
     * rebuild uses the new color.
     */
    public void updateStroke(int strokeSize, @ColorInt int strokeColor) {
        if (strokeSize != this.strokeSize || strokeColor != this.strokeColor) {
            //strokeSize 或者是 strokeColor 都是用于 绘制的 所以这时候要考虑的是位置的变化
            if (strokeSize != this.strokeSize) {
                this.strokeSize = strokeSize;
                final int w = getMeasuredWidth();
                final int h = getMeasuredHeight();
                // 尚未布局时形状还未创建，布局时会按新的 strokeSize 调整
                if (innerShape != null) {
                    innerShape.resize(w - strokeSize * 2, h - strokeSize * 2);
                }
                rebuildLayerBitmap();
                postInvalidate();
            }
            if (strokeColor != this.strokeColor) {
                this.strokeColor = strokeColor;
                rebuildLayerBitmap();
                postInvalidate();
            }
        }
    }

    public final void rebuildLayerBitmap() {
        // No bitmap is built without a stroke or before measurement, so an early call from
        // onAttachedToWindow has no effect.
        if (strokeSize == 0) return;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w == 0 || h == 0) return;

        recycleLayerBitmap();

        layerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // onDraw may have left DST_OUT on the shared fillPaint; clearing it makes drawRect cover
        // the whole bitmap with strokeColor.
        fillPaint.setXfermode(null);

        fillPaint.setColor(strokeColor);

        paint.setColor(strokeColor);

        Canvas canvas = new Canvas(layerBitmap);

        final RectF rectF = new RectF(0, 0, w, h);

        canvas.drawRect(rectF, fillPaint);

        //由于画布的作用. 就是先画一个 strokeColor 的背景 然后再将背景上 innerShape 区域的 strokeColor 扣出来。
        //然后填上 真实图片本身的内容。
    }


    public final void recycleLayerBitmap() {
        // Recycling frees the pixel memory immediately, and clearing the field makes onDraw's null
        // check skip the stroke pass.
        if (layerBitmap != null) {
            layerBitmap.recycle();
            layerBitmap = null;
        }
    }


}
