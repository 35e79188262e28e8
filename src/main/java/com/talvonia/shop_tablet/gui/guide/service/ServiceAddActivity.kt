/*
 * A dialog-styled screen that records a service order: the user searches for one product, picks a
 * guide, types an amount, checks a service type and confirms. Picking a product replaces the
 * adapter's list and rebuilds selectedMember and the member panel from that product's fields,
 * while the guide picker fills selectedGuide. ensure() reads these shared fields together with the
 * form inputs and builds a SubServiceRequest. When the response reports a positive total it opens
 * fee submission, and otherwise it closes the screen. A guide has to be chosen before ensure()
 * will submit anything.
 */
package com.talvonia.shop_tablet.gui.guide.service

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ActivityRouter
import app.navigation.ProductRoutes
import navigation.launch
import app.api.ShopService
import app.shared.util.ViewUtils
import app.ui.binding.DialogServiceAddBinding
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.entity.ProductItem
import com.talvonia.shop_tablet.pojo.func.SubServiceItem
import com.talvonia.shop_tablet.pojo.func.SubServiceRequest
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder

/**
 * Runs inside DialogActivity, and every dialogBinding reference reads the binding that
 * generateDialogBinding() inflates.
 */
class ServiceAddActivity : DialogActivity<DialogServiceAddBinding>() {

    /**
     * A fixed request code is used for the guide picker, while the other launches in this class
     * take fresh codes from nextCode().
     */
    val CODE_GUIDE: Int = 7
    val CODE_MEMBER: Int = 8
    val CODE_SCAN: Int = 9

    /**
     * This stays null until the guide picker returns a guide, and ensure() stops with a prompt
     * while it is null.
     */
    private var selectedGuide: Guide? = null
    /**
     * It is rebuilt from the chosen product each time bindMemberFromProduct runs.
     */
    private var selectedMember: Member? = null
    /**
     * Search results replace the data instead of appending to it, so after each selection the list
     * holds exactly one product.
     */
    val adapter = ProductAdapter()

    override fun generateDialogBinding(): DialogServiceAddBinding {
        return DialogServiceAddBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int = R.layout.activity_service_add

    override fun initViews() {
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = adapter

        // A tap opens the detail route for the tapped row's item code, and the item!! assumes the
        // adapter never passes a null item.
        adapter.setOnItemClickListener { view, position, item ->
            val routeUrl = ProductRoutes.instance.productDetailRoute(this, item!!.itemCode)
            routeUrl.launch(
                code = nextCode(),
                option = DialogActivity.Option(widthRatio = 0.6f)
            )
        }
        // A long press asks for confirmation and then removes the row. Returning true consumes the
        // long press so that no ordinary click follows it.
        adapter.setOnItemLongClickListener { view, position, item ->
            this.showAlert("确定移除此条产品？") {
                adapter.removeItem(position)
                // Once the last row is removed, the empty placeholder comes back and the member
                // panel is hidden.
                if (adapter.data.isEmpty()) {
                    ViewUtils.show(dialogBinding.listEmpty)

                    ViewUtils.hide(dialogBinding.wrapServiceAddMember)
                }
            }

            true
        }

        // This is a live preview of the amount. Text that fails to parse falls back to 0.0, so
        // "12.5" shows ￥ with formatMoney(12.5), and empty or "abc" shows the formatted zero.
        dialogBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var amount: Double = 0.0
                try {
                    amount = s.toString().toDouble()
                } catch (ignored: Exception) {
                }
                dialogBinding.tvAmountDisplay.text = "￥" + ViewUtils.formatMoney(amount)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    @OnClick(R.id.wrap_service_add_search)
    fun searchClick() {
        val routeUrl = ProductRoutes.instance.productSearchRoute(this, "Service")
        // The callback acts only on RESULT_OK. The as? cast yields null when the "product" extra
        // is missing or has another type, and then nothing is selected.
        routeUrl.launch(code = nextCode(), option = DialogActivity.Option(widthRatio = 0.6f)) {
            if (it.resultCode == Activity.RESULT_OK) {
                val product = it.getData().getSerializableExtra("product") as? ProductItem
                product?.let {
                    onProductSelected(it)
                }
            }
        }
    }

    @OnClick(R.id.wrap_service_add_guide)
    fun chooseGuide() {
        // This passes the current guide's userCode to the picker, or null when no guide is chosen
        // yet.
        val userCode: String? = this.selectedGuide?.userCode
        val routeUrl = ActivityRouter.instance.memberGuideSelectRoute(
            this,
            userCode
        )
        routeUrl.launch(code = CODE_GUIDE, option = DialogActivity.Option(widthRatio = 0.6f)) { result ->
            val selectData: Guide? = result.data?.getParcelableExtra("extra_select_data")
            // If the picker returns no guide, the earlier choice is kept. The label shows the
            // placeholder prompt only while no guide exists at all.
            this.selectedGuide = selectData ?: this.selectedGuide
            dialogBinding.tvGuide.text = this.selectedGuide?.userName ?: "请选择导购"
        }
    }

    /**
     * The member panel is filled from the product before notifyDataSetChanged redraws the list.
     */
    fun onProductSelected(product: ProductItem) {
        adapter.data.clear()
        adapter.data.add(product)
        bindMemberFromProduct(product)
        adapter.notifyDataSetChanged()
        ViewUtils.hide(dialogBinding.listEmpty)
    }

    fun bindMemberFromProduct(product: ProductItem?) {
        if (product == null) {
            return
        }
        // Name, code, phone, sex and grade are copied from the product, and the remaining
        // constructor arguments are fixed values.
        selectedMember = Member(
            product.memberName,
            product.memberCode,
            product.phone,
            product.sex,
            product.grade,
            -0.0,
            "",
            "",
            "",
            "",
            -1.0
        )
        val toBindMember = selectedMember
        toBindMember?.let {
            dialogBinding.tvMemberName.text = it.userName + " " + it.phone

            if (dialogBinding.ivSex != null) {
                // The icon is chosen by exact string match on sex, and any other value, including
                // null, hides the icon.
                val sexIcon = when (toBindMember.sex) {
                    "男" -> {
                        R.drawable.member_male
                    }
                    "女" -> {
                        R.drawable.member_female
                    }
                    else -> {
                        null
                    }
                }
                if (sexIcon != null) {
                    dialogBinding.ivSex.setImageResource(sexIcon)
                    dialogBinding.ivSex.visibility = View.VISIBLE
                } else {
                    dialogBinding.ivSex.visibility = View.GONE
                }
            }

            // The level badge is shown only for a non-empty level, and the text is set before it
            // becomes visible.
            dialogBinding.tvMemberLevel.visibility = if (TextUtils.isEmpty(toBindMember.level)) {
                View.GONE
            } else {
                dialogBinding.tvMemberLevel.setText(toBindMember.level)
                View.VISIBLE
            }
            ViewUtils.show(dialogBinding.wrapServiceAddMember)
        }
    }

    fun showMessageDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg).create().show()
    }

    @OnClick(R.id.action_positive)
    fun ensure() {
        if (selectedGuide == null) {
            showMessageDialog("请选择导购!")
            return
        }
        val displayAmount: String = dialogBinding.etAmount.getText().toString()
        if (displayAmount.isEmpty()) {
            showMessageDialog("未填写金额!")
            return
        }

        var serviceType: String = ""
        try {
            // With no radio button checked, checkedRadioButtonId is -1 and findViewById returns
            // null, so the !! throws and the catch reports a missing service type. A tag that is
            // not a String fails the same way.
            val btn: RadioButton = findViewById<RadioButton>(dialogBinding.rgServiceType.checkedRadioButtonId)!!
            serviceType = btn.tag as String
        } catch (ex: Exception) {
            showMessageDialog("请选择服务类型!")
            return
        }

        // displayAmount is already known to be non-empty here, so the parse branch decides the
        // outcome. For example, "80" becomes 80.0, while "80,5" throws and shows the
        // invalid-amount alert.
        var amount: Double = 0.0
        val tempAmount: String = displayAmount
        if (tempAmount == "") {
            amount = 0.0
        } else {
            try {
                amount = tempAmount.toDouble()
            } catch (ex: Exception) {
                showAlert("请输入正确的服务金额")
                return
            }
        }

        val itemList: MutableList<SubServiceItem> = ArrayList(adapter.data.size)
        // Each adapter row maps to one SubServiceItem with its code, document number, quantity,
        // market price, price and gram weight.
        for (item in adapter.data) {
            val subItem: SubServiceItem = SubServiceItem(
                item.itemCode,
                item.docNum,
                item.quantity,
                item.marketPrice,
                item.price,
                item.gram
            )
            itemList.add(subItem)
        }

        // With no items, the request is sent only after the user accepts the alert, and with items
        // it is sent at once. Both paths build the same request and handle the response the same
        // way.
        if (itemList.isEmpty()) {
            showAlert("当前服务产品无编码") {
                val requestData = SubServiceRequest(
                    serviceType,
                    selectedGuide!!.userCode,
                    dialogBinding.etRemark.getText().toString(),
                    amount,
                    itemList
                )

                requestObservable(ShopService.getInstance().submitSubService(requestData), onNext = {
                    if (it.total > 0) {
                        val routeUrl = ActivityRouter.instance.feeSubmitRoute(this, "Service", it.docNum, 0.0)
                        routeUrl.launch(
                            code = nextCode(),
                            option = DialogActivity.Option(widthRatio = 0.6f)
                        ) { result ->
                            ViewUtils.finishActivity(this)
                        }
                    } else {
                        ViewUtils.finishActivity(this)
                    }
                })
            }
        } else {
            val requestData = SubServiceRequest(
                serviceType,
                selectedGuide!!.userCode,
                dialogBinding.etRemark.getText().toString(),
                amount,
                itemList
            )

            requestObservable(ShopService.getInstance().submitSubService(requestData), onNext = {
                if (it.total > 0) {
                    val routeUrl = ActivityRouter.instance.feeSubmitRoute(this, "Service", it.docNum, 0.0)
                    routeUrl.launch(
                        code = nextCode(),
                        option = DialogActivity.Option(widthRatio = 0.6f)
                    ) { result ->
                        ViewUtils.finishActivity(this)
                    }
                } else {
                    ViewUtils.finishActivity(this)
                }
            })
        }
    }

    /**
     * It binds each ProductItem into an item_subordinate row showing image, code and name,
     * warehouse, weight, both prices and quantity.
     */
    class ProductAdapter : BaseRecyclerAdapter<ProductItem>() {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_subordinate
        }

        override fun convert(holder: BaseViewHolder?, position: Int, item: ProductItem?) {
            // A null holder or item leaves the row as it was.
            if (holder == null || item == null) {
                return
            }
            holder.setImageUrl(R.id.icon, item.imageUrl)
            holder.setText2(R.id.title, item.itemCode + " " + item.itemName)
            holder.setText2(R.id.tv_item_warehouse, item.whsName)
            // Weight gets a "g" suffix, prices get ￥, and quantity is shown as "x" plus the
            // number, so a quantity of 2 reads "x2".
            holder.setText2(R.id.tv_item_gram, ViewUtils.formatNumber(item.gram) + "g")
            holder.setText2(R.id.tv_item_marketprice, "￥" + ViewUtils.formatMoney(item.marketPrice))
            holder.setText2(R.id.tv_item_price, "￥" + ViewUtils.formatMoney(item.price))
            holder.setText2(R.id.tv_item_quantity, "x" + item.quantity)
        }

    }

}
