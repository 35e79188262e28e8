/*
 * Lets the user pick a guide, a warehouse and a product type from three embedded list fragments,
 * then submits an inventory check for the products passed in the arguments. initView puts the
 * three lists into their containers and preselects the logged-in user as guide. Each header click
 * shows or hides its list and flips the arrow icon. Picking a warehouse or type stores its id and
 * collapses the list, and once both ids are set a query fetches a document number to show or hide.
 * Submission checks the three ids before sending the request, and the fragment finishes on
 * success.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.hide
import com.garravio.util.okFinish
import com.garravio.util.show
import com.talvonia.entity.Guide
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.AddCheckVouchRequest
import com.talvonia.entity.request.GetCheckVouchMsgRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.GetCheckVouchMsgResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment

import org.jetbrains.anko.support.v4.withArguments

class ScanCheckVouchFragment : BaseFragment() {
    override val layoutResource = R.layout.fragment_scan_check_vouch

    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_address by bindView<TextView>(R.id.tv_address)
    private val tv_type by bindView<TextView>(R.id.tv_type)
    private val tv_sn by bindView<TextView>(R.id.tv_sn)
    private val ll_address_action by bindView<View>(R.id.ll_address_action)
    private val ll_type_action by bindView<View>(R.id.ll_type_action)
    private val ll_order_group by bindView<View>(R.id.ll_order_group)
    private val fl_list by bindView<FrameLayout>(R.id.fl_list)
    private val fl_list_1 by bindView<FrameLayout>(R.id.fl_list_1)
    private val fl_list_2 by bindView<FrameLayout>(R.id.fl_list_2)

    /**
     * An empty string means nothing has been picked yet, which both the submit checks and the
     * findSn guards test with TextUtils.isEmpty.
     */
    internal var typeId = ""
    internal var guideId = ""
    internal var warehouseId = ""

    /**
     * Created lazily on first access and reused, so the listeners set in initListener attach to
     * the same instances placed into the containers in initView.
     */
    private val userList: UserFragment by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }
    private val typeList: SelectProductTypeFragment by lazy(LazyThreadSafetyMode.NONE) { SelectProductTypeFragment() }
    private val warehouseList: SelectWarehouseTypeFragment by lazy(LazyThreadSafetyMode.NONE) {
        SelectWarehouseTypeFragment().withArguments("type" to "C")
    }

    @Suppress("UNCHECKED_CAST")
    internal val list: List<ProductItem> by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("list") as List<ProductItem> }

    override fun initView(view: View) {
        super.initView(view)
        settingToolBar()
        // commitAllowingStateLoss does not throw if the state is already saved, but this
        // transaction may then be lost on restore.
        fm
                .beginTransaction()
                .replace(R.id.fl_list, userList)
                .replace(R.id.fl_list_1, typeList)
                .replace(R.id.fl_list_2, warehouseList)
                .commitAllowingStateLoss()

        // The guide defaults to the logged-in user's id, while a pick from userList later stores
        // userCode instead.
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        tv_user_name.setOnClickListener {
            // The container's current visibility is the only toggle state: hidden pairs with a
            // down arrow and shown with an up arrow.
            if (fl_list.visibility == View.VISIBLE) {
                hide(fl_list)
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                show(fl_list)
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }

        ll_address_action.setOnClickListener {
            if (fl_list_2.visibility == View.VISIBLE) {
                hide(fl_list_2)
                tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                show(fl_list_2)
                tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
        ll_type_action.setOnClickListener {
            if (fl_list_1.visibility == View.VISIBLE) {
                hide(fl_list_1)
                tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                show(fl_list_1)
                tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }

        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                // This reuses the header toggle; the list is open while an item is picked, so the
                // click closes it and resets the arrow.
                tv_user_name.performClick()
            }
        })

        warehouseList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                warehouseId = item.id
                tv_address.text = item.name
                ll_address_action.performClick()
                // The query runs only when both ids are known, so whichever of warehouse or type
                // is picked second fires it; for example, picking a type and then a warehouse
                // queries on the warehouse pick, and any later change queries again.
                if (!TextUtils.isEmpty(typeId)) {
                    findSn()
                }
            }
        })

        typeList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                typeId = item.id
                tv_type.text = item.name
                ll_type_action.performClick()
                if (!TextUtils.isEmpty(warehouseId)) {
                    findSn()
                }
            }
        })

        // Submit the check voucher once guide, warehouse and type are all chosen
        val view = rootView.findViewById(R.id.btn_sub) as View
        view.setOnClickListener {
            when {
                // The checks run in the order guide, warehouse, type, and only the first missing
                // choice produces a message.
                TextUtils.isEmpty(guideId) -> ToastUtil.showMessage("请选择导购")
                TextUtils.isEmpty(warehouseId) -> ToastUtil.showMessage("请选择仓库")
                TextUtils.isEmpty(typeId) -> ToastUtil.showMessage("请选择类别")
                else -> {
                    // Each product contributes only its itemCode, and duplicates in the list are
                    // kept as separate entries.
                    val subItems = list.map { SubItem(it.itemCode) }
                    AsyncHttpTask.with(AddCheckVouchRequest(warehouseId, typeId, guideId, subItems))
                            .setHandler(object : LoadingResponseHandler<BaseResponse>(this@ScanCheckVouchFragment) {
                                override fun onNormal(res: BaseResponse) {
                                    okFinish()
                                }
                            })
                            .bindLifecycle(lifecycle)
                            .send()
                }
            }
        }

    }

    override fun settingToolBar() {
        super.settingToolBar()
        getToolbar()?.setTitle("盘点")
    }

    /**
     * The request is built from whatever typeId and warehouseId hold at call time.
     */
    private fun findSn() {
        AsyncHttpTask.with(GetCheckVouchMsgRequest(typeId, warehouseId))
                .setHandler(FindSnHandler())
                .bindLifecycle(lifecycle)
                .send()
    }

    /**
     * Declared inner so the handler can reach the fragment's bound views.
     */
    inner class FindSnHandler : DefaultResponseHandler<GetCheckVouchMsgResponse>() {
        override fun onNormal(res: GetCheckVouchMsgResponse) {
            // An empty docNum hides the whole row, so a number from an earlier query does not stay
            // on screen.
            if (TextUtils.isEmpty(res.docNum)) {
                hide(ll_order_group)
            } else {
                tv_sn.text = res.docNum
                show(ll_order_group)
            }
        }
    }


}
