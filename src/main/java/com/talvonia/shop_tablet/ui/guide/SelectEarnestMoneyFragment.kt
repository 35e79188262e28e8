/*
 * Lists a member's deposits page by page and returns the one the user taps to the screen that
 * opened it. onViewCreated starts a refresh, and PageResources sends the request built by
 * createRequest. Handler puts the first result into the list with setDataAndRefresh, and
 * MoreHandler adds further pages with addData. The toolbar's add item opens
 * SubEarnestMoneyFragment inside DialogActivity. When that form returns OK, the list is loaded
 * again.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.garravio.util.okFinish
import com.talvonia.entity.Member
import com.talvonia.entity.SelectEarnestMoney
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.request.SelectEarnestMoneyRequest
import com.talvonia.entity.response.SelectEarnestMoneyResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.DividerItemDecoration
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.dimen
import org.jetbrains.anko.support.v4.act

class SelectEarnestMoneyFragment : PageItemListFragment<SelectEarnestMoney>() {
    override val layoutResource: Int = R.layout.fragment_has_toolbar_select
    /**
     * The arguments must carry a Serializable Member under "item". A missing bundle throws on
     * first access, and a value of another type fails the cast.
     */
    private val member by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("item") as Member }
    private val guideId by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getString("guideId") }
    /**
     * getInt gives 0 when "oldSn" is absent, so in that case only a deposit whose docEntry is 0 is
     * marked.
     */
    private val oldSn by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getInt("oldSn") }

    override fun onItemClick(position: Int, item: SelectEarnestMoney) {
        // Closes this screen and hands the tapped deposit back under the key "item".
        okFinish("item" to item)
    }

    override fun createAdapter(list: List<SelectEarnestMoney>) = SelectEarnestMoneyAdapter(list, oldSn);

    override fun createResources(): PageResources<*> {
        // The loading handler is given first and the appending handler second, matching the order
        // of PageResources' parameters.
        return PageResources(lifecycle, this, Handler(), MoreHandler())
    }

    override fun createRequest(): PageRequest {
        // Only the member's userCode goes into the query. guideId is used only to pass on to the
        // add form.
        return SelectEarnestMoneyRequest(
                member.userCode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the first page as soon as the view exists, with no user action needed.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        initSwipeRefresh(pageResources)
    }

    override fun initListener() {
        getToolbar()?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_add -> {
                    // Open the new-deposit form in a dialog activity
                    val fragment: Fragment = this
                    // The add form gets the same member and guideId that this screen was opened
                    // with.
                    val pairs = arrayOf("FragmentBody" to FragmentBody(SubEarnestMoneyFragment::class.java,
                            "item" to member, "guideId" to guideId))
                    val activity = fragment.activity
                    if (activity is FragmentActivity) {
                        val intent = Intent(activity, DialogActivity::class.java)
                        fillIntentArguments(intent, pairs)
                        // Uses request code 0. When this fragment is nested, the result goes to
                        // its parent fragment instead of to this one.
                        activity.startActivityFromFragment(fragment.parentFragment ?: fragment, intent, 0)
                    }
                }
            }
            // Every menu click is reported as handled, including items other than menu_add.
            return@setOnMenuItemClickListener true
        }
    }

    override fun configListView(recyclerView: RecyclerView) {
        // Only left and right padding are set. activity!! throws if the fragment is detached.
        val padding = activity!!.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(act)
        recyclerView.addItemDecoration(DividerItemDecoration(act, DividerItemDecoration.VERTICAL_LIST, R.drawable.dotted_line))
    }

    override fun settingToolBar() {
        getToolbar()?.run {
            title = "选择定金"
            inflateMenu(R.menu.select_earnest_money)
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reloads from the first page whatever the requestCode is, so a deposit added in the
        // dialog appears.
        pageResources.refresh()
    }


    inner class Handler : LoadingResponseHandler<SelectEarnestMoneyResponse>(this@SelectEarnestMoneyFragment) {
        override fun onNormal(res: SelectEarnestMoneyResponse) {
            // Replaces the current rows with this response's dataLine.
            setDataAndRefresh(res.dataLine)
        }
    }

    inner class MoreHandler : DefaultResponseHandler<SelectEarnestMoneyResponse>() {
        override fun onNormal(res: SelectEarnestMoneyResponse) {
            // Adds the next page's dataLine after the rows already shown.
            addData(res.dataLine)
        }
    }
}
