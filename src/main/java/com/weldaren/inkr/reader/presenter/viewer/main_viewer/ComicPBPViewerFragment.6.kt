package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.addListener
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComicPBPViewerFragment :
    ViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    /**
     * Read by refreshScrolledProgress; while true, scrolling leaves the viewed page and progress
     * untouched.
     */
    @Volatile
    private var changeChapterProgressManually = false

    /**
     * Set before the layout is inflated and consumed once by onViewerLayoutInflated, which clears
     * it afterwards.
     */
    internal var pendingSmartZoomAnimationAction: PendingSmartZoomAnimationAction? = null

    /**
     * Shared scratch buffer for getLocationOnScreen; each call overwrites it, so read it right
     * after filling it.
     */
    internal val itemLocation = IntArray(2)
    private val recyclerViewLocation = IntArray(2)

    override fun onViewerLayoutInflated() {
        super.onViewerLayoutInflated()
        // Posted so progress is measured after the first layout pass, when child views have
        // positions.
        getViewerRecyclerView().post {
            refreshScrolledProgress()
        }
        (getViewerRecyclerView().layoutManager as? ViewerLayoutManager)
            ?.setScrollToPositionCallback {
                getViewerRecyclerView().post {
                    refreshScrolledProgress()
                }
            }

        when (val it = pendingSmartZoomAnimationAction) {
            is PendingSmartZoomAnimationAction.Enter -> {
                (getViewerRecyclerView().layoutManager as? ViewerLayoutManager)
                    ?.scrollToPositionWithOffset(it.position, 0)

                val focusAreaIndex = it.focusAreaIndex
                // The navigation icon is set only when the current area exists; nextFocus is null
                // at the last area.
                it.itemViewModel.playSmartZoomAtIndex(focusAreaIndex)
                val currentFocus = it.itemViewModel
                    .selectedFocusArea?.getOrNull(focusAreaIndex)
                val nextFocus = it.itemViewModel
                    .selectedFocusArea?.getOrNull(focusAreaIndex + 1)
                (activity as? ComicViewerActivity)?.apply {
                    if (currentFocus != null) {
                        configFocusAreaNavigationIcon(currentFocus, nextFocus)
                    }
                }
                val currentFocusArea = it.itemViewModel.currentFocusArea
                if (currentFocusArea != null &&
                    currentFocusArea.box?.x != null &&
                    currentFocusArea.box?.y != null &&
                    currentFocusArea.imageScale != null
                ) {
                    // The scale maps the item's readable width onto the animation view's readable
                    // width, e.g. 1000 * 2.0 / 500 = 4.0.
                    viewBinding.smartZoomAnimationImageView.animatedToTopLeft(
                        currentFocusArea.box!!.x!!,
                        currentFocusArea.box!!.y!!,
                        it.itemViewModel.imageItemReadableWidth * currentFocusArea.imageScale!! /
                            viewBinding.smartZoomAnimationImageView.readableWidth
                    ) {
                        // The animation can finish after the fragment is detached; touching the
                        // views then must be skipped.
                        if (!isAdded) {
                            return@animatedToTopLeft
                        }
                        getViewerRecyclerView().visibility = View.VISIBLE
                        viewBinding.smartZoomAnimationImageView.visibility = View.GONE
                        // Touch handling is enabled only once the enter animation has landed.
                        viewBinding.isolatedZoomTouchImageView.setAllowTouchHandling(true)
                    }
                }
            }

            is PendingSmartZoomAnimationAction.Exit -> {
                (activity as? MainViewerCallback)?.resetSmartZoomRotation()
                // The first item is aligned to the top; others are centred vertically, e.g. (2000
                // - 1600) / 2 = 200 px.
                var topMargin = 0f
                if (it.position == 0) {
                    (getViewerRecyclerView().layoutManager as? ViewerLayoutManager)
                        ?.scrollToPositionWithOffset(
                            it.position,
                            0
                        )
                } else {
                    topMargin =
                        (it.itemViewModel.viewerInfo.viewerHeight - it.itemViewModel.measureHeight) / 2f
                    (getViewerRecyclerView().layoutManager as? ViewerLayoutManager)
                        ?.scrollToPositionWithOffset(
                            it.position,
                            topMargin.toInt()
                        )
                }

                // x is the side gutter plus the item's pan, e.g. (1080 - 900) / 2 = 90 plus
                // translateX.
                viewBinding.smartZoomAnimationImageView
                    .animatedToTopLeft(
                        (viewModel.viewerInfo.viewerWidth - viewModel.viewerInfo.readableWidth) / 2 + (
                            it.itemViewModel
                                .translateX ?: 0f
                            ),
                        topMargin,
                        it.itemViewModel.currentScale
                    ) {
                        if (!isAdded) {
                            return@animatedToTopLeft
                        }
                        // Fades the list back in over 200 ms and hides the animation view only
                        // when the fade ends.
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 200
                            interpolator = DecelerateInterpolator()
                            addUpdateListener { animator ->
                                getViewerRecyclerView().alpha = animator.animatedValue as Float
                            }
                            addListener(
                                onStart = {
                                    getViewerRecyclerView().visibility = View.VISIBLE
                                },
                                onEnd = {
                                    viewBinding.smartZoomAnimationImageView.visibility = View.GONE
                                }
                            )
                        }.start()
                    }
            }
        }
        // Cleared so a later inflation does not replay the same animation.
        pendingSmartZoomAnimationAction = null
    }

    override fun refreshRenderConfig() {
        super.refreshRenderConfig()
        // Keeps the animation view's readable size equal to the viewer's, since the enter scale
        // divides by it.
        viewBinding.smartZoomAnimationImageView.readableWidth =
            viewModel.viewerInfo.readableWidth
        viewBinding.smartZoomAnimationImageView.readableHeight =
            viewModel.viewerInfo.viewerHeight
    }

    private fun refreshScrolledProgress() {
        if (changeChapterProgressManually) return
        // With no items there is nothing under the screen centre to measure.
        if ((getViewerRecyclerView().adapter?.itemCount ?: 0) == 0) return

        val layoutManager = getViewerRecyclerView().layoutManager
        val vLayoutManager = layoutManager as? ViewerLayoutManager ?: return

        getViewerRecyclerView().getLocationOnScreen(recyclerViewLocation)
        val centerView =
            vLayoutManager.findViewByPosition(
                vLayoutManager.findItemPosition(
                    screenSize.width / 2,
                    screenSize.height / 2
                )
            ) as? ItemView ?: return
        centerView.getLocationOnScreen(itemLocation)
        val topView = vLayoutManager.findViewByPosition(
            vLayoutManager.findItemPosition(
                screenSize.width / 2,
                0
            )
        ) as? ItemView

        val bottomView =
            (
                vLayoutManager.findViewByPosition(
                    vLayoutManager.findItemPosition(
                        screenSize.width / 2,
                        getViewerRecyclerView().height
                    )
                ) as? ItemView
                )

        // Fraction of the centre item, decorations included, above the list's midline. Example:
        // list at y=0, item at y=-300, list height 2000, item 1600 gives (300 + 1000) / 1600 =
        // 0.8125.
        val topOffset =
            ((recyclerViewLocation[1] - itemLocation[1]) + getViewerRecyclerView().height / 2).toFloat() /
                (
                    centerView.height + vLayoutManager.getTopDecorationHeight(
                        centerView
                    ) +
                        vLayoutManager.getBottomDecorationHeight(centerView)
                    )

        viewModel.markViewedPage(
            topViewModel = topView?.itemViewModel,
            topOffset = topView?.top ?: 0,
            bottomViewModel = bottomView?.itemViewModel,
            centerVisibleViewModel = centerView.itemViewModel,
            scrollPercent = topOffset
        )

        (
            vLayoutManager.findViewByPosition(
                vLayoutManager.findItemPosition(
                    screenSize.width / 2,
                    getViewerRecyclerView().height
                )
            ) as? ItemView
            )?.also {
            // view for calculation read percent
            it.getLocationOnScreen(itemLocation)
            // Part of the bottom item above the viewer's bottom edge. Example: top at 1500 on
            // screen, viewerHeight 2000 gives 500; with height 1000 the percent is 0.5.
            val scrollY = (-itemLocation[1]) + viewModel.viewerInfo.viewerHeight
            val readPercent =
                scrollY / (
                    it.height + vLayoutManager.getTopDecorationHeight(
                        it
                    ) +
                        vLayoutManager.getBottomDecorationHeight(it)
                    ).toFloat()

            viewModel.onScrolled(
                topVisibleViewModel = centerView.itemViewModel,
                offset = getCenterItemOffset(centerView),
                bottomVisibleViewModel = it.itemViewModel,
                percentOfBottomVisibleItem = readPercent
            )
        }
    }

    private fun getCenterItemOffset(centerView: View): Int {
        val layoutManager = getViewerRecyclerView().layoutManager
        val vLayoutManager = layoutManager as? ViewerLayoutManager ?: return 0
        // Vertical: how far the item's top has scrolled above the list.
        return if (vLayoutManager.orientation == RecyclerView.VERTICAL) centerView.top.unaryMinus() else {
            // a reversed horizontal layout keeps the left edge as is
            if (vLayoutManager.reverseLayout) centerView.left else centerView.left.unaryMinus()
        }
    }

    fun itemViewForViewModel(itemViewModel: ImageItemEmbedViewModel): View? {
        // The hard cast throws if the list uses another layout manager.
        val layoutManager = getViewerRecyclerView().layoutManager as ViewerLayoutManager
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()
        if (start > end) {
            return null
        }
        // Only visible positions are searched, so an off-screen item yields null.
        for (i in start..end) {
            val view = getViewerRecyclerView().findViewHolderForAdapterPosition(i)?.itemView as? ImageItemView
            if (view != null && itemViewModel == view.itemViewModel) {
                return view.imgPage
            }
        }
        return null
    }

}
