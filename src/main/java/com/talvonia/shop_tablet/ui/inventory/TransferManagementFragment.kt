/*
 * Builds a transfer-out list of products and submits it as one request. Tapping the guide or
 * warehouse field shows or hides an embedded picker list, and picking a row stores its id and
 * collapses the picker. Products come from an optional argument and from the search delegate,
 * which rejects duplicates by item code. Long-press removes a row. Count and total weight are
 * recomputed after each change, and the list height is resized to fit its rows. Submit checks
 * guide, warehouse and list in that order, sends their ids, the remark and each item code, and
 * finishes on success.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.SubTransferRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.SearchProductDelegate
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter

import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.withArguments

/**
 * 调拔出库
 */
class TransferManagementFragment : ItemListFragment<ProductItem>() {
    override fun createAdapter(list: List<ProductItem>) = DisplayProductAdapter(list)

    override val layoutResource = R.layout.fragment_transfer_management
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_address: TextView by bindView(R.id.tv_address)
    private val tv_num: TextView by bindView(R.id.tv_num)
    private val tv_weight: TextView by bindView(R.id.tv_weight)
    private val et_mark: EditText by bindView(R.id.et_mark)
    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    private val fl_list_2: FrameLayout by bindView(R.id.fl_list_2)
    /**
     * Preset to the logged-in user's id in initView and replaced by the picked guide's userCode,
     * so the guide check at submit normally passes without a pick.
     */
    private var guideId = ""
    /**
     * Stays empty until a warehouse row is picked, which blocks submit.
     */
    private var warehouseId = ""
    private val userList by lazy { UserFragment() }
    /**
     * Created lazily on first use, which is the transaction in initView, with "type" set to "T".
     */
    private val warehouseList by lazy { SelectWarehouseTypeFragment().withArguments("type" to "T") }
    /**
     * Null when the argument is missing or is not a ProductItem, in which case the list starts
     * empty.
     */
    private val item: ProductItem? by lazy { arguments.getSerializable("item") as? ProductItem }
    private val searchProductDelegate = SearchProductDelegate(this, "Trans")

    override fun initView(view: View) {
        settingToolBar()
        // A passed-in product is shown as the first row, with its source warehouse name set from
        // whsName as sub does for searched products.
        item?.let {
            it.whsFromName = it.whsName
            setDataAndRefresh(listOf(it))
            calculateAll()
        }
        // Both picker fragments are attached here, and the click listeners set on them in
        // initListener rely on these instances.
        fm.beginTransaction()
                .replace(R.id.fl_list, userList)
                .replace(R.id.fl_list_2, warehouseList)
                .commitAllowingStateLoss()

        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
        // Products picked in search go through sub, which handles the duplicate check and the
        // recount.
        searchProductDelegate.setSubAction(::sub)
    }

    override fun initListener() {
        tv_user_name.setOnClickListener {
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
        tv_address.setOnClickListener {
            if (fl_list_2.visibility == View.VISIBLE) {
                fl_list_2.hide()
                tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list_2.show()
                tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                // Re-running the field's own click handler collapses the picker and sets the arrow
                // back to down.
                tv_user_name.performClick()
            }
        })
        warehouseList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                warehouseId = item.id
                tv_address.text = item.name
                tv_address.performClick()
            }
        })
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // Only the first unmet condition is shown as a toast; the request is sent only when
            // all three pass.
            when {
                TextUtils.isEmpty(guideId) -> ToastUtil.showMessage("请选择导购")
                TextUtils.isEmpty(warehouseId) -> ToastUtil.showMessage("请选择仓库")
                list.isEmpty() -> ToastUtil.showMessage("请选择调拨产品")
                else -> {
                    // Only the item code of each row is sent; weight and names stay local.
                    list.map { SubItem(it.itemCode) }.let { dataLine ->
                        AsyncHttpTask.with(SubTransferRequest(warehouseId, guideId, et_mark.textString(), dataLine))
                                .setHandler(object : LoadingResponseHandler<BaseResponse>(this@TransferManagementFragment) {
                                    override fun onNormal(res: BaseResponse) {
                                        // Runs only on a normal response; the handler is given
                                        // this fragment.
                                        okFinish()
                                    }
                                })
                                .bindLifecycle(this@TransferManagementFragment.lifecycle)
                                .send()
                    }
                }
            }
        }
    }

    override fun onItemLongClick(position: Int, item: ProductItem): Boolean {
        // The row is removed only after the dialog is confirmed, and the totals are then
        // recomputed.
        AlertDialogUtil.show(ctx, "确定删除行？", { _, _ ->
            remove(list.indexOf(item))
            calculateAll()
        })
        // Returning true marks the long-press as handled.
        return true
    }

    override fun configAdapter(adapter: BaseAdapter<ProductItem>) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Each row takes 88dp plus 1dp, so 3 rows give 264dp + 3dp = 267dp in pixels; an
                // empty list gives height 0.
                srl.layoutParams.height = list.size * activity.dip(88) + activity.dip(1) * list.size
                srl.requestLayout()
            }
        })
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.let {
            it.title = "调拨出库"
            it.inflateMenu(R.menu.search)
            searchProductDelegate.initSearch(it)
        }
    }

    /**
     * Called after every add or remove so the count and weight match the list.
     */
    private fun calculateAll() {
        tv_num.text = "${list.size}"
        var sum = 0.0
        list.forEach {
            // Starts at 0.0, so an empty list shows moneyStyle(0.0).
            sum = sum.plusFloat(it.gram)
        }
        tv_weight.text = moneyStyle(sum)
    }

    private fun sub(item: ProductItem) {
        val itemCode = item.itemCode
        // Checks by item code, so the same product cannot be added twice.
        if (list.any { it.itemCode == itemCode }) {
            ToastUtil.showMessage("商品已添加")
        } else {
            item.whsFromName = item.whsName
            // Inserting at index 0 puts the newest product at the top of the list.
            list.add(0, item)
            notifyDataSetChanged()
            calculateAll()
        }
    }
}
