/*
 * Builds and submits a stock transfer for a list of products that the caller passes in the "list"
 * argument. initView puts a guide selector and a warehouse selector into two collapsible
 * containers and sets the guide to the logged-in user by default. initListener makes each header
 * show or hide its container and flip its arrow icon. Picking an entry stores its id, shows its
 * name and clicks the header to collapse the list. The submit button needs both ids to be
 * non-empty, sends one request with every product's item code and the remark, and calls okFinish
 * from the success handler.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.hide
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.SubTransferRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

import org.jetbrains.anko.support.v4.withArguments

/**
 * 调拨：选择导购和仓库后提交
 */
class ScanTransferFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_scan_transfer
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_address: TextView by bindView(R.id.tv_address)
    internal val et_mark: EditText by bindView(R.id.et_mark)

    private val ll_address_action: View by bindView(R.id.ll_address_action)

    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    private val fl_list_2: FrameLayout by bindView(R.id.fl_list_2)

    /**
     * Set in initView to the logged-in user's id, then replaced by a picked guide's userCode; an
     * empty value blocks submission.
     */
    internal var guideId = ""
    /**
     * Stays empty until a warehouse is picked, so a warehouse must always be chosen before
     * submitting.
     */
    internal var warehouseId = ""

    /**
     * Lazy, so the instance that initView attaches is the same one that initListener gives a click
     * listener.
     */
    private val userList by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }
    private val warehouseList by lazy(LazyThreadSafetyMode.NONE) { SelectWarehouseTypeFragment().withArguments("type" to "T") }

    /**
     * Read only on first access, at submit time; the cast is unchecked, so the argument must hold
     * a list of ProductItem.
     */
    internal val list: List<ProductItem> by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getSerializable("list") as List<ProductItem>
    }

    override fun initView(view: View) {
        settingToolBar()

        fm
            .beginTransaction()
            .replace(R.id.fl_list, userList)
            .replace(R.id.fl_list_2, warehouseList)
            .commitAllowingStateLoss()

        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        tv_user_name.setOnClickListener {
            // The container's visibility serves as the toggle state, and the arrow points up while
            // the list is open.
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
        ll_address_action.setOnClickListener {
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
                // This runs the header toggle, so the open list collapses and the arrow turns back
                // down after a pick.
                tv_user_name.performClick()
            }
        })
        warehouseList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                warehouseId = item.id
                tv_address.text = item.name
                // Same collapse as for guides, through the address row's listener.
                ll_address_action.performClick()
            }
        })

        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // 提交数据
            if (TextUtils.isEmpty(guideId)) {
                ToastUtil.showMessage("请选择导购")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(warehouseId)) {
                ToastUtil.showMessage("请选择仓库")
                return@setOnClickListener
            }

            // Only itemCode is kept from each product, and duplicates are not merged, so three
            // scanned items give three SubItems.
            val dataLine = list.map {
                SubItem(itemCode = it.itemCode)
            }
            AsyncHttpTask.with(SubTransferRequest(
                allocationWId = warehouseId,// 调入仓库ID
                guideId = guideId,//	导购编号
                remark = et_mark.textString(),// 	备注
                dataLine = dataLine//	商品
            ))
                .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                    override fun onNormal(res: BaseResponse) {
                        // The screen closes only when the request reaches onNormal; otherwise it
                        // stays open with the selections kept.
                        okFinish()
                    }
                })
                .bindLifecycle(lifecycle)
                .send()
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "调拨"
    }
}
