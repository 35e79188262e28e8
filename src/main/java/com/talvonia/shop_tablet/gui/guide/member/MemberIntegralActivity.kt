/*
 * Shows a member's current score and a paged history of score records in a dialog. The first page
 * is loaded when the views are set up. Each load-more callback moves `page` forward and fetches
 * that page, which is appended to the adapter. The response's hasMore flag decides whether the
 * adapter keeps asking for more.
 */
package com.talvonia.shop_tablet.gui.guide.member

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ShopService
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Integral
import com.talvonia.shop_tablet.pojo.entity.IntegralRequest
import databinding.MemberIntegralBinding
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import util.formatMoney

class MemberIntegralActivity : DialogActivity<MemberIntegralBinding>() {

    /**
     * Read from the intent on first access. The extra must be present.
     */
    val memberId by lazy { intent.getStringExtra("extra_member_detail_id")!! }
    val score by lazy { intent.getStringExtra("extra_member_detail_score")!! }


    val integralAdapter = IntegralAdapter()
    /**
     * One-based page number sent with each request. Only load-more changes it.
     */
    var page = 1

    override fun getLayoutRes(): Int {
        return R.layout.member_integral
    }

    override fun generateDialogBinding(): MemberIntegralBinding {
        return MemberIntegralBinding.inflate(layoutInflater)
    }

    override fun initViews() {
       dialogBinding.scoreText.text = score
        integralAdapter.loadMoreEnabled = true
        // The page is incremented before the request, so the first load-more asks for page 2.
        integralAdapter.setLoadMoreListener{ page++; loadIntegrals() }
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dialogBinding.recyclerView.adapter = integralAdapter
        loadIntegrals()
    }



    fun loadIntegrals() {
        val request = IntegralRequest(memberId, page)
        // Results are appended rather than replaced, which keeps the earlier pages in the list.
        requestObservable(ShopService.getInstance().getIntegral(request), onNext = {
            integralAdapter.addData(it.dataLine)
            integralAdapter.setHasMore2(it.hasMore())
        })
    }

    class IntegralAdapter : BaseRecyclerAdapter<Integral>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.member_integral_item
        }

        override fun convert(holder: BaseViewHolder?, position: Int, data: Integral?) {
            holder ?: return
            data ?: return
            // Date, memo and amount, shown on one line.
            holder.setText2(
                R.id.tv_left_2, "${data.createDate} ${data.memo}  ￥${data.amount.formatMoney()}"
            )
            // A "+" sign is added only for positive values. Zero and other values get no prefix
            // from this code.
            holder.setText2(
                R.id.tv_left_3, "结银${if (data.integralV2 > 0) {
                    "+"
                } else {
                    ""
                }}${data.integralV2.formatMoney()} 抵扣-${data.rIntegralV2.formatMoney()}"
            )
            // Net value of the record. For example, integralV2 10 and rIntegralV2 4 give the
            // formatted text of 6, which is shown with a leading "+". Text that starts with '-'
            // gets a space in front instead.
            val surplus  = (data.integralV2 - data.rIntegralV2).formatMoney()
            holder.setText2(
                R.id.tv_two,
                    (if(!surplus.startsWith('-')){'+'}else{' '})+surplus

            )
        }

    }
}
