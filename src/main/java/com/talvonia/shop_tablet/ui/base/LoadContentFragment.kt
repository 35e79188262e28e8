/*
 * Keeps a stack of fragments in the R.id.content container and adds, reuses, hides or removes them
 * through the given FragmentManager. The ordered map fragmentStack holds each live fragment with
 * its class, and its last key is the visible top. load picks a reuse rule by FragmentFlag, puts
 * the chosen fragment at the end of the stack and commits one transaction. back pops the top and
 * shows the fragment beneath it.
 */
package com.talvonia.shop_tablet.ui.base

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import com.garravio.util.AppBridge
import com.garravio.util.IntentFilterAction
import com.talvonia.shop_tablet.R
import com.talvonia.shop_tablet.ui.FragmentBodyLazy

/**
 * 功能：动态加载fragment工具
 */
class LoadContentFragment(val fm: FragmentManager) {
    /**
     * Insertion order is stack order: a fragment removed and put again moves to the end, while
     * assigning an existing key keeps its place.
     */
    private val fragmentStack = linkedMapOf<Fragment, Class<out Fragment>>()
    fun stackSize() = fragmentStack.size

    fun back() {
        // The last fragment is never popped, so the container is not left empty.
        if (stackSize() > 1) {
            val nowFragment = topFragment
            fragmentStack.remove(nowFragment)
            fm.beginTransaction()
                    .remove(nowFragment)
                    .show(topFragment)
                    .commitAllowingStateLoss()
        }
    }

    fun load(body: FragmentBodyLazy, flag: FragmentFlag) {
        var isNewFragment = false
        // Creating through this lambda marks the fragment as new, so it is added instead of only
        // shown.
        val newFragment = {
            isNewFragment = true
            body.instance
        }
        val tag = body.fragmentClass
        val transaction = fm.beginTransaction()
        val fragment = when {
            fragmentStack.isEmpty() -> newFragment()
            else -> when (flag) {
                FragmentFlag.Main -> fragmentMain(tag, transaction) ?: newFragment()
                FragmentFlag.SingleInstance -> singleInstance(tag, transaction) ?: newFragment()
                FragmentFlag.SingleTop -> singleTop(tag, transaction) ?: newFragment()
            }
        }
        fragmentStack[fragment] = tag

        if (isNewFragment) {
            transaction.add(R.id.content, fragment).show(fragment)
        } else {
            val topFragment = topFragment
            transaction.show(topFragment)
            // After the put above, a reused fragment is last in the stack, so topFragment is that
            // fragment, and it gets the new arguments by broadcast instead of being recreated.
            AppBridge.sendLocalBroadcast(Intent(IntentFilterAction(topFragment, Bundle::class.java)).putExtras(body.arguments))
        }
        transaction.commitAllowingStateLoss()
    }


    /**
     * 功能： [FragmentFlag.Main]
     */
    private fun fragmentMain(tag: Class<out Fragment>, transaction: FragmentTransaction): Fragment? {
        // singleInstance has already dropped the match from the stack; every other fragment is
        // detached and removed, so only the match or a new fragment remains.
        val temp = singleInstance(tag, transaction)
        fragmentStack.entries.forEach {
            val key = it.key
            if (key != temp) {
                transaction.detach(key).remove(key)
            }
        }
        fragmentStack.clear()
        return temp
    }

    /**
     * 功能：[FragmentFlag.SingleInstance]
     */
    private fun singleInstance(tag: Class<out Fragment>, transaction: FragmentTransaction): Fragment? {
        val tagMap = mutableMapOf<Fragment, Class<out Fragment>>()
        fragmentStack.entries.forEach {
            if (it.value == tag) {
                tagMap[it.key] = it.value
            }
        }

        return when {
            // A single match is taken out of the stack so that load appends it again as the top.
            tagMap.size == 1 -> tagMap.keys.first().also { fragmentStack.remove(it) }
            tagMap.size <= 1 -> null
            else -> {
                // Example: with stack [A1, B, A2] and tag A, A2 is kept, A1 is removed in the
                // transaction and the stack becomes [B], after which load re-adds A2 on top.
                val lastIndex = tagMap.size - 1
                var fragment: Fragment? = null
                tagMap.entries.forEachIndexed { index, it ->
                    val k = it.key
                    when (index) {
                        lastIndex -> fragment = k
                        else -> transaction.remove(k)
                    }
                    fragmentStack.remove(k)
                }
                fragment
            }
        }
    }

    /**
     * [FragmentFlag.SingleTop]
     */
    private fun singleTop(tag: Class<out Fragment>, transaction: FragmentTransaction): Fragment? {
        return when {
            fragmentStack.isNotEmpty() -> {
                val fragment = topFragment
                when {
                    // A top fragment of the same class is reused; otherwise the top is hidden and
                    // null tells load to create a new fragment.
                    fragment.javaClass == tag -> fragment
                    else -> {
                        transaction.hide(fragment)
                        null
                    }
                }
            }
            else -> null
        }
    }

    /**
     * keys.last() throws NoSuchElementException on an empty stack, so callers check the size
     * first.
     */
    private val topFragment: Fragment get() = fragmentStack.keys.last()

    enum class FragmentFlag {
        SingleTop,//栈顶单例
        SingleInstance,//栈单例
        Main//销毁其他fragment，只保留目标fragment
    }
}
