package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.support.vertical.DockItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.DockPosition
import com.weldaren.inkr.android.core_viewer.support.vertical.ExpandItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.PinItemCallback
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentComicPbpViewerBinding
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomImageViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class ComicPBPViewerFragment : Hilt_ComicPBPViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    /**
     * While true, double pages are not pinned; see shouldPinItem.
     */
    @Volatile
    private var changeChapterProgressManually: Boolean = false
    /**
     * Fires once per registration: it unlocks TransitionActivity, stops the isolated zoom page if
     * one is current, then unregisters itself.
     */
    private val unlockReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            TransitionActivity.unlock()

            currentItem?.let {
                if (it is IsolatedZoomImageContentView) {
                    it.getViewModel()!!.stopPage()
                }
            }

            context?.let {
                // onDestroyView unregisters this receiver again, for the case where the broadcast
                // never arrived.
                LocalBroadcastManager.getInstance(it).unregisterReceiver(this)
            }
        }
    }

    private var viewBinding: FragmentComicPbpViewerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentComicPbpViewerBinding.inflate(inflater, container, false)
        return getViewBinding().root
    }

    override fun createScaleGestureListener(): ItemScaleGestureListener {
        return object : ItemScaleGestureListener {

            override fun onScaleFinished(itemView: View) {
                // Progress is recomputed only when a scale gesture ends, not on every change.
                refreshScrolledProgress()
            }

            override fun onScaleChanged(itemView: View) {
            }
        }
    }

    override fun createExpandItemCallback(): ExpandItemCallback {
        return object : ExpandItemCallback() {}
    }

    override fun createDockItemCallback(): DockItemCallback = object : DockItemCallback() {

        override fun getItemDockPosition(position: Int, itemView: View): DockPosition {
            if (itemView !is ItemView) return DockPosition.NONE
            val sectionVM =
                getViewModel().sectionContainItemViewModel(itemView.itemViewModel)
            return when (itemView.itemViewModel) {
                // The first branch is checked first, so a section with one item docks to TOP.
                sectionVM?.data?.firstOrNull() -> DockPosition.TOP
                sectionVM?.data?.lastOrNull() -> DockPosition.BOTTOM
                else -> DockPosition.NONE
            }
        }

        override fun stopScroll() {
            getViewerRecyclerView().stopScroll()
        }
    }

    override fun createPinItemCallback(): PinItemCallback = object : PinItemCallback() {

        override fun shouldPinItem(position: Int, itemView: View): Boolean {
            return itemView.let {
                // Only DOUBLE pages in portrait are pinned, and never while the chapter progress
                // is being changed manually.
                if (it is ImageItemView && it.itemViewModel?.page?.role == PageRole.DOUBLE) {
                    !changeChapterProgressManually &&
                            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                } else false
            }
        }

        override fun canPinItem(itemView: View): Boolean {
            // A page whose content is not yet displayed cannot be pinned.
            return (itemView as? ImageItemView)?.isDisplayedContent() == true
        }

        override fun onPinItem() {
            forceEnterDoublePage()
            // Scrolling stops once the isolated zoom view is active, so the list does not move
            // under it.
            if (getViewBinding().isolatedZoomTouchImageView.getActive()) {
                getViewerRecyclerView().stopScroll()
            }
        }
    }

    fun forceEnterDoublePage() {
        getViewBinding().isolatedZoomTouchImageView.transitionToDoublePageIsolated()
    }

    private fun prefetchAdItems(chapterId: String?) {
        // A null chapter id does nothing; only ad items of that chapter are loaded.
        val id = chapterId ?: return
        getViewModel().itemModelsByChapterId(id)?.let {
            for (item in it) {
                if (item is AdItemEmbedViewModel) item.loadData()
            }
        }
    }

    private fun trackVisibleItem() {
        val lm = getViewerRecyclerView().layoutManager as? ViewerLayoutManager ?: return
        val firstVisiblePosition = lm.findFirstVisibleItemPosition()
        val lastVisiblePosition = lm.findLastVisibleItemPosition()

        val firstVisibleView = (lm.findViewByPosition(firstVisiblePosition) as? ItemView)

        val lastVisibleView =
            (lm.findViewByPosition(lastVisiblePosition) as? ItemView)

        // For impression of Ad Item when show ad in center position
        if (getViewModel().getReadingMode().value == ReadingMode.HORIZONTAL) {
            // As center item when show ad
            if (firstVisiblePosition == lastVisiblePosition) {
                (firstVisibleView?.itemViewModel as? AdItemEmbedViewModel)?.manualLogImpression()
            }
        } else {
            // In vertical mode, every ad that fits fully on screen logs an impression; ads that
            // are only partly visible do not.
            val firstCompleteVisiblePosition = lm.findFirstCompletelyVisibleItemPosition()
            val lastCompleteVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
            if (firstCompleteVisiblePosition <= lastCompleteVisiblePosition) {
                for (position in firstCompleteVisiblePosition..lastCompleteVisiblePosition) {
                    (lm.findViewByPosition(position) as? ItemView)?.itemViewModel
                        ?.let { it as? AdItemEmbedViewModel }
                        ?.manualLogImpression()
                }
            }
        }

        val firstChapterVisibleVM =
            firstVisibleView?.itemViewModel as? ViewerChapterItemEmbedViewModel
        val lastChapterVisibleVM = lastVisibleView?.itemViewModel as? ViewerChapterItemEmbedViewModel

        // Interstitial Ad can only show when both first and last child of chapter both visible
        if (firstChapterVisibleVM != null && lastChapterVisibleVM != null && firstChapterVisibleVM.chapterId == lastChapterVisibleVM.chapterId) {
            val chapterId = firstChapterVisibleVM.chapterId
            if (getViewModel().canShowInterstitialAds(chapterId)) {
                // Touch is disabled and any fling is stopped before the jump, so the list cannot
                // drift away from the chapter while the interstitial opens.
                getViewerRecyclerView().isDisableTouch = true
                getViewerRecyclerView().stopScroll()
                getViewModel().jumpToItem(firstChapterVisibleVM)
                getViewModel().showInterstitialAd(chapterId)
            }
        }

        // For double page dock
        if (getViewModel().getReadingMode().value == ReadingMode.HORIZONTAL &&
            getViewModel().getSmartZoomActivated().value != true
        ) {
            // This is the item under the screen centre; on a 1080x2400 screen the lookup point is
            // (540, 1200).
            val centerScreen = lm.findItemPosition(
                getScreenSize().width / 2,
                getScreenSize().height / 2
            )

            for (p in firstVisiblePosition..lastVisiblePosition) {
                val curVw = (lm.findViewByPosition(p) as? ImageItemView)
                val curVm = curVw?.itemViewModel
                val curPage = curVm?.page
                val curPageRole = curPage?.role
                // The centred double page is left alone. Pages after it dock to their start edge
                // and pages before it dock to their end edge.
                if (curPageRole == PageRole.DOUBLE && p != centerScreen) {
                    when {
                        p > centerScreen -> {
                            curVw?.dockStartDoublePage()
                        }
                        else -> {
                            curVw?.dockEndDoublePage()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        context
            ?.run {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(unlockReceiver)
            } ?: return
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is posted so it runs after the view is attached, because rootWindowInsets is null
        // before that.
        getViewerRecyclerView().post {
            val windowInsets = activity?.window?.decorView?.rootWindowInsets
            val insets = windowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
            val displayCutout = insets?.displayCutout

            val cutoutBound = displayCutout?.boundingRects
            val viewerInfo = getViewModel().getViewerInfo()
            (viewerInfo as? ComicViewerInfo)?.setCutoutScreen(cutoutBound)
            // The focus area is recomputed after the cutout bounds are set, so it takes them into
            // account.
            getViewModel().invalidateFocusAreaConfig()
        }

        context
            ?.run {
                // This pairs with the unregister in onDestroyView and in the receiver itself.
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(unlockReceiver, IntentFilter("finish_activity"))
            } ?: return

        setupViews()
        setupViewModel(savedInstanceState)
        // Ads scrolling data is reloaded only when restoring from saved state.
        if (savedInstanceState != null) getViewModel().reloadAdsLocalScrollingData()
    }

    override fun getLayoutId() = R.layout.fragment_comic_pbp_viewer

    private fun setupViews() {

        (getViewerRecyclerView() as? PBPRecyclerView)?.run {
            setTouchEventConsumerCallback(this@ComicPBPViewerFragment)
            setCustomGestureDetector(
                GestureDetector(
                    context,
                    GestureListenerImpl(this, this@ComicPBPViewerFragment)
                )
            )
        }

        getViewBinding().isolatedZoomTouchImageView.setViewerInfo(getViewModel().getViewerInfo())
        // The isolated zoom view starts inactive; pinning a double page activates it through
        // forceEnterDoublePage.
        getViewBinding().isolatedZoomTouchImageView.setActive(false)
        val viewModel = IsolatedZoomImageViewModel(
            activity?.application ?: return
        )
        // The data source is held weakly, so the view does not keep this fragment alive.
        getViewBinding().isolatedZoomTouchImageView.setDataSource(WeakReference(this))
        getViewBinding().isolatedZoomTouchImageView.setViewModel(viewModel)
        getViewBinding().isolatedZoomTouchImageView.setBackgroundColor(Color.TRANSPARENT)
        getViewerRecyclerView().setOnComputeScroll {
            (activity as? MainViewerCallback)?.computeScroll()
        }
    }
}
