/*
 * Binds each Album to an item_album row: the cover is loaded from the album's content uri, then
 * its name and image count are set as text.
 */
package album;

import com.talvonia.shop_tablet.R;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

/**
 * The album list of the image picker: cover, name and image count.
 */
public class AlbumAdapter extends BaseRecyclerAdapter<Album> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_album;
    }

    @Override
    public void convert(BaseViewHolder holder, int position, Album album) {
        // With a null holder or album the row is left as it was.
        if (holder == null || album == null) return;
        holder.setImageUrl(R.id.album_cover, album.coverUri);
        holder.setText2(R.id.album_name, album.displayName);
        holder.setText2(R.id.album_count, String.valueOf(album.count));
    }
}
