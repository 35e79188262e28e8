/*
 * Shows a list of Manager records in a RecyclerView with a count label, and opens side dialogs for
 * editing a record and for viewing one. initData attaches the adapter and its click listener, then
 * sends the list request. GuideListCallback writes the response into the count label and the
 * adapter. The search button opens the edit route with a request code and a ConfirmCallback, which
 * reloads the list only when the dialog returns RESULT_OK. MineGuideFragment_ViewBinding fills the
 * two view fields, so they are null before binding and after unbind.
 */
package com.talvonia.shop_tablet.gui.mine;

import android.app.Activity;
import android.view.Gravity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.Manager;
import com.talvonia.shop_tablet.pojo.func.MineManagerResp;

import app.api.ManagerService;
import app.navigation.ActivityLaunchKt;
import app.navigation.BaseFragment;
import app.navigation.SettingsRouter;
import binding.GuideBinding;
import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MineGuideFragment extends BaseFragment<GuideBinding> {

    /**
     * Filled by MineGuideFragment_ViewBinding; initData gives this list its layout manager and the
     * adapter.
     */
    @BindView(R.id.guideRecycler)
    public RecyclerView guideRecycler;

    /**
     * Shows the record count in brackets, or nothing when the list is empty.
     */
    @BindView(R.id.guideSize)
    public TextView guideSize;

    /**
     * Request code passed to launch along with ConfirmCallback when the edit dialog is opened.
     */
    public final int dialogType = 224;

    /**
     * Created with the fragment, so every reload swaps the data of this one adapter instead of
     * making a new one.
     */
    public GuideAdapter adapter = new GuideAdapter();

    @Override
    public GuideBinding createBinding() {
        GuideBinding viewBinding = GuideBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paging is off: each load is a single request whose whole result replaces the adapter
        // data.
        getAdapter().setLoadMoreEnabled(false);
        getAdapter().setOnItemClickListener((view, position, data) ->
            onManagerItemClick(this, view, position, data)
        );

        // The layout manager and adapter are set before loadGuideList, so the response lands in a
        // list that is already attached.
        getGuideRecycler().setLayoutManager(new LinearLayoutManager(getContext()));
        getGuideRecycler().setAdapter(getAdapter());

        loadGuideList();
    }

    @OnClick({R.id.guideSearch})
    public final void onViewClick(View view) {
        if (view.getId() == R.id.guideSearch) {
            // The edit route gets 1 as its second argument, and the dialog's result comes back
            // through ConfirmCallback.
            ActivityLaunchKt.launch(
                    SettingsRouter.instance.openManagerEdit(MineGuideFragment.this, 1),
                    dialogType,
                    new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true),
                    (Function1) new ConfirmCallback()
            );
        }
    }

    public final void loadGuideList() {
        // The MineManagerResp from listManagers(0) goes to GuideListCallback, which updates the
        // label and then the adapter.
        BaseFragment.requestObservable$default(this, ManagerService.getInstance().listManagers(0), null, (Function1) new GuideListCallback(), null, null, 26, null);
    }

    /**
     * Static entry point that ConfirmCallback uses to repeat the list request.
     */
    public static final void reload(MineGuideFragment fragment) {
        fragment.loadGuideList();
    }

    public static final void onManagerItemClick(MineGuideFragment fragment, View view, int position, Manager data) {
        // Opens the detail route for the clicked record's guide code. No result callback is given,
        // so closing the detail dialog does not reload the list.
        ActivityLaunchKt.launch$default(
                SettingsRouter.instance.openStaffDetail(fragment, 1, data.getGuideCode()),
                0,
                new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true),
                null,
                5,
                null
        );
    }

    /**
     * Arity-one callback that receives the edit dialog's ActivityResult.
     */
    private final class ConfirmCallback extends Lambda implements Function1 {

        ConfirmCallback() {
            super(1);
        }

        /**
         * Casts the untyped Function1 argument, passes it to the typed overload and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((ActivityResult) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ActivityResult it) {
            // A cancelled dialog leaves the list as it is.
            if (it.getResultCode() == Activity.RESULT_OK) {
                reload(MineGuideFragment.this);
            }
        }
    }

    private final class GuideListCallback extends Lambda implements Function1 {

        GuideListCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((MineManagerResp) o);
            return Unit.INSTANCE;
        }

        public final void invoke(MineManagerResp it) {
            TextView textView = getGuideSize();
            ArrayList<Manager> dataLine = it.getDataLine();
            // For example, three records give "(3)", while a null or empty list clears the label.
            textView.setText(dataLine == null || dataLine.isEmpty() ? "" : "(" + dataLine.size() + ")");

            // The list is passed on as received, so a null list reaches setData2 unchanged.
            getAdapter().setData2(it.getDataLine());
        }
    }

    /**
     * Binds each Manager to one row layout; every position returns the same layout id.
     */
    public static final class GuideAdapter extends BaseRecyclerAdapter<Manager> {

        @Override
        public int getLayoutId(int position) {
            return R.layout.adapter_manager_or_guide;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, int position, Manager data) {
            // Each write is guarded because the holder or the record may be null; a null record
            // sets null text.
            if (viewHolder != null) {
                viewHolder.setText2(R.id.nameText, data != null ? data.getGuideName() : null);
            }
            if (viewHolder != null) {
                viewHolder.setText2(R.id.telText, data != null ? data.getPhone() : null);
            }
            ImageView iconView = null;
            if (viewHolder != null) {
                iconView = (ImageView) viewHolder.getView(R.id.sexIcon);
            }
            // The first sex string picks the boy icon, the second picks the girl icon, and any
            // other value or a null record gives 0.
            int iconRes = "男".equals(data != null ? data.getSex() : null) ? R.mipmap.icon_sex_boy :
                    "女".equals(data != null ? data.getSex() : null) ? R.mipmap.icon_sex_girl : 0;
            // setImageResource is still called with 0, so a reused row does not keep the icon from
            // its previous record.
            if (iconView != null) {
                iconView.setImageResource(iconRes);
            }
            if (viewHolder != null) {
                viewHolder.setText2(R.id.storeNameText, data != null ? data.getStoreName() : null);
            }

            // The four address parts are joined with no separator; for example "A", "B", "C" and
            // "D" give "ABCD".
            String addrText = (data != null ? data.getProvinceName() : null) + (data != null ? data.getCityName():null) + (data != null ? data.getRegionName():null) + (data != null ? data.getAddress():null);
            if (viewHolder != null) {
                viewHolder.setText2(R.id.addrText, addrText);
            }
        }
    }

    public final GuideAdapter getAdapter() {
        return (adapter);
    }

    public final RecyclerView getGuideRecycler() {
        return this.guideRecycler;
    }

    public final TextView getGuideSize() {
        return this.guideSize;
    }
}
