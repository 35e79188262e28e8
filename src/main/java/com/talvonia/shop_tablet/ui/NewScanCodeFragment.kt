/*
 * A scanning screen that embeds a camera capture fragment and also accepts codes typed into a
 * search field, sending each code through one routing method keyed on the checked tab. Depending
 * on that tab a code opens a product page, opens member details, or is prepended to a scan history
 * list. The history is kept both in memory and in preferences as JSON, and the count label mirrors
 * its size. The capture fragment is paused and resumed with this fragment's visibility, and the
 * history is reread whenever the fragment is shown again.
 */
package com.talvonia.shop_tablet.ui

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.bindView
import com.google.zxing.CaptureFragment
import com.google.zxing.Result
import com.garravio.ui.widgets.MRadioGroup
import com.garravio.util.JsonUtil
import com.garravio.util.PreferenceUtil
import com.garravio.util.ToastUtil
import com.garravio.util.clearText
import com.garravio.util.hideSoftInputFromWindow
import com.garravio.util.invisible
import com.garravio.util.show
import com.garravio.util.textString
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.LoadContentFragment
import com.talvonia.shop_tablet.ui.guide.MemberDetailFragment
import com.talvonia.shop_tablet.ui.products.ProductIndexFragment
import com.talvonia.shop_tablet.util.loadContentFragment
import org.jetbrains.anko.support.v4.act
import kotlin.properties.Delegates

class NewScanCodeFragment : BaseFragment(), CaptureFragment.DecodeCallback{
    override val layoutResource: Int = R.layout.fragment_new_capture
    /**
     * Pausing the capture fragment while hidden stops decoding in the background; on show, the
     * history is reloaded so the count matches what is stored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden)captureFragment.onPause()
        else {
            captureFragment.onResume()
            refreshHistory();
        }
    }

    private val tv_num by bindView<TextView>(R.id.tv_num)
    private val ll_num by bindView<View>(R.id.ll_num)
    private val et_search by bindView<EditText>(R.id.et_search)
    private val rg by bindView<MRadioGroup>(R.id.rg_nav)
    /**
     * Backed by Delegates.notNull, so reading it before refreshHistory has run throws
     * IllegalStateException; initView assigns it.
     */
    private var history : ArrayList<String>by Delegates.notNull()
    private var captureFragment:CaptureFragment = CaptureFragment()
    override fun initView(view: View) {
        var content =rootView.findViewById(R.id.content) as FrameLayout
        // attach the camera preview once the layout is in place
        content.postDelayed({
            // The capture fragment is attached 100 ms after layout, and commitAllowingStateLoss
            // keeps the commit from throwing if state was already saved.
            captureFragment.setDecodeCallback(this@NewScanCodeFragment)
            fm.beginTransaction().replace(R.id.content,captureFragment).commitAllowingStateLoss()
        },100)
        content.postDelayed({show(rg)},300)
        rg.check(R.id.rb_2)
        refreshHistory()
    }

    override fun initListener() {
        // The count button only appears on the rb_3 tab; invisible keeps its layout space.
        rg.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId==R.id.rb_3)show(ll_num)
            else invisible(ll_num)
        }

        ll_num.setOnClickListener { loadContentFragment(act,FragmentBodyLazy(ScanListFragment::class.java), LoadContentFragment.FragmentFlag.SingleTop) }
        // Every editor action submits the typed text and clears the field; returning true consumes
        // the event.
        et_search.setOnEditorActionListener { textView, id, keyEvent ->
            decodeCode(textString(textView))
            clearText(et_search)
            true
        }
    }
    override fun decodeCallback(rawResult: Result, barcode: Bitmap?,scaleFactor: Float) {
        decodeCode(rawResult.text)
    }

    // the checked tab decides whether the code opens a product, a member or is added to the scan list
    private fun decodeCode(code: String) {
        // Empty input is ignored entirely, including hiding the keyboard.
        if (!TextUtils.isEmpty(code)) {
            when (rg.checkedRadioButtonId) {
                R.id.rb_2 -> loadContentFragment(act,FragmentBodyLazy(ProductIndexFragment::class.java,"qr" to code), LoadContentFragment.FragmentFlag.SingleTop)
                R.id.rb_1 ->loadContentFragment(act,FragmentBodyLazy(MemberDetailFragment::class.java,"item" to code), LoadContentFragment.FragmentFlag.SingleTop)
                R.id.rb_3 -> {
                    // Duplicates are rejected, and new codes go to index 0 so the newest is first,
                    // e.g. history [A] plus scan B gives [B, A] and a count of 2; the whole list
                    // is rewritten to preferences on each add.
                    if (history.contains(code))ToastUtil.showMessage("编码已存在")
                    else {
                        history.add(0,code)
                        PreferenceUtil.setString(CACHE_KEY,JsonUtil.obj2Json(history))
                        tv_num.text=history.size.toString()
                        ToastUtil.showMessage("添加成功")
                    }
                }
            }
            hideSoftInputFromWindow(et_search)
        }
    }

    private fun refreshHistory(){
        // Replaces the in-memory list with the stored one, discarding any unsaved state.
        history =JsonUtil.json2List(PreferenceUtil.getString(CACHE_KEY),String::class.java)as ArrayList<String>
        tv_num.text=history.size.toString()
    }
    companion object {
        /**
         * Inside the companion object, javaClass is the companion's own class, so the key is built
         * from that class name plus the suffix.
         */
        val CACHE_KEY=javaClass.name+"ScanHistory"
    }
}
