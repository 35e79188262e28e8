/*
 * Shows one old-material submission document and, when the screen is editable, submits the lines
 * the user picks. initView sends the detail request for the argument id. Its inner Handler stores
 * the response and orderId, fills the header views, and adds a crop-gold list and an old-material
 * list as child fragments under fixed tags. The submit button later finds those fragments by tag
 * and reads their selections. The cancel menu and the order row each open a fragment in
 * DialogActivity, and any OK result closes this screen.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.show
import com.talvonia.entity.SubLine
import com.talvonia.entity.request.MaterialManagementDetailRequest
import com.talvonia.entity.request.SubMaterialRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.MaterialManagementDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.guide.OrderDetailFragment

import kotlin.properties.Delegates

import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.withArguments

import unnamed.statusColor

/**
 * 旧料上交详情
 */
class MaterialManagementDetailFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_material_management_detail
    private val tv_sn: TextView by bindView(R.id.tv_sn)
    private val tv_status: TextView by bindView(R.id.tv_status)
    private val tv_name: TextView by bindView(R.id.tv_name)
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_store: TextView by bindView(R.id.tv_store)
    private val tv_date: TextView by bindView(R.id.tv_date)
    private val tv_date_order: TextView by bindView(R.id.tv_date_order)
    private val tv_sn_order: TextView by bindView(R.id.tv_sn_order)
    private val tv_amount_order: TextView by bindView(R.id.tv_amount_order)
    private val tv_deduction_order: TextView by bindView(R.id.tv_deduction_order)
    private val tv_address: TextView by bindView(R.id.tv_address)
    private val ll_content: LinearLayout by bindView(R.id.ll_content)
    private val btn_sub: View by bindView(R.id.btn_sub)
    /**
     * Stays empty until the detail response arrives, so taps on the order row before then do
     * nothing.
     */
    private var orderId = ""

    /**
     * The document id comes from the "item" argument, which callers must supply. The same id is
     * used for both the detail request and the submit request.
     */
    private val itemId: String by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("item") }
    /**
     * Defaults to true, so the screen is read-only unless the caller passes false explicitly.
     */
    private val isReadOnly: Boolean by lazy(LazyThreadSafetyMode.NONE) { arguments.getBoolean("isReadOnly", true) }
    /**
     * Reading this before it is assigned throws IllegalStateException. The menu listener is safe
     * from that only because the menu is inflated in Handler.onNormal, after this is set.
     */
    private var res: MaterialManagementDetailResponse by Delegates.notNull()
    override fun initView(view: View) {
        settingToolBar()
        // The header views and the child lists are filled only when Handler.onNormal runs for this
        // request.
        AsyncHttpTask.with(MaterialManagementDetailRequest(itemId))
                .setHandler(Handler()).bindLifecycle(lifecycle).send()
        // The submit button stays in its layout-defined state in read-only mode and is shown only
        // for editable documents.
        if (!isReadOnly) {
            btn_sub.show()
        }
    }

    override fun initListener() {
        (rootView.findViewById(R.id.ll_order_action) as View).setOnClickListener {
            if (!TextUtils.isEmpty(orderId)) {
                fragmentDialog(OrderDetailFragment::class.java, ("item" to orderId))
            }
        }
        btn_sub.setOnClickListener {
            // This falls back to an empty list when no fragment has that tag, which happens when
            // dataLine1 was empty, or when its select is null.
            val req1 = (fm.findFragmentByTag("OldMaterialDetailFragment") as? OldMaterialDetailFragment)
                    ?.select?.map { SubLine(it) }
                    ?: emptyList()
            val req2 = (fm.findFragmentByTag("CropMaterialDetailFragment") as? CropMaterialDetailFragment)
                    ?.select?.map { SubLine(it) }
                    ?: emptyList()
            // The request is sent only if at least one list has a selection. For example, picking
            // 2 crop lines and 0 old lines still submits.
            if (req1.isEmpty() && req2.isEmpty()) {
                ToastUtil.showMessage("请选择上交旧料或剪金")
            } else {
                AsyncHttpTask.with(SubMaterialRequest(itemId, req1, req2))
                        .setHandler(object : LoadingResponseHandler<BaseResponse>(this@MaterialManagementDetailFragment) {
                            override fun onNormal(res: BaseResponse) {
                                okFinish()
                            }
                        }).bindLifecycle(lifecycle).send()
            }
        }
        // Every item in this menu opens the cancel dialog and passes it the whole stored response.
        toolbar?.setOnMenuItemClickListener {
            fragmentDialog(CancelOldMaterialFragment::class.java, ("item" to res))
            return@setOnMenuItemClickListener true
        }
    }

    // Opens the given fragment inside DialogActivity, with the result delivered back to this fragment
    private inline fun fragmentDialog(cls: Class<out Fragment>, arg: Pair<String, Any?>) {
        val act = activity
        // If the host is not a FragmentActivity, nothing opens.
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(cls, arg)))
            // This uses request code 0. The parent fragment, if there is one, receives the result
            // instead of this one.
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        // The same layout serves both modes, and only the title tells them apart.
        toolbar?.title = if (isReadOnly) "旧料上交详情" else "去上交"
    }

    /**
     * This ignores requestCode, so an OK result from either the cancel dialog or the order detail
     * dialog finishes this screen.
     */
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        okFinish()
    }

    inner class Handler : LoadingResponseHandler<MaterialManagementDetailResponse>(this@MaterialManagementDetailFragment) {
        override fun onNormal(res: MaterialManagementDetailResponse) {
            this@MaterialManagementDetailFragment.res = res
            orderId = res.orderNum
            tv_sn.text = res.docNum
            tv_status.text = "【${res.docStatus}】"
            tv_status.setTextColor(statusColor(res.docStatus))
            tv_name.text = res.memberName
            tv_user_name.text = res.guideName
            tv_store.text = res.storeName
            tv_date.text = res.docDate
            tv_date_order.text = res.orderDate
            tv_sn_order.text = res.orderNum
            tv_amount_order.text = "￥${moneyStyle(res.orderDocTotal)}"
            tv_deduction_order.text = "￥${moneyStyle(res.deduction)}"
            tv_address.text = res.whsName
            // The crop container is added before the old-material one, so when both lists exist
            // the crop list appears above the old-material list.
            if (!res.dataLine2.isEmpty()) {
                val layout = FrameLayout(ctx)
                // The new container needs an id so the transaction below can target it. The view's
                // hashCode is used as that id.
                layout.id = layout.hashCode()
                layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ll_content.addView(layout)
                val req=CropMaterialDetailFragment.Req(res.dataLine2,res.number2,res.gram2,isReadOnly)
                // The transaction is committed allowing state loss, so a response that arrives
                // after the state has been saved does not throw.
                fm.beginTransaction()
                        .replace(layout.id, CropMaterialDetailFragment().withArguments("item" to req), "CropMaterialDetailFragment")
                        .commitAllowingStateLoss()
            }
            if (!res.dataLine1.isEmpty()) {
                val layout = FrameLayout(ctx)
                layout.id = layout.hashCode()
                layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ll_content.addView(layout)
                val req=OldMaterialDetailFragment.Req(res.dataLine1,res.number,res.gram,isReadOnly)
                fm.beginTransaction()
                        .replace(layout.id, OldMaterialDetailFragment().withArguments("item" to req),"OldMaterialDetailFragment")
                        .commitAllowingStateLoss()
            }
            // Only documents with this exact status get the cancel menu.
            if ("未上交" == res.docStatus) {
                toolbar?.inflateMenu(R.menu.material_management_detail)
            }
        }
    }
}
