package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.android.core_viewer.support.PBPRecyclerView
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.ChapterProgressNavigationCallback
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomTouchImageViewDataSource
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting.ViewerSmartZoomSettings
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

@AndroidEntryPoint
class ComicPBPViewerFragment :
    MainViewerFragment<MainViewerViewModel>(),
    ChapterProgressNavigationCallback,
    IsolatedZoomTouchImageViewDataSource,
    PBPRecyclerView.TouchEventConsumerCallback,
    ViewerSmartZoomSettings.ViewerSmartZoomSettingCallback {

    /**
     * Item and list position kept while the reading direction reloads, so the smart-zoom switch
     * can be tied back to the page it started from.
     */
    private var pendingSmartZoomAnimationAction: PendingSmartZoomAnimationAction? = null

    private fun updateNextFocusArea(itemViewModel: ImageItemEmbedViewModel) {
        itemViewModel.nextFocusArea()
        // With no focus areas the pair is (null, null), and the icon is left as it was.
        val currentAndNextFocusAreaPairData = itemViewModel.currentAndNextFocusArea() ?: Pair(null, null)
        val (currentFocusArea, nextFocusArea) = currentAndNextFocusAreaPairData

        if (currentFocusArea != null && !viewModel.moveToNextPage) {
            (activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(
                currentFocus = currentFocusArea,
                nextFocus = nextFocusArea
            )
        }
        // A page move skips the icon update once. The flag is cleared here, so the next focus step
        // updates it again.
        if (viewModel.moveToNextPage) {
            viewModel.moveToNextPage = false
        }
    }

    private fun updatePrevFocusArea(itemViewModel: ImageItemEmbedViewModel) {
        itemViewModel.previousFocusArea()
        // The pair is (current, next) even after stepping back, so the icon is set the same way as
        // when moving forward.
        val currentAndPrevFocusAreaPairData = itemViewModel.currentAndNextFocusArea() ?: Pair(null, null)
        val (currentFocusArea, nextFocusArea) = currentAndPrevFocusAreaPairData

        if (currentFocusArea != null && !viewModel.moveToPrevPage) {
            (activity as? ComicViewerActivity)?.configFocusAreaNavigationIcon(
                currentFocus = currentFocusArea,
                nextFocus = nextFocusArea
            )
        }
        if (viewModel.moveToPrevPage) {
            viewModel.moveToPrevPage = false
        }
    }

    /**
     * Animates from a page in the list into smart zoom through the overlay image view. It uses the
     * given item, or the one at the screen centre when none is given.
     */
    private fun enterSmartZoomWithAnimation(
        imageItemViewModel: ImageItemEmbedViewModel? = null,
        motionEvent: MotionEvent? = null
    ) {
        val readingMode = viewModel.readingMode.value ?: return
        // Smart zoom is animated only from vertical or horizontal reading. Other modes do nothing.
        if (readingMode != ReadingMode.VERTICAL && readingMode != ReadingMode.HORIZONTAL) {
            return
        }

        val context = context ?: return

        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        var itemFromView: ImageItemView? = null
        var imageItemPosition = -1
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // Without a given item, take the item at the screen centre, or the one before it.
        if (imageItemViewModel == null) {
            imageItemPosition = layoutManager.findItemPosition(
                xScreen = screenSize.width / 2,
                yScreen = screenSize.height / 2
            )
            itemFromView = layoutManager.findViewByPosition(imageItemPosition) as? ImageItemView

            // The centre may fall on a gap or a non-image row, so the row before it is tried. If
            // both miss, nothing is zoomed.
            if (itemFromView == null) {
                imageItemPosition -= 1
                itemFromView = layoutManager.findViewByPosition(imageItemPosition) as? ImageItemView
            }

            if (itemFromView == null) {
                return
            }
        } else {
            // Only visible rows are searched. If the given item is off screen, the method returns
            // at the null check below.
            for (position in firstVisiblePosition..lastVisiblePosition) {
                val itemInListView = layoutManager.findViewByPosition(position) as? ImageItemView
                if (itemInListView != null && itemInListView.itemViewModel == imageItemViewModel) {
                    imageItemPosition = position
                    itemFromView = itemInListView
                    break
                }
            }
        }

        if (itemFromView == null) return

        val itemViewModel = itemFromView.itemViewModel
        val imgPage = itemFromView.imgPage
        // List gestures are switched off before the async load, so the list can't scroll away from
        // the captured position.
        viewerRecyclerView.disableTouch = true
        // The page is decoded again at the item's own Glide size, so the overlay matches what the
        // list showed. RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1500 page takes
        // about 3 MB instead of 6 MB. The disk cache is skipped.
        Glide.with(context.applicationContext)
            .load(ICEncryptedImageCreator.create(itemViewModel.uriFile))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(itemViewModel.glideWidth, itemViewModel.glideHeight)
            .into(
                EnterSmartZoomAnimationTarget(
                    fragment = this,
                    targetItem = itemViewModel,
                    readingMode = readingMode,
                    startAnimationImg = imgPage,
                    motionEvent = motionEvent,
                    imageItemPosition = imageItemPosition
                )
            )
    }

    /**
     * Animates out of smart zoom from the first visible page, or exits at once when there is no
     * loaded image to animate.
     */
    private fun exitSmartZoomWithAnimation() {
        val context = context ?: return
        val layoutManager = viewerRecyclerView.layoutManager as? ViewerLayoutManager ?: return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val itemInListView = layoutManager.findViewByPosition(firstVisiblePosition) as? ImageItemView
        // If the first visible item is not an image, or its image did not load, there is nothing
        // to animate from, so the exit happens at once.
        if (itemInListView == null || !itemInListView.itemViewModel.isSuccess()) {
            exitSmartZoomWithoutAnimation(firstVisiblePosition)
            return
        }

        // Touch is turned back on in both onResourceReady and onLoadCleared.
        viewerRecyclerView.disableTouch = true
        val itemViewModel = itemInListView.itemViewModel
        Glide.with(context.applicationContext)
            .load(ICEncryptedImageCreator.create(itemViewModel.uriFile))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(itemViewModel.glideWidth, itemViewModel.glideHeight)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    viewBinding.smartZoomAnimationImageView.apply {
                        imageMeasureWidth = itemViewModel.measureHeight
                        imageMeasureHeight = itemViewModel.measureHeight
                    }
                    viewBinding.smartZoomAnimationImageView.safeArea = itemViewModel.safeArea
                    viewBinding.smartZoomAnimationImageView.apply {
                        translateX = itemViewModel.translateX ?: 0f
                        translateY = itemViewModel.translateY ?: 0f
                        // Rescales the item's zoom to the overlay's readable width. An item
                        // readable width of 1080 at scale 2 on an overlay readable width of 720
                        // gives 3.
                        currentScale =
                            (itemViewModel.imageItemReadableWidth * itemViewModel.currentScale) / viewBinding.smartZoomAnimationImageView.readableWidth
                    }
                    viewBinding.smartZoomAnimationImageView.setImageDrawable(resource)
                    viewBinding.smartZoomAnimationImageView.isVisible = true
                    // The list is made invisible, not gone, so it keeps its layout while the
                    // overlay runs the exit animation.
                    viewerRecyclerView.isInvisible = true
                    viewerRecyclerView.disableTouch = false

                    val readingMode = viewModel.getReadingModeIgnoreSmartZoom()
                    if (readingMode == ReadingMode.HORIZONTAL) {
                        viewModel.activateSmartZoom(
                            isEnabled = false,
                            imageItemEmbedViewModel = itemViewModel
                        )

                        viewModel.reset()
                        notifyDataChanged()

                        // Centres the readable column in the viewer, then adds the item's offset.
                        // A viewer width of 1200 and readable width of 1000 give 100 plus
                        // translateX.
                        viewBinding.smartZoomAnimationImageView.animatedToTopLeft(
                            targetX = (viewModel.viewerInfo.viewerWidth - viewModel.viewerInfo.readableWidth) / 2 + (itemViewModel.translateX ?: 0f),
                            targetY = itemViewModel.translateY ?: 0f,
                            targetScale = itemViewModel.currentScale,
                            completion = ExitSmartZoomCompletion(this@ComicPBPViewerFragment)
                        )
                    } else {
                        // Stored before the view model is switched and the direction reloaded, so
                        // it is already in place when the list rebuilds.
                        pendingSmartZoomAnimationAction = PendingSmartZoomAnimationAction.Exit(
                            attachedItem = itemViewModel,
                            position = firstVisiblePosition
                        )
                        viewModel.activateSmartZoom(
                            isEnabled = false,
                            imageItemEmbedViewModel = itemViewModel
                        )
                        viewModel.reset()
                        viewModel.reloadReadingDirection()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    viewerRecyclerView.disableTouch = false
                    // A cleared load ends the exit without animation, at the same first visible
                    // position.
                    exitSmartZoomWithoutAnimation(firstVisiblePosition)
                }
            })
    }

    private class ExitSmartZoomCompletion(
        fragment: ComicPBPViewerFragment,
    ): () -> Unit {

        /**
         * The completion can outlive the fragment. A weak reference lets a destroyed fragment be
         * collected, and the callback then does nothing.
         */
        private val _fragment = WeakReference(fragment)
        private val fragment: ComicPBPViewerFragment?
            get() = _fragment.get()

        override fun invoke() {
            val safeFragment = fragment ?: return
            // Shows the list again and removes the overlay once it has settled.
            safeFragment.viewerRecyclerView.isInvisible = false
            safeFragment.viewBinding.smartZoomAnimationImageView.isGone = true
        }

    }

    /**
     * Leaves smart zoom with no item attached. Horizontal mode refreshes the adapter, while other
     * modes reload the reading direction.
     */
    private fun exitSmartZoomWithoutAnimation(index: Int) {
        val readingMode = viewModel.getReadingModeIgnoreSmartZoom()
        if (readingMode == ReadingMode.HORIZONTAL) {
            viewModel.activateSmartZoom(isEnabled = false, imageItemEmbedViewModel = null)
            viewModel.reset()
            notifyDataChanged()
        } else {
            viewModel.activateSmartZoom(isEnabled = false, imageItemEmbedViewModel = null)
            viewModel.reset()
            viewModel.reloadReadingDirection()
        }

        (viewerRecyclerView.layoutManager as? ViewerLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    /**
     * Receives the decoded page, places the overlay where the page sits in the list, then animates
     * it to the smart-zoom scale.
     */
    private class EnterSmartZoomAnimationTarget(
        fragment: ComicPBPViewerFragment,
        private val targetItem: ImageItemEmbedViewModel,
        private val readingMode: ReadingMode,
        private val startAnimationImg: TouchImageView,
        private val motionEvent: MotionEvent?,
        private val imageItemPosition: Int
    ) : CustomTarget<Drawable>() {
        /**
         * Glide keeps the target until the load ends. A weak reference lets a destroyed fragment
         * be collected, and a late result is then dropped.
         */
        private val _fragment = WeakReference(fragment)
        private val fragment: ComicPBPViewerFragment?
            get() = _fragment.get()

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val safeFragment = fragment ?: return
            val screenSize = safeFragment.screenSize

            val readableWidth = screenSize.width

            val screenCenterImaginaryX = safeFragment.screenSize.width / 2
            val screenCenterImaginaryY = safeFragment.screenSize.height / 2

            // Size of the page at scale 1. A view 2160 wide at scale 2 gives 1080.
            val startItemWidth =
                (startAnimationImg.width / startAnimationImg.currentScale).roundToInt()
            val startItemHeight =
                (startAnimationImg.height / startAnimationImg.currentScale).roundToInt()

            val initialCurrentScale: Float
            val initialTranslateX: Float
            val initialTranslateY: Float

            // Page width as a fraction of the screen width. It equals 1 when the page fills the
            // screen.
            val imageSizeScale = startItemWidth.toFloat() / readableWidth
            // Scale to reach from the page's unscaled height. A measured height of 1500, a max
            // scale of 2 and a start height of 1500 give 2.
            val middleDrawableScale =
                (targetItem.measureHeight * targetItem.maxScale) / startItemHeight

            when (readingMode) {
                ReadingMode.VERTICAL -> {
                    // Zoom pivots on the touch point when there is one, otherwise on the screen
                    // centre.
                    val yScaleStartPoint = motionEvent?.y ?: screenCenterImaginaryY.toFloat()
                    val xScaleStartPoint = motionEvent?.x ?: screenCenterImaginaryX.toFloat()

                    initialTranslateX =
                        startAnimationImg.translateX + (xScaleStartPoint - (screenCenterImaginaryX + startAnimationImg.translateX) * imageSizeScale)
                    initialTranslateY =
                        startAnimationImg.translateY + (yScaleStartPoint - (screenCenterImaginaryY + startAnimationImg.translateY) * imageSizeScale)
                    initialCurrentScale = imageSizeScale
                }
                ReadingMode.HORIZONTAL -> {
                    initialCurrentScale = imageSizeScale

                    val xCenterPoint =
                        startAnimationImg.translateX + startItemWidth - startItemWidth * initialCurrentScale / 2
                    initialTranslateX = xCenterPoint * middleDrawableScale - xCenterPoint
                    initialTranslateY =
                        (screenCenterImaginaryY + startAnimationImg.translateY) * imageSizeScale - (screenCenterImaginaryY + startAnimationImg.translateY) * imageSizeScale

                }
                else -> return
            }

            safeFragment.viewBinding.smartZoomAnimationImageView.apply {
                imageMeasureWidth = targetItem.measureHeight
                imageMeasureHeight = targetItem.measureHeight
            }
            safeFragment.viewBinding.smartZoomAnimationImageView.safeArea = targetItem.safeArea
            safeFragment.viewBinding.smartZoomAnimationImageView.apply {
                translateX = initialTranslateX
                translateY = initialTranslateY
                currentScale = initialCurrentScale
            }
            safeFragment.viewBinding.smartZoomAnimationImageView.setImageDrawable(resource)
            safeFragment.viewBinding.smartZoomAnimationImageView.isVisible = true

            safeFragment.viewerRecyclerView.isVisible = false

            when (readingMode) {
                ReadingMode.VERTICAL -> {
                    safeFragment.viewBinding.smartZoomAnimationImageView.animatedToCenter(
                        targetX = (screenCenterImaginaryX + startAnimationImg.translateX * targetItem.maxScale) * middleDrawableScale - screenCenterImaginaryX,
                        targetY = (screenCenterImaginaryY + startAnimationImg.translateY * targetItem.maxScale) * middleDrawableScale - screenCenterImaginaryY,
                        targetScale = middleDrawableScale,
                        rectifiedAnimation = true,
                        completion = EnterSmartZoomCompletion(
                            fragment = safeFragment,
                            position = imageItemPosition,
                            targetItem = targetItem
                        )
                    )
                }
                ReadingMode.HORIZONTAL -> {
                    safeFragment.viewBinding.smartZoomAnimationImageView.animatedToTopLeft(
                        targetX = ((screenCenterImaginaryX + startAnimationImg.translateX) * middleDrawableScale) - screenCenterImaginaryX,
                        targetY = (screenCenterImaginaryY + startAnimationImg.translateY) * middleDrawableScale - screenCenterImaginaryY,
                        targetScale = middleDrawableScale,
                        rectifiedAnimation = true,
                        completion = EnterSmartZoomCompletion(
                            fragment = safeFragment,
                            position = imageItemPosition,
                            targetItem = targetItem
                        )
                    )
                }
                else -> {}
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

    /**
     * Runs when the enter animation ends and switches the view model into smart zoom for the item.
     */
    private class EnterSmartZoomCompletion(
        fragment: ComicPBPViewerFragment,
        val position: Int,
        val targetItem: ImageItemEmbedViewModel
    ): () -> Unit {

        /**
         * The animation holds this completion. Weakly holding the fragment means a finished
         * animation after the fragment is gone touches no views.
         */
        private val _fragment = WeakReference(fragment)
        private val fragment: ComicPBPViewerFragment?
            get() = _fragment.get()

        override fun invoke() {
            val safeFragment = fragment ?: return
            val readingMode = safeFragment.viewModel.getReadingModeIgnoreSmartZoom()
            if (readingMode == ReadingMode.HORIZONTAL) {
                // Stored before smart zoom is enabled and the list notified, so the rebuilt list
                // can find the item and position.
                safeFragment.pendingSmartZoomAnimationAction = PendingSmartZoomAnimationAction.FromItem(
                    itemViewModel = targetItem,
                    position = position
                )
                safeFragment.viewModel.activateSmartZoom(
                    isEnabled = true,
                    imageItemEmbedViewModel = targetItem
                )
                safeFragment.notifyDataChanged()
            } else {
                // The smart-zoom offset starts from the origin before vertical smart zoom is
                // turned on.
                safeFragment.viewModel.smartZoomCurrentTranslateXY = Pair(0f, 0f)
                safeFragment.viewModel.activateSmartZoom(
                    isEnabled = true,
                    imageItemEmbedViewModel = targetItem
                )
                safeFragment.viewModel.reloadReadingDirection()
            }
            // The overlay is removed once the view model has taken over.
            safeFragment.viewBinding.smartZoomAnimationImageView.isGone = true
        }
    }
}
