/*
 * Shows a card that cycles through a list of artworks on two stacked thumbnails, zooming and
 * panning each one while a segmented progress bar counts down its time. setArtworks fills the list
 * and starts playAnimationForCurrentIndex, which loads images, swaps or cross-fades the two
 * thumbnails and starts one progress segment. The bar's progress callback rebuilds the current
 * thumbnail's image matrix on every frame. Its completion callback advances and wraps currentIndex
 * and plays the next artwork with a cross-fade. computeScroll rewinds and pauses the cycle while
 * the card is off screen, and other public setters fill in the title texts and the state of the
 * action button.
 */
package com.weldaren.inkr.reader.presenter.view.sneak_peek

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.SizeF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewTitleSneakPeekCardBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.utils.isDisplayOnScreen
import com.weldaren.inkr.reader.presenter.utils.setGradientBackground
import com.weldaren.inkr.reader.presenter.view.segmented_progress.CompletedSegmentListener
import com.weldaren.inkr.reader.utils.toActivity
import kotlin.math.max
import kotlin.math.min

class TitleSneakPeekCard : CardView {

    /**
     * Action the sneak-peek button stands for; subscribed and published set it, and getState1
     * reads it.
     */
    enum class SneakPeekState {
        NOTIFY, UNSUBSCRIBE, VIEW_INFO;
    }

    lateinit var viewBinding: ViewTitleSneakPeekCardBinding
        private set
    private var state = SneakPeekState.NOTIFY
    private var currentIndex = 0
    /**
     * Scratch buffer for the nine entries of a 3x3 Matrix, used to copy a thumbnail's matrix into
     * currentMatrix.
     */
    private val values = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var currentMatrix = Matrix()
    private var isPaused: Boolean = false
    /**
     * Intrinsic size of the most recently loaded drawable, written by the image-load callback of
     * either thumbnail and 0 until an image arrives.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private val artworks = ArrayList<SneakPeekArtworkPresenter>()
    /**
     * currentThumbnail is the view being animated and previousThumbnail is the hidden one; they
     * always refer to the two different thumbnails from the binding.
     */
    private var previousThumbnail: Thumbnail? = null
    private var currentThumbnail: Thumbnail? = null
    private var isTouchOnStart: Boolean = false
    /**
     * Direction of the current zoom: true runs from 1x to the artwork's zoomScale, false runs back
     * down to 1x.
     */
    private var isUp = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // True when the touch lies in the right half of the thumbnail's width; a null event counts
        // as x = 0 and gives false.
        isTouchOnStart = (ev?.x ?: 0F) > viewBinding.thumbnail.width / 2
        return super.dispatchTouchEvent(ev)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init()
    }

    /**
     * Wraps to the first artwork after the last, e.g. with 3 artworks index 2 gives 0; an empty
     * list also gives 0.
     */
    private fun nextIndex() = (currentIndex + 1).takeIf { it <= artworks.lastIndex } ?: 0

    private fun init() {
        // Inflates the layout with this card as its parent.
        viewBinding = ViewTitleSneakPeekCardBinding.inflate(LayoutInflater.from(context), this)
        // Matrix scale type makes the imageMatrix assigned in progress() the only thing that
        // positions and scales each image.
        viewBinding.thumbnail.scaleType = ImageView.ScaleType.MATRIX
        viewBinding.nextThumbnail.scaleType = ImageView.ScaleType.MATRIX
        viewBinding.vProgressbar.setCompletedSegmentListener(object : CompletedSegmentListener {
            override fun onSegmentCompleted(segmentCount: Int) {
                // Marks the finished segment before the index moves on; e.g. with 3 artworks,
                // finishing index 2 marks 3 segments, then the index wraps to 0 and the bar is
                // reset.
                viewBinding.vProgressbar.setCompletedSegments(currentIndex + 1)
                currentIndex = nextIndex()
                if (currentIndex == 0)
                    viewBinding.vProgressbar.reset()

                playAnimationForCurrentIndex(isRotation = true)
            }

            override fun progress(value: Float) {
                val scanner = artworks.getOrNull(currentIndex) ?: return
                // With zoomScale 1.5 and value 0.5, zooming up gives 1 + 0.5 * 0.5 = 1.25 and
                // zooming down gives 1.5 + 0.5 * (-0.5) = 1.25, so the two directions mirror each
                // other.
                val currentScale = value * if (isUp)
                    scanner.zoomScale - 1
                else
                    (1f - scanner.zoomScale)
                // Zooming up starts from 1x, zooming down starts from the artwork's zoom scale
                val zoomScale = (if (isUp) 1f else scanner.zoomScale) + currentScale

                // Colours are reapplied on every frame from the artwork currently on screen.
                viewBinding.sneakPeekButtonText.setTextColor(scanner.textColor.parseColorWithDefault())
                viewBinding.sneakPeekButtonIcon.setColorFilter(
                    scanner.textColor.parseColorWithDefault(),
                    PorterDuff.Mode.SRC_IN
                )
                viewBinding.sneakPeekViewInfoButtonIcon.setColorFilter(
                    scanner.textColor.parseColorWithDefault(),
                    PorterDuff.Mode.SRC_IN
                )

                // The view size falls back to 0 x 0 while no thumbnail has been assigned.
                val currentImageSize = SizeF(currentThumbnail?.width?.toFloat() ?: 0f, currentThumbnail?.height?.toFloat() ?: 0f)
                val centerPoint = PointF(currentImageSize.width / 2f, currentImageSize.height / 2f)
                // The focus point is the artwork's relative focus scaled by the loaded drawable's
                // intrinsic size, so it is 0 on both axes until an image has loaded.
                val focusPoint = PointF(imageWidth * scanner.relativeFocusPointValue.first, imageHeight * scanner.relativeFocusPointValue.second)
                val newTranslate = findMaximumDestinationForTranslation(
                    focusPoint,
                    currentImageSize,
                    scanner.zoomScale
                )

                // The offset that moves the focus point to the destination chosen by
                // findMaximumDestinationForTranslation.
                val translateX = newTranslate.x - focusPoint.x
                val translateY = newTranslate.y - focusPoint.y

                // A focus coordinate of 0, either unset or not yet loaded, falls back to zooming
                // around the view centre with no pan.
                if (focusPoint.x == 0F || focusPoint.y == 0F) {
                    currentMatrix.setScale(
                        zoomScale,
                        zoomScale,
                        centerPoint.x,
                        centerPoint.y
                    )
                } else {
                    // Zooming up pans in step with progress, from no shift to the full offset;
                    // zooming down pans back from the full offset to none.
                    val calculatePositionXOfUpComingThumbnail = if (isUp) {
                        translateX * value
                    } else {
                        // While zooming down, the shift is capped at the gap between the view
                        // centre and half the image width, which is computed in integer division.
                        min(
                            translateX * (1 - value),
                            centerPoint.x - imageWidth / 2
                        )
                    }
                    val calculatePositionYOfUpComingThumbnail = if (isUp) {
                        translateY * value
                    } else {
                        min(
                            translateY * (1 - value),
                            centerPoint.y - imageHeight / 2
                        )
                    }

                    // The scale is set first, so the pan added by postTranslate is measured in
                    // view pixels after scaling.
                    currentMatrix.setScale(
                        zoomScale,
                        zoomScale,
                        focusPoint.x,
                        focusPoint.y
                    )
                    currentMatrix.postTranslate(
                        calculatePositionXOfUpComingThumbnail,
                        calculatePositionYOfUpComingThumbnail
                    )
                }

                // Only the thumbnail being animated gets the matrix; the hidden one keeps its last
                // matrix.
                currentThumbnail?.imageMatrix = currentMatrix
            }
        })
    }

    override fun computeScroll() {
        super.computeScroll()
        //Handle auto stop sneak peek animating when display outside screen
        if (!isDisplayOnScreen()) {
            currentIndex = 0
            // Set to true so that playAnimationForCurrentIndex flips it to false, zooming down,
            // unless only one artwork is present.
            isUp = true
            viewBinding.vProgressbar.reset()
            playAnimationForCurrentIndex()
            viewBinding.vProgressbar.pause()
        } else {
            if (viewBinding.vProgressbar.isPaused)
                viewBinding.vProgressbar.resume()
        }
    }

    fun setArtworks(artworks: List<SneakPeekArtworkPresenter>?) {
        currentIndex = 0
        this.artworks.clear()
        // A null or empty list leaves the card with no artworks, and the progress bar and
        // thumbnails are left as they were.
        if (artworks.isNullOrEmpty()) return
        this.artworks.addAll(artworks)
        viewBinding.vProgressbar.setSegmentCount(artworks.size)
        viewBinding.vProgressbar.reset()
        playAnimationForCurrentIndex()
    }

    fun pause() {
        isPaused = true
    }

    /**
     * @param isRotation - whether to cross-fade from the current thumbnail to the other one.
     *
     * isRotation = true:   the thumbnails swap with a fade, then the hidden one loads the next artwork.
     * isRotation = false:  both thumbnails load the current and the next artwork directly.
     * */
    fun playAnimationForCurrentIndex(isRotation: Boolean = false) {
        if (artworks.isEmpty()) return
        // Zoom direction alternates on each call when there are several artworks; with a single
        // artwork it is always up.
        isUp = if (isUp) {
            // A single artwork always zooms up
            artworks.size == 1
        } else {
            true
        }
        val current = artworks[currentIndex]
        val next = artworks[nextIndex()]
        // A direct load resets both views: thumbnail shows the current artwork, and nextThumbnail
        // holds the next one invisibly.
        if (!isRotation) {
            viewBinding.thumbnail.animate().cancel()
            viewBinding.nextThumbnail.animate().cancel()
            viewBinding.thumbnail.alpha = 1f
            viewBinding.nextThumbnail.alpha = 0f
            viewBinding.thumbnail.setThumbnail(
                LoadableImage(
                    url = current.url,
                    color = current.bgColor
                )
            )
            viewBinding.nextThumbnail.setThumbnail(
                LoadableImage(
                    url = next.url,
                    color = next.bgColor
                )
            )
            currentThumbnail = viewBinding.thumbnail
            previousThumbnail = viewBinding.nextThumbnail
        } else {
            // Swaps roles so the hidden thumbnail, already loaded with this artwork by the
            // previous fade's end action, becomes the one shown.
            if (currentThumbnail === viewBinding.nextThumbnail) {
                currentThumbnail = viewBinding.thumbnail
                previousThumbnail = viewBinding.nextThumbnail
            } else {
                currentThumbnail = viewBinding.nextThumbnail
                previousThumbnail = viewBinding.thumbnail
            }
            currentThumbnail?.run {
                animate()?.alpha(1f)
                    ?.setDuration(495)
                    ?.start()
            }
            // After the fade-out ends, the view held in previousThumbnail at that moment preloads
            // the artwork that follows, unless the hosting activity is finishing or destroyed.
            previousThumbnail?.run {
                animate()?.alpha(0f)
                    ?.withEndAction {
                        val activity = this@TitleSneakPeekCard.context.toActivity()
                        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return@withEndAction
                        this@TitleSneakPeekCard.previousThumbnail?.setThumbnail(
                            LoadableImage(
                                url = next.url,
                                color = next.bgColor
                            )
                        )
                    }
                    ?.setDuration(495)
                    ?.start()
            }

        }
        textColor(current.textColor)
        textBackgroundColor(current.textBgColor)
        // Seeds currentMatrix from the thumbnail view's own transform matrix through the
        // nine-value buffer before the new segment starts.
        viewBinding.thumbnail.matrix.getValues(values)
        currentMatrix.setValues(values)
        // Starts the segment whose progress and completion callbacks drive the zoom and the move
        // to the next artwork.
        viewBinding.vProgressbar.playSegment(durationMillis = DURATION)
    }

    /**
     * A null image loads an empty URL with no colour, which then falls back to the theme
     * background.
     */
    private fun Thumbnail.setThumbnail(thumbnail: LoadableImage?) {
        setThumbnail(
            thumbnail?.url ?: "",
            thumbnail?.color
        )
    }

    private fun Thumbnail.setThumbnail(url: String, color: String?) {
        // Formats the background colour resource as a hex string; an opaque colour gives eight
        // digits with alpha first, after the '#'.
        val bg = "#%s".format(
            Integer.toHexString(
                ContextCompat.getColor(this@TitleSneakPeekCard.context, com.briravia.ui_kit.R.color.color_background_1)
            )
        )
        setImageUrl(
            url,
            if (color.isNullOrEmpty()) bg else color, null
        ) {
            // Both thumbnails write the same two fields, so the last image to finish loading sets
            // the size used for focus points.
            val drawable = this
            imageWidth = drawable?.intrinsicWidth ?: 0
            imageHeight = drawable?.intrinsicHeight ?: 0
        }
    }

    /**
     * Picks where the focus point should end up after zooming, clamped so that it moves toward but
     * never past the view centre on each axis.
     */
    private fun findMaximumDestinationForTranslation(
        focusPoint: PointF,
        thumbnailSize: SizeF,
        zoomScale: Float
    ): PointF {
        val mid = PointF(thumbnailSize.width / 2f, thumbnailSize.height / 2f)
        // Focus right of centre: the result is at least mid, pulled left by the image width beyond
        // the view plus the zoomed-out remainder; focus past the view's right edge uses the whole
        // zoomed remainder instead.
        val x = if (focusPoint.x > mid.x) {
            if (focusPoint.x > thumbnailSize.width) {
                max(
                    mid.x,
                    focusPoint.x - (imageWidth - focusPoint.x) * zoomScale
                )
            } else {
                val defaultDiff = (imageWidth - thumbnailSize.width)
                max(
                    mid.x,
                    focusPoint.x - (defaultDiff + (imageWidth - focusPoint.x) * (zoomScale - 1))
                )
            }
        } else {
            // Focus left of or at centre ends at focus * zoomScale, capped at mid; e.g. a 400 px
            // view, focus 100 and zoom 1.5 give min(200, 150) = 150, which is a 50 px shift.
            min(
                mid.x,
                focusPoint.x + focusPoint.x * (zoomScale - 1)
            )
        }
        // The y axis repeats the x-axis rules, using image and view heights.
        val y = if (focusPoint.y > mid.y) {
            if (focusPoint.y > thumbnailSize.height) {
                max(
                    mid.y,
                    focusPoint.y - (imageHeight - focusPoint.y) * zoomScale
                )
            } else {
                val defaultDiff = (imageHeight - thumbnailSize.height)
                max(
                    mid.y,
                    focusPoint.y - (defaultDiff + (imageHeight - focusPoint.y) * (zoomScale - 1))
                )
            }
        } else {
            min(
                mid.y,
                focusPoint.y + focusPoint.y * (zoomScale - 1)
            )
        }
        return PointF(x, y)
    }

    /**
     * The gradient receives the raw string, with an empty string for null, while the solid strip
     * gets the parsed colour.
     */
    private fun textBackgroundColor(color: String?) {
        viewBinding.vGradient.setGradientBackground(color.orEmpty())
        viewBinding.vBottomSolid.setBackgroundColor(color.parseColorWithDefault())
    }

    /**
     * Tints every text, both button icons and the progress fill with the artwork's text colour.
     */
    private fun textColor(color: String?) {
        viewBinding.vTitleName.setTextColor(color.parseColorWithDefault())
        viewBinding.tvGenres.setTextColor(color.parseColorWithDefault())
        viewBinding.tvExpected.setTextColor(color.parseColorWithDefault())
        viewBinding.sneakPeekButtonText.setTextColor(color.parseColorWithDefault())
        viewBinding.sneakPeekButtonIcon.setColorFilter(
            color.parseColorWithDefault(),
            PorterDuff.Mode.SRC_IN
        )
        viewBinding.sneakPeekViewInfoButtonIcon.setColorFilter(
            color.parseColorWithDefault(),
            PorterDuff.Mode.SRC_IN
        )
        viewBinding.vProgressbar.setFillColor(color.parseColorWithDefault())
    }

    /**
     * Subscribed switches the button to the notified label and icon with state UNSUBSCRIBE;
     * otherwise it shows notify-me with state NOTIFY.
     */
    fun subscribed(isSubscribed: Boolean) {
        if (isSubscribed) {
            viewBinding.sneakPeekButtonText.text =
                context.getString(R.string.sneak_peek_you_will_notified)
            viewBinding.sneakPeekButtonIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vector_ic_sneak_peek_notified
                )
            )
            state = SneakPeekState.UNSUBSCRIBE
        } else {
            viewBinding.sneakPeekButtonText.text =
                context.getString(R.string.common_notify_me)
            viewBinding.sneakPeekButtonIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vector_ic_sneak_peek_update
                )
            )
            state = SneakPeekState.NOTIFY
        }
    }

    fun onDestroy() {
        viewBinding.thumbnail.onDestroy()
        viewBinding.nextThumbnail.onDestroy()
    }

    /**
     * Published clears the icon and sets VIEW_INFO; unpublished restores the notify-me label and
     * icon and NOTIFY, which overrides whatever subscribed had set.
     */
    fun published(isPublished: Boolean) {
        if (isPublished) {
            viewBinding.sneakPeekButtonText.text = context.getString(R.string.contextual_view_info)
            viewBinding.sneakPeekButtonIcon.setImageDrawable(null)
            state = SneakPeekState.VIEW_INFO
        } else {
            viewBinding.sneakPeekButtonText.text = context.getString(R.string.common_notify_me)
            viewBinding.sneakPeekButtonIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vector_ic_sneak_peek_update
                )
            )
            state = SneakPeekState.NOTIFY
        }
    }

    fun getState1() = state

    fun titleName(name: String?) {
        viewBinding.vTitleName.text = name
    }

    fun keyGenres(genres: String?) {
        viewBinding.tvGenres.text = genres
    }

    fun expected(expect: String?) {
        viewBinding.tvExpected.text = expect
        // INVISIBLE keeps the text's layout space when there is no expected text.
        viewBinding.tvExpected.visibility = if (expect.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        /**
         * Length in milliseconds of each artwork's progress segment, which is also the length of
         * one zoom pass.
         */
        const val DURATION = 6500L
    }
}
