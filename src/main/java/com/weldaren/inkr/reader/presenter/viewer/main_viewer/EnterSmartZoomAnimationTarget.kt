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
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.support.ViewerLayoutManager
import com.weldaren.inkr.android.core_viewer.support.ViewerScrollListener
import com.weldaren.inkr.android.core_viewer.support.vertical.NABVerticalLayoutManager
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.LoadingItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterItemEmbedViewModel
import kotlin.math.abs
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldaren.inkr.android.core_viewer.ItemScaleGestureListener
import com.weldaren.inkr.android.core_viewer.support.vertical.DockItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.DockPosition
import com.weldaren.inkr.android.core_viewer.support.vertical.ExpandItemCallback
import com.weldaren.inkr.android.core_viewer.support.vertical.PinItemCallback
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomImageViewModel
import java.lang.ref.WeakReference
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItem
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.AdItemView
import kotlin.math.ceil
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import kotlin.math.roundToInt
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.addListener
import android.graphics.Point
import android.graphics.Rect
import android.util.Size
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.WrappedRecyclerViewClick
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.IsolatedZoomImageDataDTO
import androidx.fragment.app.Fragment
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicPBPViewerFragment.PendingSmartZoomAnimationAction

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
            imageMeasureWidth = targetItem.measureWidth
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
        val readingMode = safeFragment.viewModel.readingModeIgnoreSmartZoom
        if (readingMode == ReadingMode.HORIZONTAL) {
            // Stored before smart zoom is enabled and the list notified, so the rebuilt list
            // can find the item and position.
            safeFragment.pendingSmartZoomAnimationAction = PendingSmartZoomAnimationAction.FromItem(
                itemViewModel = targetItem,
                position = position
            )
            safeFragment.viewModel.activateSmartZoom(
                active = true,
                itemViewModel = targetItem
            )
            safeFragment.notifyDataChanged()
        } else {
            // The smart-zoom offset starts from the origin before vertical smart zoom is
            // turned on.
            safeFragment.viewModel.smartZoomCurrentTranslateXY = Pair(0f, 0f)
            safeFragment.viewModel.activateSmartZoom(
                active = true,
                itemViewModel = targetItem
            )
            safeFragment.viewModel.reloadReadingDirection()
        }
        // The overlay is removed once the view model has taken over.
        safeFragment.viewBinding.smartZoomAnimationImageView.isGone = true
    }
}
