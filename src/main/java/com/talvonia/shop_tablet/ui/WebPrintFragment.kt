/*
 * Shows a paged print preview of a document and sends it to Android's print framework. Each page's
 * URL comes from a GetDocPrintUrlRequest built from the id, the type and the current index, and
 * the Handler loads that URL into the embedded WebViewFragment. The two paging buttons change
 * index and request again, while every response updates maxIndex and the page label. The toolbar
 * menu prints the web view's content as monochrome landscape A4 with no margins. Before KitKat
 * nothing is requested; a warning dialog is shown instead, and its callback finishes the activity.
 */
package com.talvonia.shop_tablet.ui

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.View
import android.widget.TextView
import butterknife.bindView
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.LoadingResponseHandler
import com.garravio.util.AlertDialogUtil
import com.garravio.util.KitkatOrNewer
import com.garravio.util.lollipopOrNewer
import com.talvonia.entity.request.GetDocPrintUrlRequest
import com.talvonia.entity.response.GetDocPrintUrlResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.talvonia.shop_tablet.ui.base.WebViewFragment
import org.jetbrains.anko.support.v4.act
import org.jetbrains.anko.support.v4.ctx

class WebPrintFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.fragment_web_print

    private val tv_page: TextView by bindView(R.id.tv_page)

    /**
     * Created once and placed into R.id.content in initView. The print listener dereferences its
     * webView with !!, so printing before that view exists throws.
     */
    private val fragment = WebViewFragment()

    private val id by lazy { arguments.getString("item") }//单据id
    private val type by lazy { arguments.getString("type") }//单据类型

    /**
     * index is 1-based. maxIndex starts at 1, so both paging buttons do nothing until a response
     * sets totalCount; with totalCount 3, pressing down from page 1 gives index 2 and the label
     * "2/3".
     */
    private var index = 1
    private var maxIndex = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are only loaded on KitKat or newer, because PrintManager and WebView print
        // adapters need that API level.
        if (KitkatOrNewer()) {
            sub()
        } else {
            AlertDialogUtil.showWarn(ctx, "设备不支持打印功能",
                { d, i ->
                    act.finish()
                }
            )
        }
    }

    override fun initView(view: View) {
        settingToolBar()


        fm.beginTransaction().replace(R.id.content, fragment)
            .commitAllowingStateLoss()

    }

    override fun initListener() {
        (view?.findViewById(R.id.ibtn_up) as View).setOnClickListener {
            if (index > 1) {
                --index
                sub()
                // The label changes at once with the old maxIndex; onNormal writes it again when
                // the page arrives.
                tv_page.setText("$index/$maxIndex")
            }
        }
        (view?.findViewById(R.id.ibtn_down) as View).setOnClickListener {
            if (index < maxIndex) {
                ++index
                sub()
                tv_page.setText("$index/$maxIndex")
            }
        }
        toolbar?.setOnMenuItemClickListener {
            // Get a PrintManager instance
            val printManager = ctx.getSystemService(Context.PRINT_SERVICE) as PrintManager

            val printAdapter: PrintDocumentAdapter
            // Get a print adapter instance
            val webView = fragment.webView!!
            // On Lollipop and newer, the overload that takes a document name is used, with the
            // document id as that name.
            if (lollipopOrNewer()) {
                printAdapter = webView.createPrintDocumentAdapter(id)
            } else {
                printAdapter = webView.createPrintDocumentAdapter()
            }

            // Create a print job with name and adapter instance
            val printAttributes = PrintAttributes.Builder()
                .setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME)
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            // The print job is also named after the document id. Returning true marks the menu
            // click as handled.
            printManager.print(id, printAdapter, printAttributes)

            true
        }
    }

    override fun settingToolBar() {
        toolbar?.let {
            with(it) {
                setTitle("打印预览")
                inflateMenu(R.menu.web_print)
                setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha)
                setNavigationOnClickListener { act.onBackPressed() }

            }
        }
    }

    private fun sub() {
        val req = GetDocPrintUrlRequest(id, type, index)

        // The request is bound to the fragment's lifecycle, and its response goes to a fresh inner
        // Handler.
        AsyncHttpTask.with(req)
            .setHandler(Handler())
            .bindLifecycle(lifecycle)
            .send()
    }

    inner class Handler : LoadingResponseHandler<GetDocPrintUrlResponse>(this@WebPrintFragment) {

        override
        fun onNormal(res: GetDocPrintUrlResponse) {
            fragment.webView?.loadUrl(res.url)
            // The server's totalCount becomes the upper bound that the down button checks.
            maxIndex = res.totalCount
            tv_page.setText("$index/$maxIndex")
        }
    }
}
