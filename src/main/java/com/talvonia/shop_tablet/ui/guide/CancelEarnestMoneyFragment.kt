/*
 * Shows a deposit document passed in through the fragment arguments and submits a request to
 * cancel it. initView fills the header from that document, embeds a user list into fl_list and
 * defaults guideId to the logged-in user. initListener wires the amount toggle, the expandable
 * user list and the submit button. guideId is shared by three places: the default in initView, a
 * pick from the list, and the submit request, which sends whatever value it holds at that moment.
 */
package com.talvonia.shop_tablet.ui.guide

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textDouble
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.Member
import com.talvonia.entity.request.CancelEarnestMoneyRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.EarnestMoneyDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.util.loadMember

import kotlin.LazyThreadSafetyMode

import unnamed.statusColor

class CancelEarnestMoneyFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_cancel_earnest_money

    private val tv_sn: TextView by bindView(R.id.tv_sn)
    private val tv_status: TextView by bindView(R.id.tv_status)
    private val tv_status_2: TextView by bindView(R.id.tv_status_2)
    private val tv_date: TextView by bindView(R.id.tv_date)
    private val tv_amount: TextView by bindView(R.id.tv_amount)
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    private val ll_pre: LinearLayout by bindView(R.id.ll_pre)
    private val cb_pre: ToggleButton by bindView(R.id.cb_)
    private val et_amount: EditText by bindView(R.id.et_amount)
    private val et_mark: EditText by bindView(R.id.et_mark)

    /**
     * Starts empty, is set in initView and is overwritten each time an item is picked from
     * userList.
     */
    private var guideId = ""/*事务员guideId*/

    /**
     * The same instance is embedded in initView and given its click listener in initListener, so
     * both steps must go through this field.
     */
    private val userList: UserFragment by lazy(LazyThreadSafetyMode.NONE) {
        UserFragment()
    }
    // The deposit detail is handed over in the arguments under "item"
    private val res: EarnestMoneyDetailResponse by lazy(LazyThreadSafetyMode.NONE) {
        // If the argument is missing or of another type, the cast throws on first access, which
        // happens in initView.
        arguments.getSerializable("item") as EarnestMoneyDetailResponse
    }

    override fun initView(view: View) {
        settingToolBar()
        tv_sn.text = res.docNum
        tv_status.text = "【${res.docStatus}】"
        tv_status.setTextColor(res.docStatus.statusColor())
        tv_status_2.text = "【${res.docType}】"
        tv_status_2.setTextColor(res.docType.statusColor())//不确定
        tv_date.text = res.docDate
        tv_amount.text = "￥" + res.subscription.moneyStyle()

        // Builds a Member from the document's customer fields so loadMember can render it into the
        // view; the fields the response doesn't carry are empty strings or zero.
        loadMember(view, Member("0", res.memberName, "", res.phone, "", "", "", res.integral, 0.0, res.grade, ""))
        // commitAllowingStateLoss lets the list be embedded even after state has been saved; the
        // list lives inside fl_list, whose visibility the name click toggles.
        fm.beginTransaction().replace(R.id.fl_list, userList)
                .commitAllowingStateLoss()
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        // The amount row is visible only while the toggle is checked, matching when et_amount is
        // read on submit.
        cb_pre.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ll_pre.show()
            } else {
                ll_pre.hide()
            }
        }

        tv_user_name.setOnClickListener {
            // Acts as a dropdown: fl_list visibility and the arrow icon are flipped together.
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }
        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                // The list is open when an item is clicked, so this reuses the name click to close
                // it and set the arrow back to down.
                tv_user_name.performClick()
            }

        })
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // For example, with the toggle unchecked, 0.0 is sent even if et_amount holds text.
            val amount = if (cb_pre.isChecked) et_amount.textDouble() else 0.0
            AsyncHttpTask
                    .with(CancelEarnestMoneyRequest(
                            res.docNum,
                            guideId,
                            amount,
                            et_mark.textString()
                    ))
                    .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                        // This res parameter shadows the fragment's res property inside the
                        // handler.
                        override fun onNormal(res: BaseResponse) {
                            // Closes the screen only on a normal response.
                            okFinish()
                        }
                    })
                    .bindLifecycle(lifecycle)
                    .send()
        }
    }


    override fun settingToolBar() {
        super.settingToolBar()
        // Set after the base setup; toolbar may be null, so the title is skipped then.
        toolbar?.title = "取消定金单"
    }

}
