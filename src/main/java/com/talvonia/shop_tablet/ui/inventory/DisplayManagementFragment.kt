/*
 * Builds and submits a counter-display request for a list of products. The list can start from an
 * optional "item" argument, grow through search results passed to sub, or be replaced by the
 * result of a batch dialog. The "from" argument picks the mode: "UCounter" sends type "U" and any
 * other value sends "D". The request also carries a guide, chosen from an embedded user list that
 * opens and closes when the name is tapped, and a remark. After every list change, calculateAll
 * refreshes the count and total weight, and an adapter observer resizes the list container; a
 * successful submit finishes the screen through okFinish.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.DeliveryDetailItem
import com.talvonia.entity.Guide
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.SubDisplayRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.SearchProductDelegate
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter

import com.garravio.network.handler.LoadingResponseHandler

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.dip

class DisplayManagementFragment : ItemListFragment<ProductItem>() {
    override val layoutResource = R.layout.fragment_display_management
    //界面
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_num by bindView<TextView>(R.id.tv_num)
    private val tv_weight by bindView<TextView>(R.id.tv_weight)
    private val et_mark by bindView<EditText>(R.id.et_mark)
    private val fl_list by bindView<FrameLayout>(R.id.fl_list)

    //数据
    private var guideId = ""
    private val userList by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }
    /**
     * Read from the arguments on first use; a null or unknown value takes every non-"UCounter"
     * branch, while the menu choice in settingToolBar tests only for "DCounter".
     */
    private val from by lazy(LazyThreadSafetyMode.NONE) { arguments.getString("from") }
    /*
    跳转带的商品参数
     */
    private val item: ProductItem? by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("item") as? ProductItem }
    /*
    搜索商品
     */
    private val searchProductDelegate: SearchProductDelegate by lazy(LazyThreadSafetyMode.NONE) { SearchProductDelegate(this, from) }

    override fun createAdapter(list: MutableList<out ProductItem>): DisplayProductAdapter<ProductItem> {
        return DisplayProductAdapter(list)
    }

    override fun initView(view: View) {
        //设置View
        settingToolBar()
        // A passed item seeds the list so the count and weight show it at once.
        item?.apply {
            setDataAndRefresh(listOf(this))
            calculateAll()
        }
        fm.beginTransaction().replace(R.id.fl_list, userList).commitAllowingStateLoss()
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
        searchProductDelegate.setSubAction {
            sub(it)
        }
    }

    override fun initListener() {
        tv_user_name.setOnClickListener {
            // Toggles the guide list and flips the arrow; a guide pick calls performClick on the
            // name to reuse this toggle and close the list.
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_up_all -> {
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(BatchDisplayFragment::class.java)))
                        // Started from parentFragment when one exists so that fragment receives
                        // the result, with request code 0.
                        act.startActivityFromFragment(parentFragment ?: this@DisplayManagementFragment, intent, 0)
                    }
                }
            }
            // Returning true consumes every menu click, including ids not handled above.
            true
        }
        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide>() {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                tv_user_name.performClick()
            }
        })
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            when {
                TextUtils.isEmpty(guideId) -> ToastUtil.showMessage("请选择导购")
                // The checks run in order, so a missing guide is reported before an empty list.
                list.isEmpty() -> ToastUtil.showMessage("请选择${if ("UCounter" == from) "上柜" else "下柜"}产品")
                else -> {
                    val dataLine = list.map { SubItem(it.itemCode) }
                    // For example, from = "UCounter" sends "U"; from = "DCounter" or null sends
                    // "D". Only item codes go into the lines, one SubItem per row.
                    val orderDTOInfo = SubDisplayRequest(if ("UCounter" == from) "U" else "D", guideId, et_mark.textString, dataLine)
                    AsyncHttpTask.with(orderDTOInfo)
                        .setHandler(object : LoadingResponseHandler<BaseResponse>(this@DisplayManagementFragment) {
                            override fun onNormal(res: BaseResponse) {
                                okFinish(this@DisplayManagementFragment)
                            }
                        }).bindLifecycle(lifecycle).send()
                }
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dialog result replaces the whole list rather than merging with it; data must be
        // non-null and hold a list under "data", otherwise this throws.
        setData(ArrayList<DeliveryDetailItem>().apply {
            addAll(data!!.getSerializableExtra("data") as List<DeliveryDetailItem>)
        })
        notifyDataSetChanged()
        calculateAll()
    }

    /*
    添加搜索到的商品
     */
    fun sub(item: ProductItem) {
        val itemCode = item.itemCode

        // Duplicates are detected by itemCode only; new items are inserted at the top.
        val o = list.find { it.itemCode == itemCode }
        if (o != null) {
            ToastUtil.showMessage("商品已添加")
        } else {
            list.add(0, item)
            notifyDataSetChanged()
            calculateAll()
        }
    }

    override fun configAdapter(adapter: BaseAdapter<ProductItem>) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val layoutParams = srl.layoutParams
                // Fixes the height to 88dp per row plus a 1dp gap each, each converted to pixels
                // separately; for example, 3 items give 3·88 + 3·1 = 267dp.
                layoutParams.height = list.size * activity.dip(88) + list.size * activity.dip(1)
                srl.requestLayout()
            }
        })
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            title = "商品${if ("UCounter" == from) "上柜" else "下柜"}"
            inflateMenu(
                if (from == "DCounter") {
                    R.menu.search
                } else {
                    R.menu.display_list_up_all
                }
            )
            searchProductDelegate.initSearch(this)
        }
    }


    /**
     * 计算件数和重量
     */
    private fun calculateAll() {
        tv_num.text = "${list.size}"
        // Starts at 0.0 so an empty list shows a zero weight; each item's gram is added through
        // plusFloat and the total is formatted with moneyStyle.
        var weight = 0.0
        for (item in list) {
            weight = weight.plusFloat(item.gram)
        }
        tv_weight.text = weight.moneyStyle()
    }

}
