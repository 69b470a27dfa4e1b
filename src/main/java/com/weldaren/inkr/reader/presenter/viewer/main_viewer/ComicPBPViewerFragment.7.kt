package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.WrappedRecyclerViewClick
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomImageDataDTO
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint

// This file shows part of the class ComicPBPViewerFragment. This part handles focus and
// progress callbacks, the smart zoom prompt, touch consumption and the image data of items.
// Members used here, declared in other parts:
//   val viewModel: MainViewerViewModel
//   val activityViewModel: ComicViewerViewModel
//   val screenSize: INKRSize
//   val viewBinding: FragmentComicPbpViewerBinding
//   private fun refreshScrolledProgress()
//   private fun getCenterItemOffset(centerView: View): Int
@AndroidEntryPoint
class ComicPBPViewerFragment : Hilt_ComicPBPViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {
    
    @Volatile
    private var changeChapterProgressManually = false
    
    override fun onStartChangedProgress() {
        changeChapterProgressManually = true
        // The isolated zoom view is dismissed before the drag starts moving pages under it.
        viewBinding.isolatedZoomTouchImageView.performDismissAnimation(0)
    }
    
    override fun onStopChangedProgress() {
        changeChapterProgressManually = false
        // Once the drag ends, the list snaps to an item, and then the scrolled progress is
        // recomputed from that resting position.
        invalidateSnap()
        refreshScrolledProgress()
    }
    
    override fun onProgressChanged(max: Int, currentValue: Int) {
        // Progress changes that arrive outside a manual drag are ignored here.
        if (!changeChapterProgressManually) return
        val manager = viewerLayoutManager ?: return
        val centerItem =
            manager.findViewByPosition(manager.findItemPosition(screenSize.width / 2, screenSize.height / 2))
                    as? ItemView<*> ?: return
        
        viewModel.onChangeProgressManually(currentValue, centerItem.itemViewModel, getCenterItemOffset(centerItem as View))
    }
    
    override fun onAutoFocusOnNewPageConfigChanged(enable: Boolean) {
        val manager = viewerLayoutManager ?: return
        val firstVisibleItem =
            manager.findViewByPosition(manager.findFirstVisibleItemPosition()) as? ImageItemView
        firstVisibleItem?.itemViewModel?.page?.id?.let { id ->
            viewModel.onAutoFocusOnNewPageConfigChanged(enable, id)
        }
    }
    
    override fun onHighlightFocusAreaConfigChanged(enable: Boolean) {
        val manager = viewerLayoutManager ?: return
        val firstVisibleItem =
            manager.findViewByPosition(manager.findFirstVisibleItemPosition()) as? ImageItemView
        firstVisibleItem?.itemViewModel?.page?.id?.let { id ->
            viewModel.onHighlightFocusAreaConfigChanged(enable, id)
        }
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewerLayoutManager?.let { manager ->
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            // The index is stored only when a view exists at that position. A position with no
            // attached view never overwrites lastVisibleIndex.
            if (manager.findViewByPosition(firstVisiblePosition) != null) {
                viewModel.lastVisibleIndex = firstVisiblePosition
            }
        }
        outState.putString("chapter_id", viewModel.chapter.value?.id)
        viewModel.progress?.let {
            // This key is written only when progress is non-null, so a restored bundle may lack
            // it.
            outState.putFloat("reading_progress", it)
        }
        outState.putBoolean("should_open_initial_opening", viewModel.shouldShowInitialOpening)
        outState.putBoolean("should_open_preview_opening", viewModel.shouldShowPreviewOpening)
        
    }
    
    /**
     * This also refreshes lastVisibleIndex, as onSaveInstanceState does.
     */
    fun getCurrentImageItemView(): ImageItemView? {
        viewerLayoutManager?.let { manager ->
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            if (manager.findViewByPosition(firstVisiblePosition) != null) {
                viewModel.lastVisibleIndex = firstVisiblePosition
            }
        }
        val manager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return null
        return manager.findViewByPosition(
            manager
                .findFirstVisibleItemPosition()
        ) as? ImageItemView
    }
    
    private val viewerLayoutManager: ViewerLayoutManager?
        get() = viewerRecyclerView.layoutManager as? ViewerLayoutManager
    
    private fun showOrHideEnterVision4ItemViewModel(centerItemViewModel: ItemEmbedViewModel? = null) {
        if (!viewModel.enableSmartZoom) {
            (activity as? MainViewerCallback)?.hideEnterSmartZoom()
            return
        }
        
        // Falls back to the item at the center of the screen when none is given
        val currentViewModel = centerItemViewModel ?: run {
            val manager = viewerLayoutManager ?: return
            val centerItem =
                manager.findViewByPosition(manager.findItemPosition(screenSize.width / 2, screenSize.height / 2))
                        as? ItemView<*> ?: return
            centerItem.itemViewModel
        }
        
        // For a loaded image, a locked chapter hides the smart zoom entry. Otherwise the entry is
        // enabled and shown.
        if (currentViewModel is ImageItemEmbedViewModel && currentViewModel.isSuccess) {
            val chapter = viewModel.getChapter(currentViewModel.chapterId)
            if (chapter != null && chapter.isLocked) {
                (activity as? MainViewerCallback)?.hideEnterSmartZoom()
            } else {
                (activity as? MainViewerCallback)?.let {
                    it.enableEnterSmartZoom()
                    it.showEnterSmartZoom()
                }
            }
            return
        }
        
        if (currentViewModel is ImageItemEmbedViewModel) {
            // For an image that is not loaded, the entry is disabled only when smartZoomActivated
            // is exactly false. A null value leaves it unchanged.
            if (viewModel.smartZoomActivated.value == false) {
                (activity as? MainViewerCallback)?.disableEnterSmartZoom()
            }
        } else {
            (activity as? MainViewerCallback)?.hideEnterSmartZoom()
        }
    }
    
    override fun getInitialHeight(): Int {
        val context = this.context ?: return screenSize.height
        // Coin-purchased chapters use the full screen height. Otherwise, 50dp is reserved for a
        // banner when ads can show. For example, 1920px at density 3 gives 1920 - 150 = 1770.
        return if (viewModel.isCurrentChapterPurchaseByCoin.value == true) {
            screenSize.height
        } else {
            val bannerHeight = if (activityViewModel.canShowBannerAds()) {
                MiscUtils.dpToPx(context, 50.0f).toInt()
            } else 0
            
            screenSize.height - bannerHeight
        }
    }
    
    override fun getInitialWidth(): Int {
        return screenSize.width
    }
    
    override fun isConsumeTouchView(downView: ItemView<*>?): Boolean {
        return downView is ReadingBreakItem
    }
    
    override fun shouldConsumeTouchEvent(downView: ItemView<*>?, ev: MotionEvent): Boolean {
        if (downView is ReadingBreakItem) {
            // The touch is consumed when any wrapped recycler widget of the reading break asks for
            // it. Other widget types never do.
            return downView.widgets.any {
                if (it is WrappedRecyclerViewClick) {
                    it.shouldPassDownTouchEvent(ev)
                } else false
            }
        } else return false
    }
    
    fun isVisibleViewLoaded(): Boolean {
        // This starts false, so an empty visible range or a range with no image or error items
        // returns false.
        var result = false
        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.apply {
            val firstVisible = findFirstVisibleItemPosition()
            val lastVisible = findLastVisibleItemPosition()
            
            (firstVisible..lastVisible).forEach {
                val foundView = findViewByPosition(it)
                if (
                    foundView is ImageItemView
                    || foundView is ErrorItemView
                    || foundView is InitialErrorItemView
                ) {
                    result = true
                    if (foundView is ImageItemView && foundView.itemViewModel.placeHolderBitmap != null && !foundView.isDisplayedContent) {
                        // A visible image still showing only its placeholder makes the whole check
                        // false at once.
                        return false
                    }
                }
            }
        }
        return result
    }
    
    override fun touchEventForwardedView(): View {
        return viewerRecyclerView
    }
    
    override fun shouldAllowDoublePageDetection(): Boolean {
        // Double-page detection is allowed only when the readable width fills the recycler and the
        // recycler is taller than wide.
        return viewModel.viewerInfo.readableWidth == viewerRecyclerView.width
                && viewerRecyclerView.height > viewerRecyclerView.width
    }
    
    /**
     * get the item at the specified point at the coordinate system relative to the window
     */
    override fun itemIndexAtPoint(point: Point): Int {
        val rect = Rect()
        val layoutManager = viewerLayoutManager ?: return -1
        (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).forEach {
            layoutManager.findViewByPosition(it)?.getGlobalVisibleRect(rect)
            // It returns the first visible index whose on-screen rect holds the point, or -1 when
            // none does.
            if (rect.contains(point.x, point.y)) return it
        }
        return -1
    }
    
    override fun onScreenRectOfItemAt(index: Int): Rect {
        var view: View? = null
        viewerLayoutManager?.apply {
            view = findViewByPosition(index)
        }
        val frame = Rect()
        val readableFrame =
            if (this.viewModel.viewerInfo.readableWidth > 0) this.viewModel.viewerInfo.readableWidth else {
                -1
            }
        
        val currentFirst = view?.top
        view?.getGlobalVisibleRect(frame)
        // getGlobalVisibleRect gives only the on-screen part, so a clipped item is stretched back
        // to its full height. If it is clipped at the top, top becomes view.top. For example, a
        // 1000px view at top -300 visible as 0..700 becomes -300..700.
        if ((view == null || frame.height() != view?.height) && frame.top == 0) {
            frame.apply {
                top = currentFirst ?: 0
            }
        }
        // If the item is still shorter than the view, it was clipped at the bottom, and bottom is
        // pushed down by the hidden height. For example, 1600px visible as 500..1800 becomes
        // 500..2100. With no view, the rect stays empty apart from any horizontal span.
        if (view == null || frame.height() != view?.height) {
            frame.apply {
                bottom += view?.let { it.height - frame.height() } ?: 0
            }
        }
        // The readable column is centered in the recycler. For example, width 1080 and readable
        // 720 give left 180 and right 900. A non-positive readableWidth keeps the visible rect's
        // own left and right.
        if (readableFrame > 0) {
            frame.left = (viewerRecyclerView.width - readableFrame) / 2
            frame.right = frame.left + readableFrame
        }
        return frame
    }
    
    override fun imageDataOfItemAt(index: Int): IsolatedZoomImageDataDTO? {
        // Only image items carry zoomable data. Any other view type, or an absent view, yields
        // null.
        val view = viewerLayoutManager?.findViewByPosition(index) as? ImageItemView ?: return null
        view.itemViewModel?.let {
            val imageDataDTO = IsolatedZoomImageDataDTO(
                imageUri = it.uriFile,
                imgSize = Size(it.rawWidth, it.rawHeight),
                safeArea = it.safeArea,
                isDoublePage = it.page.role == PageRole.DOUBLE,
                isAtFirst = it.isImageAtBeginning,
                imageCachedDrawable = view.imgPage.drawable,
            )
            return imageDataDTO
        }
        return null
    }
}
