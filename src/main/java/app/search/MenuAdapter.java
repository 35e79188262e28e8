/*
 * Binds each Menu to one row, setting the icon image from its drawable id and the label from its
 * text.
 */
package app.search;

import com.talvonia.shop_tablet.R;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

/**
 * Adapter for {@link Menu} items: an icon and a text per row.
 */
public final class MenuAdapter extends BaseRecyclerAdapter<Menu> {

    @Override
    public int getLayoutId( int viewType) {
        // Every view type uses this one layout, so viewType is ignored.
        return 2131427504;
    }

    @Override
    public void convert( BaseViewHolder holder,   int position,  Menu item) {
        if (holder != null) {
            holder.setImageResource2(R.id.icon, item.getDrawableId());
        }

        if (holder != null) {
            holder.setText2(R.id.text, item.getText());
        }
    }
}
