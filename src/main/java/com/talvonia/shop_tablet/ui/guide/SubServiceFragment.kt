/*
 * Builds a service order for one member's products and submits it. The optional "item" argument
 * seeds the product list, and later picks from SearchProductFragment are added through
 * onActivityResultOK. The guide defaults to the logged-in user and can be changed from the
 * embedded UserFragment list. The service type comes from the tag of whichever button is checked
 * in either of two radio groups. Submitting sends a SubServiceRequest. A positive response total
 * opens BuyNewFragment with request code 10086, and its result finishes this screen.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.ui.widgets.MRadioGroup
import com.garravio.util.AlertDialogUtil
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.Member
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.SubServiceRequest
import com.talvonia.entity.response.SubOrderResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.inventory.SearchProductFragment
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter
import com.talvonia.shop_tablet.util.loadMember

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.dip
import org.jetbrains.anko.textChangedListener
import org.jetbrains.anko.support.v4.ctx

class SubServiceFragment : ItemListFragment<ProductItem>() {
    override val layoutResource: Int = R.layout.fragment_sub_service
    override fun createAdapter(list: List<ProductItem>) = DisplayProductAdapter(list, false)
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_price: TextView by bindView(R.id.tv_price)
    private val et_amount: EditText by bindView(R.id.et_amount)
    private val et_mark: EditText by bindView(R.id.et_mark)
    private val rg_type_1: MRadioGroup by bindView(R.id.rg_type_1)
    private val rg_type_2: MRadioGroup by bindView(R.id.rg_type_2)
    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    /**
     * Empty until a radio button is checked; submit refuses to send while it is still empty.
     */
    var type = ""
    var guideId = ""
    val userList by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }
    /**
     * A missing arguments bundle throws, while a missing or non-ProductItem "item" gives null, so
     * the list starts empty.
     */
    val item by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("item") as? ProductItem }
    override fun initView(view: View) {
        settingToolBar()
        item?.let {
            setDataAndRefresh(listOf(it))
            // Builds the member header from the seeded product's member fields, with unused Member
            // fields left blank or at -1 and NaN.
            loadMember(view, Member(it.memberCode, it.memberName, it.sex, it.phone, "", "", "", -1, Double.NaN, it.grade, ""))
        }
        fm.beginTransaction().replace(R.id.fl_list, userList).commitAllowingStateLoss()
        // Defaults the guide to the logged-in user so a submit can succeed without opening the
        // guide list.
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        // Toggles the guide list and swaps the arrow icon to match its visibility.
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
                // Re-runs the toggle above; the list is visible when a guide is picked, so this
                // collapses it and restores the down arrow.
                tv_user_name.performClick()
            }
        })
        // The price label mirrors the raw amount text as typed, with no parsing.
        et_amount.textChangedListener {
            onTextChanged { s, _, _, _ ->
                tv_price.text = s
            }
        }
        // The two groups act as one choice: checking in one clears the other. The NO_ID guard
        // skips callbacks that report no checked button.
        rg_type_1.setOnCheckedChangeListener { group, id ->
            if (id != View.NO_ID) {
                rg_type_2.clearCheck()
                type = group.findViewById(id).tag as String
                group.check(id)
            }
        }
        rg_type_2.setOnCheckedChangeListener { group, id ->
            if (id != View.NO_ID) {
                rg_type_1.clearCheck()
                type = group.findViewById(id).tag as String
                group.check(id)
            }
        }
        toolbar?.setOnMenuItemClickListener {
            // Opens product search in a dialog activity with request code 0.
            startDialogActivity(0, "FragmentBody" to FragmentBody(SearchProductFragment::class.java,
                    "from" to "Service", "okFinish" to true))
            true
        }
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            when {
                TextUtils.isEmpty(guideId) -> ToastUtil.showMessage("请选择导购")
                TextUtils.isEmpty(type) -> ToastUtil.showMessage("请选择服务类型")
                else -> {
                    // Empty or non-numeric amount text is sent as 0.0 instead of failing.
                    val total: Double = try {
                        et_amount.textString().toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    val dataLine = arrayListOf<SubItem>()
                    // The lambda reads dataLine when it runs, so lines added after it is built are
                    // still included.
                    val task = {
                        AsyncHttpTask.with(SubServiceRequest(type, guideId, et_mark.textString(), total, dataLine))
                                .setHandler(Handler()).bindLifecycle(lifecycle).send()
                    }
                    // With no products, the request is sent only after the user confirms the
                    // dialog, and dataLine stays empty.
                    if (list.isEmpty()) AlertDialogUtil.show(ctx, "当前服务产品无编码", { _, _ -> task() })
                    else {
                        dataLine += list.map { SubItem(it.itemCode) }
                        task()
                    }
                }
            }
        }
    }

    inner class Handler : LoadingResponseHandler<SubOrderResponse>(this@SubServiceFragment) {
        override fun onNormal(res: SubOrderResponse) {
            // Only a positive total opens BuyNewFragment, keyed by the returned docNum.
            if (res.total > 0) startDialogActivity(10086, "FragmentBody" to FragmentBody(BuyNewFragment::class.java,
                    "item" to BuyNewFragment.Req(res.docNum, "Service")))
            okFinish()
        }
    }

    override fun onItemLongClick(position: Int, item: ProductItem): Boolean {
        // Removes by the item's index in list after the user confirms.
        AlertDialogUtil.show(ctx, "确定删除行？", { _, _ -> remove(list.indexOf(item)) })
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for request 10086, whatever its result code, finishes this screen.
        if (requestCode == 10086) okFinish()
        else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        (data?.getSerializableExtra("item") as? ProductItem)?.let {
            if (list.isEmpty()) {
                loadMember(view, Member(it.memberCode, it.memberName, it.sex, it.phone, "", "", "", -1, Double.NaN, it.grade, ""))
                addProduct(it)
            } else if (it.memberCode == list.first().memberCode) addProduct(it) else ToastUtil.showMessage("服务会员不一致")
        }
    }

    private fun addProduct(item: ProductItem) {
        // Products are unique by itemCode; a repeat only shows a toast. For example, adding code A
        // twice leaves one A row.
        if (list.firstOrNull { it.itemCode == item.itemCode } != null) {
            ToastUtil.showMessage("商品已添加")
        } else {
            list.add(item)
            notifyDataSetChanged()
        }
    }

    override fun configAdapter(adapter: BaseAdapter<ProductItem>) {
        super.configAdapter(adapter)
        // Resizes the list container to fit every row. For example, three rows give 3 × dip(88) +
        // 3 × dip(1), that is 267dp in pixels.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                (srl.layoutParams as ViewGroup.LayoutParams).apply {
                    height = list.size * activity!!.dip(88) + list.size * activity!!.dip(1)
                }
                srl.requestLayout()
            }
        })
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            setTitle("添加服务")
            // Adds the menu whose item click opens product search.
            inflateMenu(R.menu.sub_service_add)
        }
    }

    // Opens DialogActivity with the given extras, reporting the result to the parent fragment if there is one
    private fun startDialogActivity(requestCode: Int, vararg params: Pair<String, Any>) {
        val act = activity
        // Does nothing if the host activity is not a support FragmentActivity.
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, params)
            act.startActivityFromFragment(parentFragment ?: this, intent, requestCode)
        }
    }
}
