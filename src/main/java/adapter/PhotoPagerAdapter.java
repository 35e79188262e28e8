package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import image.ImageLoaderManager;

/**
 * Pages of zoomable photos: page i shows urls[i] in photoViews[i].
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final List<? extends PhotoView> photoViews;
    private final List<String> urls;
    private final OnPhotoTapListener onPhotoTapListener;

    public PhotoPagerAdapter(List<? extends PhotoView> photoViews, List<String> urls, OnPhotoTapListener onPhotoTapListener) {
        this.photoViews = photoViews;
        this.urls = urls;
        this.onPhotoTapListener = onPhotoTapListener;
    }

    @Override
    public int getCount() {
        return photoViews == null ? 0 : photoViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = photoViews.get(position);
        photoView.setOnPhotoTapListener(onPhotoTapListener);
        ImageLoaderManager.getInstance().displayImage(photoView, urls.get(position));
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Removes page position from both lists and returns the page the pager shows afterwards (the
     * next one, or the new last one).
     */
    public int removeCurrentItem(ViewPager viewPager, int position) {
        photoViews.remove(position);
        urls.remove(position);
        notifyDataSetChanged();
        return viewPager.getCurrentItem();
    }

    /** Pages are rebuilt after a photo is removed from the lists. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
