/*
 * Shows read-only details of a manager (type 0) or a guide (type 1), identified by the
 * "extra_guide_code" extra. One request fills the text fields of StaffDetailBinding, then adds one
 * styled TextView per Feature to the tag flex box.
 */
package com.talvonia.shop_tablet.gui.mine

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ManagerService
import databinding.StaffDetailBinding
import com.google.android.flexbox.FlexboxLayout
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Feature

class StaffDetailActivity : DialogActivity<StaffDetailBinding>() {
    override fun generateDialogBinding() = StaffDetailBinding.inflate(layoutInflater)

    override fun initViews() {
        val staffType = intent.getIntExtra("extra_staff_type",0)
        val guideCode = intent.getStringExtra("extra_guide_code")
        // Any other type gets an empty title but still uses getStaffDetail below.
        title = when(staffType){
            0->"店长详情"
            1->"导购详情"
            else->""
        }
        // 店长 ：请求店长详情 0; 导购 ：获取导购详情 1
        val requestApi = if (staffType == 0) ManagerService.getInstance().getStaffByCode(guideCode)
        else ManagerService.getInstance().getStaffDetail(guideCode)
        requestObservable(requestApi, onNext = {
            dialogBinding.run {
                guideNameText.text = it.guideName
                sexText.text = it.sex
                phoneText.text = it.phone
                storeNameText.text = it.storeName
                onBoardDateText.text = it.onBoardDate
                // Province, city, region and street address are joined with no separator.
                addressText.text = it.provinceName + it.cityName+ it.regionName + it.address
                remarkText.text = it.remark
            }
            fillTags(it.dataLine)
        })
    }

    /**
     * Builds a 14sp label in tag_color with the uniform_10px dimension as its margin on all four
     * sides. The margins work through the FlexboxLayout parameters attached to the view.
     */
    fun createTagView(it: Feature): TextView {
        val tagView = TextView(this)
        tagView.setTextColor(ContextCompat.getColor(this, R.color.tag_color))
        tagView.text = it.featureName
        tagView.textSize = 14f
        val lp = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimension(R.dimen.uniform_10px).toInt()
        lp.topMargin = margin
        lp.bottomMargin = margin
        lp.leftMargin = margin
        lp.rightMargin = margin
        tagView.layoutParams = lp
        return tagView
    }

    /**
     * Appends without clearing tagFlex, so each call adds to any tags already shown.
     */
    fun fillTags(dataLine: List<Feature>) {
        dataLine.forEach { tag ->
            val tagView = createTagView(tag)
            dialogBinding.tagFlex.addView(tagView)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_store_detail
}
