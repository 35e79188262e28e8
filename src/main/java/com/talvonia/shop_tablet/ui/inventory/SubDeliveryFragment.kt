/*
 * Loads one delivery document, shows its header and lines, and lets the user choose which lines to
 * confirm and which guide to credit before submitting. The document id comes from the arguments
 * under "item" and is used by both the detail request and the submit request. The `select` set of
 * item codes is shared with the adapter, so toggling a row changes what the row draws and what
 * `calculateAll` totals. `initView` defaults the guide to the logged-in user, so a submit can go
 * through without picking a guide from the embedded list.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.os.Bundle
import android.support.v7.widget.RecyclerView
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
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.DeliveryDetailItem
import com.talvonia.entity.Guide
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.DeliveryDetailRequest
import com.talvonia.entity.request.SubDeliveryRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.DeliveryDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment

import org.jetbrains.anko.dip

import unnamed.statusColor

class SubDeliveryFragment : ItemListFragment<DeliveryDetailItem>() {
    override val layoutResource = R.layout.fragment_sub_delivery
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_sn by bindView<TextView>(R.id.tv_sn)
    private val tv_status by bindView<TextView>(R.id.tv_status)
    private val tv_address by bindView<TextView>(R.id.tv_address)
    private val tv_num by bindView<TextView>(R.id.tv_num)
    private val tv_weight by bindView<TextView>(R.id.tv_weight)
    private val et_mark by bindView<EditText>(R.id.et_mark)
    private val fl_list by bindView<FrameLayout>(R.id.fl_list)

    var guideId = ""
    /**
     * Holds item codes, not positions. Lines that share an item code collapse into one entry, and
     * that entry toggles them together.
     */
    val select = hashSetOf<String>()

    override fun onItemClick(position: Int, item: DeliveryDetailItem) {
        // Lines whose status is "Y" are locked: they can never enter or leave the selection.
        if ("Y" != item.lineStatus) {
            val id = item.itemCode
            if (select.contains(id)) select.remove(id) else select.add(id)
            // Redraws the toggled row, then recounts the totals.
            notifyItemChanged(position)
            calculateAll()
        }
    }

    override fun createAdapter(list: MutableList<DeliveryDetailItem>): DeliveryProductAdapter {
        return DeliveryProductAdapter(list, select)
    }

    val userList by lazy(LazyThreadSafetyMode.NONE) {
        UserFragment()
    }


    /**
     * Read on first use, which is the detail request sent from `onViewCreated`.
     */
    val id_2 by lazy(LazyThreadSafetyMode.NONE) {
        arguments.getString("item")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AsyncHttpTask.with(DeliveryDetailRequest(id_2)).setHandler(DetailHandler()).bindLifecycle(lifecycle).send()
    }

    override fun initView(view: View) {
        super.initView(view)
        settingToolBar()

        fm.beginTransaction().replace(R.id.fl_list, userList).commitAllowingStateLoss()
        // Sets the default guide, so `guideId` is empty only if the login info has an empty id.
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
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
        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                // Re-runs the name click listener, which collapses the list that is visible at
                // this point and flips the arrow back down.
                tv_user_name.performClick()
            }
        })
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // The toast asks the user to pick a guide, and nothing is sent.
            if (TextUtils.isEmpty(guideId))
                ToastUtil.showMessage("请选择导购")
            else {
                // The lines are sent in the set's iteration order, which need not match the
                // on-screen order.
                val dataLine = select.map { SubItem(it) }
                AsyncHttpTask.with(SubDeliveryRequest(id_2, guideId, et_mark.textString(), dataLine)).setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                    override fun onNormal(res: BaseResponse) {
                        // Closes the screen only after the server reports success.
                        okFinish()
                    }
                }).bindLifecycle(lifecycle).send()
            }
        }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.setTitle("确认到货")
    }

    override fun configAdapter(adapter: BaseAdapter<DeliveryDetailItem>) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            val itemHeight: Int

            init {
                // One row is 88dp plus 32dp, converted to pixels once.
                itemHeight = activity.dip(88) + activity.dip(32)
            }

            override fun onChanged() {
                // Sizes the list to fit every row plus a 1dp divider per row. For example, 3 rows
                // at density 2 give (240 + 2) × 3 = 726 px.
                srl.layoutParams.height = itemHeight * list.size + activity.dip(1) * list.size//1是分割线
                srl.requestLayout()
            }
        })
    }

    /**
     * The count is the number of distinct selected codes, while the weight adds `gram` for every
     * loaded line whose code is selected. Two selected lines with grams 1.5 and 2.0 show 3.5,
     * formatted by `moneyStyle`.
     */
    private fun calculateAll() {
        tv_num.text = select.size.toString()
        var total = 0.0
        list.filter { select.contains(it.itemCode) }.forEach {
            total = total.plusFloat(it.gram)
        }
        tv_weight.text = total.moneyStyle()
    }

    inner class DetailHandler : LoadingResponseHandler<DeliveryDetailResponse>(this) {
        override fun onNormal(res: DeliveryDetailResponse) {
            tv_sn.text = res.docNum
            tv_status.text = "【${res.docStatus}】"
            tv_status.setTextColor(statusColor(res.docStatus))
            tv_address.text = res.whsFromName
            et_mark.setText(res.remark)

            // Pre-selects every unlocked line before the data is handed to the adapter, so the
            // rows first bind already marked. The totals are computed after the list is filled,
            // since `calculateAll` reads it.
            res.dataLine.filter { "Y" != it.lineStatus }.forEach { select.add(it.itemCode) }
            setDataAndRefresh(res.dataLine)
            calculateAll()
        }
    }
}
