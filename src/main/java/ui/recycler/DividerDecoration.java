/*
 * Draws a horizontal line under each visible RecyclerView child with a Paint whose colour and
 * stroke width come from the constructor, and reserves space below each item through
 * getItemOffsets.
 */
package ui.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.util.DensityUtil;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    //分割线高度
    public float dividerHeight;

    public DividerDecoration(int color, float height) {
        dividerHeight = height;
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(height);
    }

    public DividerDecoration(Context context) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, 2131034236));
        paint.setStrokeWidth(DensityUtil.dpToPx(context, 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rounds to the nearest pixel: a height of 1.4 reserves 1 pixel, 1.6 reserves 2.
        outRect.bottom = (int) (dividerHeight + 0.5);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (view.getVisibility() == View.GONE) {
                continue;
            }
            // When several children are shown, drawing stops at the last one so no line appears
            // under it; a lone child still gets a line.
            if (i == parent.getChildCount() - 1 && parent.getChildCount() > 1) {
                return;
            }
            int y = view.getBottom();
            // The line spans the child's content width, inside its left and right padding.
            float left = view.getLeft() + view.getPaddingLeft();
            float right = view.getRight() - view.getPaddingRight();
            c.drawLine(left, y, right, y, paint);
        }
    }
}
