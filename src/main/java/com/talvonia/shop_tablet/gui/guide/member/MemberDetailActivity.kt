/*
 * Shows one member's profile, feature tags and paged transaction history in a dialog. initViews
 * starts two independent requests with the same member id. fetchData fills the profile fields and
 * feature tags, and loadTransactions appends the first page of transactions. The adapter's
 * load-more callback then asks for later pages through pageIndex. The last profile response is
 * kept in data and passed to the edit screen. When that screen returns OK, the profile is fetched
 * again and this dialog reports OK to its own caller.
 */
package com.talvonia.shop_tablet.gui.guide.member

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import binding.GuideMemberDetailBinding
import butterknife.BindView
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Feature
import com.talvonia.shop_tablet.pojo.entity.MemberDetailResp
import com.talvonia.shop_tablet.pojo.func.MemberTransListRequest
import com.talvonia.shop_tablet.pojo.func.Trans
import app.navigation.GuideRouter
import navigation.launch
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.formatMoney
import util.hide

class MemberDetailActivity : DialogActivity<GuideMemberDetailBinding>() {

    @BindView(2131231229)
    lateinit var name: TextView
    @BindView(2131231231)
    lateinit var phone: TextView
    @BindView(2131231226)
    lateinit var gender: ImageView
    @BindView(2131231228)
    lateinit var level: TextView
    @BindView(2131231233)
    lateinit var score: TextView

    override fun getLayoutRes() = R.layout.activity_guide_member_detail

    override fun generateDialogBinding(): GuideMemberDetailBinding { return GuideMemberDetailBinding.inflate(layoutInflater) }

    /**
     * Falls back to an empty string when the extra is missing. fetchData then does nothing, but
     * loadTransactions still sends a request with the empty id.
     */
    val detailId: String by lazy { intent.getStringExtra("extra_member_detail_id") ?: "" }

    val transAdapter: TransactionAdapter = TransactionAdapter()

    /**
     * Stays null until the first profile response arrives, so opening the editor earlier passes
     * null.
     */
    var data: MemberDetailResp? = null

    /**
     * One-based page counter shared by loadTransactions and loadNextPage, which advances it.
     */
    private var pageIndex = 1

    override fun initViews() {

        fetchData(detailId)
        loadTransactions(detailId)

        transAdapter.setLoadMoreEnabled(true)
        transAdapter.setLoadMoreListener { loadNextPage() }
        dialogBinding.guideMemberDetailList.apply {
            layoutManager = LinearLayoutManager(this@MemberDetailActivity)
            adapter = transAdapter
        }
        dialogBinding.guideMemberDetailRemark.setOnClickListener { onRemarkClick(it) }
        dialogBinding.guideMemberDetailShare.setOnClickListener { onShareClick(it) }
    }

    fun fetchData(memberId: String?) {
        if (TextUtils.isEmpty(memberId)) return

        requestObservable(
                ShopService.getInstance().getMemberDetail(memberId),
                onStart = { showLoading() },
                onNext = {
                    data = it
                    bindDetail(it!!)
                    bindFeatures(it.dataLine)
                },
                onFinish = { hideLoading() }
        )
    }

    // shows a placeholder for missing optional fields
    fun String?.valueOrDefault(): String {
        // Both null and "" map to the placeholder text, so blank and missing values look the same.
        return if (this == null || this.isEmpty()) "未填写" else this
    }

    fun setHtmlText(view: TextView, text: String) {
        view.text = Html.fromHtml(text)
    }

    fun bindDetail(detail: MemberDetailResp) {
        dialogBinding.guideMemberDetailName.text = detail.userName
        dialogBinding.guideMemberDetailPhone.text = detail.phone
        // Only the exact value "女" selects the female icon. Every other value, including an empty
        // one, shows the male icon.
        dialogBinding.guideMemberDetailGender.setImageResource(if (detail.sex == "女") R.mipmap.ysk_member_female else R.mipmap.ysk_member_male)
        dialogBinding.guideMemberDetailLevel.text = detail.level
        // Hides the level view when the level text is empty.
        if (detail.level.isEmpty()) dialogBinding.guideMemberDetailLevel.hide()
        dialogBinding.guideMemberDetailIntegral.text = detail.integralV2.formatMoney().toString()
        // The label stays in the default colour while the value is wrapped in a font tag, which
        // Html.fromHtml turns into a coloured span.
        setHtmlText(dialogBinding.guideMemberDetailBirthday, "出生日期　<font color=#222222>${detail.birthDate.valueOrDefault()}</font>")
        setHtmlText(dialogBinding.guideMemberDetailNick, "微信昵称　<font color=#222222>${detail.wechatNick.valueOrDefault()}</font>")
        setHtmlText(dialogBinding.guideMemberDetailGuide, "导购　<font color=#222222>${detail.guideName}</font>")
        setHtmlText(dialogBinding.guideMemberDetailStore, "门店　<font color=#222222>${detail.storeName}</font>")
        setHtmlText(dialogBinding.itemMemberJointime, "登记时间 <font color=#222222>${detail.createDate}</font>")
        // Province, city, region and street are joined with no separator. Only the street part
        // gets the placeholder, so an entirely blank address shows just the label and the
        // placeholder.
        setHtmlText(dialogBinding.guideMemberDetailAddr, "地址 <font color=#222222>${detail.provinceName}${detail.cityName}${detail.regionName}${detail.address.valueOrDefault()}</font>")
        dialogBinding.guideMemberDetailMemo.text = detail.memo.valueOrDefault()
    }

    fun bindFeatures(features: ArrayList<Feature>) {
        // Clearing first keeps the tags from doubling when the profile is fetched again after an
        // edit.
        dialogBinding.guideMemberDetailFeatures.removeAllViews()
        features.forEach {
            // Inflated with attachToRoot false so the layout params come from the container, then
            // added explicitly on the next line.
            val view = layoutInflater.inflate(R.layout.item_member_feature, dialogBinding.guideMemberDetailFeatures, false) as AppCompatCheckBox
            view.text = it.featureName
            dialogBinding.guideMemberDetailFeatures.addView(view)
        }
    }

    fun loadTransactions(memberId: String) {
        val request = MemberTransListRequest(memberId)
        request.pageIndex = pageIndex

        requestObservable(
                ShopService.getInstance().getMemberTransDetailList(request),
                onNext = { resp ->
                    transAdapter.addData(resp.dataLine)
                    transAdapter.setHasMore2(resp.hasMore())
                    dialogBinding.guideMemberDetailTotal.text = "\uffe5${resp.memberTotal.formatMoney()}"
                }
        )
    }

    private fun loadNextPage() {
        // The counter moves before the request, so the page fetched is always the one after the
        // last requested page.
        ++pageIndex
        loadTransactions(detailId)
    }

    private fun onRemarkClick(view: View) {
        // Passes the integral exactly as shown on screen, meaning the money-formatted text rather
        // than the raw number.
        GuideRouter.instance.openMemberIntegral(this, detailId, dialogBinding.guideMemberDetailIntegral.text.toString())
                .launch(option = DialogActivity.Option(widthRatio = 0.6f))
    }

    private fun onShareClick(view: View) {
        GuideRouter.instance.openMemberEdit(this, "", data)
                .launch(nextCode(), DialogActivity.Option(widthRatio = 0.6f)) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        fetchData(detailId)
                        // Marks the result OK, so the caller learns the member changed. The flag
                        // on the next line changes how back is handled once an edit has been
                        // saved.
                        setResult(Activity.RESULT_OK)
                        dontCancelWhenBack = true
                    }
                }
    }

    class TransactionAdapter : BaseRecyclerAdapter<Trans>() {

        override fun convert(holder: BaseViewHolder?, position: Int, item: Trans?) {
            if (holder == null || item == null) return

            holder.setText2(R.id.no, item.docNum)
            holder.setText2(R.id.status, "「${item.docStatus}」")
            // Deposit entries hide the wrap section. Every other document type shows it.
            holder.setViewVisibility(R.id.wrap, if (item.docType == "定金") View.GONE else View.VISIBLE)
            holder.setText2(2131231990, item.guideName)
            holder.setText2(R.id.store_name, item.storeName)
            holder.setText2(2131231988, item.docDate)
            holder.setText2(R.id.type, item.docType)
            holder.setText2(2131231986, item.itemName)
            // toInt truncates toward zero, so a quantity of 2.7 is shown as "2".
            holder.setText2(R.id.size, item.number.toInt().toString())
            // The formatted gram total gets a "g" suffix, for example a value of 12.5 becomes the
            // money-formatted number followed by "g".
            holder.setText2(R.id.weight, "${item.gramTotal.formatMoney()}g")
            holder.setText2(2131231992, "\uffe5${item.docTotal.formatMoney()}")
        }

        override fun getLayoutId(viewType: Int) = R.layout.item_member_transaction_order
    }
}
