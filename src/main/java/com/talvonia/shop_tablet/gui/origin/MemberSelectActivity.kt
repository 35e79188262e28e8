/*
 * Shows a searchable, paged member list in a dialog and hands the chosen member back to the caller
 * as extra_select_data with RESULT_OK. Typing only updates the shared keyword field. A fresh
 * search that replaces the list happens on start, on a keyboard action, on the clear button and
 * after a member is created, and each of these calls loadMembers(0). Scrolling to the end calls
 * onLoadMore, which passes the current item count to loadMembers so the next page is appended
 * while hasMore is true. A scanned identity code skips the list and returns the first matching
 * member directly.
 */
package com.talvonia.shop_tablet.gui.origin

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnEditorAction

import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.entity.Member
import com.talvonia.shop_tablet.pojo.func.MemberListRequest

import app.api.ShopService
import app.navigation.AppRouter
import app.navigation.GuideRouter
import navigation.launch
import binding.MemberSelectBinding

import app.shared.util.ViewUtils
import app.shared.util.ClearButtonWatcher
import app.shared.util.KeyboardUtils

import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration

/**
 * 会员列表
 */
class MemberSelectActivity : DialogActivity<MemberSelectBinding>() {
    /**
     * Request code for the member edit screen; a RESULT_OK from it reloads the list from the first
     * page.
     */
    val REQ_MEMBER_CREATE = 0x0f

    @BindView(R.id.search)
    lateinit var search: EditText

    @BindView(R.id.search_clear)
    lateinit var searchClear: View

    @BindView(R.id.iv_scan)
    lateinit var iv_scan: ImageView

    @BindView(R.id.member_recycler)
    lateinit var memberRecycler: RecyclerView

    @BindView(R.id.empty)
    lateinit var empty: View

    @BindView(R.id.count)
    lateinit var count: TextView

    lateinit var adapter: MemberAdapter
    /**
     * Kept in sync by the text watcher in initViews, and read by loadMembers when it builds the
     * request, so a search uses whatever is in the box at that moment.
     */
    var keyword: String = ""
    /**
     * Overwritten by every page response and checked by onLoadMore; it starts true so the first
     * load-more is not blocked.
     */
    var hasMore = true

    override fun generateDialogBinding(): MemberSelectBinding {
        return MemberSelectBinding.inflate(layoutInflater)
    }

    override fun getLayoutRes(): Int {
        return R.layout.best_botton_sheet_member_select
    }

    /**
     * position is the number of rows already shown: 0 replaces the list, anything else appends to
     * it. The page number comes from it, so with a page size of 20, position 40 gives 40 / 20 + 1
     * = 3.
     */
    fun loadMembers(position: Int) {
        val request = MemberListRequest(keyword, 1)
        request.PageIndex = position / request.getPageSize() + 1
        request.setStart(position / request.getPageSize() + 1)
        // PageIndex and start both end up holding the same derived page number.
        request.PageIndex = request.start

        val observable = ShopService.getInstance().getMemberList(request)
        requestObservable(observable, {

            // 隐藏键盘
            KeyboardUtils.hideKeyboard(this)

            // Only a fresh search shows the loading dialog, but onFinish hides it after every
            // page.
            if (position == 0) {
                showLoading()
            }
        }, {
            hasMore = it.hasMore()
            // The total count is wrapped in a font tag by getFormatedPropertityGoldD2, so the text
            // must go through Html.fromHtml.
            count.text = Html.fromHtml(
                getFormatedPropertityGoldD2(
                    "共有",
                    "个记录",
                    "${it.pagerRespTotalCount}"
                )
            )
            if (position == 0) {
                adapter.setData2(it.dataLine)
                // The empty view can only appear after a first page with no rows; an appended page
                // always hides it.
                empty.visibility = if (it.dataLine.isEmpty()) View.VISIBLE else View.GONE
                // 滚动到顶部
                memberRecycler.smoothScrollToPosition(0)
            } else {
                adapter.addData(it.dataLine)
                empty.visibility = View.GONE
            }
            // Tells the adapter whether to keep offering load-more after this page.
            adapter.setHasMore2(hasMore)
        }, onFinish = {
            hideLoading()
        })
    }

    /**
     * Searches with the scanned code as the keyword on page 1. If anything matches, the first row
     * becomes the result and the dialog closes; otherwise a toast reports that no member was
     * found. An empty code sends no request.
     */
    fun searchMemberByCode(code: String) {
        if (code.isNullOrEmpty()) {
            return
        }

        val observable = ShopService.getInstance()
            .getMemberList(MemberListRequest(code, 1))
        requestObservable(
            observable,
            onNext = {
                if (it.dataLine.isNotEmpty()) {
                    // 扫码直接选中
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "extra_select_data",
                            it.dataLine[0] as Parcelable
                        )
                    )
                    onBackPressed()
                } else {
                    showToast("未搜索到会员")
                }
            }
        )
    }

    @OnEditorAction(R.id.search)
    fun onInputCommit(v: TextView, action: Int): Boolean {
        // These four IME actions start a fresh search and consume the event; any other action
        // returns false so the default handling still runs.
        when (action) {
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_DONE -> {
                // 搜索
                loadMembers(0)
                return true;
            }
            else -> {
                return false
            }
        }
    }

    override fun initViews() {
        // The super call keeps ClearButtonWatcher's handling of the clear view, and then the
        // keyword is updated, with null text stored as an empty string.
        search.addTextChangedListener(object : ClearButtonWatcher(searchClear) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                keyword = s?.toString() ?: ""
            }
        })

        adapter = MemberAdapter()
        adapter.setLoadMoreEnabled(true)
        // Fired by the adapter when more rows are wanted; onLoadMore decides whether to request a
        // page.
        adapter.setLoadMoreListener { onLoadMore() }
        adapter.setOnItemClickListener { view, position, data ->
            onMemberSelected(
                view,
                position,
                data
            )
        }

        memberRecycler.layoutManager = LinearLayoutManager(this)
        memberRecycler.addItemDecoration(DividerDecoration(this))
        memberRecycler.adapter = adapter
        memberRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(this@MemberSelectActivity)
                }
            }
        })

        // The first load runs with an empty keyword.
        loadMembers(0)

        // 扫描
        iv_scan.setOnClickListener { v ->
            launch(
                AppRouter.instance.openScanPop(
                    this,
                    "扫描用户身份码",
                    "请对准用户身份码进行扫描", true
                ),
                nextCode(),
                DialogActivity.Option(Gravity.CENTER, -2f, -2f)) {
                // A successful scan returns the code under EXTRA_KEY_SCAN_RESULT, and it is looked
                // up directly instead of being filtered into the list.
                if (it.resultCode == Activity.RESULT_OK) {
                    // 获取扫描的身份码
                    val stuffIdentityCode =
                        it.data.getStringExtra("EXTRA_KEY_SCAN_RESULT")
                    searchMemberByCode(stuffIdentityCode!!)
                }
            }
        }
    }

    /**
     * The current row count becomes the position for loadMembers, so the next page follows on from
     * what is already shown.
     */
    private fun onLoadMore() {
        if (hasMore) {
            loadMembers(adapter.dataCount)
        }
    }

    /**
     * Returns the tapped member to the caller and closes the dialog.
     */
    private fun onMemberSelected(view: View, i: Int, member: Member) {
        setResult(
            Activity.RESULT_OK, Intent().putExtra(
                "extra_select_data", member
            )
        )
        onBackPressed()
    }

    @OnClick(
        R.id.empty,
        R.id.search_clear,
        R.id.member_create
    )
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.search_clear -> {
                // The text is cleared first so the watcher resets keyword before loadMembers
                // builds its request; otherwise the old keyword would be searched again.
                search.setText("")
                loadMembers(0)
            }
            R.id.member_create -> {
                // Opens the member editor at 60% width; a successful save reloads from page 1 so
                // the new member can appear.
                launch(GuideRouter.instance.openMemberEdit(this, "", null), REQ_MEMBER_CREATE, DialogActivity.Option(widthRatio = 0.6f)) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        loadMembers(0)
                    }
                }
            }
        }
    }

    /**
     * Binds one member per row: name, phone, address, sex icon, level label and points.
     */
    class MemberAdapter : BaseRecyclerAdapter<Member>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_bottom_sheet_member_select
        }

        override fun convert(holder: BaseViewHolder?, i: Int, item: Member?) {
            if (item == null) {
                return
            }

            holder?.setText2(R.id.item_sheet_member_name, item.getUserName())
            holder?.setText2(R.id.item_sheet_member_phone, item.getPhone())
            holder?.setText2(R.id.member_shop_address, item.getAddress())
            // The whole shop container is hidden when the address is empty.
            holder?.setViewVisibility(
                R.id.item_sheet_member_shop_container,
                if (item.getAddress().isEmpty()) View.GONE else View.VISIBLE
            )

            val iv = holder?.getView<ImageView>(R.id.item_sheet_member_sex)
            if (iv != null) {
                // Unknown sex values use INVISIBLE rather than GONE, so the icon's space is kept
                // and the rows stay aligned.
                iv.visibility = when (item.getSex()) {
                    "男" -> {
                        iv.setImageResource(R.drawable.ic_member_male)
                        View.VISIBLE
                    }
                    "女" -> {
                        iv.setImageResource(R.drawable.ic_member_female)
                        View.VISIBLE
                    }
                    else -> {
                        View.INVISIBLE
                    }
                }
            }

            val tvLabel = holder?.getView<TextView>(R.id.item_selected_member_label)
            if (tvLabel != null) {
                // TextUtils.isEmpty covers both a null and an empty level, and the label is hidden
                // in either case.
                tvLabel.visibility = if (TextUtils.isEmpty(item.getLevel())) View.GONE else View.VISIBLE
                if (tvLabel.visibility == View.VISIBLE) {
                    tvLabel.text = item.level
                }
            }


            val points = item.getIntegralV2()
            val tvPoints = holder?.getView<TextView>(R.id.item_sheet_member_point)
            // Points are formatted by ViewUtils.formatDecimal and shown after a grey label.
            tvPoints?.setText(Html.fromHtml(formatLabel("积分", ViewUtils.formatDecimal(points))))

            val tvShop = holder?.getView<TextView>(R.id.item_sheet_member_shop)
            if (tvShop != null) {
                tvShop.visibility = if (TextUtils.isEmpty(item.getAddress())) View.GONE else View.VISIBLE

                if (tvShop.visibility != View.GONE) {
                    tvShop.setText(Html.fromHtml(formatLabel("地址", item.getAddress())))
                }
            }
        }

        fun formatLabel(prefix: String, value: String) =
            "<font color='#666666'>$prefix</font>\u3000$value"
    }

    /**
     * For example ("共有", "个记录", "15") gives 共有, three spaces, 15 in a gold font tag, three spaces,
     * then 个记录.
     */
    fun getFormatedPropertityGoldD2(prefix: String, suffix: String, value: String) =
        prefix + "   " + "<font color='#D2AA38'>$value</font>" + "   " + suffix
}
