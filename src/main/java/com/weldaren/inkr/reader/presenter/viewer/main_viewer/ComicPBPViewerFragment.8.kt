package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint

// Page-by-page comic viewer: isolated-mode callbacks, tap handling, creation of the
// fragment and the pending smart-zoom action types.
@AndroidEntryPoint
class ComicPBPViewerFragment : AbsMainViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    companion object {
        fun newInstance(
            titleId: String, location: String, chapterId: String?,
            chapterProgress: ChapterProgress? = null
        ): Fragment {
            // The argument keys must match the ones the fragment reads back.
            val bundle = Bundle().apply {
                putString("title_id", titleId)
                putString("chapter_id", chapterId)
                putString("location_name", location)

                // Progress is stored only when given, so the key is absent when it is null.
                chapterProgress?.let {
                    putSerializable(
                        "chapter_progress", it
                    )
                }
            }
            return ComicPBPViewerFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Only DOUBLE pages are repositioned before isolated mode ends. The activity is notified even
     * when the item view is not laid out.
     */
    override fun willEndIsolatedMode(index: Int, isForward: Boolean) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(index)
            ?.let {
                if (it is ImageItemView) {
                    val itemVM = it.itemViewModel
                    if (itemVM.page.role == PageRole.DOUBLE) {
                        itemVM.viewerInfo.let { viewerInfo ->
                            val scale = itemVM.currentScale
                            val pageSafeArea = itemVM.safeArea
                            val pageReadableWidth = viewerInfo.readableWidth * scale
                            //scale from page to convert between unscaled safeArea & scaled desired value
                            val scale2 =
                                pageReadableWidth / itemVM.rawWidth
                            // Safe-area insets are in raw pixels, so they are multiplied by scale2
                            // to get screen pixels. Example: readableWidth 1000, scale 2, rawWidth
                            // 1000 and insets 50/50 give scale2 2, maxWidthRatio 1800,
                            // minWidthRatio -100 and maxWidthTowPage -900.
                            val maxWidthRatio = pageReadableWidth - pageSafeArea.left * scale2 - pageSafeArea.right * scale2
                            // Shifting by this amount lines the left safe edge up with the view's
                            // left side.
                            val minWidthRatio = -(pageSafeArea.left * scale2)
                            // Shifting by this amount lines the right safe edge up with the view's
                            // right side. In the example, 1900 - 900 = 1000.
                            val maxWidthTowPage = viewerInfo.readableWidth - maxWidthRatio - scale2 * pageSafeArea.right

                            // Leaving forward shows the trailing half of the double page, which is
                            // the right half in LTR and the left half otherwise.
                            if (viewerInfo.isLTR) {
                                itemVM.setTranslateX(if (isForward) maxWidthTowPage else minWidthRatio)
                            } else {
                                itemVM.setTranslateX(if (isForward) minWidthRatio else maxWidthTowPage)
                            }
                            it.imgPage.fitImageToView()
                        }
                    }
                }
            }
        activityViewModel.willExitIsolatedMode()
    }

    override fun didEndIsolatedMode(index: Int) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            it.alpha = 1f
        }
        //notify loading pages that are currently visible
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.apply {
            val min = findFirstVisibleItemPosition()
            val max = findLastVisibleItemPosition()
            // Either position is -1 when no item is visible, and then no loading page is notified.
            if (min != -1 && max != -1 && min <= max) {
                for (i in min..max) {
                    findViewByPosition(i)?.let { view ->
                        (view as? ItemView)?.let {
                            val vm = it.itemViewModel
                            if (vm is LoadingItemEmbedViewModel) {
                                viewModel.onEnterLoadingPage(vm)
                            }
                        }
                    }
                }
            }
        }

        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            (it as? ItemView)?.let {
                val vm = it.itemViewModel
                if (vm is ViewerChapterItemEmbedViewModel) {
                    viewModel.onEnterChapter(vm.chapterId)
                    refreshScrolledProgress()
                }
            }
        }
        //check lock gate way
        (activity as? MainViewerCallback)?.showLockGateWayIfCan()
    }

    override fun willEnterIsolatedMode(index: Int) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            (it as? ImageItemView)?.let {
                // This hides the page while isolated mode is active. didEndIsolatedMode restores
                // it to 1f.
                it.alpha = 0f
            }
        }
        activityViewModel.willEnterIsolatedMode()
        (activity as? MainViewerCallback)?.hideLockGateWayIfCan()
    }

    /**
     * The offset-0 fallback also runs when the view exists but is not an ImageItemView, because
     * the inner let then yields null.
     */
    override fun didEnterIsolatedMode(index: Int) {
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.findViewByPosition(
            index
        )?.let {
            (it as? ImageItemView)?.let {
                // A page after the first is centred vertically. For example, a 2000 px list and a
                // 1600 px page give an offset of 200. The offset turns negative when the page is
                // taller than the list. The first page stays pinned to the top.
                if (index > 0) {
                    (viewerRecyclerView.layoutManager as ViewerLayoutManager).scrollToPositionWithOffset(
                        index, (viewerRecyclerView.height - it.height) / 2
                    )
                } else {
                    (viewerRecyclerView.layoutManager as ViewerLayoutManager).scrollToPositionWithOffset(
                        index, 0
                    )
                }
            }
        } ?: (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(
            index, 0
        )
    }

    override fun onSingleTapConfirm() {
        (activity as? MainViewerCallback)?.onCenterViewerClicked()
    }

    /**
     * Double taps are never skipped in this viewer.
     */
    override fun shouldSkipDoubleTap(event: MotionEvent, index: Int): Boolean {
        return false
    }

    private sealed class PendingSmartZoomAnimationAction {
        class Enter(val itemViewModel: ImageItemEmbedViewModel, val position: Int, val focusAreaIndex: Int) :
            PendingSmartZoomAnimationAction()

        class Exit(val itemViewModel: ImageItemEmbedViewModel, val position: Int) :
            PendingSmartZoomAnimationAction()
    }

}
