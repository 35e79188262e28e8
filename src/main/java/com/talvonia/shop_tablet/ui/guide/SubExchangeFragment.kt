/*
 * Builds a product-return screen: products are picked through a search dialog, a guide is picked
 * from an embedded list, and an amount, reason and remark are sent as one request. Picked products
 * arrive in onActivityResultOK; the first one also loads its member panel and looks up its
 * original order, and each later one must have the same memberCode. When the adapter reports a
 * change, the observer set in configAdapter writes the summed prices into et_amount and resizes
 * the list, and the et_amount watcher shows that amount negated in tv_price. A successful submit
 * closes the screen.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.moveActivity
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.Member
import com.talvonia.entity.ProductItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.GetItemExchangeOrderRequest
import com.talvonia.entity.request.SubExchangeRequest
import com.talvonia.entity.response.GetItemExchangeOrderResponse
import com.talvonia.entity.response.SubOrderResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.AdjustHeightByDataObserver
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.inventory.SearchProductFragment
import com.talvonia.shop_tablet.ui.inventory.adapter.DisplayProductAdapter
import com.talvonia.shop_tablet.util.loadMember
import org.jetbrains.anko.dip
import org.jetbrains.anko.textChangedListener
import org.jetbrains.anko.support.v4.ctx

class SubExchangeFragment : ItemListFragment<ProductItem>() {

    override fun createAdapter(list: List<ProductItem>): DisplayProductAdapter<ProductItem>
            = DisplayProductAdapter(list, false)

    override val layoutResource = R.layout.fragment_sub_exchange

    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    internal val tv_price: TextView by bindView(R.id.tv_price)
    private val tv_null_order: TextView by bindView(R.id.tv_null_order)
    private val tv_date_order: TextView by bindView(R.id.tv_date_order)
    private val tv_sn_order: TextView by bindView(R.id.tv_sn_order)
    private val tv_amount_order: TextView by bindView(R.id.tv_amount_order)
    private val tv_deduction_order: TextView by bindView(R.id.tv_deduction_order)
    private val et_amount: EditText by bindView(R.id.et_amount)
    private val et_mark: EditText by bindView(R.id.et_mark)
    private val rg_type: RadioGroup by bindView(R.id.rg_type)
    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    /**
     * guideId starts as the logged-in user's id and is replaced by a pick from userList; orderId
     * stays empty until InfoHandler fills it from the order lookup.
     */
    var guideId = ""
    var orderId = ""
    val userList by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }

    /**
     * Null when the arguments hold no "item" entry or it is not a ProductItem.
     */
    val item: ProductItem? by lazy(LazyThreadSafetyMode.NONE) { arguments.getSerializable("item") as? ProductItem }

    override fun initView(view: View) {
        settingToolBar()
        // A product passed in seeds the list and member panel, but no order lookup runs for it
        // here, so the order fields stay empty for it.
        item?.let {
            setDataAndRefresh(listOf(it))
            loadMember(view, Member(it.memberCode, it.memberName, it.sex, it.phone, "", "",
                    "", -1, Double.NaN, it.grade, ""))
        }
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved.
        fm.beginTransaction().replace(R.id.fl_list, userList).commitAllowingStateLoss()
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        // The order row opens the order detail only after a lookup has set orderId.
        rootView.findViewById<View>(R.id.ll_order_action).setOnClickListener {
            if (!TextUtils.isEmpty(orderId)) moveActivity<DialogActivity>(0, "FragmentBody" to FragmentBody(OrderDetailFragment::class.java,
                    "item" to orderId))
        }
        // Clicking the guide name toggles the guide list and swaps the arrow icon to match.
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
                // The list is visible when a guide is tapped, so this click reuses the toggle
                // above to collapse it.
                tv_user_name.performClick()
            }
        })
        et_amount.textChangedListener {
            onTextChanged { s, _, _, _ ->
                tv_price.text = (-((try{
                    s.toString().toDouble()
                } catch(e:Exception) {
                    0.0
                }))).let{if(it==0.0)"0" else moneyStyle(it)}
            }
        }
        toolbar?.setOnMenuItemClickListener {
            // Request code 1 opens the product search, and the chosen product comes back through
            // onActivityResultOK.
            moveActivity<DialogActivity>(1, "FragmentBody" to FragmentBody(SearchProductFragment::class.java, "from" to "Exchange1", "okFinish" to true))
            true
        }
        rootView.findViewById<View>(R.id.btn_sub).setOnClickListener {
            if (TextUtils.isEmpty(guideId)) ToastUtil.showMessage("请选择导购")
            else if (list.isEmpty()) ToastUtil.showMessage("请选择退货产品")
            else {
                // Each radio button maps to a reason code; with none checked the result is
                // "Error", which is rejected below.
                val type = rg_type.checkedRadioButtonId.let { when (it) {
                    R.id.rb_1 -> "A"
                    R.id.rb_2 -> "B"
                    R.id.rb_3 -> "O"
                    else -> "Error"
                } }
                // the amount is entered as a positive value and submitted negated
                val total = (try{
                    -et_amount.textString().toDouble()
                } catch(e:Exception) {
                    0.0
                })
                // total is positive only when a negative amount was typed, so "-5" gives 5.0 and
                // is refused, while 0 passes.
                if (total > 0) ToastUtil.showMessage("退货金额需小于零")
                else if (type == "Error") ToastUtil.showMessage("请选择退货理由")
                else AsyncHttpTask.with(SubExchangeRequest(type, guideId,
                        et_mark.textString(), total, list.map { SubItem(it.itemCode) }))
                        .setHandler(Handler())
                        .bindLifecycle(lifecycle).send()
            }
        }
    }

    /**
     * Long-press asks for confirmation, then removes the row at the item's current index in list.
     */
    override fun onItemLongClick(position: Int, item: ProductItem): Boolean {
        AlertDialogUtil.show(ctx, "确定删除行？", { _, _ ->
            remove(list.indexOf(item))
        })
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 10086 finishes this screen whatever resultCode came back; every other code
        // goes to the base handling.
        if (requestCode == 10086) {
            okFinish()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.getSerializableExtra("item")?.let { it as? ProductItem }?.let {
            // The first product decides the member: it loads the member panel and starts the order
            // lookup before it is added.
            if (list.isEmpty()) {
                AsyncHttpTask.with(GetItemExchangeOrderRequest(it.itemCode))
                        .setHandler(InfoHandler())
                        .bindLifecycle(lifecycle).send()
                loadMember(view, Member(it.memberCode, it.memberName, it.sex, it.phone, "", "",
                        "", -1, Double.NaN, it.grade, ""))
                addReturns(it)
            } else {
                // Later products are accepted only if their memberCode matches the first row's.
                if (it.memberCode == list.first().memberCode) {
                    addReturns(it)
                } else ToastUtil.showMessage("服务会员不一致")
            }
        }
    }

    fun addReturns(item: ProductItem) {
        // A product whose itemCode is already in the list is not added again; a new one goes to
        // the top.
        list.firstOrNull { it.itemCode == item.itemCode }?.let {
            ToastUtil.showMessage("商品已添加")
        } ?: run {
            inserted(0, item)
        }
    }

    private fun calculateAllPrice() {
        // Prices are summed with plusFloat from 0.0, so an empty list writes "0.0"; setting the
        // text fires the et_amount watcher, which updates tv_price.
        et_amount.setText(list.fold(0.0) { x, y -> x.plusFloat(y.price) }.let { it.toString() })
    }

    override fun configAdapter(adapter: BaseAdapter<ProductItem>) {
        super.configAdapter(adapter)
        adapter.registerAdapterDataObserver(object : AdjustHeightByDataObserver() {
            // 88dp is the height given to each row when sizing the list below.
            val itemHeight = activity.dip(88)
            override fun onChanged() {
                calculateAllPrice()
                // Each row takes 88dp plus a 1dp divider, so three rows give 3 × 88dp + 3 × 1dp =
                // 267dp.
                srl.layoutParams.height = itemHeight * list.size + activity.dip(1) * list.size
                srl.requestLayout()
            }
        })
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            title = "退货"
            inflateMenu(R.menu.sub_exchange_add)
        }
    }

    inner class Handler : LoadingResponseHandler<SubOrderResponse>(this@SubExchangeFragment) {
        override fun onNormal(res: SubOrderResponse) {
            // Closes the screen once the return request comes back normally.
            okFinish()
        }
    }

    inner class InfoHandler : LoadingResponseHandler<GetItemExchangeOrderResponse>(this@SubExchangeFragment) {
        override fun onNormal(res: GetItemExchangeOrderResponse) {
            // Only the first line of the response is used; an empty response leaves the
            // empty-order text shown and orderId blank.
            res.dataLine.firstOrNull()?.let {
                orderId = it.docNum
                tv_null_order.hide()
                tv_date_order.text = it.docDate
                tv_sn_order.text = it.docNum
                tv_amount_order.text = "￥" + moneyStyle(it.docTotal)
                tv_deduction_order.text = "￥" + moneyStyle(it.deduction)
            }
        }
    }
}
