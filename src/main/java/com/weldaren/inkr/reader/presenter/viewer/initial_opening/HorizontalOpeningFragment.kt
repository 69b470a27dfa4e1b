/*
 * Plays the opening animation for a horizontal reader. It lays out a strip of page thumbnails
 * around the page the reader resumes at, bounces the strip into place, and waits until that page
 * loads, fails or the user taps. It then zooms every thumbnail toward where its page sits on the
 * main viewer and tells the host activity it is done. onCreateView installs the tap handler,
 * onViewCreated builds the strip, animateAfterPageSuccess fades the shimmer and schedules
 * startZoomInAnimation, and that hands each non-focus page to animationForItemView. Whenever
 * required data is missing, the activity's onFinished is called instead of animating.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The host activity is reached only through an InitialOpeningCallback cast; if the activity does
 * not implement it, every callback call is skipped and the fragment simply stays on screen.
 */
@AndroidEntryPoint
class HorizontalOpeningFragment : Hilt_HorizontalOpeningFragment() {

    private lateinit var imgPrevious: OpeningItemView
    private lateinit var focusPageView: OpeningItemView
    private lateinit var lnlItemContainer: ConstraintLayout
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    /**
     * Set by a tap so the later load-status observer does not start the exit sequence a second
     * time.
     */
    var skipped = false

    /**
     * Screen-position buffers shared by startZoomInAnimation and animationForItemView; each call
     * refills openingItemScreenLocation before reading it, so its values are only valid within
     * that call.
     */
    private val openingItemScreenLocation = IntArray(2)
    private val mainViewerItemScreenLocation = IntArray(2)

    /**
     * Lazily converted once; if there is no context on first access the cached value stays 0 for
     * the fragment's lifetime.
     */
    private val radiusValue by lazy {
        context?.let {
            MiscUtils.dpToPx(it, 4f)
        } ?: 0f
    }

    /**
     * Gap between neighbouring thumbnails, used both in the strip constraints and in the zoom-out
     * offsets so both agree.
     */
    private val itemMargin by lazy {
        context?.let {
            MiscUtils.dpToPx(it, 15f)
        } ?: 0f
    }

    private val directionMarginBottom by lazy {
        context?.let {
            MiscUtils.dpToPx(it, 20f)
        } ?: 0f
    }

    /**
     * Only ever set to true, in animateAfterPageSuccess, so once the exit sequence starts, further
     * taps are ignored.
     */
    private var animating = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing or wrongly typed argument falls back to left-to-right here and in every other
        // place the direction is read.
        val readingDirection = arguments?.getSerializable(ARG_READING_DIRECTION) as? ReadingDirection
            ?: ReadingDirection.LEFT_TO_RIGHT
        val view = inflater.inflate(
            when (readingDirection) {
                ReadingDirection.LEFT_TO_RIGHT -> R.layout.fragment_viewer_opening_horizontal_ltr
                ReadingDirection.RIGHT_TO_LEFT -> R.layout.fragment_viewer_opening_horizontal_rtl
            },
            container,
            false
        )
        // Captured once when the view is created, not at tap time; the tap path passes force =
        // true, so this value does not affect the delay there.
        val clickedOnTime = System.currentTimeMillis()
        view.setOnClickListener {
            if (!skipped && !animating) {
                skipped = true
                animateAfterPageSuccess(clickedOnTime, true)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context there is nothing to measure, so the opening is skipped and the
        // activity is told to finish right away.
        val context = context ?: return run {
            (activity as? InitialOpeningCallback)?.onFinished()
        }
        val containerSize = MiscUtils.getScreenSize(context)
        val currentTimeMillis = System.currentTimeMillis()
        val chapterProgress = arguments?.getSerializable(ARG_CHAPTER_PROGRESS) as? ChapterProgress
            ?: return run {
                (activity as? InitialOpeningCallback)?.onFinished()
            }
        val readingDirection = arguments?.getSerializable(ARG_READING_DIRECTION) as? ReadingDirection
            ?: ReadingDirection.LEFT_TO_RIGHT
        val chapterId = chapterProgress.chapterId
        val readingProgressOrder = chapterProgress.index

        shimmerFrameLayout = view.findViewById(R.id.shimmerFrameLayout)
        shimmerFrameLayout.setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setDuration(SHIMMER_DURATION)
                .setDirection(
                    when (readingDirection) {
                        ReadingDirection.LEFT_TO_RIGHT -> Shimmer.Direction.LEFT_TO_RIGHT
                        ReadingDirection.RIGHT_TO_LEFT -> Shimmer.Direction.RIGHT_TO_LEFT
                    }
                )
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(1f)
                .build()
        )

        // Only image items take part; a chapter with no item list ends the opening immediately.
        val items = viewModel.itemModelsByChapterId(chapterId)?.filterIsInstance<ImageItemEmbedViewModel>()
            ?: return run {
                (activity as? InitialOpeningCallback)?.onFinished()
            }

        // A previous page is shown only when the resumed index is above 0 and a model with index -
        // 1 exists; otherwise its slot stays INVISIBLE so the layout keeps its space.
        val previousPageAvailable = readingProgressOrder > 0
        val focusPageModel = items.firstOrNull { it.readingProgressOrder == readingProgressOrder }
            ?: return run {
                (activity as? InitialOpeningCallback)?.onFinished()
            }
        // Example: a viewer height of 2000 gives thumbnails 780 px tall; a DOUBLE page is then 585
        // px wide (3:4), a single 800x1200 page 520 px wide.
        val itemHeight = focusPageModel.viewerInfo.viewerHeight * ITEM_HEIGHT_RATIO
        imgPrevious = view.findViewById(R.id.previousPage)
        val previousPageModel = items.firstOrNull { it.readingProgressOrder == readingProgressOrder - 1 }
        if (!previousPageAvailable || previousPageModel == null) {
            imgPrevious.visibility = View.INVISIBLE
        } else {
            imgPrevious.visibility = View.VISIBLE
            imgPrevious.shouldShowStatusView(false)
            imgPrevious.setImageRadius(when (previousPageModel.page.role) {
                PageRole.DOUBLE -> 0f
                else -> radiusValue
            })
            imgPrevious.setOverlayDividerRadius(radiusValue)
            imgPrevious.setRoundedBackground(
                radiusValue,
                previousPageModel.avgColor
            )
            // The previous page is drawn shorter; with the numbers above it is 655.2 px tall, with
            // its width derived the same way as the focus page.
            val previousPageHeight = itemHeight * PREVIOUS_ITEM_HEIGHT_RATIO
            val previousPageWidth = when (previousPageModel.page.role) {
                PageRole.DOUBLE -> {
                    (((previousPageHeight * 3) / 4)).toFloat()
                }
                else -> {
                    (previousPageHeight * previousPageModel.rawWidth / previousPageModel.rawHeight).toFloat()
                }
            }
            // The image height is recomputed from the chosen width and the raw aspect ratio, so
            // for a DOUBLE page it can differ from the container height.
            imgPrevious.bindViewModel(
                itemViewModel = previousPageModel,
                containerWidth = previousPageWidth.toInt(),
                containerHeight = previousPageHeight.toInt(),
                imageWidth = previousPageWidth.toInt(),
                imageHeight = (previousPageWidth * previousPageModel.rawHeight / previousPageModel.rawWidth).toInt(),
                lifeCycleOwner = this
            )
        }

        lnlItemContainer = view.findViewById(R.id.lnlItemContainer)
        val spanPageWidth = when (focusPageModel.page.role) {
            PageRole.DOUBLE -> {
                (((itemHeight * 3) / 4)).toFloat()
            }
            else -> {
                (itemHeight * focusPageModel.rawWidth / focusPageModel.rawHeight).toFloat()
            }
        }
        focusPageView = view.findViewById(R.id.focusPage)
        // The reading index is stored in the tag; startZoomInAnimation and its child loop read it
        // back as an Int to find each view's model.
        focusPageView.tag = focusPageModel.readingProgressOrder
        focusPageView.setImageRadius(when (focusPageModel.page.role) {
            PageRole.DOUBLE -> 0f
            else -> radiusValue
        })
        focusPageView.setOverlayDividerRadius(radiusValue)
        focusPageView.setRoundedBackground(
            radiusValue,
            focusPageModel.avgColor
        )
        focusPageView.bindViewModel(
            itemViewModel = focusPageModel,
            containerWidth = spanPageWidth.toInt(),
            containerHeight = itemHeight.toInt(),
            imageWidth = spanPageWidth.toInt(),
            imageHeight = (spanPageWidth * focusPageModel.rawHeight / focusPageModel.rawWidth).toInt(),
            lifeCycleOwner = this
        )

        // Centres the focus page: on a 1080 px wide screen with a 520 px page, 560 px is left
        // over, giving 280 px on the reading-start side of the shimmer.
        val spanLeft = containerSize.width - spanPageWidth
        val paddingHorizontal = spanLeft / 2f

        (shimmerFrameLayout.layoutParams as? ConstraintLayout.LayoutParams)
            ?.also { lp ->
                lp.setMargins(
                    /* left = */ if (readingDirection == ReadingDirection.LEFT_TO_RIGHT) paddingHorizontal.toInt() else 0,
                    /* top = */ min(
                        focusPageModel.viewerInfo.viewerHeight * 0.4f /* default top spacing */,
                        (activity as? InitialOpeningCallback)?.topSpacing()?.toFloat() ?: (focusPageModel.viewerInfo.viewerHeight * 0.1f + 0f)
                    ).toInt(),
                    /* right = */ if (readingDirection == ReadingDirection.RIGHT_TO_LEFT) paddingHorizontal.toInt() else 0,
                    /* bottom = */ directionMarginBottom.toInt(),
                )
                // The top margin is the smaller of 40% of the viewer height and the activity's
                // topSpacing, falling back to 10% (200 px for a 2000 px viewer) when there is no
                // callback.
                shimmerFrameLayout.layoutParams = lp
            }

        // The strip is filled with following pages until the accumulated width passes half the
        // screen or the chapter runs out of items.
        val halfWidth = containerSize.width / 2
        var currentAppearedHalfWidth = spanPageWidth / 2 // accumulate the distance from center item to current appeared item.
        var nextItemOrder = readingProgressOrder + 1
        var lastLinkedViewId: OpeningItemView = focusPageView
        while (currentAppearedHalfWidth < halfWidth) {
            val nextPageModel = items.firstOrNull { it.readingProgressOrder == nextItemOrder }
                ?: break
            // Each step adds the next page's full width plus the margin. Example: starting at 260
            // with halfWidth 540, one 520 px page plus a 45 px margin reaches 825 and stops the
            // loop.
            currentAppearedHalfWidth += when (nextPageModel.page.role) {
                PageRole.DOUBLE -> {
                    (((itemHeight * 3) / 4)).toFloat()
                }
                else -> {
                    (itemHeight * nextPageModel.rawWidth / nextPageModel.rawHeight)
                }
            } + itemMargin.toInt()

            // Each added view gets a generated id because ConstraintSet connections are keyed by
            // id.
            val itemView = OpeningItemView(context)
            itemView.id = View.generateViewId()
            itemView.tag = nextItemOrder
            itemView.setImageRadius(when (nextPageModel.page.role) {
                PageRole.DOUBLE -> 0f
                else -> radiusValue
            })
            itemView.setOverlayDividerRadius(radiusValue)
            itemView.setRoundedBackground(
                radiusValue,
                nextPageModel.avgColor
            )

            // The current constraints are cloned and the new view is chained to the last view,
            // aligned on top and bottom and placed on the reading-direction side. addView must
            // come before applyTo so the set finds the view.
            ConstraintSet().run {
                clone(lnlItemContainer)
                connect(itemView.id, ConstraintSet.TOP, lastLinkedViewId.id, ConstraintSet.TOP, 0)
                connect(itemView.id, ConstraintSet.BOTTOM, lastLinkedViewId.id, ConstraintSet.BOTTOM, 0)
                when (readingDirection) {
                    ReadingDirection.LEFT_TO_RIGHT -> connect(itemView.id, ConstraintSet.START, lastLinkedViewId.id, ConstraintSet.END, itemMargin.toInt())
                    ReadingDirection.RIGHT_TO_LEFT -> connect(itemView.id, ConstraintSet.END, lastLinkedViewId.id, ConstraintSet.START, itemMargin.toInt())
                }
                lnlItemContainer.addView(itemView)
                applyTo(lnlItemContainer)
            }

            val itemWidth = when (nextPageModel.page.role) {
                PageRole.DOUBLE -> {
                    (((itemHeight * 3) / 4)).toFloat()
                }
                else -> {
                    (nextPageModel.rawWidth * itemHeight / nextPageModel.rawHeight)
                }
            }
            itemView.bindViewModel(
                itemViewModel = nextPageModel,
                containerWidth = itemWidth.toInt(),
                containerHeight = itemHeight.toInt(),
                imageWidth = itemWidth.toInt(),
                imageHeight = (itemWidth * nextPageModel.rawHeight / nextPageModel.rawWidth).toInt(),
                lifeCycleOwner = this
            )
            // Following pages are dimmed so the focus page stands out; animationForItemView later
            // fades them to 0.
            itemView.alpha = .5f

            nextItemOrder += 1
            lastLinkedViewId = itemView
        }

        // The container is first pushed 10 dp toward the reading direction and then animated back
        // by the same amount with an overshoot, producing a small bounce that ends at its original
        // position.
        val shakeSpace = MiscUtils.dpToPx(context, INITIAL_BOUNCING_SPACE)
        // Shift the container first so it can bounce back into place.
        lnlItemContainer.translationX += when (readingDirection) {
            ReadingDirection.LEFT_TO_RIGHT -> shakeSpace
            ReadingDirection.RIGHT_TO_LEFT -> -shakeSpace
        }
        // Raised so the focus page draws above neighbours while they overlap during the
        // animations.
        focusPageView.bringToFront()
        lnlItemContainer.animate()
            .translationXBy(
                when (readingDirection) {
                    ReadingDirection.LEFT_TO_RIGHT -> -shakeSpace
                    ReadingDirection.RIGHT_TO_LEFT -> shakeSpace
                }
            )
            .setDuration(BOUNCING_ANIMATION_DURATION)
            .setInterpolator(OvershootInterpolator(1f))
            .setUpdateListener {
                // Keeps the shimmer overlay moving in step with the strip during the bounce.
                shimmerFrameLayout.translationX = lnlItemContainer.translationX
            }
            .setListener(object : AnimatorListenerAdapter() {

                // The load status is observed only after the bounce ends, so the exit never starts
                // mid-bounce; isAdded guards against a fragment that was already removed.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isAdded) return
                    focusPageModel.status.observe(viewLifecycleOwner) {
                        when (it.status) {
                            // Both success and error start the exit sequence, so a failed load
                            // does not leave the opening stuck; a prior tap suppresses it.
                            DataResult.Status.SUCCESS,
                            DataResult.Status.ERROR -> {
                                if (!skipped) {
                                    animateAfterPageSuccess(currentTimeMillis)
                                }
                            }
                            else -> { }
                        }
                    }
                }

            })
    }

    /**
     * Fades out the shimmer, hides the menu and then starts the zoom. The delay is 0 when forced;
     * otherwise it is max(500, 2000 - elapsed), e.g. 1400 ms after 600 ms have passed, never below
     * 500 ms.
     */
    private fun animateAfterPageSuccess(
        clickedOnTime: Long,
        force: Boolean = false,
    ) {
        animating = true
        lnlItemContainer.postDelayed({
            // Every delayed step rechecks isAdded because the fragment may have been removed while
            // waiting.
            if (!isAdded) return@postDelayed
            shimmerFrameLayout.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (!isAdded) return
                        (activity as? InitialOpeningCallback)?.hideMenu()
                    }
                })
            // The zoom starts 100 ms after the fade begins, overlapping the remaining fade.
            lnlItemContainer.postDelayed({
                if (!isAdded) return@postDelayed
                startZoomInAnimation()
            }, DELAY_START_ZOOM_IN_DURATION)
        }, if (force) 0L else max(ZOOM_IN_ANIMATION_DURATION, SHIMMER_DURATION - (System.currentTimeMillis() - clickedOnTime)))
    }

    /**
     * Reloads the arguments and items instead of reusing onViewCreated's locals; any missing
     * piece, an empty chapter id or an empty item list finishes the opening without zooming.
     */
    private fun startZoomInAnimation() {
        val chapterProgress = arguments?.getSerializable(ARG_CHAPTER_PROGRESS)
            as? ChapterProgress ?: return run { (activity as? InitialOpeningCallback)?.onFinished() }
        val chapterId = chapterProgress.chapterId
        if (chapterId.isEmpty()) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        val items = viewModel.itemModelsByChapterId(chapterId)
            ?.filterIsInstance<ImageItemEmbedViewModel>()
            ?.takeIf { it.isNotEmpty() }
            ?: return run {
                (activity as? InitialOpeningCallback)?.onFinished()
            }
        val readingDirection = arguments?.getSerializable(ARG_READING_DIRECTION) as? ReadingDirection
            ?: ReadingDirection.LEFT_TO_RIGHT
        // Relies on the tag set in onViewCreated.
        val readingProgressOrder = focusPageView.tag as Int
        val focusPageModel = items.firstOrNull { it.readingProgressOrder == readingProgressOrder }
            ?: return run {
                (activity as? InitialOpeningCallback)?.onFinished()
            }

        // Next, the focus page's on-screen position on the main viewer is fetched into
        // mainViewerItemScreenLocation; if the activity returns no view, the opening finishes.
        imgPrevious.visibility = View.INVISIBLE

        (activity as? InitialOpeningCallback)?.viewOnMainViewer(focusPageModel)
            ?.run { getLocationOnScreen(mainViewerItemScreenLocation) }
            ?: return run { (activity as? InitialOpeningCallback)?.onFinished() }
        val itemView = focusPageView.findViewById<View>(R.id.imgPage)
        itemView.getLocationOnScreen(openingItemScreenLocation)
        // The scale makes the thumbnail as wide as the page is drawn on the main viewer, e.g.
        // currentScale 1 and readableWidth 1080 on a 520 px view gives about 2.08.
        val newScale = focusPageModel.currentScale *
            focusPageModel.viewerInfo.readableWidth /
            focusPageView.width
        // Scaling happens around the view's centre, so half the height growth is added back to
        // land the top edge at the main viewer's vertical offset.
        val translationYValue = abs(focusPageModel.translateY!!) - openingItemScreenLocation[1] +
            (itemView.height * newScale - itemView.height) / 2f
        // The horizontal target is the main view's x, shifted left by the safe-area left inset
        // scaled to drawn size, minus the thumbnail's current x.
        val mainViewTranslateX = mainViewerItemScreenLocation[0] - focusPageModel.safeArea.left *
            (focusPageModel.viewerInfo.readableWidth * focusPageModel.currentScale / focusPageModel.rawWidth) -
            openingItemScreenLocation[0]
        // A DOUBLE page in right-to-left mode uses a separate offset based only on its own screen
        // x and the centre-scaling correction.
        val translationXValue =
            if (readingDirection == ReadingDirection.RIGHT_TO_LEFT && focusPageModel.page.role == PageRole.DOUBLE) {
                openingItemScreenLocation[0].toFloat() - (focusPageView.width * newScale - focusPageView.width) / 2f
            } else {
                (focusPageView.width * newScale - focusPageView.width) / 2f + mainViewTranslateX
            }
        focusPageView.animate()
            .scaleX(newScale)
            .scaleY(newScale)
            .translationYBy(translationYValue)
            .translationXBy(translationXValue)
            .setDuration(ZOOM_IN_ANIMATION_DURATION)
            .setInterpolator(OvershootInterpolator(0.33f))
            .setUpdateListener {
                if (!isAdded) return@setUpdateListener
                focusPageView.setBackgroundRadiusFraction(it.animatedFraction, radiusValue)
                focusPageView.setBackgroundOpacity(it.animatedFraction)
                if (focusPageModel.page.role != PageRole.DOUBLE) {
                    focusPageView.setImageRadiusFraction(it.animatedFraction, radiusValue)
                }
                // animatedFraction already includes the interpolator, so this follows the view's
                // real scale; counter-scaling keeps the non-scalable controls at their original
                // size.
                val scaleValue = 1f + it.animatedFraction * (newScale - 1f)
                focusPageView.getNonScalableControls().forEach { view ->
                    view.scaleX = 1f / scaleValue
                    view.scaleY = 1f / scaleValue
                }
            }
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (!isAdded) return
                    // Hides the shimmer and the divider overlay as soon as the zoom starts so they
                    // do not scale with the page.
                    shimmerFrameLayout.visibility = View.INVISIBLE
                    focusPageView.overlayDividerVisible = false
                }
                // Only the focus page's animation reports completion; the neighbours use the same
                // duration and are not awaited.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAdded) return
                    (activity as? InitialOpeningCallback)?.onFinished()
                }
            })
        // Every other OpeningItemView child is animated toward its own slot on the main viewer.
        for (x in 0 until lnlItemContainer.childCount) {
            (lnlItemContainer.getChildAt(x) as? OpeningItemView)
                ?.also {
                    if (it == focusPageView) return@also
                    // Index distance minus one, so the page right after the focus page gets 0, the
                    // next 1, and so on.
                    val deltaWithCenterItem = it.tag as Int - readingProgressOrder - 1
                    // A view whose model is gone is hidden instead of animated.
                    val dependentItem = items.firstOrNull { imageItem -> imageItem.readingProgressOrder == it.tag as Int }
                        ?: run {
                            it.visibility = View.INVISIBLE
                            return@also
                        }
                    // The model just before this page, which for the first neighbour is the focus
                    // page; its safe-area inset shifts this page's target.
                    val itemViewModel = items.firstOrNull { imageItem -> imageItem.readingProgressOrder == it.tag as Int - 1 }
                    animationForItemView(
                        openingView = it,
                        readingDirection = readingDirection,
                        itemViewModel = dependentItem,
                        previousItemViewModel = itemViewModel,
                        deltaWithCenterItem = deltaWithCenterItem,
                    )
                }
        }
    }

    /**
     * Zooms and fades one neighbour toward where it would sit on the main viewer, using the same
     * scale and centre-correction formulas as the focus page.
     */
    private fun animationForItemView(
        openingView: OpeningItemView,
        readingDirection: ReadingDirection,
        itemViewModel: ImageItemEmbedViewModel,
        previousItemViewModel: ImageItemEmbedViewModel?,
        deltaWithCenterItem: Int,
    ) {
        val itemView = openingView.findViewById<View>(R.id.imgPage)
        itemView.getLocationOnScreen(openingItemScreenLocation)
        val newScale = itemViewModel.currentScale *
            itemViewModel.viewerInfo.readableWidth /
            openingView.width
        val translationYValue = abs(itemViewModel.translateY!!) - openingItemScreenLocation[1] +
            (itemView.height * newScale - itemView.height) / 2f
        // Left to right: the target is (delta + 1) viewer widths to the right, minus the current
        // x, plus the margin and the previous page's scaled right inset; delta 0 puts it one
        // viewer width over.
        val translationXValue = (itemView.width * newScale - itemView.width) / 2f + when (readingDirection) {
            ReadingDirection.LEFT_TO_RIGHT -> {
                itemViewModel.viewerInfo.viewerWidth + deltaWithCenterItem * itemViewModel.viewerInfo.viewerWidth -
                    openingItemScreenLocation[0] +
                    itemMargin +
                    (previousItemViewModel?.let {
                        it.safeArea.right *
                            (previousItemViewModel.viewerInfo.readableWidth * previousItemViewModel.currentScale / it.rawWidth)
                    } ?: 0f)
            }
            // Right to left mirrors this leftward, also subtracting the scaled width and the
            // previous page's scaled left inset.
            ReadingDirection.RIGHT_TO_LEFT -> {
                deltaWithCenterItem * -itemViewModel.viewerInfo.viewerWidth -
                    openingItemScreenLocation[0] -
                    openingView.width * newScale -
                    itemMargin -
                    (previousItemViewModel?.let {
                        it.safeArea.left * (previousItemViewModel.viewerInfo.readableWidth * previousItemViewModel.currentScale / it.rawWidth)
                    } ?: 0f)
            }
        }
        openingView.animate()
            .scaleX(newScale)
            .scaleY(newScale)
            .translationYBy(translationYValue)
            .translationXBy(translationXValue)
            .alpha(.0f)
            .setDuration(ZOOM_IN_ANIMATION_DURATION)
            .setInterpolator(OvershootInterpolator(0.33f))
            .setUpdateListener {
                if (!isAdded) return@setUpdateListener
                openingView.setBackgroundRadiusFraction(it.animatedFraction, radiusValue)
                openingView.setOverlayDividerRadiusFraction(it.animatedFraction, radiusValue)
                if (itemViewModel.page.role != PageRole.DOUBLE) {
                    openingView.setImageRadiusFraction(it.animatedFraction, radiusValue)
                }
                val scaleValue = 1f + it.animatedFraction * (newScale - 1f)
                openingView.getNonScalableControls().forEach { view ->
                    try {
                        view.scaleX = 1f / scaleValue
                        view.scaleY = 1f / scaleValue
                    } catch (_: Exception) {
                        // no ops
                    }
                }
            }
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (!isAdded) return
                    openingView.overlayDividerVisible = false
                }
            })
    }

    /**
     * lnlItemContainer is assigned only after onViewCreated's early exits, so the isInitialized
     * check covers openings that ended before it was set; each OpeningItemView child is destroyed.
     */
    override fun onDestroyView() {
        if (this::lnlItemContainer.isInitialized) {
            for (index in 0..lnlItemContainer.childCount) {
                (lnlItemContainer.getChildAt(index) as? OpeningItemView)
                    ?.destroy()
            }
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Thumbnail height as a fraction of the viewer height, with the previous page a further
         * 0.84 of that.
         */
        private const val ITEM_HEIGHT_RATIO = 0.39f
        private const val PREVIOUS_ITEM_HEIGHT_RATIO = 0.84f
        /**
         * Also the minimum total time before the exit starts on the automatic path, together with
         * the 500 ms floor.
         */
        private const val SHIMMER_DURATION = 2000L
        private const val ZOOM_IN_ANIMATION_DURATION = 500L
        private const val DELAY_START_ZOOM_IN_DURATION = 100L
        private const val INITIAL_BOUNCING_SPACE = 10f
        private const val BOUNCING_ANIMATION_DURATION = 300L

        private const val ARG_CHAPTER_PROGRESS = "chapter_progress"
        private const val ARG_READING_DIRECTION = "reading_direction"

        /**
         * Both arguments are required for a full opening; without the chapter progress the
         * fragment finishes at once.
         */
        fun newInstance(
            chapterProgress: ChapterProgress,
            readingDirection: ReadingDirection,
        ): Fragment =
            HorizontalOpeningFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_READING_DIRECTION, readingDirection)
                    putSerializable(ARG_CHAPTER_PROGRESS, chapterProgress)
                }
            }
    }
}
