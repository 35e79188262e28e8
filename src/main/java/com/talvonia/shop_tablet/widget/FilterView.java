package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A sort header. Each tap toggles between descending and ascending (the first tap sorts
 * descending) and reports the new order to its callback; its FilterGroup resets the other headers
 * to NORMAL. The direction is shown as an arrow after the label, and the view is selected while it
 * sorts, so a colour selector in the layout can mark it.
 */
public class FilterView extends AppCompatTextView implements View.OnClickListener {

    public enum FilterState { NORMAL, DESC_UP, ASC_DOWN }

    public interface FilterCallback {
        /**
         * @param sortName the sort field of the header
         * @param id       the header's view id
         * @param YorN     "Y" for descending, "N" for ascending
         * @param AD       "DESC" or "ASC"
         */
        void onFilterChanged(String sortName, int id, String YorN, String AD);
    }

    private String sortName = "";
    private FilterState state = FilterState.NORMAL;
    private FilterCallback stateChangeCallBack;
    private CharSequence label;

    public FilterView(Context context) {
        super(context);
        init();
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        label = getText();
        setOnClickListener(this);
    }

    public final String getSortName() {
        return sortName;
    }

    public final void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public final FilterState getState() {
        return state;
    }

    /** Shows the state without reporting it. */
    public final void setState(FilterState state) {
        this.state = state;
        setSelected(state != FilterState.NORMAL);
        String arrow = state == FilterState.DESC_UP ? " ↓" : state == FilterState.ASC_DOWN ? " ↑" : "";
        setText(label + arrow);
    }

    public final void setStateChangeCallBack(FilterCallback callback) {
        this.stateChangeCallBack = callback;
    }

    @Override
    public void onClick(View v) {
        setState(state == FilterState.DESC_UP ? FilterState.ASC_DOWN : FilterState.DESC_UP);
        if (stateChangeCallBack != null) {
            boolean desc = state == FilterState.DESC_UP;
            stateChangeCallBack.onFilterChanged(sortName, getId(), desc ? "Y" : "N", desc ? "DESC" : "ASC");
        }
    }
}
