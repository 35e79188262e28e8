/*
 * Shows a single-choice list of report options and returns the tapped one. initData sets currentId
 * and fills the adapter from the arguments before attaching it, since convert marks the row whose
 * sId equals currentId with a check icon. A tap delivers that sId at once through
 * ViewUtils.deliverResult.
 */
package app.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.func.OptionsEntity;

import java.util.ArrayList;
import java.util.Objects;

import app.navigation.BaseFragment;
import app.shared.util.ViewUtils;

import databinding.MemberGuideSelectBinding;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

/**
 * 报表选项单选。Reads extra_title, extra_option_list (the report's OptionsEntity list) and
 * extra_option_current (the sId shown as chosen); a tap returns the option's sId under
 * extra_opt_select, as ReportFragment reads it.
 */
public final class OptionPickerFragment extends BaseFragment<MemberGuideSelectBinding> implements BaseRecyclerAdapter.OnItemClickListener<OptionsEntity> {
    public final OptionAdapter adapter = new OptionAdapter();

    @Override
    public MemberGuideSelectBinding createBinding() {
        return MemberGuideSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle args) {
        if (args != null) {
            requireActivity().setTitle(args.getString("extra_title", ""));
            // currentId is set before any row is bound; changing it later does not redraw the rows
            // by itself.
            adapter.currentId = args.getString("extra_option_current", "");
            // The list arrives as a Serializable and is cast unchecked; when it is absent the list
            // stays empty.
            ArrayList<OptionsEntity> options = (ArrayList<OptionsEntity>) args.getSerializable("extra_option_list");
            if (options != null) {
                adapter.addData(options);
            }
        }
        // The listener and layout manager are set even without arguments, so the screen still
        // shows an empty list.
        adapter.setOnItemClickListener(this);
        getBinding().selectRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().selectRecycler.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position, OptionsEntity data) {
        // Each tap delivers at once; there is no confirm step, and the mark on the current row is
        // not moved first.
        ViewUtils.deliverResult(this, kotlin.TuplesKt.to("extra_opt_select", data.getSId()));
    }

    public static final class OptionAdapter extends BaseRecyclerAdapter<OptionsEntity> {
        /**
         * Compared with Objects.equals, so a null sId matches only a null currentId.
         */
        public String currentId = "";

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.saler_item;
        }

        @Override
        public void convert(BaseViewHolder holder, int position, OptionsEntity item) {
            // The right drawable is set on every bind, null included, so a recycled row that was
            // marked loses its icon.
            if (holder != null && item != null) {
                TextView tv = holder.getView(R.id.tv);
                tv.setText(item.getName());
                // the current option is marked with the check icon on the right
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        Objects.equals(item.getSId(), currentId) ? ContextCompat.getDrawable(tv.getContext(), R.drawable.ic_checked_green) : null, null);
            }
        }
    }
}
