/*
 * Pages through image URLs from the launching intent and lets the user delete the current one.
 * setupViewPager builds one PhotoView per URL, hands both lists to PhotoPagerAdapter, and follows
 * the selected page in currentPosition; tapping a photo closes the screen. Selecting a menu item
 * asks for confirmation, and confirming removes the page through the adapter and returns imageUrls
 * as the result. createIntent builds the intent with the extras that setupViewPager reads.
 */
package com.talvonia.shop_tablet.gui.origin.image;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import adapter.PhotoPagerAdapter;

import butterknife.BindView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;

import app.ui.binding.ImageViewerBinding;

import java.util.ArrayList;
import java.util.List;

import app.shared.util.CollectionUtils;

/**
 * 查看/删除 大图页面
 */
public class ImageBrowseActivity extends BaseActivity<ImageViewerBinding> {
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_DATA = "imageList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_DELABLE = "extra_delable";

    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    public PhotoPagerAdapter pagerAdapter;
    public List<String> imageUrls;
    public List<PhotoView> photoViews;

    /**
     * Index of the visible page, updated by onPageSelected and by the index that removeCurrentItem
     * returns.
     */
    public int currentPosition;

    @Override
    public int getLayoutRes() {
        return R.layout.image_viewer;
    }

    @NonNull
    @Override
    public ImageViewerBinding generateBinding() {
        return ImageViewerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setupViewPager(null);
    }

    public void setupViewPager(@Nullable Bundle savedInstanceState) {
        imageUrls = getIntent().getStringArrayListExtra(EXTRA_DATA);
        currentPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);

        int size = CollectionUtils.size(imageUrls);
        // One view per URL is created up front, so with 5 URLs photoViews holds 5 views before the
        // adapter receives both lists.
        photoViews = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            PhotoView photoView = new PhotoView(this);
            photoViews.add(photoView);
        }
        pagerAdapter = new PhotoPagerAdapter(photoViews, imageUrls, new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                finish();
            }
        });
        mViewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side alive: with 10 images at position 5, pages 3 through 7 stay
        // attached.
        mViewPager.setOffscreenPageLimit(2);
        // This must follow setAdapter, since ViewPager needs the page count to move. A position
        // past the end is clamped to the last page.
        mViewPager.setCurrentItem(currentPosition);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("\n要删除这张照片吗？")
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setPositiveButton("确定", (dialog, which) -> onConfirmDelete(dialog, which)).show();
        // getButton returns the buttons only once the dialog is shown, so the colours are set on
        // the dialog that show returned.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.login_bg_button));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.ciJinLight));
        // show does not block, so this returns before the user answers the dialog.
        return super.onOptionsItemSelected(item);
    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        currentPosition = pagerAdapter.removeCurrentItem(mViewPager, currentPosition);
        // 返回到上一个页面删除数据
        Intent intent = new Intent();
        intent.putStringArrayListExtra(EXTRA_RESULT, (ArrayList<String>) imageUrls);
        // The result is set after each deletion, so after several deletions the caller gets the
        // list as it stood after the last one.
        setResult(RESULT_OK, intent);

        // With no images left there is nothing to show, so the screen closes with the result
        // already set.
        if (pagerAdapter.getCount() == 0) {
            finish();
        }
    }

    public static Intent createIntent(Context context, List<String> imageList, int defPosition) {
        return createIntent(context, imageList, false, defPosition);
    }

    public static Intent createIntent(Context context, List<String> imageList, boolean showDelete, int defPosition) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putExtra(EXTRA_DELABLE, showDelete);
        intent.putStringArrayListExtra(EXTRA_DATA, (ArrayList<String>) imageList);
        intent.putExtra(EXTRA_POSITION, defPosition);
        return intent;
    }
}
