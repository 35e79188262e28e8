/*
 * Lets the user build a list of OldMaterial rows. The user picks a fineness from an embedded
 * FinenessFragment dropdown, enters weight, price and loss rate, and adds the row from the toolbar
 * menu. The "list" argument seeds the rows in initView. Each adapter data change resizes the list
 * container and recomputes the total in sum. The submit button returns the rows and sum through
 * okFinish, and long-pressing a row asks before removing it.
 */
package com.talvonia.shop_tablet.ui.guide

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.bindView

import com.garravio.util.AlertDialogUtil
import com.garravio.util.ToastUtil
import com.garravio.util.VerifyNotEmptyAndShowToast
import com.garravio.util.clearText
import com.garravio.util.hide
import com.garravio.util.moneyStyle
import com.garravio.util.okFinish
import com.garravio.util.plusFloat
import com.garravio.util.show
import com.garravio.util.textDouble
import com.garravio.util.textString
import com.talvonia.entity.Fineness
import com.talvonia.entity.OldMaterial
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.Fineness.FinenessFragment
import com.talvonia.shop_tablet.ui.base.AdjustHeightByDataObserver
import com.talvonia.shop_tablet.ui.base.ItemListFragment
import com.talvonia.shop_tablet.ui.base.adapter.BaseAdapter

import kotlin.LazyThreadSafetyMode

import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.ctx

class OldMaterialFragment : ItemListFragment<OldMaterial>() {

    /**
     * Running total of every row's dealLineTotal. calculateAllPrice rebuilds it from zero, and
     * submit returns it under "sum".
     */
    var sum = 0.0

    override val layoutResource = R.layout.fragment_old_material

    val tv_price by bindView<TextView>(R.id.tv_price)
    val tv_fineness by bindView<TextView>(R.id.tv_fineness)
    val et_weight by bindView<EditText>(R.id.et_weight)
    val et_price by bindView<EditText>(R.id.et_price)
    val et_loss_rate by bindView<EditText>(R.id.et_loss_rate)
    val fl_list_warp by bindView<FrameLayout>(R.id.fl_list_warp)
    val fl_list by bindView<FrameLayout>(R.id.fl_list)

    /**
     * Code of the fineness last picked from finenessList. Clearing the form does not reset it.
     */
    var finenessId = ""

    val finenessList by lazy(LazyThreadSafetyMode.NONE) { FinenessFragment() }

    /**
     * Needs a Serializable "list" argument. The !! throws if arguments is null, and the unchecked
     * cast assumes the items are OldMaterial.
     */
    val oldList by lazy(LazyThreadSafetyMode.NONE) { arguments!!.getSerializable("list") as List<OldMaterial> }

    /**
     * The callback handed to the adapter recomputes the total, so changes reported by a row also
     * update the price shown.
     */
    override fun createAdapter(list: List<OldMaterial>) =
            OldMaterialAdapter(list) {
                calculateAllPrice()
            }

    override fun initView(view: View) {
        settingToolBar()

        // Embeds the fineness list in fl_list; commitAllowingStateLoss lets the transaction go
        // through even when state may already be saved.
        fm.beginTransaction().replace(R.id.fl_list, finenessList).commitAllowingStateLoss()

        setDataAndRefresh(oldList)
    }

    override fun initListener() {

        toolbar?.setOnMenuItemClickListener {
            val resultBoolean = tv_fineness.VerifyNotEmptyAndShowToast(et_weight, et_price, et_loss_rate)

            val mun = et_loss_rate.textDouble()
            val weight = et_weight.textDouble()
            val price = et_price.textDouble()
            // The loss rate is a percentage, so 0 and 100 pass while -1 or 100.5 show a toast.
            // Returning true marks the click as handled and leaves the typed values in place.
            if (mun < 0 || mun > 100) {
                ToastUtil.showMessage("损耗率须在0-100%范围")
                return@setOnMenuItemClickListener true
            }

            if (resultBoolean) {
                inserted(
                        OldMaterial(finenessId,
                                tv_fineness.textString(),
                                weight,
                                price,
                                mun))
                // The form is cleared only after a row was inserted, so a rejected entry keeps its
                // input.
                tv_fineness.clearText()
                et_weight.clearText()
                et_price.clearText()
                et_loss_rate.clearText()
            }

            true
        }

        (rootView.findViewById(R.id.btn_sub) as View).setOnClickListener {
            // Both branches share task. An empty list must be confirmed in a dialog before
            // finishing.
            val task = {
                okFinish("list" to list, "sum" to sum)
            }
            if (list.isEmpty()) {
                AlertDialogUtil.show(ctx, "旧料明细行为空，是否继续",
                        { dialog, which ->
                            task()
                        })
            } else
                task()
        }

        tv_fineness.setOnClickListener {
            // Toggles the fineness dropdown and flips the arrow icon to match its state.
            if (fl_list.visibility == View.VISIBLE) {
                fl_list.hide()
                tv_fineness.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                fl_list.show()
                tv_fineness.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
        }

        finenessList.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<Fineness> {
            override fun onItemClick(position: Int, item: Fineness) {
                finenessId = item.finenessCode
                tv_fineness.text = item.finenessName
                // performClick runs the toggle above, so the dropdown closes after a pick.
                tv_fineness.performClick()
            }
        })

    }

    override fun onItemLongClick(position: Int, item: OldMaterial): Boolean {
        AlertDialogUtil.show(ctx, "确定删除行？",
                { dialog, which ->
                    remove(list.indexOf(item))
                    calculateAllPrice()
                })

        return true
    }

    override fun configAdapter(adapter: BaseAdapter<OldMaterial>) {
        super.configAdapter(adapter)

        adapter.registerAdapterDataObserver(object : AdjustHeightByDataObserver() {
            override fun onChanged() {
                // resize the list container to fit all rows
                val layoutParams = fl_list_warp.layoutParams
                // Each row takes 49dp (48dp row plus 1dp divider), so 3 rows give 147dp, converted
                // to pixels by dip.
                layoutParams.height = list.size * activity.dip(
                        48) + (list.size * activity.dip(1))
                fl_list_warp.requestLayout()

                calculateAllPrice()
            }
        })

    }

    private fun calculateAllPrice() {
        sum = 0.0
        list.forEach {
            // With line totals 12.5 and 7.5, sum becomes 20.0, and tv_price shows it in
            // moneyStyle.
            sum = sum.plusFloat(it.dealLineTotal)
        }

        tv_price.text = sum.moneyStyle()

    }

    override fun settingToolBar() {
        super.settingToolBar()
        toolbar?.apply {
            title = "旧料明细"
            // Adds the menu whose item click, set in initListener, inserts a new row.
            inflateMenu(R.menu.old_material)
        }
    }

}
