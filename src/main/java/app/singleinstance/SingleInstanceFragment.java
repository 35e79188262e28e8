package app.singleinstance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.func.QrcodeResponse;

import app.api.HomeService;
import app.navigation.BaseFragment;

import app.ui.binding.ImagePanelBinding;

import app.shared.util.ViewUtils;

import kotlin.Unit;

/**
 * 微信公众号：the store's WeChat account QR code (Common/CreateWxQrCode), opened from the home
 * page's QR shortcut. Only the panel's heading and its image are used.
 */
public final class SingleInstanceFragment extends BaseFragment<ImagePanelBinding> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().textView2.setText("微信公众号");
        getBinding().textView3.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.GONE);
        getBinding().listEmpty.setVisibility(View.GONE);
        getBinding().imageView.setVisibility(View.VISIBLE);
        // the panel's amount row, with its button, has nothing to show here
        ((View) getBinding().textView1.getParent()).setVisibility(View.GONE);
        loadQrCode();
    }

    /**
     * The server answers for the logged-in user's store, so the request carries no fields.
     */
    public final void loadQrCode() {
        requestObservable$default(this, HomeService.INSTANCE.getQrcode(new BaseRequest()), null, (QrcodeResponse response) -> {
            ViewUtils.loadImage(getBinding().imageView, response.getQrCodeUrl());
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }

    @Override
    public ImagePanelBinding createBinding() {
        return ImagePanelBinding.inflate(getLayoutInflater());
    }
}
