/*
 * Hosts the account-centre screen: it shows the cached user's avatar and names, swaps a child
 * fragment into the content area according to which radio item is checked, and lets the user
 * replace the avatar. An avatar change flows from the image picker result into startAvatarUpload,
 * which compresses the picked file, fetches upload form parameters, uploads, updates the user and,
 * on success, refreshes the view and the cached User. The view fields are filled by the generated
 * binder, so the getters return null before binding and after unbind.
 */
package com.talvonia.shop_tablet.gui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.mine.MineAnalysisFragment;
import com.talvonia.shop_tablet.gui.mine.MineGuideFragment;
import com.talvonia.shop_tablet.gui.mine.MineManagerFragment;
import com.talvonia.shop_tablet.gui.mine.MineSettingFragment;
import com.talvonia.shop_tablet.gui.mine.MineStoreFragment;
import com.talvonia.shop_tablet.pojo.entity.User;

import app.api.UploadRepository;
import image.ImageLoaderManager;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import app.navigation.BaseFragment;
import app.report.ReportListFragment;
import app.shared.util.BitmapUtils;
import app.shared.util.ViewUtils;
import app.ui.binding.ProfileFormBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public final class MineFragment extends BaseFragment<ProfileFormBinding> {

    @Override
    public String getPageTitle() {
        // Fixed title string for this page, returned as is.
        return "\u8d26\u6237\u4e2d\u5fc3";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadUserInfo();
    }

    @Override
    public void onInit(@NonNull Bundle savedInstanceState) {
        loadUserInfo();
        // Shows the store page directly, because checking item4 in loadUserInfo only fires a
        // change when item4 was not already the checked item.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, new MineStoreFragment())
                .commit();
    }

    public final void loadUserInfo() {
        User user = App.Companion.getUser();
        // With no cached user the header keeps its current contents, but item4 is still checked
        // below.
        if (user != null) {
            ImageLoaderManager.getInstance().displayImage(getAvatar(), user.getAvatar());
            getUserName().setText(user.getNickName());
            getStoreName().setText(user.getStoreName());
        }
        // Selecting item4 reaches onItemClick, and so the store page, only when the selection
        // actually changes.
        getItemRoot().check(R.id.item4);
    }

    /**
     * These fields cannot be private because MineFragment_ViewBinding assigns them directly.
     */
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.storeName)
    public TextView storeName;
    @BindView(R.id.itemRoot)
    public RadioGroup itemRoot;

    @Override
    public ProfileFormBinding createBinding() {
        return ProfileFormBinding.inflate(getLayoutInflater());
    }

    public ImageView getAvatar() {
        return avatar;
    }

    public RadioGroup getItemRoot() {
        return itemRoot;
    }

    public TextView getStoreName() {
        return storeName;
    }

    public TextView getUserName() {
        return userName;
    }

    @OnClick(R.id.avatar)
    public final void onAvatarClick() {
        // the trailing mask and null marker select the default for the omitted argument
        ActivityLaunchKt.launch(ActivityRouter.instance.imagePickerRoute(this, 1, true, new ArrayList<>()),
                nextRequestCode(), new DialogActivity.Option(), it -> {
                    // Any other result code, such as a cancelled pick, ends without uploading.
                    if (it.getResultCode() == Activity.RESULT_OK) {
                        // Only the first path in the "result" list is uploaded; an empty list
                        // makes get(0) throw, and a null first entry fails in requireNonNull.
                        ArrayList<String> medias = it.getData().getStringArrayListExtra("result");
                        startAvatarUpload(Objects.requireNonNull(medias.get(0)));
                    }
                    return Unit.INSTANCE;
                });
    }

    public final void startAvatarUpload(String img) {
        // The picked file is compressed with a limit of 400 before upload, so the bitmap is sent
        // rather than the original file.
        Bitmap resultBit = BitmapUtils.compressImage(requireContext(), img, 400);
        UploadAvatar uploadAvatar = new UploadAvatar(resultBit);
        // Form parameters come first, UploadAvatar turns them into an inner observable of the
        // image url, and ResultIdentity flattens it so uploadImage emits plain strings.
        Observable<String> uploadImage = UploadRepository.instance
                .getFormParams("User")
                .flatMap(uploadAvatar::invoke)
                .flatMap(ResultIdentity.INSTANCE::invoke);
        // arguments passed as null take their defaults, as selected by the mask 26
        BaseFragment.requestObservable$default(this, uploadImage, null, t -> {
            // Runs for each emitted url; the cached User is updated in memory so later
            // loadUserInfo calls show the new avatar.
            ViewUtils.loadImage(getAvatar(), t);
            User user = App.Companion.getUser();
            if (user != null) {
                user.setAvatar(t);
            }
            showToast("\u5934\u50cf\u66f4\u6362\u6210\u529f");
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }

    @OnCheckedChanged({R.id.item4, R.id.item2, R.id.item3, R.id.item1, R.id.item5, R.id.item6})
    public final void onItemClick(CompoundButton bt, boolean checked) {
        // A RadioGroup switch fires for both the button losing its check and the one gaining it;
        // ignoring unchecked events gives one swap per switch.
        if (checked) {
            // Ids outside the six cases change nothing; each case replaces whatever child
            // currently sits in the content container.
            switch (bt.getId()) {
                case R.id.item1:
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.content, new MineAnalysisFragment())
                            .commit();
                    break;
                case R.id.item2:
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.content, new MineManagerFragment())
                            .commit();
                    break;
                case R.id.item3:
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.content, new MineGuideFragment())
                            .commit();
                    break;
                case R.id.item4:
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.content, new MineStoreFragment())
                            .commit();
                    break;
                case R.id.item5:
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.content, new ReportListFragment())
                            .commit();
                    break;
                case R.id.item6:
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.content, new MineSettingFragment())
                            .commit();
                    break;
            }
        }
    }

}
