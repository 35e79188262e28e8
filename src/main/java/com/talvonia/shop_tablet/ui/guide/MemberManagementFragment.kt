/*
 * Builds a form for adding a member or editing an existing one, and can also bind a chosen member
 * to an order. When the "item" argument holds a MemberInfResponse, the form opens in edit mode
 * with pre-filled fields and no guide picker. Without it, the form opens in add mode and defaults
 * the guide to the logged-in user. The guide list, grade list, area dialog and QR scan result
 * write into shared fields (guideId, gradeId, province, city, district, et_qr's tag), which sub()
 * reads later. The feature tags load when the view is created, and a successful save finishes the
 * screen with the resulting Member.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.hide
import com.garravio.util.hideSoftInputFromWindow
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.startActivityForResult
import com.garravio.util.textString
import com.garravio.util.VerifyNotEmptyAndShowToast
import com.talvonia.entity.Feature
import com.talvonia.entity.Guide
import com.talvonia.entity.Member
import com.talvonia.entity.request.AddEditMemberRequest
import com.talvonia.entity.request.BaseRequest
import com.talvonia.entity.request.BindingMemberRequest
import com.talvonia.entity.request.CreateWxQrCodeRequest
import com.talvonia.entity.request.FeatureListRequest
import com.talvonia.entity.request.UpdateEditMemberRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.CreateWxQrCodeResponse
import com.talvonia.entity.response.EditMemberResponse
import com.talvonia.entity.response.FeatureListResponse
import com.talvonia.entity.response.GetQrCodeInfResponse
import com.talvonia.entity.response.MemberInfResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.AreaSelectFragment
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.QrInfoFragment
import com.talvonia.shop_tablet.ui.TagFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.util.isPhone
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.withArguments

class MemberManagementFragment : BaseFragment() {

    private val tv_loc by bindView<TextView>(R.id.tv_loc)
    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_grade by bindView<TextView>(R.id.tv_grade)
    /**
     * Declared internal rather than private, so code elsewhere in the module can reach it.
     */
    internal val tv_birthday by bindView<TextView>(R.id.tv_birthday)
    private val et_qr by bindView<EditText>(R.id.et_qr)
    private val et_name by bindView<EditText>(R.id.et_name)
    private val et_phone by bindView<EditText>(R.id.et_phone)
    private val et_address by bindView<EditText>(R.id.et_address)
    private val et_mark by bindView<EditText>(R.id.et_mark)
    private val fl_list by bindView<FrameLayout>(R.id.fl_list)
    private val fl_list_2 by bindView<FrameLayout>(R.id.fl_list_2)
    private val fl_qr by bindView<FrameLayout>(R.id.fl_qr)
    private val cb_sex by bindView<CompoundButton>(R.id.cb_sex)

    /**
     * Holds the current QR timeout handler; its pending messages are cleared before it is replaced
     * and again on detach.
     */
    private var handler: Handler? = null
    private var tagFragment: TagFragment? = null
    /**
     * Set only in add mode, first to the logged-in user's id and then to a picked guide's
     * userCode; in edit mode it stays empty and is sent empty in the update request.
     */
    private var guideId: String = ""
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    /**
     * Comes from res.gradeCode or the grade list selection; it stays empty if neither happens.
     */
    private var gradeId: String = ""

    private val userList by lazy<UserFragment> { UserFragment() }
    private val gradeList by lazy<GradeFragment> { GradeFragment() }
    /**
     * A null value selects add mode; `as?` yields null when the argument is missing or has another
     * type, while a missing arguments bundle throws.
     */
    private val res by lazy<MemberInfResponse?> { arguments!!.getSerializable("item") as? MemberInfResponse }

    /**
     * Empty when absent; a non-empty value shows the toolbar menu and is sent with add and binding
     * requests.
     */
    private val orderId by lazy<String> { arguments!!.getString("orderId") ?: "" }


    override val layoutResource = R.layout.fragment_member_management

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        res?.let {
            // Removes the dropdown arrow because the guide cannot be changed in edit mode.
            tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tv_user_name.text = it.guideName
            tv_grade.text = it.grade
            tv_birthday.text = it.birthDate
            et_qr.setText(it.nickName)
            et_qr.tag = it.openID
            et_name.setText(it.userName)
            et_phone.setText(it.phone)
            // Joins the three region names with spaces; an empty part still leaves its separator.
            tv_loc.text = "${it.provinceName} ${it.cityName} ${it.regionName}"
            et_address.setText(it.address)
            et_mark.setText(it.memo)
            gradeId = it.gradeCode
            province = it.provinceName
            city = it.cityName
            district = it.regionName
            // Any value other than "男", including an empty one, checks the box, which sub() later
            // maps to "女".
            cb_sex.isChecked = it.sex != "男"
        }
        // FeatureHandler receives the response and builds the tag panel from it.
        AsyncHttpTask.with(FeatureListRequest()).setHandler(FeatureHandler()).bindLifecycle(lifecycle).send()
    }

    override fun initView(view: View) {
        super.initView(view)
        settingToolBar()

        fm.beginTransaction().apply {
            // The guide list is attached only in add mode, and the logged-in user becomes the
            // default guide.
            if (res == null) {
                replace(R.id.fl_list, userList)
                    .also { guideId = LoginManager.INFO.id }
                    .also { tv_user_name.text = LoginManager.INFO.nickName }
            }
            replace(R.id.fl_list_2, gradeList)
        }.commitAllowingStateLoss()

    }

    override fun initListener() {
        toolbar?.setOnMenuItemClickListener {
            // Request code 1 opens member selection; onActivityResultOK binds the returned member
            // to orderId.
            startActivityForResult<DialogActivity>(
                1, "FragmentBody" to FragmentBody(MemberSelectFragment::class.java)
            )
            true
        }
        (rootView.findViewById(R.id.btn_qr) as View).setOnClickListener {
            when (fl_qr.visibility) {
                View.VISIBLE -> fl_qr.hide()
                else -> {
                    // Requests a new QR code only when fl_qr holds no fragment yet; otherwise the
                    // earlier code is shown again.
                    if (fm.findFragmentById(R.id.fl_qr) == null) AsyncHttpTask.with(
                        CreateWxQrCodeRequest()
                    ).setHandler(
                        QrHandler()
                    ).bindLifecycle(lifecycle).send()

                    // Shown at once, before the QR response arrives.
                    fl_qr.show()
                }
            }
        }

        // Guide picking is wired only in add mode, matching the list attached in initView.
        if (res == null) {
            tv_user_name.setOnClickListener {
                fl_list.apply {
                    when (visibility) {
                        View.VISIBLE -> {
                            hide()
                            tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                        }
                        else -> {
                            show()
                            tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                        }
                    }
                }
            }
            userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
                override fun onItemClick(position: Int, item: Guide) {
                    guideId = item.userCode
                    tv_user_name.text = item.userName
                    // Re-clicking the label closes the list and flips the arrow back to down.
                    tv_user_name.performClick()
                }
            })
        }
        tv_grade.setOnClickListener {
            fl_list_2.apply {
                when (visibility) {
                    View.VISIBLE -> {
                        hide()
                        tv_grade.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    }
                    else -> {
                        // Hides the keyboard before opening the grade list, so it does not cover
                        // the list.
                        act.currentFocus?.let { hideSoftInputFromWindow(it) }
                        show()
                        tv_grade.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                    }
                }
            }
        }
        tv_birthday.setOnClickListener(BirthdayClickListener(this))
        gradeList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                gradeId = item.id
                tv_grade.text = item.name
                // Closes the grade list through the same toggle as a manual click.
                tv_grade.performClick()
            }
        })
        tv_loc.setOnClickListener {
            // Request code 0; the picked province, city and district come back through
            // onActivityResultOK.
            startActivityForResult<DialogActivity>(
                0, "FragmentBody" to FragmentBody(AreaSelectFragment::class.java)
            )
        }
        fl_qr.setOnClickListener(FlQrClickListener())
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener { sub() }
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            setTitle(if (res == null) "添加会员" else "会员编辑")
            if (!TextUtils.isEmpty(orderId)) inflateMenu(R.menu.member_management)
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result without an intent throws here.
        data ?: throw NullPointerException()
        when (requestCode) {
            // Overwrites all three region fields and the label, replacing values from pre-fill or
            // a QR scan.
            0 -> {
                province = data.getStringExtra("province")
                city = data.getStringExtra("city")
                district = data.getStringExtra("district")
                tv_loc.text = "$province $city $district"
            }
            1 -> {
                val item = data.getSerializableExtra("item") as Member
                // Uses the selected member's userCode, this order and the "type" argument; on
                // success BindingMemberHandler closes the screen.
                AsyncHttpTask.with(
                    BindingMemberRequest(
                        item.userCode,
                        orderId,
                        arguments!!.getString("type")
                    )
                ).setHandler(
                    BindingMemberHandler()
                ).bindLifecycle(lifecycle).send()
            }
        }
    }

    inner class FeatureHandler : DefaultResponseHandler<FeatureListResponse>() {
        override fun onNormal(res: FeatureListResponse) {
            // Each feature becomes a Tag keyed by featureCode, which matches the codes used for
            // pre-selection.
            val list = res.dataLine.map { TagFragment.Tag(it.featureCode, it.featureName) }//新增标签列表
            //标签fragment
            tagFragment = TagFragment().withArguments("list" to list)
            // In edit mode, pre-selects the member's existing features by code before the fragment
            // is attached.
            this@MemberManagementFragment.res?.dataLine?.let { dataLine ->//更新
                tagFragment!!.settingSelect(dataLine.map { f -> f.featureCode }.toHashSet())
            }
            fm.beginTransaction().replace(R.id.tag, tagFragment).commitAllowingStateLoss()
        }
    }

    private fun sub() {
        // Checks first that the phone is not empty, then checks its format; either failure stops
        // the submission before any request is sent.
        if (!VerifyNotEmptyAndShowToast(et_phone)) return
        if (!isPhone(et_phone.textString())) {
            ToastUtil.showMessage("请输入正确的手机号")
            return
        }
        val nickname = et_qr.textString()//微信昵称
        val birthday = tv_birthday.textString()
        // Holds the openID from pre-fill or a QR scan, or "" when neither has set the tag.
        val openID = (et_qr.tag ?: "").toString()
        val address2 = et_address.textString()
        val name = et_name.textString()
        val phone = et_phone.textString()
        val formText = et_mark.textString()

        val br: BaseRequest
        // Sends only the tags whose ids are in the fragment's selection; if the feature list has
        // not loaded yet, the request carries no tags.
        val tags = this@MemberManagementFragment.tagFragment?.let { fragment ->//标签
            fragment.list.filter { fragment.select.contains(it.id) }.map { Feature(it.id, it.name) }
        } ?: listOf()
        // Inverts the pre-fill mapping: checked means "女", unchecked means "男".
        val sex = if (cb_sex.isChecked) "女" else "男"
        // An add request carries orderId, while an update request carries the existing member's
        // userCode instead.
        if (res == null) {
            br = AddEditMemberRequest(
                nickname, birthday, openID,
                gradeId, orderId, guideId, province, city, district, address2,
                name, phone, sex,
                formText, tags
            )

        } else {
            val res2 = res ?: throw NullPointerException()
            br = UpdateEditMemberRequest(
                res2.userCode, nickname, birthday, openID,
                gradeId, guideId, province, city, district, address2,
                name, phone, sex,
                formText, tags
            )
        }
        AsyncHttpTask.with(br).setHandler(EditMemberHandler()).bindLifecycle(lifecycle).send()
    }

    inner class EditMemberHandler : LoadingResponseHandler<EditMemberResponse>(this@MemberManagementFragment) {
        override fun onNormal(res: EditMemberResponse) {
            // Copies the response into a Member with fixed 0.0 and "" in two positions, then
            // returns it to the caller under "item".
            val member = Member(
                res.memberCode, res.memberName, res.sex, res.phone, res.guideName
                , res.storeName, res.address, res.integral, 0.0, res.grade, ""
            )
            okFinish("item" to member)
        }
    }

    inner class QrHandler : LoadingResponseHandler<CreateWxQrCodeResponse>(this@MemberManagementFragment) {
        override fun onNormal(res: CreateWxQrCodeResponse) {
            // The QR code is handed to the timeout handler created below.
            val code = res.qrCode
            // Drops any pending message from an earlier QR request before the handler is replaced.
            handler?.removeCallbacksAndMessages(null)
            fm.beginTransaction()
                .replace(R.id.fl_qr, QrInfoFragment().withArguments("url" to res.qrCodeUrl))
                .commitAllowingStateLoss()
            handler =
                    QrTimeoutHandler(this, code)

            // Schedules the first message 5 × 1000 = 5000 ms later.
            handler!!.sendEmptyMessageDelayed(
                0,
                (5 * 1000).toLong()
            )
        }
    }

    inner class BindingMemberHandler :
        LoadingResponseHandler<BaseResponse>(this@MemberManagementFragment) {
        override fun onNormal(res: BaseResponse) {
            // Finishes with an OK result and no extras.
            okFinish()
        }
    }

    inner class QrInfoHandler : DefaultResponseHandler<GetQrCodeInfResponse>() {
        override fun onNormal(res: GetQrCodeInfResponse) {
            // Fills the form from the scanned user's data and closes the QR panel.
            et_qr.setText(res.nickName)
            et_qr.tag = res.openID
            cb_sex.isChecked = "女" == res.sex
            province = res.province
            city = res.city
            // Only province and city are updated, so the district field keeps its previous value
            // while the label shows just two parts.
            tv_loc.text = "$province $city "
            fl_qr.hide()
        }

        override fun onError(resCode: Int, errorInfo: String?) {
            // Schedules another message 0 on the current handler after 5000 ms; if no handler
            // exists, nothing is scheduled.
            handler?.sendEmptyMessageDelayed(0, 5000.toLong())
        }
    }

    override fun onDetach() {
        // Clears pending QR messages so none run after the fragment is detached.
        handler?.removeCallbacksAndMessages(null)
        super.onDetach()
    }
}
