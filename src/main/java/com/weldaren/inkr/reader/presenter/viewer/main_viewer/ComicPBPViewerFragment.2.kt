package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.support.ViewerScrollListener
import com.weldaren.inkr.android.core_viewer.support.vertical.NABVerticalLayoutManager
import com.weldaren.inkr.reader.databinding.FragmentComicPbpViewerBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class ComicPBPViewerFragment : Hilt_ComicPBPViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback, IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    lateinit var viewBinding: FragmentComicPbpViewerBinding
        private set

    /**
     * This holds the center index for which smart zoom autoplay last ran.
     */
    private var lastCenterIndex = 0


    /**
     * This listener drives smart zoom state, page-swipe tracking, viewer controls and progress
     * from scroll events.
     */
    override fun createScrollListener() = object : ViewerScrollListener() {
        override fun onIndexChanged(startIndex: Int, endIndex: Int, centerIndex: Int) {
        }


        override fun onCenterItemChanged(
            centerIndex: Int,
            itemEmbedViewModel: ItemEmbedViewModel,
        ) {
            // This is reset on every center change, even one that happens while idle.
            viewModel.shouldShowEnterVision4CurrentItemView = false
            //ignore center item change when not scrolling
            if (viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
            //when center item changes while scrolling, notify the view model about the entered item
            when (itemEmbedViewModel) {
                is LoadingItemEmbedViewModel -> viewModel.onEnterLoadingPage(itemEmbedViewModel)
                is ViewerChapterItemEmbedViewModel -> viewModel.onEnterChapter(itemEmbedViewModel.chapterId)
            }

            // Clearing the flag on a drag means a user swipe is tracked, while the flag stays as
            // already set during any other scroll state.
            if (viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING || viewerRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.isVisionNextAreaBtnClick = false
            }

            if (viewModel.smartZoomActivated.value == true && !viewModel.isVisionNextAreaBtnClick) {
                (itemEmbedViewModel as? ImageItemEmbedViewModel)?.let { pageEm ->
                    if (viewModel.currentPageOrder == -1) {
                        // -1 marks that no page has been seen yet. The first page only records its
                        // order and sends no event.
                        viewModel.currentPageOrder = pageEm.page.order
                    } else
                        pageEm.page.id?.let {
                            // Equal orders send nothing. A page with a null id is neither tracked
                            // nor stored as the current order.
                            when {
                                viewModel.currentPageOrder < pageEm.page.order -> {
                                    FirebaseTrackingHelper.sendTrackingEvent(
                                        INKRVisionInput.PageAction(
                                            titleId = viewModel.titleId,
                                            titleName = viewModel.title.value?.data?.name ?: "",
                                            chapterId = viewModel.chapter.value?.id ?: "",
                                            pageId = it,
                                            type = INKRVisionInput.PageAction.PageActionType.SWIPE_TO_NEXT_PAGE,
                                        )
                                    )
                                }
                                viewModel.currentPageOrder > pageEm.page.order -> {
                                    FirebaseTrackingHelper.sendTrackingEvent(
                                        INKRVisionInput.PageAction(
                                            titleId = viewModel.titleId,
                                            titleName = viewModel.title.value?.data?.name ?: "",
                                            chapterId = viewModel.chapter.value?.id ?: "",
                                            pageId = it,
                                            type = INKRVisionInput.PageAction.PageActionType.SWIPE_TO_PREVIOUS_PAGE,
                                        )
                                    )
                                }
                                else -> {
                                }
                            }
                            viewModel.currentPageOrder = pageEm.page.order
                        }
                }
            }
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            startIndex: Int,
            endIndex: Int,
            centerIndex: Int,
            dx: Int,
            dy: Int
        ) {
            // Forward depends on the mode: horizontal LTR counts dx > 0 as next, horizontal RTL
            // counts dx < 0, and vertical counts dy > 0. A zero delta never counts as forward.
            val scrollNext = run {
                if (viewModel.readingMode.value == ReadingMode.HORIZONTAL) {
                    if (viewModel.readingLTR.value == true) dx > 0 else dx < 0
                } else {
                    dy > 0
                }
            }
            val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager
            if (viewModel.smartZoomActivated.value == true && layoutManager != null) {
                val itemIsDragged = recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                // Per-callback movement of at most 10 px on both axes is too slight for free
                // scroll. For example, dx = 4 and dy = -8 does not enter it, while dx = 11 does.
                val shouldExitFreeScroll = abs(dx) <= 10 && abs(dy) <= 10

                // This is null when the center position has no laid-out view, which takes the hide
                // branch below.
                val viewAtCenter = layoutManager.findViewByPosition(centerIndex) as? ItemView
                if (viewAtCenter?.itemViewModel is ImageItemEmbedViewModel) {
                    val chapterOfItem =
                        viewModel.chapters.firstOrNull { it.id == (viewAtCenter.itemViewModel as? ImageItemEmbedViewModel)?.chapterId }
                    // For a locked or unknown chapter, the controls are left as they were.
                    if (chapterOfItem != null && !chapterOfItem.isLocked) {
                        (activity as? MainViewerCallback)?.showSmartZoomControls()
                    }
                } else {
                    (activity as? MainViewerCallback)?.hideSpotlight()
                    (activity as? MainViewerCallback)?.hideSmartZoomControls()
                }
                if (itemIsDragged) {
                    (activity as? MainViewerCallback)?.hideSpotlight()
                }
                if (viewerRecyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    val shouldFreeScroll = !shouldExitFreeScroll
                    if (itemIsDragged && shouldFreeScroll && viewAtCenter is ImageItemView) {
                        viewModel.enterSmartZoomFreeScrollMode()
                        //zoom all pages to min except the center
                        for (i in 0 until viewerRecyclerView.childCount) {
                            val view = viewerRecyclerView.getChildAt(i)
                            (view as? ImageItemView)?.let { imageView ->
                                if (imageView.itemViewModel.currentScale != imageView.itemViewModel.minScale) {
                                    // The adapter position is compared with centerIndex, not the
                                    // child index i.
                                    val itemIndex = layoutManager.getPosition(imageView)
                                    if (itemIndex != centerIndex) {
                                        imageView.zoomToMinScale(false)
                                    }
                                }
                            }
                        }
                    }
                    // Anchor docking applies only in landscape. In other orientations this block
                    // is skipped.
                    if (viewModel.smartZoomGestureMode.value == MainViewerViewModel.SmartZoomGestureMode.ANCHOR &&
                        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ) {
                        for (i in 0 until viewerRecyclerView.childCount) {
                            val view = viewerRecyclerView.getChildAt(i)
                            (view as? ImageItemView)?.let { imageView ->
                                val itemIndex = layoutManager.getPosition(imageView)
                                val itemViewModel = imageView.itemViewModel
                                if (viewModel.autoFocusOnNewPage) {
                                    //dock pages after the center at their first focus area, pages before it at their last
                                    if (itemIndex > centerIndex) {
                                        if (itemViewModel.currentFocusAreaIndex != 0) {
                                            itemViewModel.dockAtFocusArea(0)
                                        }
                                    } else if (itemIndex < centerIndex) {
                                        // A page with no selected focus areas is left untouched.
                                        // Otherwise it docks at the last area, size - 1.
                                        if (itemViewModel.selectedFocusArea != null && itemViewModel.currentFocusAreaIndex != itemViewModel.selectedFocusArea!!.size - 1) {
                                            itemViewModel.dockAtFocusArea(itemViewModel.selectedFocusArea!!.size - 1)
                                        }
                                    }
                                } else {
                                    //zoom all pages to min except the center
                                    if (itemIndex != centerIndex) {
                                        imageView.zoomToMinScale(false)
                                    }
                                }
                            }
                        }
                    }
                    //auto play smart zoom with new scrolling event
                    //auto play only if we are on the view finished scrolling
                    if (startIndex == endIndex && centerIndex != lastCenterIndex) {
                        // This is updated before the view type is checked, so a center that is not
                        // an image still uses up its turn.
                        lastCenterIndex = centerIndex
                        if (viewAtCenter is ImageItemView) {
                            val itemViewModel = viewAtCenter.itemViewModel
                            val chapterOfItem =
                                viewModel.chapters.firstOrNull { it.id == itemViewModel.chapterId }
                            if (viewModel.autoFocusOnNewPage) {
                                if (chapterOfItem != null && !chapterOfItem.isLocked) {
                                    // The 200 ms delay lets the scroll settle first. By then the
                                    // fragment may be detached, hence the isAdded guard.
                                    viewerRecyclerView.postDelayed({
                                        if (!isAdded) return@postDelayed
                                        // Reaching a page by moving forward starts at its first
                                        // focus area; moving backward starts at its last.
                                        if (scrollNext) {
                                            itemViewModel.playSmartZoomAtStart()
                                        } else {
                                            itemViewModel.playSmartZoomAtEnd()
                                        }
                                    }, 200)
                                } else {
                                    //if chapter of new page is locked or unknown -> toggle off smart zoom
                                    viewModel.toggleSmartZoom(false)
                                }
                            } else {
                                if (chapterOfItem != null && !chapterOfItem.isLocked) {
                                    viewModel.enterSmartZoomNotFocusMode()
                                } else {
                                    //if chapter of new page is locked or unknown -> toggle off smart zoom
                                    viewModel.toggleSmartZoom(false)
                                }
                            }
                        } else if (viewAtCenter is ErrorItemView) {
                            // An error page at the center always switches smart zoom off.
                            viewModel.toggleSmartZoom(false)
                        }
                    }
                }
            }
            // Without a ViewerLayoutManager, lastView is null, so showViewerMode is false.
            val lastView = layoutManager?.let {
                layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition())
            }
            val showViewerMode =
                (lastView as? ItemView)?.itemViewModel is ImageItemEmbedViewModel
            (activity as? MainViewerCallback)?.onViewerScrolling(
                actionNext = scrollNext,
                shouldShow = showViewerMode,
                isVerticalSwipe = layoutManager is NABVerticalLayoutManager
            )
            // The range is inclusive. If startIndex > endIndex, nothing is notified.
            for (index in startIndex..endIndex) {
                (recyclerView.findViewHolderForAdapterPosition(index)?.itemView as? ImageItemView)?.onRecyclerScrolled()
            }
            refreshScrolledProgress()
            trackVisibleItem()
        }
    }

}
