/*
 * Shows a paged list of transfer-out documents with search, filtering and item details. Each
 * refresh builds a TransferListRequest from the current search key, and filterDelegate fills in
 * the filter fields. PageResources hands each response to one of two handlers. Handler replaces
 * the list and shows the total count in tv_num, while MoreHandler appends later pages. Changing
 * the search text or returning OK from a launched screen triggers a new refresh.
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
import com.talvonia.entity.TransferItem
import com.talvonia.entity.request.PageRequest
import com.talvonia.entity.request.TransferListRequest
import com.talvonia.entity.response.TransferListResponse
import com.talvonia.shop_tablet.FilterDelegate
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.PageItemListFragment
import com.talvonia.shop_tablet.ui.base.PageResources
import com.talvonia.shop_tablet.util.commSearchView

import org.jetbrains.anko.dimen

// 调拨出库入口
class TransferListFragment : PageItemListFragment<TransferItem>() {

	override val layoutResource = R.layout.fragment_transfer

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs after super so the base setup is done before the first page is requested.
		getPageResources().refresh()
	}

	val tv_num: TextView by bindView(R.id.tv_num)

	override fun initView(view: View) {
		settingToolBar()
		filterDelegate.initView()
		initSwipeRefresh(getPageResources())
	}

	override fun initListener() {
		toolbar?.setOnMenuItemClickListener { item ->
			// every menu item except search opens the transfer management dialog
			if (item.itemId != R.id.menu_search) {
				val pairs = arrayOf("FragmentBody" to FragmentBody(TransferManagementFragment::class.java, "from" to "Trans"))
				val act = activity
				if (act is FragmentActivity) {
					val intent = Intent(act, DialogActivity::class.java)
					fillIntentArguments(intent, pairs)
					// When nested, the parent fragment is passed so the dialog's result is
					// delivered there, always with request code 0.
					act.startActivityFromFragment(parentFragment ?: this, intent, 0)
				}
			}
			true
		}
	}

	override fun onItemClick(position: Int, item: TransferItem) {
		// Only the document number is passed, under the "item" key.
		val pairs = arrayOf("FragmentBody" to FragmentBody(TransferDetailFragment::class.java, "item" to item.docNum))
		val act = activity
		if (act is FragmentActivity) {
			val intent = Intent(act, DialogActivity::class.java)
			fillIntentArguments(intent, pairs)
			act.startActivityFromFragment(parentFragment ?: this, intent, 0)
		}
	}

	override fun configListView(recyclerView: RecyclerView) {
		super.configListView(recyclerView)
		// Applies the same margin on the left and right only, leaving vertical padding at zero.
		activity.dimen(R.dimen.bigMargin).let {
			recyclerView.setPadding(it, 0, it, 0)
		}
	}

	override fun settingToolBar() {
		toolbar?.let {
			it.title = "调拨出库"
			it.inflateMenu(R.menu.transfer_list)
			// The key is stored before refresh because createRequest reads it when building the
			// next request.
			val searchView = it.commSearchView("请输入调拨出库单号或产品编码") { key ->
				this.key = key
				getPageResources().refresh()
			}
		}
	}

	override fun createResources() = PageResources<TransferItem>(lifecycle, this,
			Handler(), MoreHandler())

	override fun createAdapter(list: MutableList<TransferItem>): TransferAdapter {
		return TransferAdapter(list)
	}

	/**
	 * Holds the last submitted search text and is read on every refresh.
	 */
	var key: String = ""

	/**
	 * The key is set in the constructor first, then filterDelegate writes its current filter into
	 * the same request.
	 */
	override fun createRequest(): PageRequest = TransferListRequest(key).also { filterDelegate.getFilter(it) }

	inner class Handler : LoadingResponseHandler<TransferListResponse>(this@TransferListFragment) {
		override fun onNormal(res: TransferListResponse) {
			setDataAndRefresh(res.dataLine)
			// Shows the server's total count, not the number of rows on this page.
			tv_num.text = "${res.totalCount}"
		}
	}

	inner class MoreHandler : DefaultResponseHandler<TransferListResponse>() {
		override fun onNormal(res: TransferListResponse) {
			addData(res.dataLine)
		}
	}

	val filterDelegate = FilterDelegate(this, R.id.btn_filter, "DTrans")

	override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
		// Any OK result reloads the list, and the filter is updated first so the new request picks
		// it up.
		filterDelegate.onActivityResultOK(requestCode, resultCode, data)
		getPageResources().refresh()
	}
}
