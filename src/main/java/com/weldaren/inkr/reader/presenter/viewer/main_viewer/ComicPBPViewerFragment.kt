package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import com.briravia.ui.kit.utils.INKRSize
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.support.ItemViewProducer
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.databinding.FragmentComicPbpViewerBinding
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ComicItemViewProducer
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComicPBPViewerFragment : Hilt_ComicPBPViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    companion object {
        private const val LEFT_REGION_INKR_VISION = 0.45f
        private const val RECYCLER_VIEW_SMART_ZOOM_FADE_DURATION = 200L
        private const val RIGHT_REGION_INKR_VISION = 0.55f
    }

    /**
     * Volatile so a write on one thread is seen by reads on another.
     */
    @Volatile
    private var changeChapterProgressManually = false
    internal var pendingSmartZoomAnimationAction: PendingSmartZoomAnimationAction? = null
    private var viewBinding: FragmentComicPbpViewerBinding? = null
    internal val chapterId: String? by lazy { arguments?.getString("chapter_id") }
    internal val initialChapterProgress: ChapterProgress? by lazy {
        // The safe cast yields null when the argument is missing or of another type.
        arguments?.getSerializable("chapter_progress") as? ChapterProgress
    }
    private val titleBrowserDividerHeight: Int by lazy {
        // Falls back to 0 when there is no activity, no intent or no such extra.
        activity?.intent?.getIntExtra("title_browser_divider_height", 0) ?: 0
    }
    override val viewModel: MainViewerViewModel by activityViewModels()
    internal val activityViewModel: ComicViewerViewModel by activityViewModels()
    internal var itemLocation = intArrayOf(0, 0)
    private var recyclerViewLocation = intArrayOf(0, 0)
    internal val screenSize: INKRSize by lazy { MiscUtils.getScreenSize(activity) }

    // Reloads the pages after a chapter unlock and scrolls to the requested item if one is given
    private val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            forceReloadAdapterData()
            (activity as? MainViewerCallback)?.run {
                hideBannerAdIfAvailable()
                hideFloatingAdsIfAvailable()
                hideBottomPaddingIfBannerAdAvailable()
            }
            refreshRenderConfig()
            // Moves the list by one pixel on each axis right after the reload, before any scroll
            // to a target position is queued.
            viewerRecyclerView.scrollBy(1, 1)
            // This is -1 only when the intent or its extras are absent; a bundle without this key
            // yields 0, which scrolls to the first item.
            val scrollTargetPosition = intent?.extras?.getInt("recyclerview_target_position") ?: -1
            if (scrollTargetPosition >= 0) {
                when (viewModel.readingMode.value) {
                    ReadingMode.VERTICAL -> {
                        // Posted with a 150 ms delay so the smooth scroll starts after the reload
                        // and render-config refresh above. SNAP_TO_END brings the target's bottom
                        // edge to the list's bottom.
                        viewerRecyclerView.postDelayed({
                            val snapToEndScroller = object : LinearSmoothScroller(context) {
                                override fun getVerticalSnapPreference(): Int = SNAP_TO_END
                            }
                            snapToEndScroller.targetPosition = scrollTargetPosition
                            viewerRecyclerView.layoutManager?.startSmoothScroll(snapToEndScroller)
                        }, 150L)
                    }
                    ReadingMode.HORIZONTAL -> {
                        viewerRecyclerView.postDelayed({
                            val snapToStartScroller = object : LinearSmoothScroller(context) {
                                // SNAP_TO_START aligns the target page's leading edge with the
                                // list's start.
                                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
                            }
                            snapToStartScroller.targetPosition = scrollTargetPosition
                            viewerRecyclerView.layoutManager?.startSmoothScroll(snapToStartScroller)
                        }, 150L)
                    }
                    else -> Unit
                }
            }
            // A rented chapter shows the access-granted message instead of the unlock animation;
            // the two never both run.
            if (intent?.extras?.getBoolean("is_rent_chapter") == true) {
                (activity as? MainViewerCallback)?.showAccessGranted()
                return
            }
            (activity as? MainViewerCallback)?.startUnlockSuccessAnimation()
        }
    }
    override val itemViewProducer: ItemViewProducer = ComicItemViewProducer()
    private var lastCenterIndex = -1

}
