/*
 * Lets the user pick up to maxCount images from the media store, grouped into albums, or take a
 * new photo, and returns the chosen content URI strings to the caller under EXTRA_RESULT. Callers
 * build the launch intent with createIntent. initViews reads its extras, wires the album bottom
 * sheet and the image grid, and starts AlbumLoader once permissions are granted; the loader's
 * first row becomes the album shown in the grid. Selection state lives in SelectAdapter's set, and
 * selectedPaths is refreshed from it after each accepted toggle. The camera file path survives
 * recreation through the saved instance state.
 */
package com.talvonia.shop_tablet.gui.origin.image;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import album.Album;
import album.AlbumAdapter;
import album.MediaQuery;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.honglinkTech.common.permission6.starter.XPermissionStarter;
import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;

import app.permission.PermissionCallback;
import app.shared.util.CollectionUtils;
import app.shared.util.PathUtils;
import app.shared.util.ScreenUtils;
import app.ui.binding.MainScreenBinding;
import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import ui.recycler.DividerDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 图片选择器
 */
public class ImagePickerActivity extends BaseActivity<MainScreenBinding> {

    @BindView(R.id.mAlbumsRecyclerView)
    public RecyclerView mAlbumsRecyclerView;

    public static final int REQUEST_CODE_PREVIEW = 1;
    /**
     * Passed by CameraLaunchListener when it starts the camera, and matched in onActivityResult to
     * accept the captured photo.
     */
    public static final int REQUEST_CODE_PHOTOGRAPH = 2;

    /**
     * 最大图片选择次数，int类型，默认：1
     */
    public static final String EXTRA_MAX_COUNT = "maxCount";
    /**
     * Boolean extra; when true, a camera tile is added as the grid's header item.
     */
    public static final String EXTRA_PHOTOGRAPH_ENABLED = "photographEnabled";
    /**
     * String list of URIs to show as already selected; it may be absent.
     */
    public static final String EXTRA_DATA = "data";
    /**
     * Key under which the chosen URIs are returned with RESULT_OK.
     */
    public static final String EXTRA_RESULT = "result";

    /**
     * Clamped to at least 1 in initViews; a value of 1 puts the picker in single-tap mode, where
     * one tap returns the image at once.
     */
    public int maxCount;
    /**
     * Destination of the current camera capture. It is kept across recreation through
     * onSaveInstanceState so that onActivityResult can still build its URI.
     */
    public File photographFile;

    public AlbumAdapter albumAdapter;
    public SelectAdapter selectAdapter;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mSelectedImagesCountView)
    public TextView mSelectedImagesCountView;

    @BindView(R.id.mBottomLayout)
    public LinearLayout mBottomLayout;

    @BindView(R.id.mMaskLayerView)
    public View mMaskLayerView;

    @BindView(R.id.mAlbumView)
    public TextView mAlbumView;

    public AlbumLoader albumLoader = new AlbumLoader();
    /**
     * takePhoto also reads this list and refuses a capture when it already holds maxCount entries.
     */
    public List<String> selectedPaths; // 已选择的数据

    /**
     * Callers must pass an ArrayList or null, because the list is cast before it is put as an
     * extra.
     */
    public static Intent createIntent(Context context, int maxCount, boolean photographEnabled, @Nullable List<String> selectedPaths) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_PHOTOGRAPH_ENABLED, photographEnabled);
        intent.putStringArrayListExtra(EXTRA_DATA, (ArrayList<String>) selectedPaths);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_image_picker;
    }

    @Override
    @NonNull
    public MainScreenBinding generateBinding() {
        return MainScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // Delegates with no saved state; the overload does not read its Bundle parameter.
        initViews(null);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        // Example: a missing extra and an extra of 0 both give maxCount 1.
        maxCount = Math.max(getIntent().getIntExtra(EXTRA_MAX_COUNT, 1), 1); // 最大图片选择次数
        boolean photographEnabled = getIntent().getBooleanExtra(EXTRA_PHOTOGRAPH_ENABLED, false);
        selectedPaths = getIntent().getStringArrayListExtra(EXTRA_DATA); // 已选择的数据

        if (selectedPaths == null) {
            // The capacity is only a hint; the list starts empty.
            selectedPaths = new ArrayList<>(maxCount);
        }

        if (maxCount == 1) {
            // 最大图片选择次数为1时的UI适配
            mSelectedImagesCountView.setVisibility(View.GONE);
        }

        // Sizes the album sheet and gives it its layout manager before the adapter is set further
        // down.
        setupAlbumList();

        // The album list is itself the bottom sheet; tapping the album title toggles it through
        // toggleSheet.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mAlbumsRecyclerView);
        mAlbumView.setOnClickListener(view -> toggleSheet(bottomSheetBehavior,view));
        // The dim mask is shown when the sheet reaches expanded and hidden as soon as it starts
        // settling. When closing, settling begins before the collapse finishes, so the mask only
        // shows while the list is fully open.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_SETTLING && mMaskLayerView.getVisibility() == View.VISIBLE) {
                    mMaskLayerView.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED && mMaskLayerView.getVisibility() == View.GONE) {
                    mMaskLayerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        // onEmpty runs from onLoaderReset and clears the album list; onLoaded receives each
        // finished cursor.
        albumLoader.attachCallback(this, new AlbumLoader.AlbumLoaderCallback() {
            @Override
            public void onEmpty() {
                // 对列表进行清空处理
                getAlbumAdapter(ImagePickerActivity.this).setData2(null);
            }

            @Override
            public void onLoaded(Cursor data) {
                if (data == null || data.isClosed()) return;
                // 默认选中的相机胶卷
                data.moveToFirst();
                // The first row serves both as the default album, whose images are loaded into the
                // grid at once, and as the first entry of the album list.
                Album camera = Album.valueOf(data);
                showAlbum(ImagePickerActivity.this, camera);
                final int listSize = data.getCount();
                List<Album> list = new ArrayList<>(listSize);
                // The do-while reads the current row before advancing. Because the cursor was
                // moved to the first row above, every row becomes an album, including the first.
                do {
                    Album album = Album.valueOf(data);
                    list.add(album);
                } while (data.moveToNext());
                getAlbumAdapter(ImagePickerActivity.this).setData2(list);
            }
        });

        // 相册列表
        albumAdapter = new AlbumAdapter();
        albumAdapter.setOnItemClickListener((view, position, album) -> {
            onAlbumSelected(bottomSheetBehavior, view, position, album);
        });
        mAlbumsRecyclerView.setAdapter(albumAdapter);

        // 预览列表
        selectAdapter = new SelectAdapter(new ArrayList<>(maxCount), selectedPaths, maxCount);
        selectAdapter.setOnItemClickListener((view, position, item) -> {
            onImageToggled(view, position, item);
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getSelectAdapter(ImagePickerActivity.this).getItemViewType(position);
                // View types in this band are the adapter's header and footer types, as
                // GridSpacingDecoration's comment notes. They span all four columns, while every
                // other item takes one cell.
                return (type > 60000 && type <= 65515) ? layoutManager.getSpanCount() : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // The 4dp spacing matches the value SelectAdapter uses for its item size, so four items
        // and five gaps fill the screen width.
        mRecyclerView.addItemDecoration(new GridSpacingDecoration(4, ScreenUtils.dp2px(4.0F)));

        // footer view
        Space footerView = new Space(this);
        // A blank footer one album-image height tall adds empty space after the last row of
        // images.
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.item_album_image_height)));
        selectAdapter.addFooterView(footerView);

        // header view
        if (photographEnabled) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.item_photograph_image, mRecyclerView, false);
            headerView.setOnClickListener(v -> takePhoto(v));
            // 调整header view 尺寸和正常item一致
            Space headerItem = headerView.findViewById(R.id.space);
            // Reuses the adapter's square item size so the camera tile matches the image tiles.
            headerItem.setLayoutParams(selectAdapter.getItemLayoutParams());
            selectAdapter.addHeaderView(headerView);
        }

        mRecyclerView.setAdapter(selectAdapter);
        mSelectedImagesCountView.setText(String.valueOf(CollectionUtils.size(selectedPaths)));
        // Album loading starts only after both camera and storage permissions are granted.
        XPermissionStarter.Companion.with(this).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                getAlbumLoader(ImagePickerActivity.this).startLoading();
            }
        });
    }

    /**
     * Gives the album sheet a height that holds a whole number of rows within 70% of the screen.
     * Example: a screen height of 2000 and an item height of 150 give 1400 / 150 = 9 rows, so
     * showHeight is 1350. The top and bottom padding is then added so exactly nine rows fit.
     */
    public final void setupAlbumList() {
        int phoneHeight = ScreenUtils.getScreenHeight();
        int itemHeight = (int) this.getResources().getDimension(R.dimen.item_album_layout_height);
        // 此处算法，获取显示的是整数个item图片，UI以图片占比从上往下显示7成设计的
        int showHeight = (int) (phoneHeight * 0.7f) / itemHeight * itemHeight;
        mAlbumsRecyclerView.getLayoutParams().height = showHeight + mAlbumsRecyclerView.getPaddingTop() + mAlbumsRecyclerView.getPaddingBottom();
        mAlbumsRecyclerView.setHasFixedSize(true);
        mAlbumsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAlbumsRecyclerView.addItemDecoration(new DividerDecoration(this));
    }

    /**
     * These static helpers give the anonymous callbacks and lambdas in initViews access to the
     * activity's members.
     */
    public static void showAlbum(ImagePickerActivity activity, Album album) {
        activity.loadAlbum(album);
    }

    public static AlbumAdapter getAlbumAdapter(ImagePickerActivity activity) {
        return activity.albumAdapter;
    }

    public static SelectAdapter getSelectAdapter(ImagePickerActivity activity) {
        return activity.selectAdapter;
    }

    public static AlbumLoader getAlbumLoader(ImagePickerActivity activity) {
        return activity.albumLoader;
    }

    /**
     * Only flips between expanded and collapsed; a tap while the sheet is dragging or settling is
     * ignored.
     */
    public static void toggleSheet(BottomSheetBehavior bottomSheetBehavior, View view) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Collapses the sheet and reloads the grid with this album's images. Selections already made
     * stay in SelectAdapter's set, so they remain checked if they are shown again.
     */
    private void onAlbumSelected(BottomSheetBehavior bottomSheetBehavior, View view,
                                 int position, Album item) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        loadAlbum(item);
    }

    private void onImageToggled(View view, int position, String item) {

        // Single-selection mode: the tapped URI is returned at once, and any preselected paths are
        // ignored.
        if (maxCount == 1) {
            ArrayList<String> result = new ArrayList<>(1);
            result.add(item);
            Intent intent = new Intent();
            intent.putStringArrayListExtra(EXTRA_RESULT, result);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // SelectAdapter.dispatchItemClick changes its set before it passes the click on. When both
        // the stored list and the adapter's set are at maxCount, the tap added nothing, so a toast
        // is shown and selectedPaths is kept. Example with maxCount 3: tapping a fourth image
        // leaves the set at 3 and shows the toast, while unchecking one drops the set to 2 and
        // updates the count.
        int count = CollectionUtils.size(selectedPaths);
        if (count == maxCount && CollectionUtils.size(getSelectAdapter(this).getSelectedImages()) == maxCount) {
            if (maxCount != 1) {
                showToast("无法再选择图片");
            }
            return;
        }
        // getSelectedImages returns a new list, so later changes to the set do not alter
        // selectedPaths.
        selectedPaths = getSelectAdapter(this).getSelectedImages();
        mSelectedImagesCountView.setText(String.valueOf(CollectionUtils.size(selectedPaths)));
    }

    /**
     * Refuses when selectedPaths is already full. Otherwise the file is named after the current
     * milliseconds with a .jpg suffix and resolved through PathUtils. Its parent directory is
     * created before the camera is launched, so the camera app has somewhere to write.
     */
    private void takePhoto(View view) {
        int count = CollectionUtils.size(selectedPaths);
        if (count == maxCount) {
            if (maxCount != 1) {
                showToast("无法再选择图片");
            }
            return;
        }

        photographFile = new File(PathUtils.resolvePath(System.currentTimeMillis() + ".jpg"));
        final String authority = getString(R.string.file_provider_authority);
        // ACTION_IMAGE_CAPTURE 使用FileProvider适配
        Uri uri = FileProvider.getUriForFile(this, authority, photographFile);

        if (!photographFile.getParentFile().exists()) {
            photographFile.getParentFile().mkdirs();
        }


        // The camera starts in CameraLaunchListener only after CAMERA permission is granted, and
        // its result comes back in onActivityResult.
        XPermissionStarter.Companion.with(this).requestPermissions(new String[]{Manifest.permission.CAMERA}, new CameraLaunchListener(this, uri));
    }


    /**
     * Queries image rows with a positive size, newest DATE_TAKEN first, either across all albums
     * or for one bucket id, and turns each row into a content URI string. On Android Q and later
     * the URI is built from the row id on the external images collection; earlier releases wrap
     * the DATA file path in a FileProvider URI. Returns null if the query gives no cursor, and
     * loadAlbum passes that null straight to setData2.
     */
    public final List<String> loadImagePaths(Album album) {
        ContentResolver resolver = getContentResolver();
        Cursor cursor = album.isAll() ?
                // 查询所有图片
                resolver.query(MediaQuery.URI, MediaQuery.PROJECTION,
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0",
                        new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)},
                        MediaStore.MediaColumns.DATE_TAKEN + " DESC") :
                //查询指定相册
                resolver.query(MediaQuery.URI, MediaQuery.PROJECTION,
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " +
                                MediaStore.Images.Media.BUCKET_ID + "=? AND " +
                                MediaStore.MediaColumns.SIZE + ">0",
                        new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), album.id},
                        MediaStore.MediaColumns.DATE_TAKEN + " DESC");

        if (cursor == null) {
            return null;
        }

        // Rows are counted with getCount instead of following moveToNext's return value, so an
        // empty cursor yields an empty list.
        cursor.moveToFirst();
        int size = cursor.getCount();
        List<String> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {

            // 图片路径
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                uri = ContentUris.withAppendedId(baseUri, id);
            } else {
                // AndroidQ 之前兼容设置
                final String authority = getString(R.string.file_provider_authority);
                uri = FileProvider.getUriForFile(this, authority, new File(path));
            }
            // 封装数据
            result.add(uri.toString());
            cursor.moveToNext();
        }
        // The cursor is local and fully read at this point, so it is closed before returning.
        cursor.close();
        return result;
    }

    /**
     * Runs the media query on the calling thread, then shows the album's displayName as the title
     * and replaces the grid data.
     */
    public final void loadAlbum(Album album) {
        mAlbumView.setText(album.displayName); // 显示当前相册名
        selectAdapter.setData2(loadImagePaths(album));
    }

    /**
     * Grid adapter over image URI strings that keeps a set of chosen URIs. The activity reads back
     * this set, not the list of shown items, so a selection survives switching albums.
     * LinkedHashSet keeps insertion order, so results come back with preselected paths first and
     * then in tap order.
     */
    public static class SelectAdapter extends BaseRecyclerAdapter<String> {

        public Set<String> selectedSet;
        public final int maxCount;
        public final int itemSize;
        public final FrameLayout.LayoutParams itemLayoutParams;

        public FrameLayout.LayoutParams getItemLayoutParams() {
            return itemLayoutParams;
        }

        public SelectAdapter(List<String> data, List<String> selectedPaths, int maxCount) {
            super(data);
            this.maxCount = maxCount;
            int spanCount = 4;
            int spacing = ScreenUtils.dp2px(4.0F);
            // Example: a screen width of 1080 px with 4dp at 12 px gives (1080 - 12 * 5) / 4 = 255
            // px square items.
            itemSize = (int) ((ScreenUtils.getScreenWidth() - spacing * (spanCount + 1)) * 1.f / spanCount); // 此处指定RecyclerView水平方向4个item等间距排列
            itemLayoutParams = new FrameLayout.LayoutParams(itemSize, itemSize);
            selectedSet = new LinkedHashSet<>(maxCount);
            if (!CollectionUtils.isEmpty(selectedPaths)) {
                selectedSet.addAll(selectedPaths);
            }
        }

        @Override
        public void onViewHolderCreated(BaseViewHolder holder) {
            super.onViewHolderCreated(holder);
            holder.setViewLayoutParams(R.id.image_view, itemLayoutParams);
            // Checkboxes appear only when more than one image may be chosen.
            holder.setViewVisibility(R.id.checkbox, maxCount > 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_image_select;
        }

        @Override
        public void convert(BaseViewHolder holder, int position, String item) {
            holder.setImageUrl(R.id.image_view, item);
            // Check state is read from the set on every bind, so recycled views show the correct
            // state.
            holder.setChecked2(R.id.checkbox, selectedSet.contains(item));
        }

        /**
         * Removes the item if it is present, adds it only while the set is below maxCount, and
         * otherwise leaves the set unchanged. The click is passed to super in every case.
         */
        @Override
        public void dispatchItemClick(View view, BaseViewHolder holder, int position, String item) {
            if (selectedSet.contains(item)) {
                selectedSet.remove(item);
                holder.setChecked2(R.id.checkbox, false);
            } else if (selectedSet.size() < maxCount) {
                selectedSet.add(item);
                holder.setChecked2(R.id.checkbox, true);
            }
            super.dispatchItemClick(view, holder, position, item);
        }

        /**
         * Returns a new ArrayList copy of the set in insertion order, so callers may keep or
         * change it without touching the set.
         */
        public List<String> getSelectedImages() {
            String[] strings = selectedSet.toArray(new String[selectedSet.size()]);
            List<String> selectedList = new ArrayList<>(selectedSet.size());
            selectedList.addAll(Arrays.asList(strings));
            return selectedList;
        }
    }

    /**
     * Spreads the gaps so that each gap between neighbouring cells and each gap at the outer edges
     * equals spacing. Header and footer rows get no offsets.
     */
    public static class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;

        public GridSpacingDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int itemViewType = parent.getAdapter().getItemViewType(position);
            // header/footer 不设置间距
            if (itemViewType > 60000 && itemViewType <= 65515) {
                return;
            }
            // Leading header rows are not part of the grid, so they are left out of the column
            // count.
            int headerCount = 0;
            while (headerCount < position) {
                int headerType = parent.getAdapter().getItemViewType(headerCount);
                if (headerType <= 60000 || headerType > 65515) {
                    break;
                }
                headerCount++;
            }
            // Example with spanCount 4, spacing 12 and one leading header: position 2 gives index
            // 1, column 1, left 12 - 3 = 9 and right 6. Column 0 gets left 12 and right 3, and
            // column 3 gets left 3 and right 12, so every gap is 12. Only the first row, where
            // index is below spanCount, gets a top offset.
            int index = position - headerCount;
            int column = index % spanCount;
            if (index < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        }
    }

    /**
     * A photo result is appended to the current selection and returned at once with RESULT_OK. The
     * URI is rebuilt from photographFile, which onRestoreInstanceState restores if the activity
     * was recreated while the camera was open. Results other than RESULT_OK change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_CODE_PHOTOGRAPH:
                if (selectedPaths == null) {
                    selectedPaths = new ArrayList<>();
                }

                final String authority = getString(R.string.file_provider_authority);
                // ACTION_IMAGE_CAPTURE 使用FileProvider适配
                Uri uri = FileProvider.getUriForFile(this, authority, photographFile);
                selectedPaths.add(uri.toString());

                Intent intent = new Intent();
                // The cast holds because every assignment to selectedPaths stores an ArrayList:
                // the intent extra, a new ArrayList, or getSelectedImages.
                intent.putStringArrayListExtra(EXTRA_RESULT, (ArrayList<String>) selectedPaths);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The confirm button, the count label and back all return the adapter's current selection with
     * RESULT_OK. The mask view is bound to this method too but falls to the default branch. With
     * nothing selected, every one of these views does nothing, including back.
     */
    @OnClick({R.id.mConfirmLayout, R.id.mBackLayout, R.id.mSelectedImagesCountView, R.id.mMaskLayerView})
    public void onClick(View v) {

        final List<String> result = getSelectAdapter(this).getSelectedImages();
        if (CollectionUtils.isEmpty(result)) {
            // 没有选择数据无效点击相关按钮
            return;
        }

        switch (v.getId()) {

            case R.id.mConfirmLayout:
            case R.id.mSelectedImagesCountView:
                // 返回已选择的图片数据
                Intent intent = new Intent();
                // getSelectedImages builds an ArrayList, so this cast holds.
                intent.putStringArrayListExtra(EXTRA_RESULT, (ArrayList<String>) result);
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.mBackLayout:

                // 返回已选择的图片数据
                Intent intent1 = new Intent();
                intent1.putStringArrayListExtra(EXTRA_RESULT, (ArrayList<String>) result);
                setResult(RESULT_OK, intent1);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the album loader with id 1 and clears its callback.
        albumLoader.release();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fills photographFile only if it is still null, so a value already set on this instance
        // is kept.
        String path = savedInstanceState.getString("photographFilePath");
        if (path != null && photographFile == null) {
            photographFile = new File(path);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != photographFile) {
            // Stored under the same key that onRestoreInstanceState reads.
            outState.putString("photographFilePath", photographFile.getAbsolutePath());
        }
    }
}
