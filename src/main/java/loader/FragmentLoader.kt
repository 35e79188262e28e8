package loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.navigation.BaseFragment
import com.talvonia.shop_tablet.R

/**
 * 功能：在 R.id.content 容器中按 [LaunchMode] 加载、复用和回退 fragment 页面
 *
 * Pages are kept in stack order: the last one is on top and is the only one shown. A reused page
 * gets the request's arguments through [BaseFragment.dispatchInit] instead of a new instance.
 */
class FragmentLoader(val fm: FragmentManager) {

    private val pages = ArrayList<Fragment>()

    val pageCount: Int get() = pages.size

    val currentPage: Fragment get() = pages.last()

    fun load(request: NavRequest, mode: LaunchMode) {
        val transaction = fm.beginTransaction()
        val reused = when (mode) {
            LaunchMode.Main -> main(request.clazz, transaction)
            LaunchMode.SingleTask -> singleTask(request.clazz, transaction)
            LaunchMode.SingleTop -> singleTop(request.clazz)
            LaunchMode.SingleInstance -> singleInstance(request.clazz, transaction)
        }
        // The page shown until now is hidden, unless it is the one being shown again.
        val previous = pages.lastOrNull()
        if (previous != null && previous !== reused) {
            transaction.hide(previous)
            (previous as? BaseFragment<*>)?.setVisible(false)
        }
        if (reused == null) {
            val fragment = request.clazz.newInstance()
            fragment.arguments = request.arguments
            (fragment as? BaseFragment<*>)?.setNavigator(this)
            pages.add(fragment)
            transaction.add(R.id.content, fragment).show(fragment)
            (fragment as? BaseFragment<*>)?.setVisible(true)
        } else {
            // The reused page moves to the top of the stack.
            pages.remove(reused)
            pages.add(reused)
            transaction.show(reused)
            (reused as? BaseFragment<*>)?.let {
                it.setVisible(true)
                it.dispatchInit(request.arguments)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Removes the top page and shows the one below. The bottom page is never removed.
     *
     * @return true when a page was removed, false when only the root page is left
     */
    fun handleBackPressed(): Boolean {
        if (pages.size <= 1) return false
        val top = pages.removeAt(pages.lastIndex)
        (top as? BaseFragment<*>)?.setVisible(false)
        val below = pages.last()
        fm.beginTransaction()
                .remove(top)
                .show(below)
                .commitAllowingStateLoss()
        (below as? BaseFragment<*>)?.setVisible(true)
        return true
    }

    /**
     * [LaunchMode.Main]: the page becomes the root; every other page is removed. An existing page
     * of the same class is kept and reused.
     */
    private fun main(clazz: Class<out Fragment>, transaction: FragmentTransaction): Fragment? {
        val kept = pages.lastOrNull { it.javaClass == clazz }
        pages.filter { it !== kept }.forEach {
            (it as? BaseFragment<*>)?.setVisible(false)
            transaction.remove(it)
        }
        pages.clear()
        return kept
    }

    /**
     * [LaunchMode.SingleTask]: an existing page of the class is reused and every page above it is
     * removed.
     */
    private fun singleTask(clazz: Class<out Fragment>, transaction: FragmentTransaction): Fragment? {
        val index = pages.indexOfLast { it.javaClass == clazz }
        if (index < 0) return null
        while (pages.lastIndex > index) {
            val above = pages.removeAt(pages.lastIndex)
            (above as? BaseFragment<*>)?.setVisible(false)
            transaction.remove(above)
        }
        return pages[index]
    }

    /**
     * [LaunchMode.SingleTop]: the top page is reused when it is of the class.
     */
    private fun singleTop(clazz: Class<out Fragment>): Fragment? {
        val top = pages.lastOrNull()
        return if (top != null && top.javaClass == clazz) top else null
    }

    /**
     * [LaunchMode.SingleInstance]: the one page of the class, wherever it is in the stack, is
     * moved to the top; other pages stay where they are.
     */
    private fun singleInstance(clazz: Class<out Fragment>, transaction: FragmentTransaction): Fragment? {
        val matches = pages.filter { it.javaClass == clazz }
        if (matches.isEmpty()) return null
        // Only the last one is kept if the class stands more than once.
        matches.dropLast(1).forEach {
            pages.remove(it)
            transaction.remove(it)
        }
        return matches.last()
    }

    enum class LaunchMode {
        Main,//销毁其他fragment，只保留目标fragment
        SingleTask,//复用已有实例，移除其上的fragment
        SingleTop,//栈顶单例
        SingleInstance//栈单例，移到栈顶
    }
}
