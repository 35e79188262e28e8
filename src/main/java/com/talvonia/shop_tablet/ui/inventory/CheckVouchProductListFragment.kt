/*
 * Shows the line items of one check voucher in a paged list, with a running item count and weight
 * shown above it. createRequest builds the detail request from the "item" and "type" arguments.
 * Handler replaces the list with each response, and MoreHandler appends the next page. When the
 * "change" argument is true, a long press confirms with the user and sends a delete request. Only
 * after a normal response does removeItem update the totals and the list, then broadcast the new
 * count.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.garravio.util.fillIntentArguments
import com.garravio.util.minusFloat
import com.talvonia.entity.CheckVouchPItem
import com.talvonia.entity.SubItem
import com.talvonia.entity.request.CheckVouchDetailRequest
import com.talvonia.entity.request.DelCheckVouchRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.CheckVouchDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.ui.products.ProductDetailFragment

import org.jetbrains.anko.support.v4.ctx

/**
 * 盘点单数据列表
 */
class CheckVouchProductListFragment : PageItemListFragment<CheckVouchPItem>() {

    override val layoutResource = R.layout.fragment_check_vouch_product_list

    override fun createAdapter(list: MutableList<CheckVouchPItem>): CheckVouchProductAdapter = CheckVouchProductAdapter(list)

    /**
     * The detail opens only when the host is a FragmentActivity. It is started on behalf of the
     * parent fragment when one exists, otherwise this fragment, with request code 0.
     */
    override fun onItemClick(position: Int, item: CheckVouchPItem) {
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            intent.fillIntentArguments(arrayOf("FragmentBody" to FragmentBody(ProductDetailFragment::class.java, "item" to item)))
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    private val tv_num: TextView by bindView(R.id.tv_num)
    private val tv_weight: TextView by bindView(R.id.tv_weight)
    /**
     * These lazy values read the arguments on first access, so the arguments must be set before
     * any request or long press.
     */
    private val id_2: String by lazy { arguments!!.getString("item") }
    private val type: String by lazy { arguments!!.getString("type") }
    private val change: Boolean by lazy { arguments!!.getBoolean("change") }

    /**
     * Returns change, so the long press is consumed, and the dialog shown, only when editing is
     * allowed.
     */
    override fun onItemLongClick(position: Int, item: CheckVouchPItem): Boolean {
        if(change)
            AlertDialogUtil.show(ctx, "确定删除行？",
                    { _, _ ->
                        AsyncHttpTask.with(DelCheckVouchRequest(id_2, listOf(SubItem(item.itemCode))))
                                .setHandler(object : LoadingResponseHandler<BaseResponse>(this@CheckVouchProductListFragment) {
                                    // The row is removed only on a normal server response, never
                                    // when the confirmation alone is accepted.
                                    override fun onNormal(response: BaseResponse) {
                                        removeItem(item)
                                    }
                                })
                                .bindLifecycle(lifecycle)
                                .send()
                    })
        return change
    }

    /**
     * Handler and MoreHandler are passed in this order, one for replacing the data and one for
     * appending it.
     */
    override fun createResources(): PageResources<*> = PageResources(lifecycle, this, Handler(), MoreHandler())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh runs after super.onViewCreated, so the first page loads once the view
        // exists.
        pageResources.refresh()
    }

    private var num: Int = 0
    private var weight = 0.0
    /**
     * Sets the starting totals from the arguments; removeItem adjusts these same fields
     * afterwards.
     */
    override fun initView(view: View) {
        num = arguments!!.getInt("num")
        weight = arguments!!.getDouble("weight")
        tv_num.text = num.toString()
        tv_weight.text = weight.toString()
    }


    override fun createRequest(): PageRequest = CheckVouchDetailRequest(id_2, type)

    inner class Handler : DefaultResponseHandler<CheckVouchDetailResponse>() {
        override fun onNormal(response: CheckVouchDetailResponse) {
            setDataAndRefresh(response.dataLine)
        }
    }

    inner class MoreHandler : DefaultResponseHandler<CheckVouchDetailResponse>() {
        override fun onNormal(response: CheckVouchDetailResponse) {
            addData(response.dataLine)
        }
    }

    /**
     * The count drops by one for each removed row, for example from 5 to 4. The weight is reduced
     * by the item's gram through minusFloat.
     */
    private fun removeItem(item: CheckVouchPItem) {
        num--
        weight = weight.minusFloat(item.gram)
        tv_num.text = num.toString()
        tv_weight.text = weight.toString()
        remove(list.indexOf(item))
        // The broadcast carries only the new count, under an action derived from the
        // CheckVouchPItem class.
        AppBridge.sendLocalBroadcast(Intent(requireActivity().IntentFilterAction(CheckVouchPItem::class.java)).putExtra("num", num))
    }
}
