/*
 * Builds the form for creating a deposit order for a member: it collects the member, a guide,
 * three picked text values, an amount with a min/max range, a note and optional images, then
 * submits them. initView picks one of two modes from whether the "item" argument holds a Member:
 * with one, the member is fixed; without one, the toolbar menu and a guide list let the user
 * choose. initListener opens each picker in DialogActivity under its own request code, and
 * onActivityResultOK routes the result back into a view or into the shared guideId, memberId and
 * shipinId fields. Submitting validates the input, uploads any images first, then sends the
 * request. On success it opens BuyNewFragment under code 5, whose OK result closes this screen.
 */
package com.talvonia.shop_tablet.ui.guide

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.support.v4.os.AsyncTaskCompat
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.ImageUploadTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.fillIntentArguments
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textDouble
import com.garravio.util.textString
import com.talvonia.entity.Guide
import com.talvonia.entity.ImageBean
import com.talvonia.entity.Member
import com.talvonia.entity.UpYunItem
import com.talvonia.entity.request.SubEarnestMoneyRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.SubEarnestMoneyResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.AddImageFragment
import com.talvonia.shop_tablet.ui.DialogActivity
import com.talvonia.shop_tablet.ui.FragmentBody
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.util.UpYunSigTask
import com.talvonia.shop_tablet.util.loadMember

import org.jetbrains.anko.textChangedListener

import kotlin.LazyThreadSafetyMode

class SubEarnestMoneyFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_sub_earnest_money

    private val tv_user_name by bindView<TextView>(R.id.tv_user_name)
    private val tv_chense by bindView<TextView>(R.id.tv_chense)
    private val tv_zhushi by bindView<TextView>(R.id.tv_zhushi)
    private val tv_shipin by bindView<TextView>(R.id.tv_shipin)
    private val tv_price by bindView<TextView>(R.id.tv_price)
    private val et_amount by bindView<EditText>(R.id.et_amount)
    private val et_amount_min by bindView<EditText>(R.id.et_amount_min)
    private val et_amount_max by bindView<EditText>(R.id.et_amount_max)
    private val et_mark by bindView<EditText>(R.id.et_mark)


    private val ll_top_bar by bindView<LinearLayout>(R.id.ll_top_bar)
    private val fl_list by bindView<FrameLayout>(R.id.fl_list)

    /**
     * The guide list; it is only put into fl_list when no member was passed in, and picking an
     * entry changes guideId.
     */
    private val userList by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }

    /**
     * Null when the "item" argument is missing or is not a Member; that null is what switches the
     * screen into its member-picking mode.
     */
    private val member by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("item") as? Member }

    private var guideId: String = ""
    /**
     * Stays empty until a member is fixed or picked, and the submit handler refuses to send while
     * it is empty.
     */
    private var memberId: String = ""

    /**
     * Only set from the request-code-4 picker result; if nothing was picked it is sent as an empty
     * string.
     */
    private var shipinId: String = ""//饰品ID

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.run {
            title = "添加定金单"
            // The search/add menu only makes sense when the member is not preset, because its
            // result (code 1) replaces memberId.
            if (member == null) {
                inflateMenu(R.menu.sub_earnest_money)
            }
        }
    }

    override fun initView(view: View) {
        settingToolBar()
        // One transaction carries both the optional guide list and the image fragment, and is
        // committed once at the end of initView.
        val beginTransaction = fm.beginTransaction()
        if (member == null) {
            beginTransaction.replace(R.id.fl_list, userList)//显示员工列表
            // Without a preset member, the guide defaults to the logged-in user until another is
            // chosen from userList.
            guideId = LoginManager.INFO.id
            tv_user_name.text = LoginManager.INFO.nickName
        } else {
            ll_top_bar.hide()
            // In fixed-member mode the guide comes from the "guideId" argument instead of the
            // login info.
            guideId = arguments!!.getString("guideId")
            memberId = member!!.userCode
            loadMember(view, member!!)
        }
        beginTransaction.replace(R.id.fl_images, AddImageFragment()).commitAllowingStateLoss()
    }

    override fun initListener() {
        et_amount.textChangedListener {
            afterTextChanged {
                // Reformats tv_price from the amount after every edit, so the shown price always
                // follows et_amount.
                tv_price.text = moneyStyle(et_amount.textDouble())
            }
        }
        tv_chense.setOnClickListener {
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(SelectChenSeFragment::class.java)))
                // Request code 2 is the one onActivityResultOK matches to fill tv_chense; codes 3
                // and 4 below do the same for tv_zhushi and tv_shipin.
                act.startActivityFromFragment(parentFragment ?: this, intent, 2)
            }
        }
        tv_zhushi.setOnClickListener {
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(SelectZhuShiFragment::class.java)))
                act.startActivityFromFragment(parentFragment ?: this, intent, 3)
            }
        }
        tv_shipin.setOnClickListener {
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(SelectShiPinFragment::class.java)))
                act.startActivityFromFragment(parentFragment ?: this, intent, 4)
            }
        }

        tv_user_name.setOnClickListener {
            // Toggles the guide list and flips the arrow icon to match its new state.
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
                // Reuses the toggle above to collapse the list after a choice.
                tv_user_name.performClick()
            }
        })

        val btn_sub = rootView.findViewById(R.id.btn_sub) as View
        btn_sub.setOnClickListener {
            // Checks run in order (member, then amount), and the first failure shows a message and
            // stops the submit.
            if (memberId.isEmpty()) {
                ToastUtil.showMessage("请选择会员")
                return@setOnClickListener
            }
            val amount = et_amount.textDouble()
            if (amount <= 0) {
                // The field's hint is shown as the error text for a zero or negative amount.
                ToastUtil.showMessage(et_amount.hint)
                return@setOnClickListener
            }

            val delegateFragment = fm.findFragmentById(R.id.fl_images) as? AddImageFragment
            // Uri.EMPTY entries are dropped so that only real images are counted and uploaded.
            val list = delegateFragment?.list?.filter { it != Uri.EMPTY }


            // Filled by the upload callback before request() runs. Because request() builds its
            // body only when called, the uploaded images end up in it.
            val imageList = arrayListOf<ImageBean>()

            // Reads the views and fields at call time, so values changed while images upload are
            // the ones sent.
            fun request(): AsyncHttpTask<BaseResponse> {
                val request = SubEarnestMoneyRequest(memberId, guideId,
                        tv_chense.textString(),
                        tv_zhushi.textString(),
                        shipinId, amount,
                        et_amount_min.textDouble(),
                        et_amount_max.textDouble(),
                        et_mark.textString(), imageList)
                return AsyncHttpTask.with(request)
                        .setHandler(object : LoadingResponseHandler<SubEarnestMoneyResponse>(this) {
                            override fun onNormal(res: SubEarnestMoneyResponse) {
                                // The new order's docNum is passed on with the type "Deposit" to
                                // BuyNewFragment.
                                val item = BuyNewFragment.Req(res.docNum, "Deposit")
                                val fragment = this@SubEarnestMoneyFragment
                                val act = fragment.activity
                                if (act is FragmentActivity) {
                                    val intent = Intent(act, DialogActivity::class.java)
                                    fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(BuyNewFragment::class.java, "item" to item)))
                                    act.startActivityFromFragment(fragment.parentFragment ?: fragment, intent, 5)
                                }
                            }

                            override fun onFinish() {
                                // Runs after the response is handled, whether it succeeded or not,
                                // so the loading indicator is always cleared.
                                this@SubEarnestMoneyFragment.dismissAllLoading()
                            }
                        })
                        .bindLifecycle(lifecycle)
                        .send()
            }

            fun imageAllUpload() {
                // First obtains one upload item per image, sized by the image count; on failure
                // only a message is shown and nothing is submitted.
                object : UpYunSigTask(list!!.size, lifecycle, this, UpYunSigTask.TYPE_DEMAND) {
                    override fun onError() {
                        ToastUtil.showMessage("上传失败")
                    }

                    override fun onNormal(items: List<UpYunItem>) {
                        // The images are uploaded with the items obtained above. Once every upload
                        // finishes, the result is turned into ImageBeans.
                        AsyncTaskCompat.executeParallel(object : ImageUploadTask(this@SubEarnestMoneyFragment, items, list!!, 960, 960) {
                            override fun onUploadFinish(vararg infos: ImageUploadTask.ImageInfo) {
                                // If the screen is closing, the results are dropped and no order
                                // is sent.
                                if (this@SubEarnestMoneyFragment.isFinishing) return
                                imageList.addAll(infos.map { ImageBean(it.imageUrl, it.imageW, it.imageH) })
                                request()
                            }
                        })
                    }
                }.send()
            }

            // With an empty image list the order is sent at once. Otherwise the images go first,
            // and request() is called from the upload callback.
            if (list?.isEmpty() ?: false) {//如果图片是空的
                request()
            } else {//如果有图片 要先上传图片
                imageAllUpload()
            }
        }

        toolbar?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_search -> {
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(MemberSelectFragment::class.java)))
                        // Searching for a member and adding a new one both use request code 1, so
                        // either result fills the member the same way.
                        act.startActivityFromFragment(parentFragment ?: this, intent, 1)
                    }
                }
                R.id.menu_add -> {
                    val act = activity
                    if (act is FragmentActivity) {
                        val intent = Intent(act, DialogActivity::class.java)
                        fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(MemberManagementFragment::class.java)))
                        act.startActivityFromFragment(parentFragment ?: this, intent, 1)
                    }
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
    }

    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                // Assumes the result Intent is present; a non-Member "item" is ignored and leaves
                // the current member unchanged.
                val member1 = data!!.getSerializableExtra("item") as? Member
                if (member1 != null) {
                    memberId = member1.userCode
                    loadMember(view, member1)
                }
            }
            2 -> {
                val item = data!!.getSerializableExtra("item") as? SelectItemListFragment.SelectorItem
                if (item != null) {
                    tv_chense.text = item.name
                }
            }
            3 -> {
                val item = data!!.getSerializableExtra("item") as? SelectItemListFragment.SelectorItem
                if (item != null) {
                    tv_zhushi.text = item.name
                }
            }
            4 -> {
                val item = data!!.getSerializableExtra("item") as? SelectItemListFragment.SelectorItem
                if (item != null) {
                    tv_shipin.text = item.name
                    // Besides the shown name, the picked item's id is kept because the request
                    // sends shipinId, not the label.
                    shipinId = item.id
                }
            }
            // Code 5 comes back from BuyNewFragment after the order is created, and this screen
            // then finishes with an OK result.
            5 -> okFinish()
            else -> {
                // Any other request code is passed on to the AddImageFragment in fl_images so it
                // can handle its own results.
                fm.findFragmentById(R.id.fl_images).onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
