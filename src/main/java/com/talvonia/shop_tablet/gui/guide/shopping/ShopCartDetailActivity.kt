/*
 * Shows a dialog for editing the price detail of one shopping-cart line, with layout and
 * arithmetic chosen by the line's typeClass "A", "B" or "C". initViews first inflates the stub for
 * that type and wires each input field to an observable property, then fetches the server's price
 * detail and writes it into those fields and properties. Changing a property runs its observer,
 * which may set related properties, rewrite fields that lack focus, and recompute the grand total
 * in updateTotal. The submit button checks the values in a fixed order and, if none is rejected,
 * sends an edit request and closes with a result.
 */
package com.talvonia.shop_tablet.gui.guide.shopping

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ShopService
import butterknife.OnClick
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.func.EditPriceDetailRequest
import com.talvonia.shop_tablet.pojo.func.ShopCart
import com.talvonia.shop_tablet.pojo.func.ShopPriceDetailResponse
import app.ui.binding.ViewStubPanelBinding
import app.shared.util.AppLog
import util.finishWithResult
import util.formatMoney
import util.hide
import util.isFlagOn
import util.multiply2
import util.roundMoney
import util.setVisible
import util.textChangedListener
import util.visibleOrInvisible
import android.text.Editable
import app.shared.util.ViewUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 购物车项价格详情处理页
 */
class ShopCartDetailActivity : DialogActivity<ViewStubPanelBinding>() {

    //商品明细
    val shopCart: ShopCart by lazy { intent.getSerializableExtra("EXTRA_ITEM") as ShopCart }

    //商品类型
    val typeClass: String by lazy { shopCart.typeClass }

    //是否可以编辑
    private val isEditable: Boolean by lazy { shopCart.editStatus.isFlagOn() }

    //是否可以修改克重
    private val isGramEditable: Boolean by lazy { shopCart.editGramStatus.isFlagOn() }

    /**
     * Each view is looked up on first access and then cached by lazy, so the stub holding it must
     * already be inflated by initTypeA, initTypeB or initTypeC, otherwise the !! throws.
     */
    val et_shop_price_a_gram_total: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_gram_total)!! }
    val et_shop_price_a_price_total: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_price_total)!! }
    val tv_shop_price_a_cut: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_cut)!! }
    val et_shop_price_a_today_price: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_today_price)!! }
    val tv_shop_price_a_gold_price: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_gold_price)!! }
    val tv_shop_price_a_process: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_process)!! }
    val et_shop_price_a_cut: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_cut)!! }
    val et_shop_price_a_process_fee: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_process_fee)!! }
    val et_shop_price_a_process_price: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_process_price)!! }
    val tv_shop_price_a_dis: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_dis)!! }
    val tv_shop_price_b_dis: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_b_dis)!! }
    val et_shop_price_b_dis: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_b_dis)!! }
    val et_shop_price_b_dis_rate: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_b_dis_rate)!! }
    val et_shop_price_b_price_count: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_b_price_count)!! }
    val et_shop_price_b_price_total: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_b_price_total)!! }
    val tv_shop_price_b_info_total: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_b_info_total)!! }
    val et_shop_price_a_gram_count: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_gram_count)!! }
    val et_shop_price_a_dis: EditText by lazy { findViewById<EditText>(R.id.et_shop_price_a_dis)!! }
    val wrap_shop_price_a_cut: View by lazy { findViewById<View>(R.id.wrap_shop_price_a_cut)!! }
    val wrap_shop_price_a_gram: View by lazy { findViewById<View>(R.id.wrap_shop_price_a_gram)!! }
    val tv_shop_price_a_gram_de: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_gram_de)!! }
    val tv_shop_price_a_gram_in: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_gram_in)!! }
    val tv_shop_price_a_gram: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_gram)!! }
    val tv_shop_cart_total: TextView by lazy { findViewById<TextView>(R.id.tv_shop_cart_total)!! }
    val tv_shop_price_b_info: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_b_info)!! }
    val wrap_shop_price_a_info: View by lazy { findViewById<View>(R.id.wrap_shop_price_a_info)!! }
    val wrap_shop_price_b_price: View by lazy { findViewById<View>(R.id.wrap_shop_price_b_price)!! }
    val tv_shop_price_b_price_de: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_b_price_de)!! }
    val tv_shop_price_b_price_in: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_b_price_in)!! }
    val tv_shop_price_b_price: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_b_price)!! }
    val tv_shop_price_a_info: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_info)!! }
    val tv_shop_price_a_info_total: TextView by lazy { findViewById<TextView>(R.id.tv_shop_price_a_info_total)!! }

    //数量
    var count: Int by GramCountObserver(1, this)

    //今日金价
    var todayGoldPrice: Double by GoldPriceObserver(0.0, this)

    //商品总毛克重
    var gramTotal: Double by GramTotalObserver(0.0)

    //商品金额
    var goldPriceTotal: Double by TodayGoldPriceObserver(0.0)

    //工费金额
    var processTotal: Double by ProcessObserver(0.0)

    //克工费
    var process: Double by ProcessTotalObserver(0.0)

    //扣减克数
    var cutTotal: Double by CutTotalObserver(0.0)

    //折扣金额
    var disTotal: Double by DisTotalObserver(0.0)

    //折扣金额
    var disTotal2: Double by DisAmountObserver(0.0, this)

    //折扣率
    var disRate: Double by DisRateObserver(0.0, this)

    //数量（代表件数）
    var itemCount: Int by ItemCountObserver(1, this)

    //总金额
    var itemPriceTotal: Double by PriceTotalObserver(0.0, this)

    //总计
    var all = 0.0

    //最低售价
    private var floorPrice = 0.0

    //客户手磅重量
    private var handGramTotal = 0.0

    //使用手磅重量销售
    private var useGram: String = ""

    // 加载价格明细（按类型填充）
    private fun loadPriceDetail() {
        // The !! throws if the service returns no observable, and nothing below runs in that case.
        val observable = ShopService.getInstance().getShopPriceDetail(shopCart.itemCode)!!

        // floorPrice, handGramTotal and useGram are stored before the type-specific binding
        // because validateAndSubmit and submitPriceDetail read them; an unknown type only shows
        // the alert.
        requestObservable(observable, onStart = { showLoading() }, onNext = { response ->

            this.floorPrice = response.floorPrice
            this.handGramTotal = response.handGramTotal
            this.useGram = response.useGramToal

            when (typeClass) {
                "A" -> bindTypeA(response!!)
                "B" -> bindTypeB(response!!)
                "C" -> bindTypeC(response!!)
                else -> showAlert("暂不支持该类型，请升级客户端")
            }
        }, onFinish = {
            hideLoading()
        })
    }

    /**
     * Order matters here: the quantity, gram and gold price fields are written first, and their
     * listeners make the observers derive goldPriceTotal and processTotal; the server amounts
     * assigned afterwards overwrite those derived values.
     */
    private fun bindTypeA(response: ShopPriceDetailResponse) {
        //库存，总克重
        tv_shop_price_a_info.text = "库存数量${response.onHand}件${if (response.useGramToal.isFlagOn()) "，总克重${response.handGramTotal.formatMoney()}g" else ""}"

        tv_shop_price_a_info_total.text = "￥${shopCart.marketPrice.formatMoney()}"
        wrap_shop_price_a_info.hide()

        //没有总克重时按单件克重 * 数量计算
        val totalGram: Double = if (response.gramTotal > 0.0) {
            // The server total is used as is only when strictly above zero; zero or a negative
            // value falls back to the per-item product.
            response.gramTotal
        } else {
            multiply2(response.gram, response.quantity)
        }

        // Setting the text fires the count listener, so count follows the server quantity.
        et_shop_price_a_gram_count.setText(response.quantity.toString())
        // Writes the raw Double via toString, not formatMoney; the listener parses it back into
        // gramTotal, whose observer recomputes goldPriceTotal and processTotal from the price and
        // per-gram fee held at that moment.
        et_shop_price_a_gram_total.setText(totalGram.toString())
        et_shop_price_a_today_price.setText(response.goldPrice.formatMoney())  //今日金价
        // Assigning goldPriceTotal writes it into the goods amount field unless that field has
        // focus and, if its rounded value changed, resets cutTotal and clears the cut field.
        goldPriceTotal = response.goldAmount                  //商品金额
        // Setting process runs its observer, which sets processTotal to gramTotal times process
        // while the fee field lacks focus; the next line then replaces that with the server
        // amount.
        process = response.processPrice.roundMoney()       //克工费
        processTotal = response.processAmount                //工费金额
        // Written after goldPriceTotal so that the clearing done by goldPriceTotal's observer does
        // not wipe the server's cut quantity.
        et_shop_price_a_cut.setText(response.cutQty.formatMoney()) //扣减克数
        // Shows the server's cut amount directly; a later cut edit replaces it with gold price
        // times cut grams.
        tv_shop_price_a_cut.text = "-￥${response.cutAmount.formatMoney()}" //扣减金额
        et_shop_price_a_dis.setText(response.disAmount.formatMoney())  //折扣金额

        // These flags only disable fields; nothing in this method enables them, so a field keeps
        // its init state when its flag is on.
        if (!response.priceEdit.isFlagOn()) {
            et_shop_price_a_today_price.isEnabled = false  //今日金价-不可输入
            et_shop_price_a_price_total.isEnabled = false  //商品金额-不可编辑
        }

        if (!response.processPriceEdit.isFlagOn()) {
            et_shop_price_a_process_price.isEnabled = false      //克工费-不可输入
        }

        if (!response.processAmountEdit.isFlagOn()) {
            et_shop_price_a_process_fee.isEnabled = false        //金工费-不可输入
        }
    }

    private fun bindTypeB(response: ShopPriceDetailResponse) {
        et_shop_price_b_price_count.setText(response.quantity.toString())
        // The server final amount is used only when the line is editable and the amount is
        // positive; otherwise the multiply2 result of market price and cart quantity is used.
        this.itemPriceTotal = if (isEditable && response.finalAggregate > 0.0)
            response.finalAggregate else multiply2(shopCart.marketPrice, shopCart.quantity)

        // Focus moves to the discount field before its text is set, so the change is made while
        // that field holds focus.
        et_shop_price_b_dis.requestFocus()
        et_shop_price_b_dis.setText(response.disAmount.formatMoney())
    }

    private fun bindTypeC(response: ShopPriceDetailResponse) {
        this.floorPrice = response.floorPrice
        // Assigning gramTotal runs its observer, which recomputes goldPriceTotal and processTotal,
        // but for type C it never writes the gram total field.
        this.gramTotal = response.goldGram

        //折扣金额
        et_shop_price_b_dis.requestFocus()
        // Type C reads this discount from disAmount4MixBidPrice, while disAmount goes to the type
        // A discount field below.
        et_shop_price_b_dis.setText(response.disAmount4MixBidPrice.formatMoney())

        //今日金价
        et_shop_price_a_today_price.setText(response.goldPrice.formatMoney())

        // As in type A, these server amounts replace what the gram change just derived, and the
        // cut field is written after goldPriceTotal so that its clearing does not erase it.
        goldPriceTotal = response.goldAmount // 商品金额
        process = response.processPrice // 克工费
        processTotal = response.processAmount // 金工费

        //扣减克数
        et_shop_price_a_cut.setText(response.cutQty.formatMoney())
        tv_shop_price_a_cut.text = "-￥${response.cutAmount.formatMoney()}" //扣减金额
        et_shop_price_a_dis.setText(response.disAmount.formatMoney())  //折扣金额

        //不可修改的时候 禁用控件
        if (!response.priceEdit.isFlagOn()) {
            et_shop_price_a_today_price.isEnabled = false
            et_shop_price_a_price_total.isEnabled = false //商品金额
        }

        if (!response.processPriceEdit.isFlagOn()) {
            et_shop_price_a_process_price.isEnabled = false //克工费
        }

        if (!response.processAmountEdit.isFlagOn()) {
            et_shop_price_a_process_fee.isEnabled = false //金工费
        }
    }

    // 检查输入并提交
    private fun validateAndSubmit() {
        // Conditions are tried top to bottom and only the first match produces a message, so
        // reordering changes which error the user sees.
        val message: String? = when {
            all < 0.0 -> "总计不能为[${all.formatMoney()}]元"
            count <= 0 && listOf("A", "B").contains(typeClass) -> "数量不能为零"
            itemCount <= 0 && (typeClass == "B") -> "数量不能为零"
            (typeClass == "A") && shopCart.handGramTotal > 0.0 && useGram.isFlagOn() && gramTotal > shopCart.handGramTotal -> "商品克重超过总克重[${shopCart.handGramTotal}g]！"
            // Stock checks apply only when onHand is at least 1: onHand 3 with count 4 is
            // rejected, while onHand 0 with count 4 passes.
            1 <= shopCart.onHand && shopCart.onHand < count -> "商品数量超过库存[${shopCart.onHand}]"
            1 <= shopCart.onHand && shopCart.onHand < itemCount -> "商品数量超过库存[${shopCart.onHand}]"
            // Example: gramTotal 10 with cutTotal 10.5 is rejected, since the deal gram sent,
            // gramTotal - cutTotal, would be negative.
            cutTotal > gramTotal -> "剪金克数大于总克数!"
            // Applies only for a positive floor price, e.g. floorPrice 400 with todayGoldPrice 395
            // is rejected for types A and C.
            floorPrice > 0.0 && floorPrice > todayGoldPrice && listOf("A", "C").contains(typeClass) -> "销售金价不得低于${floorPrice}"
            todayGoldPrice < 0.0 && listOf("A", "C").contains(typeClass) -> "今日金价不能小于零!"
            // This case yields no message: it shows a notice with submitPriceDetail as the alert's
            // callback, and the return skips the block below so the request is not sent a second
            // time.
            typeClass == "B" && isEditable && handGramTotal > 0.0 && itemCount == shopCart.onHand
                    && shopCart.gramTotal < handGramTotal -> {
                showAlert("件数销售完后，库存克重将清零~") {
                    submitPriceDetail()
                }
                return
            }
            else -> null
        }

        if (message != null) {
            showAlert(message)
        } else {
            submitPriceDetail()
        }
    }

    //提交价格明细
    private fun submitPriceDetail() {
        // Each type fills the request with its own values, passed by position, so their order must
        // match EditPriceDetailRequest's constructor. For A, gramTotal 10, cutTotal 0.5 and
        // todayGoldPrice 450 send a deal gram of 9.5 and a deduction of 225.
        val data: EditPriceDetailRequest? = when (typeClass) {
            "A" -> EditPriceDetailRequest(
                shopCart.itemCode,
                gramTotal - cutTotal, //成交克重
                todayGoldPrice, //成交金价
                process, // 克工费
                goldPriceTotal, //商品金额
                processTotal,// 工费金额
                cutTotal,      // 扣减克数
                (cutTotal * todayGoldPrice),  // 扣减金额
                0.0,
                disTotal,  // 折扣金额
                all,  // 总计
                count, //件数
                gramTotal,  // 总毛克重
                handGramTotal,  // 客户手磅重量
                useGram,      // 使用手磅重量销售
                null, null)

            "B" -> EditPriceDetailRequest(shopCart.itemCode,
                shopCart.gram,          //一件的克重
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                disRate,     //折扣率
                (disTotal2),    //折扣金额
                (itemPriceTotal),    //总金额
                (itemCount),       //数量
                shopCart.gram * itemCount, //当前件数的总克重
                shopCart.gram * itemCount, "", null, null)

            "C" -> EditPriceDetailRequest(shopCart.itemCode,
                gramTotal - cutTotal,         //成交克重
                todayGoldPrice,             //成交金价
                process,               //克工费
                goldPriceTotal,              //商品金额
                processTotal,                //工费金额
                cutTotal,                     //扣减克数
                (cutTotal * todayGoldPrice),    //扣减金额
                null,
                disTotal,                     //折扣金额
                all,    //总计
                null,
                null,
                handGramTotal,            //客户手磅重量
                useGram,              //使用手磅重量销售
                disTotal2,//折扣金额
                disRate)       // 折扣率
            else -> null
        }

        // finishWithResult is called from onNext of the edit request, and an unknown type shows an
        // alert instead of sending anything.
        if (data != null) {
            val observable = ShopService.getInstance().editPriceDetail(data)
            requestObservable(observable, onNext = {
                finishWithResult()
            })
        } else {
            showAlert("不支持的计价方式!")
        }
    }

    //重新计算总计
    fun updateTotal() {
        // Called by the observers after each change. Type A example: goods 4500, fee 200, gold
        // price 450 with cut 0.5 and discount 50 give 4500 + 200 - 225 - 50 = 4425. Type C adds
        // the B-style part, itemPriceTotal minus disTotal2, which initTypeC seeds with
        // marketPrice.
        all = when (typeClass) {
            //商品金额 + 工费金额 - 扣减金额 - 折扣金额
            "A" -> goldPriceTotal + processTotal - todayGoldPrice * cutTotal - disTotal
            //总金额 - 折扣金额
            "B" -> itemPriceTotal - disTotal2
            "C" -> itemPriceTotal - disTotal2 + goldPriceTotal + processTotal - todayGoldPrice * cutTotal - disTotal
            else -> 0.0
        }

        tv_shop_cart_total.text = "￥${all.formatMoney()}"
    }

    override fun generateDialogBinding(): ViewStubPanelBinding {
        // This binding provides stubOne, stubTwo and stubThree, one of which setupByType inflates.
        return ViewStubPanelBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int {
        return 2131427412
    }

    /**
     * Bound to the panel button, so every tap goes through validation before any request.
     */
    @OnClick(R.id.view_stub_panel_button)
    fun onSubmitClick() {
        validateAndSubmit() //检查输入并提交
    }

    /**
     * Setup must come before loading, because the type's stub has to be inflated and the listeners
     * attached before the server values are written into the fields.
     */
    override fun initViews() {
        setupByType()
        loadPriceDetail()
    }

    // 按商品类型初始化界面
    private fun setupByType() {
        AppLog.e(shopCart.toString())
        when (typeClass) {
            "A" -> initTypeA()
            "B" -> initTypeB()
            "C" -> initTypeC()
            else -> showAlert("暂不支持该类型，请升级客户端")
        }
    }

    private fun initTypeA() {
        // Inflating stub one provides the type A views that the lazy fields resolve.
        dialogBinding.stubOne.inflate()

        // Each listener parses its field into a property; empty or unparsable text becomes 0 or
        // 0.0, which still runs that property's observer.
        et_shop_price_a_gram_count.textChangedListener(withDecimal = true) {
            addAfterTextListener { count = it.toString().toIntOrNull() ?: 0 }
        }

        et_shop_price_a_gram_total.textChangedListener {
            addAfterTextListener { gramTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_today_price.textChangedListener {
            addAfterTextListener { todayGoldPrice = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_price_total.textChangedListener {
            addAfterTextListener { goldPriceTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_process_price.textChangedListener {
            addAfterTextListener { process = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_process_fee.textChangedListener {
            addAfterTextListener { processTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_cut.textChangedListener {
            addAfterTextListener { cutTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_dis.textChangedListener {
            addAfterTextListener { disTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        // 如果启用可编辑，更新控件视图状态
        et_shop_price_a_gram_total.isEnabled = isEditable && isGramEditable
        // The cut row is shown only for editable lines, and the per-item gram row only for
        // non-editable ones.
        wrap_shop_price_a_cut.setVisible(isEditable) //切货
        wrap_shop_price_a_gram.setVisible(!isEditable) //克重

        // This local count shadows the property; quantity 5 with onHand 3 shows 3.
        val count = minOf(shopCart.quantity, shopCart.onHand)
        // The stepper is bound before the text is set, so setting it already enables or disables
        // the decrease button.
        bindStepper(tv_shop_price_a_gram_de, tv_shop_price_a_gram_in, et_shop_price_a_gram_count)
        et_shop_price_a_gram_count.setText(count.toString())

        //没有总克重时按单件克重 * 件数计算
        val gramTotal = if (count > 0 && shopCart.gramTotal == 0.0) {
            // Used only when items are counted and the cart has no total gram, e.g. gram 2.5 and
            // count 3 give 7.5; a nonzero cart total is kept.
            shopCart.gram * count
        } else {
            shopCart.gramTotal
        }

        et_shop_price_a_gram_total.setText(gramTotal.toString())

        //克重/今日金价/克工费栏下面显示单件克重
        val gramText = shopCart.gram.formatMoney()
        // One formatted per-item gram fills three labels; GramTotalObserver later replaces the
        // gold price and fee labels with the total gram.
        tv_shop_price_a_gram.text = gramText
        tv_shop_price_a_gold_price.text = gramText
        tv_shop_price_a_process.text = gramText
    }

    private fun initTypeB() {
        // Stub two holds the type B views.
        dialogBinding.stubTwo.inflate()

        tv_shop_price_b_info.visibleOrInvisible(isEditable)
        wrap_shop_price_a_info.setVisible(isEditable)
        wrap_shop_price_b_price.visibleOrInvisible(isEditable)

        // The hint follows the same marketPrice test that enables or disables the discount field
        // below.
        tv_shop_price_b_info.text =
            "库存数量${shopCart.onHand}件，${if (shopCart.marketPrice > 0.0) "折扣金额、折扣率可以修改、相互切换！" else "折扣金额、折扣率不能修改！"}"

        tv_shop_price_b_info_total.text = "￥${shopCart.marketPrice.formatMoney()}"

        bindStepper(tv_shop_price_b_price_de, tv_shop_price_b_price_in, et_shop_price_b_price_count)
        tv_shop_price_b_price.text = shopCart.marketPrice.formatMoney()

        // Listeners are attached before the texts are set below, so the initial values reach
        // itemCount and itemPriceTotal.
        et_shop_price_b_price_count.textChangedListener(withDecimal = true) {
            addAfterTextListener { itemCount = it.toString().toIntOrNull() ?: 0 }
        }

        et_shop_price_b_price_total.textChangedListener {
            addAfterTextListener { itemPriceTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_b_dis.isEnabled = shopCart.marketPrice > 0.0
        et_shop_price_b_dis.textChangedListener {
            addAfterTextListener { disTotal2 = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_b_dis_rate.textChangedListener {
            addAfterTextListener { disRate = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_b_price_count.setText(shopCart.quantity.toString())
        // Same choice as bindTypeB, made here from the cart values; the server response can
        // replace it later.
        val priceTotal =
            if (isEditable && shopCart.finalAggregate > 0.0) shopCart.finalAggregate else multiply2(
                shopCart.marketPrice,
                shopCart.quantity
            )
        et_shop_price_b_price_total.setText(priceTotal.toString())
    }

    private fun initTypeC() {
        // Stub three holds the type C views; type C reuses the B discount fields and the A gold
        // fields, and no stepper is bound.
        dialogBinding.stubThree.inflate()

        // Unlike type B, the market price here is shown with toString instead of formatMoney.
        tv_shop_price_b_info_total.text = "￥" + shopCart.marketPrice.toString()

        et_shop_price_b_dis.isEnabled = shopCart.marketPrice > 0.0
        et_shop_price_b_dis.textChangedListener {
            addAfterTextListener { disTotal2 = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_b_dis_rate.textChangedListener {
            addAfterTextListener { disRate = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_today_price.textChangedListener {
            addAfterTextListener { todayGoldPrice = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_price_total.textChangedListener {
            addAfterTextListener { goldPriceTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_process_price.textChangedListener {
            addAfterTextListener { process = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_process_fee.textChangedListener {
            addAfterTextListener { processTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_cut.textChangedListener {
            addAfterTextListener { cutTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        et_shop_price_a_dis.textChangedListener {
            addAfterTextListener { disTotal = it.toString().toDoubleOrNull() ?: 0.0 }
        }

        // Seeds the B-style part of the type C total; no type C field writes itemPriceTotal.
        this.itemPriceTotal = shopCart.marketPrice
    }

    // 切换步进按钮的可用状态及样式
    fun setStepperButtonEnabled(view: TextView, enabled: Boolean) {
        // Picks one of two colors and one of two backgrounds; disabling also blocks clicks.
        view.setTextColor(ContextCompat.getColor(view.context, if (enabled) 2131034154 else 2131034236))
        view.setBackgroundResource(if (enabled) 2131165330 else 2131165331)
        view.isEnabled = enabled
    }

    // 数量步进器：减、加按钮与输入框绑定
    private fun bindStepper(
        decrease: TextView,
        increase: TextView,
        countLabel: EditText
    ) {
        countLabel.textChangedListener(withDecimal = true) {
            addAfterTextListener {
                // Empty or non-integer text counts as 0, which disables the decrease button so the
                // buttons cannot step the count below zero; increase stays enabled.
                val value = it.toString().toIntOrNull() ?: 0
                setStepperButtonEnabled(decrease, value > 0)
                setStepperButtonEnabled(increase, true)
            }
        }
        decrease.setOnClickListener { decrement(countLabel, it) }
        increase.setOnClickListener { increment(countLabel, it) }
    }

    // 递减操作
    private fun decrement(countLabel: EditText, minusLabel: View) {
        // Parses as a Double then truncates, so "2.7" steps to 1; text that is not a number leaves
        // the field unchanged. The new text fires the field's listeners, which update the count
        // property and the button states.
        val value = countLabel.text.toString().toDoubleOrNull()?.toInt()

        if (value != null) {
            var totalCount = value
            countLabel.setText("${--totalCount}")
        }
    }

    // 递增操作
    private fun increment(countLabel: EditText, plusLabel: View) {
        // Same parsing as decrement, so "2.7" steps to 3.
        val value = countLabel.text.toString().toDoubleOrNull()?.toInt()

        if (value != null) {
            var totalCount = value
            countLabel.setText("${++totalCount}")
        }
    }


    //编辑框数据实时变化监听
    inner class DisTotalWatcher : (Editable?) -> Unit {
        /**
         * Parses the edited text into disTotal like the inline listeners, with 0.0 for empty or
         * unparsable text.
         */
        override fun invoke(s: Editable?) {
            disTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }

    //减免金额变化，刷新显示
    inner class DisTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        /**
         * ObservableProperty calls this on every assignment, even with an unchanged value, so the
         * discount label and the total are refreshed each time.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            tv_shop_price_a_dis.text = "-￥" + ViewUtils.formatPrice(newValue)
            updateTotal()
        }
    }

    //密头
    inner class CutTotalWatcher : (Editable?) -> Unit {
        /**
         * Parses the edited text into cutTotal, with 0.0 for empty or unparsable text.
         */
        override fun invoke(s: Editable?) {
            cutTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }


    //密头克数变化，按今日金价显示扣减金额
    inner class CutTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            // The deduction uses the current todayGoldPrice, e.g. 450 times 0.5 shows -￥225.
            tv_shop_price_a_cut.text = "-￥" + ViewUtils.formatPrice(todayGoldPrice*newValue)
            updateTotal()
        }
    }

    //工费合计
    inner class ProcessTotalWatcher : (Editable?) -> Unit {
        /**
         * Parses the edited text into processTotal, with 0.0 for empty or unparsable text.
         */
        override fun invoke(s: Editable?) {
            processTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }

    //工费单价变化，重算工费合计
    inner class ProcessTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        /**
         * Holds process, the per-gram fee. While the fee total field lacks focus, the total
         * follows gram times fee, e.g. 10 g at 20 gives 200; while the user types there, this is
         * skipped so their amount is not overwritten.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            if(!et_shop_price_a_process_fee.isFocused) {
                processTotal=gramTotal*newValue
            }
            // Writes back only a changed value and never into the focused price field, which would
            // reset the user's typing; the write passes through that field's listener into process
            // again.
            if(newValue != oldValue && !et_shop_price_a_process_price.isFocused ){
                et_shop_price_a_process_price.setText(ViewUtils.formatPrice(newValue))
            }
        }
    }

    //工费
    inner class ProcessWatcher : (Editable?) -> Unit {
        /**
         * Parses the edited text into process, with 0.0 for empty or unparsable text.
         */
        override fun invoke(s: Editable?) {
            process = s.toString().toDoubleOrNull() ?: 0.0
        }
    }


    /**
     * Holds processTotal, the fee total, which is kept consistent with process in both directions.
     */
    inner class ProcessObserver(value: Double) : ObservableProperty<Double>(value) {
        override  fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            // Only a changed value is written, and not while the user types in the fee field.
            if(newValue != oldValue&& !et_shop_price_a_process_fee.isFocused ){
                et_shop_price_a_process_fee.setText(ViewUtils.formatPrice(newValue))
            }
            // When the user edits the fee total, the per-gram fee is derived from it, e.g. 300
            // over 10 g gives 30, and a zero gram skips the division. Because the fee field has
            // focus, process's observer then leaves processTotal alone, which ends the
            // back-and-forth.
            if(newValue != oldValue&& et_shop_price_a_process_fee.isFocused && gramTotal != 0.0 ){
                process=newValue/gramTotal
            }
           // Runs for every assignment, changed or not.
           updateTotal()
        }
    }



    //金价
    inner class GoldPriceTotalWatcher : (Editable?) -> Unit {
        /**
         * Parses the edited text into goldPriceTotal, with 0.0 for empty or unparsable text.
         */
        override fun invoke(s: Editable?) {
            goldPriceTotal = s.toString().toDoubleOrNull() ?: 0.0
        }
    }
    //克数合计，变化事件处理
    inner class GramTotalObserver(value: Double) : ObservableProperty<Double>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            //数据实时变化监听
            tv_shop_price_a_gold_price.text = ViewUtils.formatAmount(newValue)
            tv_shop_price_a_process.text = ViewUtils.formatAmount(newValue)
            // Both amounts are derived again from the new gram, e.g. 10 g at 450 gives 4500, and
            // their own observers refresh their fields and the total.
            goldPriceTotal=todayGoldPrice*newValue
            processTotal=process*newValue
            //如果最新合计克重不等于当前合计克重，则刷新克数编辑框
            if (newValue != oldValue && typeClass != "C") {
              // Skipped for type C and while the gram field has focus, so the user's typing is not
              // replaced.
              if(!et_shop_price_a_gram_total.isFocused){
                  et_shop_price_a_gram_total.setText(ViewUtils.formatAmount(newValue))
              }
            }
        }
    }



    //金价=金价*重量
    inner class TodayGoldPriceObserver(value: Double) : ObservableProperty<Double>(value) {
        /**
         * Holds goldPriceTotal, the goods amount, which is kept consistent with todayGoldPrice and
         * gramTotal in both directions.
         */
        override  fun afterChange(property: KProperty<*>, oldValue: Double, newValue: Double) {
            //实时总金价变化，则刷新总金价编辑框
            if (newValue != oldValue && !et_shop_price_a_price_total.isFocused) {
                et_shop_price_a_price_total.setText(ViewUtils.formatPrice(newValue))
            }
            if (newValue != oldValue && et_shop_price_a_price_total.isFocused && gramTotal != 0.0) {
                // Typing a goods amount derives the gold price, e.g. 4500 over 10 g gives 450;
                // skipped when gramTotal is 0.
                todayGoldPrice=newValue/gramTotal
            }
            // Compares the results of roundedValue, so amounts that are equal after it leave the
            // cut alone. Clearing the field also makes its listener set cutTotal to 0.0 again.
            if (ViewUtils.roundedValue(newValue) != ViewUtils.roundedValue(oldValue)) {
                //密头在自动计算时候，如果金额有变化，则清空密头金额
                cutTotal=0.0
                et_shop_price_a_cut.setText("")
            }
            // The total is recomputed on each assignment, whichever branch above ran.
            updateTotal()
        }
    }
}
