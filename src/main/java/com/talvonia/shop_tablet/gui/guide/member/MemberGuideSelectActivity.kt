/*
 * Lets the user pick one guide from a list shown in a dialog and hands the choice back to the
 * caller. The list comes from the launching intent, or from a server request when the intent
 * supplies none. A row is marked with a check when its code matches selectedCode or it equals
 * selected. A click updates both of these, redraws the list, returns the guide's code, name and
 * object as result extras, and then closes the dialog.
 */
package com.talvonia.shop_tablet.gui.guide.member

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ShopService
import butterknife.BindView
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.gui.origin.DialogActivity
import com.talvonia.shop_tablet.pojo.entity.Guide
import databinding.MemberGuideSelectBinding
import ui.recycler.BaseRecyclerAdapter
import ui.recycler.BaseViewHolder
import ui.recycler.DividerDecoration
import util.setResultWithExtras

class MemberGuideSelectActivity : DialogActivity<MemberGuideSelectBinding>() {

    /**
     * ButterKnife binds this view, so it must not be touched before that binding has run.
     */
    @BindView(R.id.select_recycler)
    lateinit var selectRecycler: RecyclerView
    lateinit var adapter:GuideSelectAdapter
    /**
     * This list is handed to the adapter, so rows passed in through the intent appear at the first
     * layout.
     */
    var data = arrayListOf<Guide>()
    /**
     * Set only when the intent gives a valid index or the user clicks a row.
     */
    var selected:Guide?=null
    /**
     * Used to mark the current guide by its code, which works even when the list was loaded from
     * the server and there is no index to point at.
     */
    var selectedCode=""


    override fun getLayoutRes(): Int {
        return R.layout.member_guide_select
    }

    override fun generateDialogBinding(): MemberGuideSelectBinding {
        return MemberGuideSelectBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val l = intent.getParcelableArrayListExtra<Guide>("extra_select_data")
        if(l!=null){
            data.addAll(l)
        }
        // -1 means no preselection, and any index outside the list is ignored. For example, index
        // 3 with two guides leaves selected null.
        val selectedIndex = intent.getIntExtra("extra_select_selected_index",-1)
        if(selectedIndex>=0 && selectedIndex<data.size){
            selected = data[selectedIndex]
        }
        adapter = GuideSelectAdapter(data)
        adapter.setOnItemClickListener(this::onItemClick)
        selectRecycler.layoutManager = LinearLayoutManager(this)
        selectRecycler.addItemDecoration(DividerDecoration(this))
        selectRecycler.adapter = adapter
        // Only when no guides were passed does the intent have to carry EXTRA_GUIDE_CODE. That
        // code is then the only way a loaded row can be shown as checked.
        if(data.isEmpty()){
            selectedCode = intent.getStringExtra("EXTRA_GUIDE_CODE")!!
           loadGuides()
        }
    }


    fun loadGuides(){
        // The first callback shows the loading indicator, the second gives the response's dataLine
        // to the adapter, and onFinish hides the indicator again.
        requestObservable(ShopService.getInstance().getMemberEditGuide()
            ,{
                showLoading()
            },{
                adapter.setData2( it.dataLine)
            },onFinish = {
                hideLoading()
            })
    }





    inner class GuideSelectAdapter(list:ArrayList<Guide>):BaseRecyclerAdapter<Guide>(list){
        /**
         * Loaded the first time a row is bound and then reused for every checked row.
         */
        private var checkedIcon: Drawable? = null
        override fun getLayoutId(position: Int): Int {
            return R.layout.saler_item
        }
        override fun convert(
            holder: BaseViewHolder?,
            position: Int,
            data: Guide?
        ) {
            // A null guide leaves the row as the recycled view had it.
            data?:return
            if(checkedIcon==null){
                checkedIcon = ContextCompat
                    .getDrawable(context,R.drawable.ic_checked_green)
            }
            (holder?.getView(R.id.tv) as TextView?)!!.apply {
                text = data.userName
                // the selected guide is marked with the check icon on the right
                setCompoundDrawablesWithIntrinsicBounds(null,null,
                    if(data.userCode==selectedCode||data==selected){
                        checkedIcon
                    }else{
                        null
                    },null)
            }
        }

    }





    fun onItemClick(v: View, i: Int, model: Guide) {
        selectedCode = model.userCode;
        selected = model
        // Redraws the check marks before the result is set and the dialog closes.
        adapter.notifyDataSetChanged()
        setResultWithExtras(
            "EXTRA_GUIDE_CODE" to model.userCode,
            "EXTRA_GUIDE_NAME" to model.userName,
            "extra_select_data" to selected!!)
        // Closes the dialog after the result extras have been set.
        onBackPressed()
    }
}
