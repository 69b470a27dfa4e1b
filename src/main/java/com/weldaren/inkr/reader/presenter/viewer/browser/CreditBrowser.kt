/*
 * Specializes the image browser for credit pages shown in a slide-up panel, supplying its page
 * adapter, localized title, view model and panel height. The view model comes from the activity's
 * scope, so every browser built on one activity shares the same instance. The adapter factory
 * receives the minimum zoom scale and passes it to each page.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser

import androidx.activity.viewModels
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowser
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserAdapter
import com.weldaren.inkr.reader.presenter.viewer.browser.adapter.CreditDetailAdapter
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

class CreditBrowser(
    activity: BaseActivity,
    slideUpView: SlideUpView,
) : ImageBrowser<ImageItemEmbedViewModel>(
    activity,
    slideUpView
) {
    private val creditViewModel: CreditBrowserViewModel by activity.viewModels()
    override fun getAdapter(minScale: Float): ImageBrowserAdapter<ImageItemEmbedViewModel> =
        CreditDetailAdapter(minScale)

    override val title: String get() = activity.getString(R.string.credits_amp_more)

    override val viewModel: CreditBrowserViewModel get() = creditViewModel
    /**
     * The panel fills the screen minus the status bar; for example, a 2400 px screen with a 96 px
     * status bar gives 2304.
     */
    override val slideUpHeight: Float
        get() = MiscUtils.getScreenSize(activity).height.toFloat() - SystemBarUtils.getStatusBarHeight(
            activity
        )

}
