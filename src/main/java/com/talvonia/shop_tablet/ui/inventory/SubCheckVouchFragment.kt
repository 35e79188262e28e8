/*
 * Builds a stock-check list. Each item code from a scan, a search result or the search delegate is
 * sent to the server together with the chosen guide, warehouse and type. The product that comes
 * back is put at the top of the list, and the count and total gram are recomputed. When the
 * arguments carry a Req, the guide, type, warehouse and order id are fixed from it. Otherwise type
 * and warehouse pickers are shown, and the guide starts as the logged-in user. initListener relies
 * on initView having already set typeId, because an empty typeId is what decides whether the
 * picker listeners are attached.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.CheckVouchPItem
import com.talvonia.entity.Guide
import com.talvonia.entity.ProductItem
import com.talvonia.entity.request.SubCheckVouchRequest
import com.talvonia.entity.response.SubCheckVouchResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.SearchProductDelegate
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.CaptureFragment
import com.talvonia.shop_tablet.ui.guide.UserFragment

import java.io.Serializable

import org.jetbrains.anko.support.v4.withArguments

class SubCheckVouchFragment : ItemListFragment<CheckVouchPItem>() {

    override val layoutResource = R.layout.fragment_sub_check_vouch

    override fun createAdapter(list: MutableList<CheckVouchPItem>) = CheckVouchProductAdapter(list)

    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_address: TextView by bindView(R.id.tv_address)
    private val tv_type: TextView by bindView(R.id.tv_type)
    private val tv_num: TextView by bindView(R.id.tv_num)
    private val tv_weight: TextView by bindView(R.id.tv_weight)

    private val ll_address_action: View by bindView(R.id.ll_address_action)
    private val ll_type_action: View by bindView(R.id.ll_type_action)

    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    private val fl_list_1: FrameLayout by bindView(R.id.fl_list_1)
    private val fl_list_2: FrameLayout by bindView(R.id.fl_list_2)

    /**
     * An empty string means "not chosen yet", and checkSelect rejects it. orderId stays empty
     * unless a Req supplies it, and it is sent as-is in every request.
     */
    private var typeId = ""
    private var guideId = ""
    private var warehouseId = ""
    private var orderId = ""

    /**
     * These are created on first access, so initView adds the same instances to the containers
     * that initListener later attaches click listeners to.
     */
    private val userList by lazy(mode = LazyThreadSafetyMode.NONE) { UserFragment() }
    private val typeList by lazy(mode = LazyThreadSafetyMode.NONE) { SelectProductTypeFragment() }
    private val warehouseList by lazy(mode = LazyThreadSafetyMode.NONE) { SelectWarehouseTypeFragment().withArguments("type" to "C") }

    private val searchProductDelegate = SearchProductDelegate(this, "CheckVouch")

    /**
     * Fills the selection fields before initListener runs, so that initListener sees the right
     * typeId.
     */
    override fun initView(view: View) {
        super.initView(view)

        settingToolBar()

        // The guide list always goes into fl_list, but the type and warehouse pickers are added
        // only when no Req is passed. commitAllowingStateLoss lets the commit go through even
        // after the host state has been saved.
        fm.beginTransaction().apply {
            replace(R.id.fl_list, userList)
            // 传入了单据信息：沿用其导购、类别和仓库
            arguments?.getSerializable("item").let {
                if (it is Req) {
                    orderId = it.orderId
                    guideId = it.guideId
                    tv_user_name.setText(it.guideName)
                    typeId = it.typeId
                    tv_type.setText(it.typeName)
                    // Clearing the drawable removes the dropdown arrow, because type and warehouse
                    // are fixed by the Req and cannot be picked.
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    warehouseId = it.warehouseId
                    tv_address.setText(it.warehouseName)
                    tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // 未传入：需选择类别和仓库，导购默认为当前登录用户
                else {
                    replace(R.id.fl_list_1, typeList).replace(R.id.fl_list_2, warehouseList)
                    guideId = LoginManager.getINFO().id
                    tv_user_name.setText(LoginManager.getINFO().nickName)
                }
            }
        }.commitAllowingStateLoss()

        // Lets the search delegate submit an item code through the same sub path, and run the same
        // selection check that the menu uses.
        searchProductDelegate.setSubAction { sub(it.itemCode) }
        searchProductDelegate.setCheckSelectAction { checkSelect() }
    }

    override fun initListener() {
        // Toggles the guide list: when it is hidden it is shown with an up arrow, otherwise it is
        // hidden with a down arrow.
        tv_user_name.setOnClickListener {
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }

        // Stores the guide's userCode as guideId. performClick then runs the toggle above, and
        // since the list was open for picking, this closes it.
        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.setText(item.userName)
                tv_user_name.performClick()
            }
        })

        // 如果未传入类型
        if (TextUtils.isEmpty(typeId)) {
            // Same show/hide toggle as the guide, applied to the warehouse container fl_list_2.
            ll_address_action.setOnClickListener {
                if (fl_list_2.visibility == View.VISIBLE) {
                    fl_list_2.hide()
                    tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                } else {
                    fl_list_2.show()
                    tv_address.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                }
            }
            ll_type_action.setOnClickListener {
                if (fl_list_1.visibility == View.VISIBLE) {
                    fl_list_1.hide()
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                } else {
                    fl_list_1.show()
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                }
            }

            // A warehouse pick stores its id and name, then closes fl_list_2 through the toggle.
            warehouseList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
                override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                    warehouseId = item.id
                    tv_address.text = item.name
                    ll_address_action.performClick()
                }
            })

            // A type pick fills typeId. Once typeId is set, checkSelect passes the type check.
            typeList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
                override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                    typeId = item.id
                    tv_type.text = item.name
                    ll_type_action.performClick()
                }
            })
        }

        // Every menu item except search opens the scan dialog, but only after all three selections
        // pass checkSelect. Returning true marks the click as handled.
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId != R.id.menu_search) {
                if (checkSelect()) {
                    // 以对话框形式打开扫码页面，请求码为 0
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf(
                                "FragmentBody" to FragmentBody(CaptureFragment::class.java),
                                "Options" to DialogActivity.Options(Gravity.CENTER, 0.4f, 0.7f)))
                        // The request code 0 is what onActivityResultOK reads as a scanned code.
                        // The call goes through the parent fragment when there is one, otherwise
                        // through this fragment.
                        act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                    }
                }
            }
            true
        }
    }

    /**
     * data!! throws when no Intent comes back. Request 1 expects the extra to be a ProductItem.
     * Unknown request codes return without sending anything.
     */
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        data!!
        val itemCode: String
        // 0：扫码返回的条码；1：搜索选中的商品
        when (requestCode) {
            0 -> itemCode = data.getStringExtra("item")
            1 -> itemCode = (data.getSerializableExtra("item") as ProductItem).itemCode
            else -> return
        }
        sub(itemCode)
    }

    /**
     * Sets the title and menu, then hands the toolbar to the search delegate, which adds search on
     * it.
     */
    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            title = "盘点管理"
            inflateMenu(R.menu.sub_check_vouch)

            // 搜索动作代理
            searchProductDelegate.initSearch(this)
        }
    }

    /**
     * Shows the row count and the sum of gram. For example, two items with gram 2 and 3 show "2"
     * and "5.0", since the sum is a Double.
     */
    private fun calculateAll() {
        tv_num.text = list.size.toString()

        var weight = 0.0
        list.forEach {
            weight += it.gram
        }
        tv_weight.text = weight.toString()
    }

    /**
     * Checks guide, then warehouse, then type. The first empty one shows its message and returns
     * false, so only one message appears per call.
     */
    private fun checkSelect(): Boolean {
        if (TextUtils.isEmpty(guideId)) {
            ToastUtil.showMessage("请选择导购")
            return false
        }
        if (TextUtils.isEmpty(warehouseId)) {
            ToastUtil.showMessage("请选择仓库")
            return false
        }
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showMessage("请选择类别")
            return false
        }
        return true
    }

    /**
     * Does not call checkSelect itself, so it sends whatever ids are current, empty ones included.
     * The request is bound to this fragment's lifecycle.
     */
    private fun sub(itemCode: String) {
        AsyncHttpTask.with(SubCheckVouchRequest(warehouseId, guideId, typeId, itemCode, orderId))
                .setHandler(Handler()).bindLifecycle(lifecycle).send()
    }

    /**
     * On success, builds a list row from the response and adds the guide from the current guideId
     * and the name shown in tv_user_name. The row is inserted at index 0, so the newest scan comes
     * first. The adapter is refreshed and the totals are recomputed.
     */
    inner class Handler : LoadingResponseHandler<SubCheckVouchResponse>(this@SubCheckVouchFragment) {
        override fun onNormal(res: SubCheckVouchResponse) {
            val item = CheckVouchPItem().apply {
                itemCode = res.itemCode
                itemName = res.itemName
                whsName = res.whsName
                guideCode = guideId
                guideName = tv_user_name.textString()
                gram = res.gram
                price = res.price
                imageUrl = res.imageUrl
                imageWidth = res.imageWidth
                imageHeigh = res.imageHeigh
            }.apply {
                list.add(0, this)
                notifyDataSetChanged()
            }
            calculateAll()
        }
    }

    /**
     * Serializable so that it can travel in the fragment arguments under "item". initView copies
     * every field out of it into the fragment's state and views.
     */
    class Req(val guideId: String, val guideName: String, val typeId: String, val typeName: String,
              val warehouseId: String, val warehouseName: String, val orderId: String) : Serializable

}
