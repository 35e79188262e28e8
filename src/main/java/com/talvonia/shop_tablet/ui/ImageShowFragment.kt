/*
 * Shows a swipeable pager of images whose strings come from the list argument, opening at the page
 * given by the index argument. initView installs ImageAdapter, which makes one ImageFragment per
 * list entry, and each ImageFragment hands its entry to ImageLoaderUtils to fill a full-page
 * ImageView.
 */
package com.talvonia.shop_tablet.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.bindView

import com.garravio.util.ImageLoaderUtils
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.base.BaseFragment

import kotlin.LazyThreadSafetyMode.NONE

import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.withArguments

class ImageShowFragment : BaseFragment() {
    override val layoutResource: Int = R.layout.fragment_image_show
    private val pager:ViewPager by bindView(R.id.pager)
    override fun initView(view: View) {
        pager.adapter = ImageAdapter()
        // Passing false jumps straight to the index page instead of animating there from page 0.
        pager.setCurrentItem(index,false)


    }
    /**
     * Read on first use; with no list argument the adapter reports zero pages.
     */
    private val list: List<String> by lazy(NONE) {
        arguments?.getStringArrayList("list") ?: emptyList<String>()
    }
    /**
     * Falls back to page 0 when the arguments or the index key are absent.
     */
    private val index:Int by lazy(NONE) {
        arguments?.getInt("index")?:0
    }
    inner class ImageAdapter: FragmentPagerAdapter(fm) {
        override fun getCount(): Int = list.size
        /**
         * Each page gets only its own entry, under the item key.
         */
        override fun getItem(position: Int): Fragment = ImageFragment().withArguments("item" to list[position])

    }

    class ImageFragment:Fragment(){
        private val item:String by lazy(NONE) {
            arguments?.getString("item")?:""
        }

        override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val iv = ImageView(ctx)
            iv.layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            // CENTER_INSIDE keeps the whole image visible and only scales it down when it is
            // larger than the page.
            iv.scaleType= ImageView.ScaleType.CENTER_INSIDE
            ImageLoaderUtils.loader(item, iv)
            return iv
        }
    }
}
