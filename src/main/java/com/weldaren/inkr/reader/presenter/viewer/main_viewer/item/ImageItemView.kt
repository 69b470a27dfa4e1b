/*
 * Shows one page image in the main viewer and ties an ImageItemEmbedViewModel's LiveData to it.
 * onCreate takes its widgets from either the horizontal or the vertical layout binding. onBindData
 * resets layout, colours and visibility left from an earlier item, then subscribes to the view
 * model's status, percent, reload, layout and focus-area streams. A SUCCESS status hands the image
 * to ViewerBitmapLoader, whose listener swaps the progress views for the image and sends gestures
 * back to the view model. Taps, zoom and smart-zoom requests are routed between the TouchImageView
 * and the view model.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.interaction.ItemInteraction
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.core_viewer.support.webtoon.WebtoonReader
import com.weldaren.inkr.android.masterlist.utils.DataResult.Status
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ItemMainViewerImageHorizontalBinding
import com.weldaren.inkr.reader.databinding.ItemMainViewerImageVerticalBinding
import com.weldaren.inkr.reader.databinding.ViewViewerImageErrorBinding
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.MainViewerCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.bitmap.ViewerBitmapLoader
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.SmartZoomImageView
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.view.TouchImageView
import com.weldaren.inkr.reader.presenter.viewer.utils.ImageItemUtils
import com.weldaren.inkr.reader.presenter.viewer.view.SmartZoomDebugView
import com.weldaren.inkr.reader.utils.calculateNearestFocusArea
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

/**
 * The lateinit widgets below are read by onBindData and the other methods, so onCreate must first
 * receive one of the two known bindings; otherwise the first read throws
 * UninitializedPropertyAccessException.
 */
class ImageItemView(context: Context, attrs: AttributeSet?) :
    ItemView<ImageItemEmbedViewModel>(context, attrs) {
    lateinit var imgPage: TouchImageView
    internal lateinit var loadingProgressBar: ProgressBar
    private lateinit var readableContentView: View
    internal lateinit var percentProgressBar: ProgressBar
    private lateinit var errorViewBinding: ViewViewerImageErrorBinding
    internal lateinit var errorView: View
    private lateinit var btnRetry: TextView
    private var smartZoomDebugView: SmartZoomDebugView? = null
    /**
     * Set only from the vertical binding; for the horizontal layout it stays null and the ?. calls
     * below do nothing.
     */
    private var gradientView: View? = null
    /**
     * Set only from the horizontal binding, so every use is null-safe and skipped in vertical
     * layouts.
     */
    private var imgZoomDoublePage: AppCompatImageView? = null
    /**
     * Buffer that getLocationOnScreen fills, created once per view instead of on each call.
     */
    private val readableViewLocation by lazy { IntArray(2) }

    override fun onCreate(binding: ViewBinding) {
        // The when has no else branch, so a binding of any other type assigns nothing.
        when (binding) {
            is ItemMainViewerImageHorizontalBinding -> {
                imgPage = binding.imgPage
                loadingProgressBar = binding.loadingProgressBar
                percentProgressBar = binding.percentProgressBar
                errorView = binding.errorView.root
                btnRetry = binding.errorView.btnRetry
                readableContentView = binding.readableContentView
                imgZoomDoublePage = binding.imgZoomDoublePage
                errorViewBinding = binding.errorView
            }
            is ItemMainViewerImageVerticalBinding -> {
                imgPage = binding.imgPage
                loadingProgressBar = binding.loadingProgressBar
                errorView = binding.errorView.root
                btnRetry = binding.errorView.btnRetry
                percentProgressBar = binding.percentProgressBar
                readableContentView = binding.readableContentView
                gradientView = binding.gradientViewerGate
                errorViewBinding = binding.errorView
            }
        }
        // The retry listener is attached once per created view, not on each bind, and asks the
        // view model to reload.
        btnRetry.setOnSingleClickListener { _ -> itemViewModel.reload() }
    }

    override fun getReadableContentView(): View {
        return readableContentView
    }

    /**
     * A recycled view can be rebound to another page, so each step here overwrites state the
     * previous item may have left.
     */
    override fun onBindData() {
        val readableViewLayoutParam =
            readableContentView.layoutParams as? RelativeLayout.LayoutParams
        val readableWidth = itemViewModel.imageItemReadableWidth
        readableViewLayoutParam?.width = readableWidth

        // Both alignment rules are cleared before one is added back, because the previous bind may
        // have used the other one and RelativeLayout would then apply both.
        readableViewLayoutParam?.removeRule(RelativeLayout.CENTER_IN_PARENT)
        readableViewLayoutParam?.removeRule(RelativeLayout.ALIGN_PARENT_START)

        // Spotlight case means smart zoom is on while the device is in landscape; the content is
        // then pinned to the start edge instead of centred.
        val isSpotlightZoomCase =
            itemViewModel.smartZoomActivated && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (!isSpotlightZoomCase) {
            //--> center both horizontally & vertically
            readableViewLayoutParam?.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else readableViewLayoutParam?.addRule(RelativeLayout.ALIGN_PARENT_START)
        // Assigning the params back makes the view pick up the new width and rule.
        readableContentView.layoutParams = readableViewLayoutParam

        // Pending requests and the old drawable from a previous item are dropped so its image
        // cannot appear on this page.
        imgPage.cancelPreloadRequest()
        imgPage.cancelReloadRequest()
        setBackgroundColor(itemViewModel.avgColor) //--> background while loading
        imgPage.setImageDrawable(null)

        if (itemViewModel.viewerInfo.readingMode == ReadingMode.WEBTOON) {
            imgPage.disableTouch(true)
        }

        //--> apply color theme
        DrawableCompat.setTint(
            loadingProgressBar.indeterminateDrawable.mutate(),
            itemViewModel.accentColor
        )
        DrawableCompat.setTint(
            percentProgressBar.progressDrawable.mutate(),
            itemViewModel.accentColor
        )

        //--> error view
        errorViewBinding.btnRetry.setTextColor(itemViewModel.accentColor)
        DrawableCompat.setTint(
            errorViewBinding.imgIcon.drawable.mutate(),
            itemViewModel.accentColor
        )
        // Index 0 of compoundDrawablesRelative is the start-side drawable of the retry button.
        DrawableCompat.setTint(
            btnRetry.compoundDrawablesRelative[0].mutate(),
            itemViewModel.accentColor
        )

        if (itemViewModel.showGradient)
            gradientView?.visibility = View.VISIBLE
        else
            gradientView?.visibility = View.GONE

        // LiveData gives its latest value to every new observer, so the reload event is cleared
        // before subscribing; getContentIfNotHandled also lets each event trigger a reload only
        // once.
        itemViewModel.clearReloadEvent()
        itemViewModel.reloadImage.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                ViewerBitmapLoader.reload(imgPage)
            }
        }

        itemViewModel.invalidateLayout.observe(this) {
            if (it?.getContentIfNotHandled() != null) {
                imgPage.requestLayout()
            }
        }

        // Unlike the reload and layout events, this one uses peekContent, so a value is acted on
        // again whenever it is delivered. It runs only with smart zoom on, a box with both x and
        // y, a scale, and an image that is a SmartZoomImageView; the flag picks an animated move
        // or a jump.
        itemViewModel.moveToFocusArea.observe(this) {
            val (focusArea, animation) = it.peekContent()
            val shouldProcess =
                itemViewModel.smartZoomActivated && focusArea.box?.x != null && focusArea.box!!.y != null && focusArea.imageScale != null
            if (!shouldProcess) return@observe
            val imageView = imgPage as? SmartZoomImageView ?: return@observe
            if (animation) {
                imageView.animateToFocusArea(
                    focusArea.box!!.x!!,
                    focusArea.box!!.y!!,
                    focusArea.imageScale!!
                )
            } else {
                imageView.jumpToFocusArea(
                    focusArea.box!!.x!!,
                    focusArea.box!!.y!!,
                    focusArea.imageScale!!
                )
            }
        }

        itemViewModel.status.observe(this) { status ->
            if (status == null) {
                return@observe
            }

            // Every status change first reports the centre image as not loaded; only onComplete
            // below reports true.
            itemViewModel.callback?.onCenterImageLoad(false, itemViewModel)
            when (status.status) {
                Status.LOADING -> {
                    // Progress goes back to 0 so the percent observer's increase-only check starts
                    // fresh for this load.
                    percentProgressBar.progress = 0
                    imgPage.visibility = View.INVISIBLE
                    percentProgressBar.visibility = View.INVISIBLE
                    errorView.visibility = View.INVISIBLE
                    loadingProgressBar.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    onError(status.error)
                }

                Status.SUCCESS -> {
                    ViewerBitmapLoader.load(
                        imgPage,
                        itemViewModel.placeHolderBitmap,
                        object : ViewerBitmapLoader.Listener {
                            override fun onComplete() {
                                // Once loaded, the average-colour placeholder background becomes
                                // white under a WebtoonReader and transparent otherwise.
                                if (reader is WebtoonReader) {
                                    setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            android.R.color.white
                                        )
                                    )
                                } else {
                                    setBackgroundColor(Color.TRANSPARENT)
                                }
                                percentProgressBar.visibility = View.GONE
                                loadingProgressBar.visibility = View.GONE
                                errorView.visibility = View.GONE
                                imgPage.visibility = View.VISIBLE
                                // An index of -1 means no pending request; a smart zoom asked for
                                // before the bitmap was ready is played here.
                                if (itemViewModel.pendingFocusAreaIndex != -1) {
                                    itemViewModel.playSmartZoomAtIndex(itemViewModel.pendingFocusAreaIndex)
                                }
                                itemViewModel.callback?.onCenterImageLoad(true, itemViewModel)
                            }

                            override fun onError(t: Throwable?) {
                                setBackgroundColor(itemViewModel.avgColor) //--> recover background when error
                                this@ImageItemView.onError(t)
                            }

                            // Gesture callbacks from the loader are passed to the view model
                            // unchanged.
                            override fun onPan(deltaX: Float, deltaY: Float) {
                                itemViewModel.onImagePan(deltaX, deltaY)
                            }

                            override fun onPinch(beginScale: Float, endScale: Float) {
                                itemViewModel.onImagePinch(beginScale, endScale)
                            }

                            override fun onBeginPan() {
                                itemViewModel.onImageBeginPan()
                            }

                            override fun onUserScaleToMin() {
                                itemViewModel.onUserScaleToMin()
                            }

                            override fun onResourceReady() {
                            }

                        })
                }

            }
        }

        // Progress is shown only while loading and only when it rises. With the bar at 40, a value
        // of 35 is ignored and 55.7 sets it to 55. Values under 1 leave the spinner up, and the
        // first accepted value hides it.
        itemViewModel.percent.observe(this) {
            it ?: return@observe
            val value = itemViewModel.status.value
            if (value?.status != Status.LOADING) return@observe
            if (it < 1 || it <= percentProgressBar.progress) {
                return@observe
            }
            loadingProgressBar.visibility = View.GONE
            percentProgressBar.visibility = View.VISIBLE
            percentProgressBar.progress = it.toInt()
        }

        // Only the horizontal layout has this button. It shows only for double pages without smart
        // zoom, with a zoom-in icon at scale 1 and zoom-out otherwise.
        imgZoomDoublePage?.let {
            // The click listener is attached again on every bind and zooms the double page.
            imgZoomDoublePage?.setOnSingleClickListener {
                imgPage.zoomDoublePage()
            }
            if (itemViewModel.page.role == PageRole.DOUBLE && !itemViewModel.smartZoomActivated)
                imgZoomDoublePage?.visibility = View.VISIBLE
            else
                imgZoomDoublePage?.visibility = View.GONE

            // The exact comparison with 1f picks the zoom-in icon at base scale; any other scale
            // shows zoom-out.
            if (itemViewModel.currentScale == 1f) {
                imgZoomDoublePage?.setImageResource(R.drawable.vector_ic_zoom_in_double_page)
            } else {
                imgZoomDoublePage?.setImageResource(R.drawable.vector_ic_zoom_out_double_page)
            }
        }
    }

    /**
     * Also called from the loader listener. It hides the image and both progress bars and shows
     * the error view with its retry button.
     */
    fun onError(t: Throwable?) {
        Log.v(TAG, "Load image error ${t?.message}")
        imgPage.visibility = View.INVISIBLE
        percentProgressBar.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        errorView.visibility = View.VISIBLE
    }

    /**
     * Requests are cancelled only while the activity is still alive. Clearing loadSuccessCallback
     * stops a load that finishes later from calling back into this recycled item.
     */
    override fun onRecycle() {
        val activity = context.toActivity()
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            imgPage.cancelReloadRequest()
            imgPage.cancelPreloadRequest()
        }
        itemViewModel.loadSuccessCallback = null
        imgPage.onRecycle()
    }

    /**
     * A tap on the visible retry button, or on the zoom button of a double page, is claimed here
     * so the viewer does not treat it as a page tap; other taps go to the base class.
     */
    override fun willConsumeSingleTap(x: Float, y: Float): Boolean {
        if (errorView.visibility == View.VISIBLE) {
            if (isViewContainPoint(btnRetry, x, y)) {
                return true
            }
        }
        imgZoomDoublePage?.let {
            if (itemViewModel.page.role == PageRole.DOUBLE) {
                if (isViewContainPoint(it, x, y)) return true
            }
        }
        return super.willConsumeSingleTap(x, y)
    }

    /**
     * While loading or after an error the image is INVISIBLE, so this is false; it is true only
     * when the image is visible and has a drawable.
     */
    override fun isDisplayedContent(): Boolean {
        return imgPage.visibility == View.VISIBLE && imgPage.drawable != null
    }

    /**
     * Returns false until the image has loaded, so the caller can handle the double tap itself.
     */
    fun onDoubleTap(e: MotionEvent): Boolean {
        return if (itemViewModel.isSuccess) {
            imgPage.doDoubleTap(e)
        } else false
    }

    /**
     * The image view itself handles the item's interactions.
     */
    override fun itemInteraction(): ItemInteraction {
        return imgPage
    }

    /**
     * Nothing happens before a successful load or when the scale already equals minScale exactly.
     */
    fun zoomToMinScale(animation: Boolean = true) {
        if (itemViewModel.isSuccess && itemViewModel.currentScale != itemViewModel.minScale)
            imgPage.zoomToMinScale(animation)
    }

    /**
     * Finds the focus area of the selected set nearest to the touch point. The point is measured
     * against the bitmap's on-screen top-left corner and the zoom in use. In landscape that zoom
     * is the spotlight scale derived from the current zoom and the image width.
     */
    fun resumeSmartZoomAtNearestFocusArea(xInImageView: Float, yInImageView: Float): Int {
        val bitmapRect = imgPage.bitmapLocationOnScreen()
        readableContentView.getLocationOnScreen(readableViewLocation)
        val currentZoom = imgPage.currentZoom
        val zoomToCalculated =
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //--> in landscape, measure with the spotlight zoom scale
                ImageItemUtils.calculateSpotlightZoom(
                    currentZoom,
                    imgPage.width,
                    itemViewModel
                )
            } else currentZoom
        // -1 stands for no match, and is also used when no focus area set is selected.
        val nearestIndex = if (itemViewModel.selectedFocusArea != null) {
            calculateNearestFocusArea(
                itemViewModel.selectedFocusArea!!,
                bitmapRect.top,
                bitmapRect.left, xInImageView, yInImageView, zoomToCalculated
            )
        } else {
            -1
        }

        // Without a match, smart zoom resumes at the current focus. The index, or -1, goes back to
        // the caller.
        if (nearestIndex != -1) itemViewModel.resumeSmartZoomAtIndex(nearestIndex)
        else itemViewModel.resumeSmartZoomAtCurrentFocus()
        return nearestIndex
    }

    /**
     * Scrolling moves the image on screen, so its tiles are refreshed to fit the new visible area.
     */
    fun onRecyclerScrolled() {
        imgPage.refreshTiles()
    }

    fun isAnimationRunning(): Boolean {
        return imgPage.isAnimationRunning()
    }

    /**
     * Keeps the double-page icon in step with the scale using the same rule as onBindData. In
     * horizontal mode, when the context is a MainViewerCallback, the lock gateway is offered only
     * at exactly primaryZoomScale and hidden at any other scale.
     */
    override fun onScaleChanged(ratioY: Float, tranX: Float, scale: Float) {
        super.onScaleChanged(ratioY, tranX, scale)
        if (scale == 1f) {
            imgZoomDoublePage?.setImageResource(R.drawable.vector_ic_zoom_in_double_page)
        } else {
            imgZoomDoublePage?.setImageResource(R.drawable.vector_ic_zoom_out_double_page)
        }
        val activity = context as? MainViewerCallback
        activity ?: return
        if (itemViewModel.viewerInfo.readingMode == ReadingMode.HORIZONTAL) {
            if (scale == itemViewModel.primaryZoomScale) {
                activity.showLockGateWayIfCan()
            } else {
                activity.hideLockGateWayIfCan()
            }
        }
    }

    /**
     * Both docking calls pass straight through to the view model.
     */
    fun dockEndDoublePage() {
        itemViewModel.dockEndDoublePage()
    }

    fun dockStartDoublePage() {
        itemViewModel.dockStartDoublePage()
    }

    companion object {
        private const val TAG = "ImageItemView"
    }
}
