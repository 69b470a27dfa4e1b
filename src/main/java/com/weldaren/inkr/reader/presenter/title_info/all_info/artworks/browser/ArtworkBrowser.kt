/*
 * Specializes the generic ImageBrowser for artwork URL strings. It supplies the title, an
 * ArtworkBrowserAdapter built with the given minimum scale, the slide-up panel height and an
 * activity-scoped ArtworkBrowserViewModel. Showing items runs the base show first, then asks the
 * view model to preload them.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.browser

import androidx.lifecycle.ViewModelProvider
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowser
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserAdapter

class ArtworkBrowser(
    activity: BaseActivity,
    slideUpView: SlideUpView
) : ImageBrowser<String>(activity, slideUpView) {
    override val title: String
        get() = activity.getString(R.string.title_info_artworks)

    override fun getAdapter(minScale: Float): ImageBrowserAdapter<String> {
        return ArtworkBrowserAdapter(minScale)
    }

    // Screen height minus twice the status bar and the navigation bar
    override val slideUpHeight: Float
        get() {
            val screenSize = MiscUtils.getScreenSize(activity)
            // Example: a 2400 px screen with an 80 px status bar and a 120 px navigation bar gives
            // 2400 - 160 - 120 = 2120 px.
            return screenSize.height.toFloat() - SystemBarUtils.getStatusBarHeight(activity) * 2 - SystemBarUtils.getNavigationBarHeight(
                activity
            )
        }
    /**
     * Created lazily on first access and scoped to the activity, so browsers in the same activity
     * share one instance.
     */
    override val viewModel: ArtworkBrowserViewModel by lazy {
        ViewModelProvider(activity)[ArtworkBrowserViewModel::class.java]
    }

    override fun show(items: List<String>, position: Int) {
        super.show(items, position)
        // Called after super.show; preload iterates whatever items the view model holds at this
        // point, and does nothing if they are null.
        viewModel.preload(activity.application)
    }
}
