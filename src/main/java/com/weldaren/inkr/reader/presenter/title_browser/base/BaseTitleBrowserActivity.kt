/*
 * Hosts a pager of title previews whose setup comes from the launching intent, and coordinates the
 * shared toolbar, status area and bottom bar around the fragment currently shown. Subclasses
 * supply the layout, adapter and view model, and onCreate binds the common views that every later
 * callback uses. Preview fragments call back to fade the chrome in or out, freeze the pager and
 * report tracked titles. Results from child screens are routed to the current fragment or used to
 * open the title info or viewer screens. Toolbar animation state is saved and restored across
 * recreation.
 */
package com.weldaren.inkr.reader.presenter.title_browser.base

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.briravia.ui.kit.pager.DotsIndicator
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_browser.PreviewAnimationCallback
import com.weldaren.inkr.reader.presenter.title_browser.TrackTitleBrowserItemCallback
import com.weldaren.inkr.reader.presenter.title_browser.resume.TitleBrowserResumeActivity
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.startTitleInfoActivityForResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseTitleBrowserActivity : PreviewAnimationCallback, TrackTitleBrowserItemCallback,
    Hilt_BaseTitleBrowserActivity() {

    /**
     * Read from the intent on first access; the unchecked cast means a missing or differently
     * typed extra fails only when a subclass first uses the list.
     */
    protected val titleIds: List<String> by lazy {
        intent.getSerializableExtra("title_ids") as List<String>
    }

    /**
     * Throws on first access if the launcher did not supply a title, rather than showing an empty
     * toolbar.
     */
    protected val toolbarName: String by lazy {
        intent.getStringExtra("essential_title") ?: throw Exception("title required")
    }

    protected val selectedTitleId: String by lazy {
        intent.getStringExtra("title_id") ?: throw Exception("selectedTitleId required")
    }

    /**
     * Falls back to "title_browser" when the launcher gives no location, and is passed on as the
     * location when opening the viewer from a resume result.
     */
    protected val location: String by lazy {
        intent.getStringExtra("location_name") ?: "title_browser"
    }

    protected val isOpenFromNotification: Boolean by lazy {
        intent.getBooleanExtra("is_open_from_notification", false)
    }

    protected val isOpenFromViewerContentSection: Boolean by lazy {
        intent.getBooleanExtra("is_open_from_viewer_content_section", false)
    }

    protected abstract val adapter: BaseTitleBrowserPagerAdapter

    protected val rootView: ViewGroup by lazy { findViewById(android.R.id.content) }

    protected abstract val viewModel: TitleBrowserViewModel

    protected lateinit var titleBrowserTitle: AppCompatTextView
    protected lateinit var titleBrowserIndicator: DotsIndicator
    protected lateinit var titleBrowserViewPager: ViewPager
    protected lateinit var toolbar: Toolbar
    protected lateinit var statusArea: FrameLayout
    protected lateinit var disableOverlay: FrameLayout

    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutId of 0 skips setContentView here, so in that case the views looked up below
        // must already be in the content view.
        if (layoutId != 0) setContentView(layoutId)
        titleBrowserTitle = findViewById(R.id.titleBrowserTitle)
        titleBrowserIndicator = findViewById(R.id.titleBrowserIndicator)
        titleBrowserViewPager = findViewById(R.id.titleBrowserViewPager)
        toolbar = findViewById(R.id.toolbar)
        statusArea = findViewById(R.id.statusArea)
        disableOverlay = findViewById(R.id.disableOverlay)
    }

    override fun onResume() {
        super.onResume()
        // The screen event is sent on resume only after onTrackedTitle has seen the initially
        // selected title, so a resume before that sends nothing.
        if (viewModel.isTrackedInitialTitle) {
            FirebaseTrackingHelper.currentScreen(this, screenName = "title_browser")
        }
    }

    override fun onPause() {
        super.onPause()
        // The cache is cleared only when the activity is going away for good; an ordinary pause
        // keeps it for the next resume.
        if (isFinishing || isDestroyed) {
            viewModel.clearCache()
        }
    }

    override fun onStop() {
        // On Android 10 the instance state is saved manually when stopping without finishing
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && !isFinishing) {
            Instrumentation().callActivityOnSaveInstanceState(this, Bundle())
        }
        // Runs before super.onStop so the current fragment can still be reached while it is alive.
        trackCurrentFragmentReadingProgress()
        super.onStop()
    }

    private fun trackCurrentFragmentReadingProgress() {
        // A negative currentPosition means no page has been recorded yet, and nothing is tracked.
        if (viewModel.currentPosition >= 0) {
            val fragment = adapter.instantiateItem(
                titleBrowserViewPager,
                viewModel.currentPosition
            )
            if (fragment is BaseTitleBrowserPreviewFragment<*, *>) {
                fragment.trackReadingProgress()
            }
        }
    }

    /**
     * Saves the toolbar title and indicator animation values so a recreated activity shows the
     * chrome in the same state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(TOOL_BAR_TITLE_ALPHA, titleBrowserTitle.alpha)
        outState.putFloat(TOOL_BAR_TITLE_TRANSLATION_Y, titleBrowserTitle.translationY)
        outState.putFloat(TOOL_BAR_INDICATOR_TRANSLATION_Y, titleBrowserIndicator.translationY)
        outState.putBoolean("is_tracked_open_event", viewModel.isTrackedInitialTitle)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getFloat falls back to 0f for any key missing from the bundle.
        titleBrowserTitle.alpha = savedInstanceState.getFloat(TOOL_BAR_TITLE_ALPHA)
        titleBrowserTitle.translationY = savedInstanceState.getFloat(TOOL_BAR_TITLE_TRANSLATION_Y)
        titleBrowserIndicator.translationY =
            savedInstanceState.getFloat(TOOL_BAR_INDICATOR_TRANSLATION_Y)
    }

    override fun onLoginFlowFinished() {
        super.onLoginFlowFinished()
        val currentFragment = adapter.getCurrentFragment()
        if (currentFragment is BaseTitleBrowserPreviewFragment<*, *>) {
            currentFragment.onLoginFlowFinished()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Branches are tested in order and only the first matching extra is handled; the title
        // info and viewer branches, and any missing title_id or location_name, return before
        // super.onActivityResult is called.
        if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.hasExtra("CONTEXTUAL_RELOAD_RESULT")) {
                (adapter.getCurrentFragment() as? BaseTitleBrowserPreviewFragment<*, *>)?.onRefresh()
            } else if (intent != null && intent.hasExtra("CONTEXTUAL_SNACK_BAR_RESULT")) {
                val msg = intent.getIntExtra(
                    "CONTEXTUAL_SNACK_BAR_RESULT",
                    0
                )
                val titleBrowserBottomBar =
                    (adapter.getCurrentFragment() as? BaseTitleBrowserPreviewFragment<*, *>)?.view?.findViewById<View>(
                        R.id.titleBrowserBottomBar
                    )
                SnackBarUtils.showSnackBar(rootView, msg, anchorView = titleBrowserBottomBar)
            } else if (intent != null && intent.hasExtra("ADD_ACCOUNT_MODE")) {
                val mode =
                    intent.getSerializableExtra("ADD_ACCOUNT_MODE") as? AddAccountActivity.Mode
                // Only a ContinueReading result that also skips authentication reopens the title;
                // other modes do nothing here.
                if (mode === AddAccountActivity.Mode.ContinueReading && intent.getBooleanExtra(
                        "SKIP_AUTHENTICATE",
                        false
                    )
                ) {
                    (adapter.getCurrentFragment() as? BaseTitleBrowserPreviewFragment<*, *>)?.openTitleFromPreview()
                }
            } else if (intent != null && intent.hasExtra("CONTEXTUAL_OPEN_TITLE_INFO_RESULT")) {
                val titleId = intent.getStringExtra("title_id") ?: return
                val locationNameID = intent.getStringExtra("location_name") ?: return

                startTitleInfoActivityForResult(
                    this,
                    titleId,
                    locationNameID,
                    isOpenFromNotification,
                    isOpenFromViewerContentSection
                )
                return
            } else if (intent != null && intent.hasExtra("CONTEXTUAL_OPEN_VIEWER_RESULT")) {
                val titleId = intent.getStringExtra("title_id") ?: return
                val locationNameID = intent.getStringExtra("location_name") ?: return

                ComicViewerActivity.startActivity(
                    this,
                    titleId,
                    location = locationNameID,
                    isOpenFromViewerContentSection = isOpenFromViewerContentSection,
                    isOpenFromNotification = isOpenFromNotification
                )
                return
            }
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.hasExtra("openViewerMode")) {
                val mode =
                    intent.getSerializableExtra("openViewerMode") as TitleBrowserResumeActivity.OpenViewerMode
                val titleId = intent.getStringExtra("title_id") ?: return
                if (mode === TitleBrowserResumeActivity.OpenViewerMode.LAST_READ) {
                    ComicViewerActivity.startActivity(
                        this,
                        titleId,
                        location = location,
                        isOpenFromViewerContentSection = isOpenFromViewerContentSection,
                        isOpenFromNotification = isOpenFromNotification
                    )
                } else {
                    trackCurrentFragmentReadingProgress()
                    (adapter.getCurrentFragment() as? BaseTitleBrowserPreviewFragment<*, *>)?.openTitleFromPreview()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * True from the start of a hide until the toolbar fade ends, so repeated hide calls during
     * that time are ignored.
     */
    private var isActionBarPreviewHideAnimationPlaying = false

    override fun hideActionBarWithDuration(duration: Long) {
        if (isActionBarPreviewHideAnimationPlaying) return
        isActionBarPreviewHideAnimationPlaying = true
        // Starting the fade cancels a running show, whose end action then never runs.
        isActionBarPreviewShowAnimationPlaying = false
        statusArea.run {
            // The status area fade has no end action; completion is taken from the toolbar
            // animation, which uses the same duration.
            animate().alpha(0f).setDuration(duration).start()
        }
        toolbar.run {
            animate().alpha(0f).setDuration(duration).withEndAction {
                isActionBarPreviewHideAnimationPlaying = false
            }.start()
        }
        adapter.getCurrentFragment()?.run {
            (this as? BaseTitleBrowserPreviewFragment<*, *>)?.fadeOutBottomBar(duration)
        }
    }

    /**
     * True from the start of a show until the status area animation ends; repeated show calls
     * during that time are ignored.
     */
    private var isActionBarPreviewShowAnimationPlaying = false

    override fun showActionBarWithDuration(duration: Long) {
        if (isActionBarPreviewShowAnimationPlaying) return
        isActionBarPreviewShowAnimationPlaying = true
        // Starting the show cancels a running fade, whose end action then never runs.
        isActionBarPreviewHideAnimationPlaying = false
        statusArea.run {
            animate().alpha(1f).setDuration(duration).withEndAction {
                isActionBarPreviewShowAnimationPlaying = false
            }.start()
        }
        toolbar.run {
            animate().alpha(1f).setDuration(duration).start()
        }
        adapter.getCurrentFragment()?.run {
            (this as? BaseTitleBrowserPreviewFragment<*, *>)?.fadeInBottomBar(duration)
        }
    }

    /**
     * Shows the disable overlay and pins the pager to its current measured height, so a later
     * layout pass keeps the same size; for example, a pager measured at 1800 px keeps 1800 px
     * until releaseViewPager.
     */
    override fun freezeViewPager() {
        disableOverlay.visibility = View.VISIBLE
        titleBrowserViewPager.layoutParams.apply {
            height = titleBrowserViewPager.height
            // Reassigning the params makes the view request a new layout with the changed height.
            titleBrowserViewPager.layoutParams = this
        }
    }

    /**
     * Undoes freezeViewPager by hiding the overlay and letting the pager fill its parent again.
     */
    override fun releaseViewPager() {
        disableOverlay.visibility = View.INVISIBLE
        titleBrowserViewPager.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            titleBrowserViewPager.layoutParams = this
        }
    }

    override fun onTrackedTitle(titleId: String) {
        // Fires only once per view model: the first report for the selected title sets the flag,
        // and later reports, or reports for other titles, are ignored.
        if (titleId == selectedTitleId && !viewModel.isTrackedInitialTitle) {
            viewModel.isTrackedInitialTitle = true
            FirebaseTrackingHelper.currentScreen(this, screenName = "title_browser")
        }
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; both must use the same
     * names.
     */
    companion object {
        protected const val TOOL_BAR_TITLE_ALPHA = "TOOL_BAR_TITLE_ALPHA"
        protected const val TOOL_BAR_TITLE_TRANSLATION_Y = "TOOL_BAR_TITLE_TRANSLATION_Y"
        protected const val TOOL_BAR_INDICATOR_TRANSLATION_Y = "TOOL_BAR_INDICATOR_TRANSLATION_Y"
    }
}
