/*
 * Shows one shopping guide's details. When the view is created, it reads an id from the "item"
 * argument and sends a UserDetailRequest bound to the fragment's lifecycle. The inner Handler then
 * writes the UserDetailResponse fields into the TextViews bound above. initView only sets the
 * toolbar title.
 */
package com.talvonia.shop_tablet.ui.shop_manager

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.talvonia.entity.Feature
import com.talvonia.entity.request.UserDetailRequest
import com.talvonia.entity.response.UserDetailResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

class UserDetailFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_user_detail
    private val tv_user_name: TextView by bindView(R.id.tv_user_name)
    private val tv_phone: TextView by bindView(R.id.tv_phone)
    private val tv_id: TextView by bindView(R.id.tv_id)
    private val tv_store: TextView by bindView(R.id.tv_store)
    private val tv_time: TextView by bindView(R.id.tv_time)
    private val tv_address: TextView by bindView(R.id.tv_address)
    private val tv_mark: TextView by bindView(R.id.tv_mark)
    private val tv_tag: TextView by bindView(R.id.tv_tag)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The caller must supply an "item" string, because the declared non-null String type makes
        // a missing value throw here.
        val id: String = arguments.getString("item")
        AsyncHttpTask.with(UserDetailRequest(id))
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initView(view: View) {
        settingToolBar()
    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.setTitle("导购详情")
    }

    private fun loadTags(list: List<Feature>) {
        val sb = StringBuilder()
        // Each feature name is followed by four spaces, so features "A" and "B" give "A    B    ".
        // An empty list sets the text to "".
        list.forEach { sb.append(it.featureName).append("    ") }
        tv_tag.text = sb.toString()
    }

    /**
     * The class is inner so it can reach the fragment's bound views and loadTags.
     */
    inner class Handler : DefaultResponseHandler<UserDetailResponse>() {
        override fun onNormal(res: UserDetailResponse) {
            loadTags(res.dataLine)
            tv_user_name.text = res.guideName
            tv_phone.text = res.phone
            tv_id.text = res.loginName
            tv_store.text = res.storeName
            tv_time.text = res.onBoardDate
            // The parts are joined with no separator, and a Kotlin string template prints any null
            // part as "null".
            tv_address.text = "${res.provinceName}${res.cityName}${res.regionName}${res.address}"
            tv_mark.text = res.remark
        }
    }
}
