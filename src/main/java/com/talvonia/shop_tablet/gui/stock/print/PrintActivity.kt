/*
 * Shows a server-rendered, paged print preview in an X5 WebView and sends whatever page is loaded
 * to the Android print framework. initViews wires the controls and calls requestPrintOptions,
 * which fetches the template list and loads the first template's first page. loadPage is the
 * single entry point for every reload: it stores the template web name and style flag, so the
 * paging buttons and spinners can re-request with the same choices. When showCustom is set, two
 * spinners choose the template and the style, and the choice is saved to SpUtils on destroy under
 * keys scoped to user code, type and PrintTemplateType.
 */
package com.talvonia.shop_tablet.gui.stock.print

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import butterknife.OnClick
import com.talvonia.shop_tablet.App
import com.talvonia.shop_tablet.BaseActivity
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.pojo.func.PrintOptionRequest
import com.talvonia.shop_tablet.pojo.func.PrintOptionResponse
import com.talvonia.shop_tablet.pojo.func.PrintUrlRequest
import com.talvonia.shop_tablet.pojo.func.TemplateDic
import com.tencent.smtt.sdk.WebViewClient
import app.api.StockService
import app.shared.util.hideLoading
import app.shared.util.showLoading
import util.setGone
import prefs.SpUtils
import databinding.ActivityPrintBinding

class PrintActivity : BaseActivity<ActivityPrintBinding>() {

    /**
     * Intent extras are lazy, so they are read on first access, after the intent is attached.
     */
    val showCustom by lazy { intent.getBooleanExtra("showCustom", false) }
    val id by lazy { intent.getStringExtra("item") }
    val type by lazy { intent.getStringExtra("type") }
    val DocEntry by lazy { intent.getStringExtra("DocEntry") }
    val PrintTemplateType by lazy { intent.getStringExtra("PrintTemplateType") }
    /**
     * Local style choices; spinner position 0 means default true (style flag 0 sent to the server)
     * and position 1 means default false (flag 1).
     */
    val list = arrayListOf<Pair<String, String>>().apply {
        add(Pair("local_default", "自定义编辑"))
        add(Pair("local_noGram", "去掉克重"))
    }

    override fun getLayoutRes() = R.layout.activity_print

    var templateListDic = ArrayList<TemplateDic>()
    /**
     * One-based page index; the paging buttons change it before calling loadPage.
     */
    var pageIndex = 1
    var maxPage = 1
    var nowWebName = ""
    var default = true

    @OnClick(R.id.tv_print_title)
    fun printHTML ( ) {
        // Get a print manager instance
        val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
        // Set job name, which will be displayed in the print queue
        val jobName = packageName + "-" + id
        // Start a print job, passing in a PrintDocumentAdapter implementation
        // to handle the generation of a print document
        val printAdapter = binding.webviewPrint.createPrintDocumentAdapter(jobName) as PrintDocumentAdapter
        // Monochrome, landscape A4 with no margins, matching the preview's page layout.
        val attributes
                = PrintAttributes.Builder().setColorMode(
            PrintAttributes.COLOR_MODE_MONOCHROME)
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape())
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        // The printed content is the page currently loaded in webviewPrint, so only the visible
        // page is printed.
        printManager.print(jobName, printAdapter, attributes)
    }

    override fun initViews() {
        val noVisible = !showCustom
        binding.tvStyleLeft.setGone(noVisible)
        binding.tvStyleRight.setGone(noVisible)
        binding.closeButton.setOnClickListener { finish() }
        setupWebView()
        requestPrintOptions()
        binding.nextButton.setOnClickListener {
            // isSelected marks a disabled button; loadPage selects next when pageIndex reaches the
            // total, so a tap on the last page is ignored.
            if (!binding.nextButton.isSelected) {
                pageIndex++
                loadPage(nowWebName, default)
            }
        }
        binding.prevButton.setOnClickListener {
            if (!binding.prevButton.isSelected) {
                pageIndex--
                loadPage(nowWebName, default)
            }
        }
        // Read here so bindTemplateOptions can restore the last choice when the option response
        // arrives.
        cache_nowWebName = SpUtils.getString(KEY_WEB_NAME, "")
        cache_default = SpUtils.getBoolean(KEY_DEFALUT, true)
    }

    fun requestPrintOptions() {
        // type!! throws if the "type" extra is missing.
        val printOptionRequest = PrintOptionRequest(type!!)
        // Loads the first template's web name, or an empty name if there are no templates, always
        // with the default style.
        requestObservable(
            StockService.instance.getPrintOption2(printOptionRequest),
            onNext = {
                bindTemplateOptions(it!!)
                loadPage(it.templateListDic?.firstOrNull()?.webName ?: "")
            }
        )
    }

    fun bindTemplateOptions(response: com.talvonia.shop_tablet.pojo.func.PrintOptionResponse) {
        // Without showCustom the spinners are hidden, templateListDic stays empty and onDestroy
        // saves nothing.
        if (!showCustom) return
        templateListDic.clear()
        templateListDic.addAll(response.templateListDic!!)

        list.map { it.second }.let {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, it)
            adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.tvStyleRight.adapter = adapter
        }

        response.templateListDic!!.map { it.name }.let {
            val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, it)
            adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.tvStyleLeft.adapter = adapter
        }

        binding.tvStyleRight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                // Keeps the current template and page; position 0 gives flag 0, position 1 gives
                // flag 1.
                loadPage(nowWebName, position == 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.tvStyleLeft.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, rowId: Long) {
                // A new template starts again at page 1, since its page count can differ.
                pageIndex = 1
                loadPage(templateListDic[position].webName, default)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Restore the template and style chosen last time
        if (cache_nowWebName.isNotEmpty()) {
            // The cache holds the template name; if no entry matches, indexOfFirst returns -1,
            // which is coerced to 0, the first template.
            binding.tvStyleLeft.setSelection(templateListDic.indexOfFirst { it.name == cache_nowWebName }.coerceAtLeast(0))
            binding.tvStyleRight.setSelection(if (cache_default) 0 else 1)
        }
    }

    /**
     * The parameter shadows the property and is copied into this.default, so later paging reuses
     * the same style.
     */
    fun loadPage(it: String, default: Boolean = true) {
        nowWebName = it
        this.default = default
        val printUrlRequest = PrintUrlRequest(id!!, type!!, pageIndex, nowWebName, if (this.default) 0 else 1, PrintTemplateType, DocEntry)
        // While the request runs, the title shows a loading state; on a response with total 5 at
        // page 5, the text reads "5/5", next is disabled and prev is enabled.
        requestObservable(
            StockService.instance.getPrintUrl2(printUrlRequest),
            onStart = {
                binding.tvPrintTitle.showLoading(true)
            },
            onNext = {
                binding.pageText.text = "$pageIndex/${it!!.pagerRespTotalCount}"
                maxPage = it!!.pagerRespTotalCount
                binding.nextButton.isSelected = pageIndex >= it.pagerRespTotalCount
                binding.prevButton.isSelected = pageIndex <= 1
                loadUrl(it.url)
            },
            onFinish = {
                binding.tvPrintTitle.hideLoading()
            }
        )
    }

    fun setupWebView() {
        // JavaScript is enabled for the server page, and a plain WebViewClient keeps navigation
        // inside the view.
        val settings = binding.webviewPrint.settings;
        settings?.setJavaScriptEnabled(true);
        binding.webviewPrint.webViewClient = WebViewClient()
    }

    fun loadUrl(url: String) {
        binding.webviewPrint.loadUrl(url)
    }

    /**
     * Falls back to "_" when there is no App instance or no user code.
     */
    val KEY_USER_CODE: String by lazy { App.self()?.userCode ?: "_" }
    /**
     * For user code U1, type A and template type B this gives "U1ABprint_cache_web_name"; a null
     * template type becomes the text "null".
     */
    val KEY_WEB_NAME: String by lazy { KEY_USER_CODE + type + PrintTemplateType+ "print_cache_web_name" }

    val KEY_DEFALUT: String by lazy { KEY_USER_CODE+type+ PrintTemplateType+ "print_cache_default" }

    var cache_nowWebName = ""
    var cache_default = true

    override fun onDestroy() {
        super.onDestroy()
        // The selected template's name and the style flag are saved only when templates were
        // bound.
        if (templateListDic.isNotEmpty()) {
            SpUtils.putString(KEY_WEB_NAME, templateListDic[binding.tvStyleLeft.selectedItemPosition].name)
            SpUtils.putBoolean(KEY_DEFALUT, default)
        }
        // Destroyed after the state is saved, because the spinner is read first.
        binding.webviewPrint.destroy()
    }

    override fun generateBinding(): ActivityPrintBinding {
        return ActivityPrintBinding.inflate(layoutInflater)
    }
}
