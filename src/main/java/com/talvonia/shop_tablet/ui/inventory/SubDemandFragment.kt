/*
 * Builds the screen for adding a demand request. It loads tag options, lets the user pick a guide,
 * date and demand type, and collects weight and amount ranges, a note and images before sending a
 * SubDemandRequest. initView places the child list and image fragments, onViewCreated asks for the
 * tag list, and initListener wires the pickers and the submit button. guideId, type and
 * tagFragment are filled by the pickers and by TagHandler, then read at submit time. On submit,
 * images are uploaded first when there are any, and the request is sent only after that, finishing
 * the screen on success.
 */
package com.talvonia.shop_tablet.ui.inventory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.os.AsyncTaskCompat
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.network.AsyncHttpTask
import com.garravio.network.ImageUploadTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.LoginManager
import com.garravio.util.ToastUtil
import com.garravio.util.VerifyNotEmptyAndShowToast
import com.garravio.util.conditionsNotEmptyAndShowToast
import com.garravio.util.hide
import com.garravio.util.okFinish
import com.garravio.util.show
import com.garravio.util.textDouble
import com.garravio.util.textString
import com.talvonia.entity.DemandReqItem
import com.talvonia.entity.Guide
import com.talvonia.entity.ImageBean
import com.talvonia.entity.UpYunItem
import com.talvonia.entity.request.DemandReqListRequest
import com.talvonia.entity.request.DemandTypeListRequest
import com.talvonia.entity.request.SubDemandRequest
import com.talvonia.entity.response.BaseResponse
import com.talvonia.entity.response.DemandReqListResponse
import com.talvonia.entity.response.DemandTypeListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.AddImageFragment
import com.talvonia.shop_tablet.ui.TagFragment
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.SelectItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter
import com.talvonia.shop_tablet.ui.guide.UserFragment
import com.talvonia.shop_tablet.util.UpYunSigTask
import com.talvonia.shop_tablet.util.dateSelect
import com.talvonia.shop_tablet.util.formatDate_yyyyMMdd
import com.talvonia.shop_tablet.util.limitedDate

import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.withArguments
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/*
  添加要货
*/
class SubDemandFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_sub_demand

    private val tv_date: TextView by bindView(R.id.tv_date)
    private val tv_type: TextView by bindView(R.id.tv_type)
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val et_weight_min: EditText by bindView(R.id.et_weight_min)
    private val et_weight_max: EditText by bindView(R.id.et_weight_max)
    private val et_amount_min: EditText by bindView(R.id.et_amount_min)
    private val et_amount_max: EditText by bindView(R.id.et_amount_max)
    private val et_mark: EditText by bindView(R.id.et_mark)
    private val fl_list: FrameLayout by bindView(R.id.fl_list)
    private val fl_list_2: FrameLayout by bindView(R.id.fl_list_2)
    private val ll_type_action: View by bindView(R.id.ll_type_action)
    private val ll_date_action: View by bindView(R.id.ll_date_action)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag list is requested once the view exists; TagHandler puts the tag fragment in
        // place when the reply arrives, and bindLifecycle ties the call to this fragment's
        // lifecycle.
        AsyncHttpTask.with(DemandReqListRequest())
                .setHandler(TagHandler())
                .bindLifecycle(lifecycle)
                .send()
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so these two lists must only be touched from one
     * thread, as the view callbacks here are.
     */
    private val userList: UserFragment by lazy(LazyThreadSafetyMode.NONE) { UserFragment() }
    private val typeList: SelectDemandTypeFragment by lazy(LazyThreadSafetyMode.NONE) { SelectDemandTypeFragment() }

    override fun initView(view: View) {
        settingToolBar()
        // commitAllowingStateLoss lets the transaction go through even after state is saved, at
        // the risk of it being dropped on restore.
        fm.beginTransaction()
                .replace(R.id.fl_list, userList)
                .replace(R.id.fl_list_2, typeList)
                .replace(R.id.fl_images, AddImageFragment())
                .commitAllowingStateLoss()

        // Starting with the logged-in user's id means the guide check on submit passes without
        // opening the guide list.
        guideId = LoginManager.INFO.id
        tv_user_name.text = LoginManager.INFO.nickName
    }

    override fun initListener() {
        ll_date_action.setOnClickListener {
            val minDate = DateTime.now()
            val maxDate = minDate.plusDays(30)
            // The initial date comes from the text and is clamped into the range from now to 30
            // days ahead, so an empty or unparseable field starts the picker at now.
            val initDate = initDateTime(tv_date).limitedDate(minDate, maxDate)
            dateSelect(ctx, initDate.toDate(), minDate.toDate(), maxDate.toDate()) {
                tv_date.text = it.formatDate_yyyyMMdd
            }
        }
        tv_user_name.setOnClickListener {
            // Visibility of the list decides the direction: a shown list is hidden and the arrow
            // points down, a hidden one is shown with the arrow up.
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_user_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)

            }
        }
        ll_type_action.setOnClickListener {
            if (fl_list_2.visibility == View.VISIBLE) {
                fl_list_2.hide()
                tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list_2.show()
                tv_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)

            }
        }
        userList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Guide> {
            override fun onItemClick(position: Int, item: Guide) {
                guideId = item.userCode
                tv_user_name.text = item.userName
                // Clicking the name reuses its toggle listener to close the open guide list and
                // flip the arrow back.
                tv_user_name.performClick()
            }
        })
        typeList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<SelectItemListFragment.SelectorItem> {
            override fun onItemClick(position: Int, item: SelectItemListFragment.SelectorItem) {
                type = item.id
                tv_type.text = item.name
                // Same trick as for guides: the type row's own listener closes the list after a
                // pick.
                ll_type_action.performClick()
            }
        })
        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            if (TextUtils.isEmpty(guideId)) {
                ToastUtil.showMessage("请选择导购")
                return@setOnClickListener
            }
            if (!tv_date.VerifyNotEmptyAndShowToast(tv_type))
                return@setOnClickListener
            if (!arrayOf<TextView>(et_weight_min, et_weight_max).conditionsNotEmptyAndShowToast(arrayOf(et_amount_min, et_amount_max)))
                return@setOnClickListener

            val minWeight = et_weight_min.textDouble
            val maxWeight = et_weight_max.textDouble
            val minAmount = et_amount_min.textDouble
            val maxAmount = et_amount_max.textDouble
            // A min above the max is rejected, e.g. 5 and 3 shows the toast and stops, while equal
            // values such as 3 and 3 pass.
            if (minWeight > maxWeight) {
                ToastUtil.showMessage("克重数据有误")
                return@setOnClickListener
            }
            if (minAmount > maxAmount) {
                ToastUtil.showMessage("金额数据有误")
                return@setOnClickListener
            }
            // Only tags whose id is in the selected set are sent; if the tag request has not
            // answered yet, tagFragment is still null and an empty list is sent.
            val tags: List<DemandReqItem> = tagFragment?.run { list.filter { select.contains(it.id) }.map { DemandReqItem(it.id, it.name) } } ?: emptyList()
            // Entries equal to Uri.EMPTY are dropped before counting or uploading.
            val images = (fm.findFragmentById(R.id.fl_images) as? AddImageFragment)?.list?.filter { it != Uri.EMPTY }
            // The request lambda captures this same list, so items added by the upload callback
            // are in the request when task runs.
            val imageList = arrayListOf<ImageBean>()
            // Wrapping the send in a lambda lets it run either at once or after the upload; the
            // date and note text are read when it runs, the numbers at click time.
            val task: () -> AsyncHttpTask<BaseResponse> = {
                AsyncHttpTask.with(SubDemandRequest(guideId, tv_date.textString, type, minWeight, maxWeight, minAmount, maxAmount, et_mark.textString, tags, imageList))
                        .setHandler(object : LoadingResponseHandler<BaseResponse>(this) {
                            override fun onNormal(res: BaseResponse) {
                                okFinish()
                            }
                        }).bindLifecycle(lifecycle)
                        .send()
            }

            // With no images the request goes out directly; otherwise signatures are fetched for
            // images.size items, then the images are uploaded in parallel with 960 and 960 passed
            // to the task, and only then is the request sent.
            if (images?.isEmpty() == true)
                task()
            else
                object : UpYunSigTask(images!!.size, lifecycle, this, UpYunSigTask.TYPE_DEMAND) {
                    override fun onError() {
                        // On a signature error only a toast is shown and no demand is sent.
                        ToastUtil.showMessage("上传失败")
                    }

                    override fun onNormal(items: List<UpYunItem>) {
                        AsyncTaskCompat.executeParallel(object : ImageUploadTask(this@SubDemandFragment, items, images, 960, 960) {
                            override fun onUploadFinish(vararg infos: ImageUploadTask.ImageInfo) {
                                // Each uploaded image becomes an ImageBean with its url, width and
                                // height.
                                imageList.addAll(infos.map { ImageBean(it.imageUrl, it.imageW, it.imageH) })
                                task()
                            }
                        })
                    }
                }.send()
        }
    }


    override fun onActivityResultOK(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are forwarded to whatever fragment sits in fl_images.
        fm.findFragmentById(R.id.fl_images).onActivityResult(requestCode, resultCode, data)
    }

    // ------- 工具
    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.title = "添加要货"
    }

    private fun initDateTime(tvDate: TextView): DateTime =
        tvDate.textString.run { if (TextUtils.isEmpty(this)) DateTime.now() else try {
            DateTime.parse(this, ISODateTimeFormat.date())
        } catch (e: Exception) {
            DateTime.now()
        } }

    // ------- 网络
    private var guideId = ""
    /**
     * type stays empty until a demand type is picked from typeList.
     */
    private var type = ""
    /**
     * tagFragment stays null until TagHandler receives the tag list.
     */
    private var tagFragment: TagFragment? = null

    inner class TagHandler : LoadingResponseHandler<DemandReqListResponse>(this) {
        override fun onNormal(res: DemandReqListResponse) {
            // Each reply line becomes a Tag of code and name, handed to the new fragment under the
            // key "list".
            tagFragment = TagFragment().withArguments("list" to res.dataLine.map { TagFragment.Tag(it.demandCode, it.demandName) })
            fm.beginTransaction()
                    .replace(R.id.tag, tagFragment)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * This nested list fetches the demand types itself once its own view is created.
     */
    private class SelectDemandTypeFragment : SelectItemListFragment() {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            AsyncHttpTask.with(DemandTypeListRequest())
                    .setHandler(Handler())
                    .bindLifecycle(lifecycle)
                    .send()
        }

        inner class Handler : LoadingResponseHandler<DemandTypeListResponse>(this) {
            override fun onNormal(res: DemandTypeListResponse) {
                // Type codes become SelectorItem ids, which the outer listener stores in type on
                // selection.
                setDataAndRefresh(res.dataLine.map { SelectorItem(it.demTypeCode, it.demTypeName) })
            }
        }
    }


}
