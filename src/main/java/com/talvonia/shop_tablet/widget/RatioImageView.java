/*
 * An ImageView that, once given a positive ratio height, takes its width from the measure spec and
 * derives its height from the ratio.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class RatioImageView extends ImageView {

    /**
     * Both values are 0 until setRatio is called, so measuring falls back to the superclass.
     */
    public int ratioWidth;
    public int ratioHeight;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatio(int ratioWidth, int ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratioHeight > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 301 with ratio 4:3 gives 301*3/4 = 225.75, rounded up to 226. The
            // width is the spec size whatever the spec mode.
            int height = (int) Math.ceil((float) width * ratioHeight / ratioWidth);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
