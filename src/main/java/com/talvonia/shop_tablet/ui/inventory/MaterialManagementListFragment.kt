/*
 * Shows a paged list of old-material documents with a toolbar search, a filter and a total count.
 * createRequest builds each query from the search key plus the filter state, and PageResources
 * runs it: Handler replaces the list and the total on refresh, while MoreHandler appends later
 * pages. Search submits, filter results and any activity result all change that state and then
 * call refresh, so the list always reloads from page one. Tapping a row opens the detail
 * read-only, while the adapter's button opens it editable.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.OldMaterialItem
import com.talvonia.entity.request.OldMaterialListRequest
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.response.OldMaterialListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView
import org.jetbrains.anko.dimen

class MaterialManagementListFragment : PageItemListFragment<OldMaterialItem>() {
    override val layoutResource: Int = R.layout.fragment_material_management_list

    val tv_num: TextView by bindView(R.id.tv_num)
    /**
     * Search text, empty until the user submits a search; it is read only when createRequest
     * builds the next query.
     */
    var key = ""
    //过滤器代理
    val filterDelegate = FilterDelegate(this, R.id.btn_filter, "OldMaterial")


    override fun onItemClick(position: Int, item: OldMaterialItem) {
        // Open the detail page in a dialog activity, read-only
        val pairs = arrayOf("FragmentBody" to FragmentBody(MaterialManagementDetailFragment::class.java, "item" to item.docNum, "isReadOnly" to true))
        val act = activity
        if (act is FragmentActivity) {
            val intent = Intent(act, DialogActivity::class.java)
            fillIntentArguments(intent, pairs)
            // Same launch as the adapter's button but with isReadOnly true; the result goes to the
            // parent fragment when nested.
            act.startActivityFromFragment(parentFragment ?: this, intent, 0)
        }
    }

    override fun createAdapter(list: List<OldMaterialItem>): MaterialManagementAdapter {
        return MaterialManagementAdapter(list, this)
    }

    override fun createResources(): PageResources<*> {
        return PageResources<OldMaterialItem>(lifecycle, this,
                Handler(), MoreHandler())
    }

    inner class Handler : LoadingResponseHandler<OldMaterialListResponse>(this@MaterialManagementListFragment) {
        override fun onNormal(res: OldMaterialListResponse) {
            // A refresh replaces all rows rather than appending.
            setDataAndRefresh(res.dataLine)
            // The count comes from the server's totalCount, so it shows all matching documents,
            // not just the rows loaded so far.
            tv_num.text = res.totalCount.toString()
        }
    }

    inner class MoreHandler : DefaultResponseHandler<OldMaterialListResponse>() {
        override fun onNormal(res: OldMaterialListResponse) {
            // Later pages only append rows; the total count keeps the value set by the last
            // refresh.
            addData(res.dataLine)
        }
    }

    override fun createRequest(): PageRequest {
        val request = OldMaterialListRequest(key)
        // The filter delegate writes its conditions into the same request, so the query carries
        // both the search key and the filter.
        filterDelegate.getFilter(request)
        return request
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load starts here, once the view and pageResources exist.
        pageResources.refresh()
    }

    override fun initView(view: View) {
        settingToolBar()
        filterDelegate.initView()
        initSwipeRefresh(pageResources)
    }

    override fun configListView(recyclerView: RecyclerView) {
        super.configListView(recyclerView)
        // Adds bigMargin padding on the left and right only, keeping the list's top and bottom
        // flush.
        val dimen = activity.dimen(R.dimen.bigMargin)
        recyclerView.setPadding(dimen, 0, dimen, 0)
    }

    override fun settingToolBar() {
        toolbar?.apply {
            title = "旧金管理"
            //搜索框
            inflateMenu(R.menu.search)
            val searchView = commSearchView("请输入旧金单号或订单号") {
                // Storing the key before refresh lets createRequest pick it up for the new first
                // page.
                key = it
                pageResources.refresh()
            }
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate handles its own filter result first, then the list reloads for any result,
        // including request code 0 from the detail dialog.
        filterDelegate.onActivityResultOK(requestCode, resultCode, data)
        pageResources.refresh()
    }
}
