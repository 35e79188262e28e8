package com.talvonia.shop_tablet.gui.origin

import app.ui.binding.LoadingFrameBinding

/**
 * 承载Fragment的DialogActivity：fragment_class 与 frag_arguments 由 AppRouter.openFragmentHost 放入，
 * 由 [DialogActivity.onContentViewReady] 加载到容器中
 */
class DialogImpActivity : DialogActivity<LoadingFrameBinding>() {

    /**
     * Only used when no fragment_class was passed, in which case the empty frame is shown.
     */
    override fun generateDialogBinding(): LoadingFrameBinding {
        return LoadingFrameBinding.inflate(layoutInflater)
    }

    /**
     * The content comes from the optional layout of [DialogActivity].
     */
    override fun getLayoutRes(): Int = 0

    override fun initViews() {
    }
}
