/*
 * Shows a store home screen: a child menu fragment, a QR image, the store name and two linked
 * image carousels. The carousels are filled first from a cached ad list read in initView, then
 * from a network response if no adapter exists yet; each response is written back to the cache.
 * loadAd installs both adapters and starts a Handler loop that advances the front pager every six
 * seconds; onPause stops the loop and onResume restarts it. The background pager follows the front
 * pager's page and shows the same list rotated left by one.
 */
package com.talvonia.shop_tablet.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.bindView

import com.google.zxing.encode.QrEncode
import com.garravio.network.AsyncHttpTask
import com.garravio.network.handler.DefaultResponseHandler
import com.garravio.util.ImageLoaderUtils
import com.garravio.util.JsonUtil
import com.garravio.util.LoginManager
import com.garravio.util.PreferenceUtil
import com.garravio.util.fillIntentArguments
import com.talvonia.entity.ImageBean
import com.talvonia.entity.request.AdListRequest
import com.talvonia.entity.response.AdListResponse
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment
import com.viewpagerindicator.CirclePageIndicator

import org.jetbrains.anko.async
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.withArguments
import org.jetbrains.anko.uiThread

class IndexFragment : BaseFragment() {

    override val layoutResource = R.layout.fragment_index

    private val tv_name: TextView by bindView(R.id.tv_name)
    private val iv_qr: ImageView by bindView(R.id.iv_qr)
    private val pager: ViewPager by bindView(R.id.pager)
    private val listPager: ViewPager by bindView(R.id.pager_)
    private val indicator: CirclePageIndicator by bindView(R.id.indicator)

    //轮播时间
    private val adPlayDelayed = 6 * 1000L

    //缓存key
    private val cacheTag = AdListResponse::class.java.simpleName + ":List"

    /**
     * Each message advances one page, wrapping to zero: with 3 items, position 2 becomes 3, which
     * equals count, so it goes to 0. Clearing pending messages first keeps a single delayed
     * message queued, so the extra sends from onResume and loadAd do not stack into faster
     * cycling.
     */
    private val handler = object : android.os.Handler() {
        override fun handleMessage(msg: Message) {
            //清除之前未执行的任务
            removeCallbacksAndMessages(null)
            //下一页 如果为最后一页返回第一页
            pager.currentItem = (pager.currentItem + 1).let { if (it == pager.adapter.count) 0 else it }
            //轮播图切换间隔问题
            sendEmptyMessageDelayed(0, adPlayDelayed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is tied to the fragment lifecycle, and its result arrives in the inner
        // Handler's onNormal.
        AsyncHttpTask.with(AdListRequest())
                .setHandler(Handler())
                .bindLifecycle(lifecycle)
                .send()
    }

    override fun initView(view: View) {
        fm.beginTransaction().replace(R.id.content, IndexMenuFragment()).commitAllowingStateLoss()
        async {
            // The bitmap is encoded off the main thread at 24dp and set on the UI thread.
            val bitmap = QrEncode.encode("(\u02c9\ufe43\u02c9)", activity.dip(24), Bitmap.Config.ARGB_8888)
            uiThread {
                iv_qr.setImageBitmap(bitmap)
            }
        }

        //加载缓存
        val temp = JsonUtil.json2List(PreferenceUtil.getString(cacheTag), ImageBean::class.java)
        // With an empty cache no adapter is set, so onResume does not start the loop and the
        // network response will build the carousels.
        if (temp.isNotEmpty()) {
            loadAd(temp)
        }
    }


    override fun initListener() {

        iv_qr.setOnClickListener {
            val act = activity
            if (act is FragmentActivity) {
                val intent = Intent(act, DialogActivity::class.java)
                fillIntentArguments(intent, arrayOf("FragmentBody" to FragmentBody(QrInfoFragment::class.java)))
                // Opens DialogActivity hosting QrInfoFragment, and routes the result for request
                // code 0 to the parent fragment when one exists.
                act.startActivityFromFragment(parentFragment ?: this@IndexFragment, intent, 0)
            }
        }


        //广告点击问题
        pager.setOnTouchListener { view, motionEvent ->
            listPager.onTouchEvent(motionEvent)
            // Each touch is fed to both pagers so the background drags along with the front one;
            // returning true consumes the event.
            pager.onTouchEvent(motionEvent)
            true
        }

        //广告滚动联动
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The background list is the front list with its first item moved to the end, so
                // for 3 items, front position 0 shows item 1 behind it.
                listPager.currentItem = position
            }
        })
    }

    override fun onPause() {
        //清除之前未执行的任务
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        //轮播图切换间隔问题
        if (pager.adapter != null) {
            // Starts the loop only when ads are loaded; handleMessage drops any duplicate message.
            handler.sendEmptyMessageDelayed(0, adPlayDelayed)
        }

        tv_name.text = LoginManager.INFO.store
    }

    /**
     * 加载图片
     */
    private fun loadAd(temp: List<ImageBean>) {
        //当前显示轮播图
        pager.adapter = ImageAdapter(temp)

        //进度
        indicator.setViewPager(pager)

        //背景轮播图
        listPager.adapter = ImageAdapter(temp.toMutableList().apply { add(removeAt(0)) })

        //轮播图切换时间
        handler.sendEmptyMessageDelayed(0, adPlayDelayed)
    }


    //适配器
    inner class ImageAdapter(val list: List<ImageBean>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Each page gets the image URL of its list entry under the "item" key.
            return ImageFragment().withArguments("item" to list[position].imageUrl)
        }


        override fun getCount() = list.size
    }


    class ImageFragment : Fragment() {

        /**
         * A missing argument gives an empty string, which is still passed to the image loader.
         */
        private val item: String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("item") ?: "" }

        override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? = ImageView(ctx).apply {
            // -1 is MATCH_PARENT for both sides, and FIT_XY stretches the image to fill the page.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.FIT_XY
            ImageLoaderUtils.loader(item, this)
        }
    }


    inner class Handler : DefaultResponseHandler<AdListResponse>() {

        override fun onNormal(res: AdListResponse) {

            // The list is cached even when empty, replacing the earlier cache.
            val temp = res.dataLine

            //保存数据
            PreferenceUtil.setString(cacheTag, JsonUtil.obj2Json(temp))

            // If the cache already built the carousels, fresh data is only saved and is shown on
            // the next view creation; an empty list is never passed to loadAd, whose rotation
            // needs one item.
            if (temp.isNotEmpty() && pager.adapter == null) {
                loadAd(temp)
            }
        }
    }
}
