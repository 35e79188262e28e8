/*
 * Draws a pie chart (shapeType 1), a bar chart (2) or a dot-and-line chart (3) from items supplied
 * by a ChartDataListener, and draws a centred placeholder bitmap for any other type. On the first
 * draw, onDraw computes ratios (computeShares for the pie, computeScale for bars) and caches them
 * until resetWithShape clears them. It then draws axis labels, which also set chartRect, builds
 * barRects from chartRect and ratios, and paints. The pie path stores one Region per slice in
 * pieRegions. Touch handling hit-tests those same pieRegions and barRects on release, posts a
 * delayed runnable that selects the item under the press point, and reports a mostly horizontal
 * drag as a swipe.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.func.ShapeDataEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import app.shared.util.DensityUtil;
import util.NumberUtil;

/**
 * Public fields are shared between the draw steps, so each step relies on what an earlier step
 * stored in them.
 */
public final class ANLSView extends View{

    /**
     * 图形的类型
     */
    public int shapeType = -1;
    /**
     * One Paint serves every draw step. Each step sets only the colour, size, style or stroke it
     * needs, and the rest carries over from the previous step or frame: drawBarConnectors leaves a
     * 1.5dp stroke width, which drawGridLines reads on the next frame.
     */
    public Paint paint;
    /**
     * 12sp converted to pixels in initView; drawAxisLabels applies it to the paint before
     * measuring labels.
     */
    public float textSize;

    /**
     * Used when inflating from XML; it delegates with defStyleAttr 0, so initView runs once for
     * each instance.
     */
    public ANLSView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ANLSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 每块的比例：扇图为[某块/总和]，柱形图为[某块/最大值]
     */
    public double[] ratios;

    /**
     * 柱形图-纵轴的最大值
     */
    public double maxValue;

    /**
     * 扇图-各块数值的总和
     */
    public double totalValue;

    /**
     * 柱形图-每根柱的最大宽度
     */
    public float barMaxWidth;

    /**
     * 选中扇块放大的偏移
     */
    public float shadowOffset;
    /**
     * Decoded lazily in the default branch of onDraw. resetWithShape recycles it and nulls it, so
     * the next default draw decodes it again.
     */
    public Bitmap empty;

    /**
     * 图表整体的范围
     */
    public Rect bounds;

    /**
     * 扇图每块的点击区域
     */
    public ArrayList<Region> pieRegions;

    /**
     * 柱形图每根柱的范围
     */
    public ArrayList<Rect> barRects;

    /**
     * One eighth of barMaxWidth, so 36dp gives 4.5dp; drawDots, drawBarConnectors and the clamped
     * dot centre all use it.
     */
    public float dotRadius;

    /**
     * 扇图中间百分比的格式
     */
    public DecimalFormat percentFormat;

    /**
     * 上|下柱形图内容范围
     */
    public Rect chartRect;

    /**
     * -1 means nothing is selected. Taps, the long-press runnable and setCurrentSelected set it,
     * and the draw methods compare each index against it.
     */
    public int selectedIndex = -1;

    /**
     * Set by computeShares when the pie total is zero; drawPieCenter then skips the percentage
     * text.
     */
    public boolean emptyData = false;

    /**
     * 按下处的横坐标
     */
    public int downX = 0;
    /**
     * 按下处的纵坐标
     */
    public int downY = 0;

    /**
     * 判断是否移动了
     */
    public boolean moved = false;
    /**
     * 允许移动的阀值
     */
    public int moveThreshold = 50;

    /**
     * 判断滑动的最小距离
     */
    public int touchSlop;

    /**
     * 判断滑动的手势
     */
    private static final int SWIPE_MIN_DISTANCE = 10;
    /**
     * Posted on ACTION_DOWN with the system long-press timeout. It is removed on up or cancel, or
     * once movement passes moveThreshold, and when it runs it calls selectAtTouch with the stored
     * down point.
     */
    public Runnable longPressRunnable;

    /**
     * 获取图表类型
     */
    public int getShapeType() {
        return shapeType;
    }

    /**
     * Static accessor that the anonymous longPressRunnable calls to read the moved flag of its
     * outer view.
     */
    public static boolean isMoved(ANLSView view) {
        return view.moved;
    }

    /**
     * Multiplies by 10^exp; scaleUpByPower does the same. With 0.0447 and exp 4
     * the result is 447.
     */
    public static double roundUpScale(double value, int exp){
        double factor = Math.pow(10.0D, exp);
        value *= factor;
        return value;
    }
    public static double scaleUpByPower(double value, int exp){
        double factor = Math.pow(10.0D, exp);
        value *= factor;
        return value;
    }
    /**
     * Rounds an integer maximum up to an axis top from its leading digit. For 347 the leading
     * digit is 3 and the exponent is 2, so the digit becomes 4, then 4 × 100 = 400. A single
     * digit just gains one (7 gives 8). Zero stays 0, which makes onDraw skip the bar chart.
     */
    public static double niceCeilInt(int value){
        int exp = 0;

        int leading;
        for(leading = value; leading / 10 > 0; ++exp) {
            leading /= 10;
        }

        if(leading > 0 && leading < 10) {
            value = leading + 1;
        }

        if(exp > 0) {
            return scaleUpByPower(value, exp);
        } else {
            return (double)value;
        }
    }
    /**
     * Decimal counterpart of niceCeilInt: the loop divides by ten until one more division would
     * reach 0.01 or below. For 347.0 it stops at 0.0347 with exponent 4; 0.0347 + 0.01 = 0.0447,
     * and 0.0447 × 10000 = 447. Values up to 0.1, zero included, skip the loop and come
     * back unchanged.
     */
    public static double niceCeil(double value){
        double leading = value;
        int exp = 0;

        // The condition leading / 10 > 0.01 means leading > 0.1. For 0.5 one pass gives 0.05 with
        // exponent 1, then 0.05 + 0.01 = 0.06 and 0.06 × 10 = 0.6.
        for(leading = value; leading / 10.0D > 0.01D; ++exp) {
            leading /= 10.0D;
        }

        if(leading > 0.01D && leading < 0.1D) {
            value = leading + 0.01D;
        }

        return exp > 0?roundUpScale(value, exp):value;
    }

    /**
     * 上下图表，当然还是要为图表的比例算一个值，方便来计算每个条块的比例，
     * 注意，如果指标总值为0，则每个条块都显示为很小一部分
     * @param intScale true: 最大值按整数取上限；
     *             false: 最大值按小数取上限；
     */
    public final void computeScale(boolean intScale) {
        // Without a listener nothing is computed and ratios stays null.
        if(listener != null) {
            int count = this.listener.getCount();
            this.ratios = new double[count];
            // Starting from zero means all-zero data leaves maxValue at 0, and onDraw then draws
            // no bars and onTouchEvent enables only swipes.
            this.maxValue = 0.0D;

            int index;
            for(index = 0; index < count; ++index) {
                ShapeDataEntity entity = (ShapeDataEntity)this.listener.getItem(index);
                // Each item must be a ShapeDataEntity whose result value is a numeric string;
                // Double.parseDouble throws NumberFormatException otherwise.
                double value = Double.parseDouble(entity.getResultValue());
                if(this.maxValue < value) {
                    this.maxValue = value;
                }
            }

            if(intScale) {
                // The cast truncates before rounding up, so a maximum of 347.9 becomes 347 and
                // then 400.
                this.maxValue = niceCeilInt((int)this.maxValue);
            } else {
                this.maxValue = NumberUtil.roundMoney(niceCeil(this.maxValue));
            }

            for(index = 0; index < count; ++index) {
                ShapeDataEntity entity = (ShapeDataEntity)this.listener.getItem(index);
                double value = Double.parseDouble(entity.getResultValue());
                // Flooring at 0.001 gives a zero or negative value a tiny positive ratio instead
                // of zero, so its bar still reaches just below the baseline; with a top of 400 a
                // zero value gives 0.0000025.
                value = Math.max(0.001D, value);
                this.ratios[index] = value / this.maxValue;
            }

        }
    }

    /**
     * Decimal scale; onDraw uses it for the dot chart (type 3), while the bar chart (type 2) calls
     * computeScale(true).
     */
    public final void initScale(){
        this.computeScale(false);
    }

    /**
     * 计算扇图每块占总和的比例
     */
    public final void computeShares(){
        if(this.listener != null) {
            int count = this.listener.getCount();
            this.ratios = new double[count];
            this.totalValue = 0.0D;

            int index;
            for(index = 0; index < count; ++index) {
                ShapeDataEntity entity = (ShapeDataEntity)this.listener.getItem(index);
                double value = Double.parseDouble(entity.getResultValue());
                this.totalValue += value;
            }

            this.emptyData = this.totalValue == 0.0D;

            for(index = 0; index < count; ++index) {
                ShapeDataEntity entity = (ShapeDataEntity)this.listener.getItem(index);
                double value = Double.parseDouble(entity.getResultValue());
                this.ratios[index] = value / this.totalValue;
            }

        }
    }

    /**
     * 自增柱形图
     */
    public final void layoutBarsUp(){
        if(this.listener != null) {
            this.barRects.clear();
            int count = this.listener.getCount();
            // onDraw returns before reaching here when the count is 0, so this division never
            // divides by zero.
            int slotWidth = this.chartRect.width() / count;
            int barWidth = 0;
            int index = 0;

            while(index < count) {
                // The top sits ratio × height above the baseline. With chartRect top 20, height
                // 200 and ratio 0.75, top = 20 + 200 − 150 = 70.
                int top = (int)((double)this.chartRect.top+ (double)this.chartRect.height() - (double)this.chartRect.height() * this.ratios[index]);
                int left = this.chartRect.left;

                // Each left edge is the sum of the widths of the bars already built in this pass.
                // Since they all share one width, bar i starts at chartRect.left + i × barWidth,
                // so the bars pack together from the left edge.
                for(int k = 0; k < index; ++k) {
                    Rect previous = (Rect)this.barRects.get(k);
                    left += previous.width();
                }

                // Capped at barMaxWidth: a 600px chart with 5 items gives a 120px slot, but at
                // density 2 the bar is 72px wide.
                barWidth = (int)Math.min((float)slotWidth, this.barMaxWidth);
                Rect bar = new Rect(left, top, left + barWidth, this.chartRect.bottom - 1);
                this.barRects.add(bar);
                ++index;
            }

        }
    }

    /**
     * 跌柱形图
     */
    public final void layoutBarsDown(){
        if(this.listener != null) {
            this.barRects.clear();
            int count = this.listener.getCount();
            int slotWidth = this.chartRect.width() / count;
            int barWidth = 0;
            int index = 0;

            while(index < count) {
                int top = (int)((double)this.chartRect.top + (double)this.chartRect.height() * (1.0D - this.ratios[index]));
                int left = this.chartRect.left;

                for(int k = 0; k < index; ++k) {
                    Rect previous = (Rect)this.barRects.get(k);
                    left += previous.width();
                }

                barWidth = (int)Math.min((float)slotWidth, this.barMaxWidth);
                Rect bar = new Rect(left, top, left + barWidth, this.chartRect.bottom - 1);
                this.barRects.add(bar);
                ++index;
            }

        }
    }

    /**
     * Draws six labels from the axis maximum down to 0, each followed by a horizontal line, and
     * derives chartRect from where the first and last lines land.
     */
    public final void drawAxisLabels(Canvas canvas, boolean intLabels) {
        int maxInt = (int)this.maxValue;
        // Unit 1 is dip, so the label rows start 15dp below the top of bounds.
        float labelTop = TypedValue.applyDimension(1, 15.0F, this.getResources().getDisplayMetrics());
        this.paint.setTextSize(this.textSize);
        int chartTop = 0;
        int chartLeft = 0;
        int maxLabelWidth = 0;
        int chartBottom = this.bounds.bottom;

        int index;
        for(index = 0; index < 6; ++index) {
            String label = "";
            double value;
            if(intLabels) {
                // Integer labels step by maxInt/5 and are rounded to whole numbers. 400 gives 400,
                // 320, 240, 160, 80, 0, and 8 gives 8, 6, 5, 3, 2, 0.
                value = (double)maxInt - (double)maxInt / 5.0D * (double)index;
                label = label + String.valueOf(Math.round(value));
            } else {
                value = this.maxValue - this.maxValue / 5.0D * (double) index;
                label = label + NumberUtil.formatMoney(value);
            }

            Rect textBounds = new Rect();
            this.paint.getTextBounds(label, 0, label.length(), textBounds);
            if(maxLabelWidth < textBounds.width()) {
                maxLabelWidth = textBounds.width();
            }

            // Integer division by 7 spaces six rows over six sevenths of the height, leaving the
            // last seventh for bar labels; a 700px height steps the rows by 100px.
            int textY = (int)((float)(this.bounds.height() / 7 * index + textBounds.height()) + labelTop);


            // Right-aligns each label against the widest label measured so far, plus 10px.
            int textX = maxLabelWidth + 10 - textBounds.width();
            // Puts the line at the vertical middle of the label text.
            int lineY = this.bounds.top + textY - textBounds.height() / 2;
            this.paint.setColor(-6710887);
            canvas.drawText(label, (float)(this.bounds.left + textX), (float)(this.bounds.top + textY), this.paint);

            // The zero row keeps the label colour for its line, and its y becomes the chart
            // baseline.
            if(index != 5) {
                this.paint.setColor(-723724);
                canvas.drawLine((float)(this.bounds.left + textX + textBounds.width() + 20), (float)lineY, (float)this.bounds.right, (float)lineY, this.paint);
                if(index == 0) {
                    chartTop = lineY;
                }
            } else {
                canvas.drawLine((float)(this.bounds.left + textX + textBounds.width() + 20), (float)lineY, (float)this.bounds.right, (float)lineY, this.paint);
                chartBottom = lineY;
            }

            // chartRect.left is taken from the last row's label end plus 20px.
            chartLeft = this.bounds.left + textX + textBounds.width() + 20;

        }

        // resetWithShape nulls chartRect, so the first draw after a reset creates it here.
        if(this.chartRect == null) {
            this.chartRect = new Rect();
        }

        this.chartRect.set(chartLeft, chartTop, this.bounds.right, chartBottom);
    }

    /**
     * 仅柱形图-下，在每根柱的顶部画圆点
     */
    public final void drawDots(Canvas canvas) {
        int ringWidth = DensityUtil.dp2px(this.getContext(), 1.5F);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-5342046);
        int count = this.listener.getCount();

        for(int index = 0; index < count; ++index) {
            Rect bar = (Rect)this.barRects.get(index);
            // Unselected dots shrink by a third of the radius: a 9px radius draws a 6px outer
            // disk, and with a 3px ring width a 3px inner disk.
            int shrink = (int)(this.dotRadius/3);
            float centerY = Math.min((float)bar.top + this.dotRadius, (float)this.chartRect.bottom);
            // The selected dot uses the full radius and gets a third circle in another colour
            // drawn over the ring.
            if(index == this.selectedIndex) {
                this.paint.setColor(-5342046);
                canvas.drawCircle((float)bar.centerX(), centerY, (this.dotRadius - (float)0), this.paint);
                this.paint.setColor(-1);
                canvas.drawCircle((float)bar.centerX(), centerY, (this.dotRadius - (float)ringWidth - 0), this.paint);
                this.paint.setColor(1291845631);
                canvas.drawCircle((float)bar.centerX(), centerY, (this.dotRadius - (float)0), this.paint);
            } else {
                this.paint.setColor(-5342046);
                canvas.drawCircle((float)bar.centerX(), centerY, (this.dotRadius - (float)shrink), this.paint);
                this.paint.setColor(-1);
                canvas.drawCircle((float)bar.centerX(), centerY, (this.dotRadius - (float)ringWidth - (float)shrink), this.paint);
            }
        }

    }

    /**
     * One vertical line runs through each bar centre from the chart top to the baseline minus the
     * current stroke width.
     */
    public final void drawGridLines(Canvas canvas) {
        if (this.listener != null) {
            int count = this.listener.getCount();
            this.paint.setColor(-723724);

            for (int index = 0; index < count; ++index) {
                Rect bar = (Rect) this.barRects.get(index);
                canvas.drawLine(bar.centerX(), (float) this.chartRect.top, (float) bar.centerX(), (float) (this.chartRect.bottom - this.paint.getStrokeWidth()), this.paint);
            }

        }
    }

    /**
     * 仅柱形图-下， 在两个点之间画一根线
     * @param canvas
     */
    public final void drawBarConnectors(Canvas canvas) {
        if (this.barRects != null) {
            int size = this.barRects.size();
            int strokeWidth = DensityUtil.dp2px(this.getContext(), 1.5F);
            this.paint.setStrokeWidth((float) strokeWidth);
            this.paint.setColor(-18452);

            for (int index = 0; index < size; ++index) {
                // The last bar has no successor, so size − 1 segments are drawn.
                if (index != size - 1) {
                    Rect current = (Rect) this.barRects.get(index);
                    Rect next = null;
                    if (index + 1 <= size - 1) {
                        next = (Rect) this.barRects.get(index + 1);
                    }

                    if (next != null) {
                        canvas.drawLine(current.centerX(),(float) Math.min(current.top + this.dotRadius, (float) this.chartRect.bottom), next.centerX(),(float) Math.min(next.top + this.dotRadius, (float) this.chartRect.bottom), this.paint);
                    }
                }
            }
        }

    }

    /**
     * 绘制柱形表下面的文字
     * 绘制柱形图-图表下面小柱上面的文字
     */
    public final void drawBarLabels(Canvas canvas) {
        if(this.barRects != null) {
            int size = this.barRects.size();
            Rect textBounds = new Rect();
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(-10066330);
            this.paint.setTextSize(TypedValue.applyDimension(2, 12.0F, displayMetrics));
            int widestIndex = 0;
            float availableWidth = this.barMaxWidth;
            float widestText = 0.0F;
            for(int index = 0; index < size; ++index) {
                String label = this.listener.getLabel(index);
                Rect bar = this.barRects.get(index);
                if(!TextUtils.isEmpty(label) && bar.width() > 0) {
                    if((float)bar.width() < availableWidth) {
                        availableWidth = (float)bar.width();
                    }

                    textBounds.setEmpty();
                    this.paint.getTextBounds(label, 0, label.length(), textBounds);
                    float textWidth = (float)textBounds.width();
                    if(textWidth > widestText) {
                        widestText = textWidth;
                        widestIndex = index;
                    }
                }
            }

            float textSizeSp;
            // Steps down 1sp at a time, measuring only the widest label. For example, a 90px label
            // and 72px bars go 12sp, 11sp and so on until the measured width is 72px or less.
            for(textSizeSp = 12.0F; widestText > availableWidth; widestText = this.paint.measureText(this.listener.getLabel(widestIndex))) {
                --textSizeSp;
                this.paint.setTextSize(TypedValue.applyDimension(2, textSizeSp, displayMetrics));
            }

            // The dot chart uses 2sp less again, but never less than 1sp.
            if(this.shapeType == 3) {
                textSizeSp = Math.max(1.0F, textSizeSp - 2.0F);
                this.paint.setTextSize(TypedValue.applyDimension(2, textSizeSp, displayMetrics));
            }

            for(widestIndex = 0; widestIndex < size; ++widestIndex) {
                textBounds.setEmpty();
                String label = this.listener.getLabel(widestIndex);
                this.paint.getTextBounds(label, 0, label.length(), textBounds);
                // Baseline at two text heights below the chart bottom, with x centring the label
                // under its bar.
                int textY = this.chartRect.bottom + textBounds.height() * 2;
                Rect bar = (Rect)this.barRects.get(widestIndex);
                int textX = bar.left + (bar.width() - textBounds.width()) / 2;
                canvas.drawText(label, (float)textX, (float)textY, this.paint);
            }

        }
    }

    /**
     * 绘制扇形图
     * @param canvas
     */
    public final void drawPieSlices(Canvas canvas) {
        if (this.listener != null) {
            this.pieRegions.clear();
            int count = this.listener.getCount();
            RectF pieRect = new RectF(this.bounds);
            // The selected slice is drawn in a rect grown by shadowOffset (10dp) on every side, so
            // it stands out from the others.
            RectF selectedRect = new RectF((float) this.bounds.left - this.shadowOffset, (float) this.bounds.top - this.shadowOffset, (float) this.bounds.right + this.shadowOffset, (float) this.bounds.bottom + this.shadowOffset);

            for (int index = 0; index < count; ++index) {
                float startAngle = 0.0F;

                // Start angle is the sum of the earlier ratios × 360, measured clockwise from 3
                // o'clock as Canvas arcs are. Ratios 0.25 and 0.75 give slices from 0° to 90° and
                // from 90° to 360°.
                for (int k = 0; k < index; ++k) {
                    startAngle = (float) ((double) startAngle + this.ratios[k] * 360.0D);
                }

                float sweepAngle = (float) (this.ratios[index] * 360.0D);
                // When the last ratio is 0, its sweep is zeroed and the second-to-last slice is
                // stretched to end exactly at 360°, absorbing float rounding in the running sum.
                if (index == count - 1) {
                    if (this.ratios[index] == 0.0D) {
                        sweepAngle = 0.0F;
                    }
                } else if (index == count - 2 && this.ratios[count - 1] == 0.0D) {
                    sweepAngle += 360.0F - (startAngle + sweepAngle);
                }

                RectF pathBounds = new RectF();
                Path path = new Path();
                // A single full-circle slice uses the whole square bounds as its hit area.
                if (sweepAngle == 360.0F) {
                    path.addRect(pieRect, Path.Direction.CCW);
                } else {
                    // The path is never drawn. It is a wedge from the centre along the arc, which
                    // Region.setPath fills as a closed shape.
                    path.moveTo(this.bounds.centerX(), this.bounds.centerY());
                    path.arcTo(new RectF(this.bounds), startAngle, sweepAngle);
                }

                path.computeBounds(pathBounds, true);
                Region region = new Region();
                // Zero-sweep slices still add an empty Region, so a tap never matches them and
                // indices stay aligned.
                if (sweepAngle > 0.0F) {
                    this.paint.setColor(this.listener.getColor(index == this.selectedIndex, index));
                    if (index == this.selectedIndex) {
                        canvas.drawArc(selectedRect, startAngle, sweepAngle, true, this.paint);
                    } else {
                        canvas.drawArc(pieRect, startAngle, sweepAngle, true, this.paint);
                    }

                    region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
                }

                this.pieRegions.add(region);
            }

        }
    }

    /**
     * 柱形图图表框
     * @param canvas
     */
    public final void drawBars(Canvas canvas) {
        if(this.listener != null) {
            int count = this.listener.getCount();

            for(int index = 0; index < count; ++index) {
                this.paint.setColor(this.listener.getColor(index == this.selectedIndex, index));
                Rect bar = (Rect)this.barRects.get(index);

                // Trims 6px from each side of the stored rect, so a 72px bar draws 60px wide and
                // hit testing uses the trimmed rect. Layout rebuilds the rects each frame, so the
                // trim doesn't accumulate.
                bar.left = bar.left + 6;
                bar.right = bar.right - 6;
                canvas.drawRect(bar, this.paint);
                if(this.selectedIndex == index) {
                    this.paint.setColor(1291845631);
                    canvas.drawRect(bar, this.paint);
                }
            }

        }
    }

    /**
     * Ratios are computed only when null, so new listener data appears only after resetWithShape
     * clears them. Each chart branch draws axis labels before layout because layout reads
     * chartRect.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // With no listener or no items only the base View drawing happens; the placeholder bitmap
        // is not drawn here.
        if(listener == null || listener.getCount() == 0) {
            super.onDraw(canvas);
            return;
        }
        switch (shapeType){
            case 1: // 扇图
                if(ratios == null) {
                    computeShares();
                }
                if(totalValue > 0.0D){
                    drawPieSlices(canvas);
                    drawPieCenter(canvas);
                }
                break;
            case 2:  // 自增
                if(ratios == null) {
                    computeScale(true);
                }
                if(maxValue > 0.0D) {
                    drawAxisLabels(canvas,true);
                    layoutBarsUp();
                    drawBars(canvas);
                    drawBarLabels(canvas);
                }

                break;
            case 3: // 跌
                if (ratios == null) {
                    initScale();
                }
                if (maxValue > 0.0D) {
                    drawAxisLabels(canvas,false);
                    layoutBarsDown();
                    drawGridLines(canvas);
                    drawBarConnectors(canvas);
                    drawDots(canvas);
                    drawBarLabels(canvas);
                }
                break;
            // Draws the placeholder bitmap centred in the view.
            default:
                if(this.empty == null) {
                    this.empty = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_empty);
                }

                int left = this.getWidth() / 2 - this.empty.getWidth() / 2;
                int top = this.getHeight() / 2 - this.empty.getHeight() / 2;
                canvas.drawBitmap(this.empty, (float)left, (float)top, this.paint);
                break;
        }

    }

    /**
     * Bounds depend on shapeType, so a type set after sizing needs resetWithShape to recompute
     * them.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateBounds(w, h);
    }

    /**
     * 扇图中间（有数据,有选择时），显示当前选中的比例
     * @param canvas
     */
    public final void drawPieCenter(Canvas canvas) {
        this.paint.setColor(-1);
        canvas.drawCircle((float)this.bounds.centerX(), (float)this.bounds.centerY(), (float)(this.bounds.width() / 6), this.paint);
        if(this.selectedIndex == -1) {
            return;
        }else {
            double ratio = this.ratios[this.selectedIndex];

            String percent = this.percentFormat.format(ratio * 100.0D) + "%";
            Rect textBounds = new Rect();
            this.paint.setTextSize(TypedValue.applyDimension(2, 14.0F, this.getResources().getDisplayMetrics()));
            this.paint.getTextBounds(percent, 0, percent.length(), textBounds);
            this.paint.setColor(-10066330);
            int textY = this.bounds.centerY() + textBounds.height() / 2;
            if(!this.emptyData) {
                canvas.drawText(percent, (float)(this.bounds.centerX() - textBounds.width() / 2), (float)textY, this.paint);
            }
        }
    }

    /**
     * Drags are classified on release, a long press is armed on down, and everything else reaches
     * the pie or bar hit-test handlers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 值为零了，不启用事件
        if( (shapeType == 2 && maxValue == 0) || (shapeType == 3 && maxValue == 0)
                || (shapeType == 1 && totalValue == 0 ) ){
            // Without values, only swipes are recognised: no long press is posted and nothing can
            // be selected.
            return handleSimpleTouch(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                moved = false;
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                int distanceX = (int) (event.getX() - downX);
                int distanceY = (int) (event.getY() - downY);
                // Drop long press.
                removeCallbacks(longPressRunnable);
                if(listener == null) return false;
                // A swipe needs the horizontal distance to beat the vertical by more than 10px and
                // to exceed the paging touch slop: dx 80 and dy 20 give 60 > 10. A positive dx
                // reports onSwipe(true), and the event is consumed before tap selection.
                if (Math.abs(distanceX) - Math.abs(distanceY) > SWIPE_MIN_DISTANCE && Math.abs(distanceX) > touchSlop && listener != null) {
                    if (distanceX > 0) {
                        listener.onSwipe(true);
                    } else {
                        listener.onSwipe(false);
                    }
                    return true;
                }
                break;
            // 如果超出了长按考虑范围，则不考虑为长按
            case MotionEvent.ACTION_MOVE:

                if (moved) {
                    break;
                }
                // Moving more than 50px on either axis, once, marks the gesture as moved and
                // cancels the long press. ACTION_MOVE always returns true.
                if (Math.abs(downX - event.getX()) > moveThreshold
                        || Math.abs(downY - event.getY()) > moveThreshold) {
                    moved = true;
                    removeCallbacks(longPressRunnable);
                }
                return true;
            default:break;
        }

        // Down and non-swipe releases fall through to here. The handlers return true on down,
        // which keeps the rest of the gesture coming, and act only on up or cancel.
        if ( listener != null ){

            switch (this.shapeType) {
                case 1:
                    return this.pieRegions.size() > 0 ? this.handlePieTouch(event) : super.onTouchEvent(event);
                case 2:
                case 3:
                    return this.barRects.size() > 0 ? this.handleBarTouch(event) : super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 值为零了，不启用事件
     * @param event
     * @return
     */
    public final boolean handleSimpleTouch ( MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                int distanceX = (int) (event.getX() - downX);
                int distanceY = (int) (event.getY() - downY);
                // Drop long press.
                removeCallbacks(longPressRunnable);
                if(listener == null) return false;
                if (Math.abs(distanceX) - Math.abs(distanceY) > SWIPE_MIN_DISTANCE && Math.abs(distanceX) > touchSlop && listener != null) {
                    if (distanceX > 0) {
                        listener.onSwipe(true);
                    } else {
                        listener.onSwipe(false);
                    }
                }
        }
        return true;
    }

    /**
     * postInvalidate allows calls from a non-UI thread. It does not notify onSelectionChanged.
     */
    public void setCurrentSelected(int position) {
        this.selectedIndex = position;
        this.postInvalidate();
    }

    public ChartDataListener listener;
    /**
     * Only clearing the listener triggers a redraw. A new listener keeps the old cached ratios
     * until resetWithShape.
     */
    public void setListener(ChartDataListener items) {
        this.listener = items;
        if(this.listener == null) {
            this.invalidate();
        }

    }

    /**
     * 长按后的隐藏事件，根据点击的位置，激活对应的条块
     */
    public void selectAtTouch(){
        if(listener == null){
            return;
        }

        if (shapeType == 1) {

            int count = listener.getCount();
            // The regions are empty until the first draw, so a long press before then does
            // nothing.
            if(pieRegions.size()==0){
                return;
            }

            for (int i = 0; i < count; i++) {
                Region region = pieRegions.get(i);
                boolean contains = region.contains(downX, downY);
                if (contains) {
                    selectedIndex = i;
                    this.listener.onItemClicked(i);
                    invalidate();
                }
            }
        }else if (shapeType == 2 || shapeType == 3 ) {
            int count = listener.getCount();
            if(barRects.size()==0){
                return;
            }
            for (int i = 0; i < count; i++) {
                Rect region = barRects.get(i);
                boolean contains = region.contains(downX, downY);
                if (contains) {
                    selectedIndex = i;
                    this.listener.onItemClicked(i);
                    invalidate();
                }
            }
        }
    }

    /**
     * Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. onSelectionChanged fires only when the
     * index changes, so the release after a long press on the same slice doesn't fire it again. A
     * tap outside every region keeps the current selection.
     */
    public final boolean handlePieTouch(MotionEvent event) {
        switch (event.getAction()) {
            case 1:
            case 3:
                int count = this.listener.getCount();

                for (int i = 0; i < count; i++) {
                    Region region = (Region) this.pieRegions.get(i);
                    boolean contains = region.contains((int) event.getX(), (int) event.getY());
                    if (contains) {
                        if (this.selectedIndex != i) {
                            this.selectedIndex = i;
                            this.listener.onSelectionChanged(i);
                        }
                        this.invalidate();
                    }
                }
        }
        return true;
    }

    /**
     * Same rule as handlePieTouch over barRects. The rects were trimmed by drawBars, so a tap in
     * the 12px gap between bars selects nothing.
     */
    public final boolean handleBarTouch(MotionEvent event) {
        switch (event.getAction()) {
            case 1:
            case 3:
                int count = this.listener.getCount();

                for (int index = 0; index < count; ++index) {

                    Rect bar = (Rect) this.barRects.get(index);
                    boolean contains = bar.contains((int) event.getX(), (int) event.getY());
                    if (contains) {
                        if (this.selectedIndex != index) {
                            this.selectedIndex = index;
                            this.listener.onSelectionChanged(index);
                        }

                        this.invalidate();
                    }
                }
        }

        return true;
    }

    /**
     * Called once from the constructor; it sets up the shared paint, the caches and the dp- and
     * sp-based sizes.
     */
    public final void initView(){
        this.paint = new Paint();

        this.percentFormat = new DecimalFormat("#0.00");

        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStyle(Paint.Style.FILL);
        this.pieRegions = new ArrayList();
        this.bounds = new Rect();
        this.barRects = new ArrayList();

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        this.barMaxWidth = TypedValue.applyDimension(1, 36.0F, displayMetrics);
        this.shadowOffset = TypedValue.applyDimension(1, 10F, displayMetrics);
        this.dotRadius = this.barMaxWidth / 8;
        // textSize
        this.textSize = TypedValue.applyDimension(2, 12.0F, displayMetrics);

        // Uses the paging touch slop, which is larger than the ordinary slop, as the minimum
        // horizontal swipe distance.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                if (!ANLSView.isMoved(ANLSView.this)) {
                    selectAtTouch();
                }
            }
        };
    }

    /**
     * The pie needs a square. When w > h, halfPadding = (w − h) / 2 centres it: w 800 and h 600
     * shift it right by 100px. When h > w, the square takes the full width at the top. Bar types
     * fill the padded area, and other types leave bounds unchanged.
     */
    public final void updateBounds(int w, int h) {
        int halfPadding = (w - h) / 2;

        switch (this.shapeType) {
            case 1:
                if (w > h) {
                    this.bounds.set(this.getPaddingLeft() + halfPadding, this.getPaddingTop(), h - this.getPaddingRight() + halfPadding, h - this.getPaddingBottom());
                } else if (h > w) {
                    this.bounds.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), w - this.getPaddingBottom());
                }else this.bounds.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), h - this.getPaddingBottom());
                break;
            case 2:
            case 3:
                this.bounds.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), h - this.getPaddingBottom());
                break;
            default:
                break;
        }

    }

    /**
     * 重置图表类型和数据源
     * @param type
     */
    public void resetWithShape(int type, ChartDataListener listener_) {
        this.shapeType = type;
        this.ratios = null;
        this.selectedIndex = -1;
        this.pieRegions.clear();
        this.barRects.clear();
        this.chartRect = null;

        this.maxValue = 0.0D;
        this.totalValue = 0.0D;

        if(empty != null && !empty.isRecycled() ) {
            empty.recycle();
            empty = null;
        }

        if(listener_!=null){
            this.listener = listener_;
        }

        this.updateBounds(this.getMeasuredWidth(), this.getMeasuredHeight());
        this.postInvalidate();
    }

    /**
     * computeScale and computeShares cast getItem to ShapeDataEntity, so items must be of that
     * type. getLabel and getColor feed the bar labels and slice or bar fills.
     */
    public interface ChartDataListener<T> {

        public int getCount();

        public T getItem(int position);

        public void onSelectionChanged(int position);

        public void onItemClicked(int position);

        /**
         * 柱形图-图表下面小柱上面的文字
         *
         * @param position
         * @return
         */
        public String getLabel(int position);

        /**
         * 根据是否选中返回颜色
         *
         * @param selected
         * @param position
         * @return
         */
        public int getColor(boolean selected, int position);

        /**
         * Receives true when the drag went right (positive dx) and false when it went left.
         */
        public void onSwipe(boolean toRight);

    }
}
