/*
 * Shows a paged list of deposit records that can be narrowed by a search key and a filter. Each
 * request built by createRequest carries the current key and the filter delegate's settings.
 * Handler replaces the list and rewrites the summary line, while MoreHandler only appends rows.
 * Toolbar add, row clicks and the adapter's action each open DialogActivity hosting another
 * fragment. The first load starts in onViewCreated, and any OK activity result reloads the list.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.garravio.util.moneyStyle
import com.talvonia.entity.EarnestMoney
import com.talvonia.entity.request.EarnestMoneyListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.EarnestMoneyListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class EarnestMoneyListFragment : PageItemListFragment<EarnestMoney>() {
    override val layoutResource = R.layout.fragment_order
    val tv_info: TextView by bindView(R.id.tv_info)
    /**
     * Search text from the toolbar search view; createRequest passes it into each new request, and
     * the search callback reloads after changing it.
     */
    var key: String = ""
    /**
     * Bound to btn_filter; it writes its filter into every request and also handles activity
     * results.
     */
    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "Deposit")
    /**
     * The adapter callback opens BuyNewFragment in a dialog, passing the record's docNum with the
     * "Deposit" tag.
     */
    override fun createAdapter(list: List<EarnestMoney>) =
            EarnestMoneyAdapter(list) {
                val info = BuyNewFragment.Req(it.docNum, "Deposit")
                val act = activity
                if (act is FragmentActivity) {
                    val intent = Intent(act, DialogActivity::class.java)
                    fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(BuyNewFragment::class.java, "item" to info)))
                    // Starting from the parent fragment when there is one sends the result to that
                    // fragment; otherwise it goes to this one.
                    act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                }
            }

    override fun createResources(): PageResources<*> =
            PageResources(lifecycle, this, Handler(), MoreHandler())

    /**
     * apply lets getFilter fill the new request's filter fields before the request is returned.
     */
    override fun createRequest(): PageRequest = EarnestMoneyListRequest(key).apply { filterDelegate.getFilter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers the first load once the view exists.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_add -> {
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(SubEarnestMoneyFragment::class.java)))
                        act.startActivityFromFragment(parentFragment ?: this, intent, 0)
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids other than menu_add.
            true
        }
    }

    override fun onItemClick(position: Int, item: EarnestMoney) {
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(EarnestMoneyDetailFragment::class.java, "item" to item.docNum)))
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    inner class Handler : LoadingResponseHandler<EarnestMoneyListResponse>(this@EarnestMoneyListFragment) {
        override fun onNormal(res: EarnestMoneyListResponse) {
            // Replaces the current rows instead of appending them, unlike MoreHandler.
            setDataAndRefresh(res.dataLine)
            val c1 = "<font color='#333333'>"
            val c2 = "</font>"
            val s = "共${c1}${res.totalCount}${c2}条记录"
            val s1 = "\t￥${c1}${moneyStyle(res.docPriceTotal)}$c2"
            // fromHtml renders the font tags, so the total count and the formatted docPriceTotal
            // show in their own color, separated by a tab.
            val info = Html.fromHtml(s + s1)
            tv_info.text = info
        }
    }

    inner class MoreHandler : DefaultResponseHandler<EarnestMoneyListResponse>() {
        override fun onNormal(res: EarnestMoneyListResponse) {
            // Appends the next page's rows without touching the summary text.
            addData(res.dataLine)
        }
    }


    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Applies the bigMargin dimension as left and right padding only.
        val d = activity.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(d, 0, d, 0)
    }

    override fun settingToolBar() {
        toolbar?.let {
            it.setTitle("定金管理")
            it.inflateMenu(R.menu.earnest_money)
            // Each submitted query replaces key and reloads, so the next request carries it.
            commSearchView(it, "请输入单号/会员姓名/会员手机号") {
                key = it
                pageResources.refresh()
            }
        }
    }

    /**
     * The delegate reads the result first, then the list reloads for every OK result, including
     * ones from the dialog screens.
     */
    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }
}
