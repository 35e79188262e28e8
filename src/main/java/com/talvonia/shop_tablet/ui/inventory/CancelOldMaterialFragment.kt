/*
 * Cancels an old-material document that the previous screen passes in under the "item" argument.
 * Once the view is created, the fragment requests the gathering detail for that document number,
 * and InfoHandler loads the returned member into the view. A UserFragment list opens and closes
 * below the user name, and picking an entry changes guideId. The submit button sends a cancel
 * request with the document number, guideId and the remark, then finishes the screen when the
 * response is normal.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.hide
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.Member
import com.talvonia.entity.request.CancelOldMaterialRequest
import com.talvonia.entity.request.GatheringDetailRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.GatheringDetailResponse
import com.talvonia.entity.response.MaterialManagementDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment
import com.talvonia.shop_tablet.util.loadMember

import kotlin.LazyThreadSafetyMode.NONE

import unnamed.statusColor

class CancelOldMaterialFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_cancel_old_material
    private val tv_sn by bindView<TextView>(R.id.tv_sn)
    private val tv_status by bindView<TextView>(R.id.tv_status)
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val fl_list by bindView<FrameLayout>(R.id.fl_list)
    private val et_mark by bindView<EditText>(R.id.et_mark)
    /**
     * guideId is set to the logged-in user's id in initView, replaced by the chosen Guide's
     * userCode, and sent with the cancel request.
     */
    internal var guideId: String = ""

    /**
     * One lazily created instance, so the fragment added in initView is the same one that gets the
     * item listener in initListener.
     */
    private val userList: UserFragment by lazy(NONE) { UserFragment() }

    // 上个页面传过来的数据
    internal val res by lazy(NONE) { arguments.getSerializable("item") as MaterialManagementDetailResponse }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading res here forces the cast, so a missing or differently typed "item" argument
        // fails at this point.
        AsyncHttpTask.with(GatheringDetailRequest(res.docNum, "OldMaterial")).setHandler(InfoHandler()).bindLifecycle(lifecycle).send()
    }

    override fun initView(view: View) {
        settingToolBar()
        tv_sn.text = res.docNum
        tv_status.text = "【${res.docStatus}】"
        tv_status.setTextColor(res.docStatus.statusColor())
        // commitAllowingStateLoss lets the list be attached even if the fragment's state has
        // already been saved.
        fm.beginTransaction().replace(R.id.fl_list, userList).commitAllowingStateLoss()
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        tv_user_name.setOnClickListener {
            // The arrow points down while the list is hidden and up while it is shown.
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
                // Reuses the toggle listener above to collapse the list after a pick.
                tv_user_name.performClick()
            }
        })
        rootView.findViewById<View>(R.id.btn_sub).setOnClickListener {
            AsyncHttpTask.with(CancelOldMaterialRequest(res.docNum, guideId, et_mark.textString()))
                    .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                        // The handler's own res parameter hides the fragment's res, and okFinish
                        // is qualified because this refers to the handler.
                        override fun onNormal(res: BaseResponse) = this@CancelOldMaterialFragment.okFinish()
                    })
                    .bindLifecycle(lifecycle)
                    .send()
        }
    }


    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "取消旧金"
    }

    private inner class InfoHandler : LoadingResponseHandler<GatheringDetailResponse>(this@CancelOldMaterialFragment) {
        override fun onNormal(res: GatheringDetailResponse) {
            // Fields that the detail response does not carry are filled with empty strings and
            // zeros.
            view.loadMember(Member(res.memberCode, res.memberName, "", res.phone, "", "", "", res.integral, 0.0, res.grade, ""))
        }
    }
}
