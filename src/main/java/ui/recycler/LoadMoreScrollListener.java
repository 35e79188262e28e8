/*
 * Calls the abstract onLoadMore when a scroll comes to rest near the end of the list. onScrolled
 * records whether the last movement was downward and, for a LinearLayoutManager, the first visible
 * position. onScrollStateChanged uses those values once the state becomes idle.
 */
package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 加载更多的滑动监听器，提前5个Item触发
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    //正在向下滑动
    public boolean scrollingDown;
    public int firstVisiblePosition = 0;


    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Example: 10 attached children, first visible position 30 and 45 items give 10 + 5 + 30 =
        // 45, which reaches the total, so a downward scroll that settles here triggers a load.
        int lastItemVisibleFromBottom = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        if (scrollingDown) {
            lastItemVisibleFromBottom = lastItemVisibleFromBottom + 5;
            //如果最后可见的Item已经是倒数第5个Item。则触发加载更多。
            if ((lastItemVisibleFromBottom + firstVisiblePosition) >= totalItemCount
                    && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Reset so another trigger needs a new downward scroll.
                scrollingDown = false;
                onLoadMore();
                return;
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.getChildCount() > 1
                && layoutManager instanceof LinearLayoutManager) {
            View lastVisibleItem = layoutManager.getChildAt(
                    layoutManager.getChildCount() - 1);
            View firstVisibleItem = layoutManager.getChildAt(0);
            if (lastVisibleItem != null && firstVisibleItem != null) {
                Rect rect = new Rect();
                lastVisibleItem.getLocalVisibleRect(rect);
                // Fires when the last child's top is not clipped and every item is attached, which
                // covers a list whose items are all on screen without needing a recorded downward
                // scroll.
                if (rect.top == 0 && layoutManager.getItemCount() == layoutManager.getChildCount()) {
                    onLoadMore();
                }
            }

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        scrollingDown = dy > 0;
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Clamped to at least 1, so a result of 0 or -1 (no visible item) is counted as 1.
            firstVisiblePosition = Math.max(1, firstVisiblePosition);
        }
    }
}
