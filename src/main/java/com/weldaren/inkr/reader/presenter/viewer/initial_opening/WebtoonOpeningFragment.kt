/*
 * Shows an opening screen for a webtoon chapter: a shimmering preview column of the chapter's
 * pages, stacked around the saved reading position, which then zooms each page onto its
 * counterpart in the main viewer. newInstance packs the chapter progress and reading direction.
 * onViewCreated checks them and sizes the column and cover, and layoutPages builds the page stack.
 * After a short bounce, the current page's status is observed. A SUCCESS or ERROR status, or a
 * tap, runs animateAfterPageSuccess, which fades the shimmer and starts startZoomInAnimation.
 * Every early exit and the end of the zoom call onFinished on the activity when it implements
 * InitialOpeningCallback.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.databinding.FragmentViewerOpeningWebtoonBinding
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class WebtoonOpeningFragment : Hilt_WebtoonOpeningFragment() {
    companion object {
        private const val INITIAL_BOUNCING_SPACE = 10f
        private const val SHIMMER_DURATION = 2000L
        private const val DELAY_START_ZOOM_IN_DURATION = 100L
        private const val ZOOM_IN_ANIMATION_DURATION = 500L
        /**
         * The preview column is this fraction of the viewer width; for example, a 1080 px viewer
         * gives 615.6, which becomes 615 px wherever it is used as a layout width.
         */
        private const val ITEM_WIDTH_RATIO = 0.57f
        private const val BOUNCING_ANIMATION_DURATION = 300L

        /**
         * Both values are stored as Serializable under the keys read back by readingDirection,
         * onViewCreated, layoutPages and startZoomInAnimation. Without chapter progress, the
         * opening finishes at once.
         */
        fun newInstance(chapterProgress: ChapterProgress, readingDirection: ReadingDirection): Fragment {
            val f = WebtoonOpeningFragment()
            val args = Bundle()
            args.putSerializable("chapter_progress", chapterProgress)
            args.putSerializable("reading_direction", readingDirection)
            f.arguments = args
            return f
        }
    }

    /**
     * Assigned in onCreateView. onDestroyView and the posted callbacks read it, so it must not be
     * touched before the view is inflated.
     */
    private lateinit var viewBinding: FragmentViewerOpeningWebtoonBinding

    /**
     * Resolved on first use in onViewCreated, after inflation. It is the single shimmer child that
     * gets the shimmer, fades on exit and is hidden when the zoom starts.
     */
    private val shimmerFrameLayout: ShimmerFrameLayout by lazy {
        if (readingDirection == ReadingDirection.LEFT_TO_RIGHT) {
            viewBinding.shimmerFrameLayoutLTR.root
        } else {
            viewBinding.shimmerFrameLayoutRTL.root
        }
    }

    /**
     * A missing or wrongly typed argument falls back to LEFT_TO_RIGHT.
     */
    private val readingDirection: ReadingDirection by lazy {
        (arguments?.getSerializable("reading_direction") as? ReadingDirection) ?: ReadingDirection.LEFT_TO_RIGHT
    }

    /**
     * Becomes true once the exit sequence begins; the tap handler checks it so a tap after an
     * automatic exit does nothing.
     */
    private var animating = false

    var skipped = false

    /**
     * Reusable buffers filled by getLocationOnScreen, with x at [0] and y at [1], so each zoomed
     * page does not allocate new arrays.
     */
    private val mainViewerItemScreenLocation = IntArray(2)
    private val openingItemScreenLocation = IntArray(2)

    /**
     * A 4 dp corner radius, or 0 when there is no context; being lazy, it is computed the first
     * time it is read.
     */
    private val radiusValue by lazy {
        context?.let { MiscUtils.dpToPx(it, 4f) } ?: 0f
    }

    /**
     * A 45 dp band, added to the top spacing to give the cover image its height.
     */
    private val readingDirectionViewGroupHeight by lazy {
        context?.let { MiscUtils.dpToPx(it, 45f) } ?: 0f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentViewerOpeningWebtoonBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = this.context
        // A detached fragment cannot inflate preview pages, so it reports the opening as finished
        // straight away.
        if (context == null) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        // Marks when the shimmer began; animateAfterPageSuccess subtracts the time elapsed since
        // then from SHIMMER_DURATION.
        val animateStartTime = System.currentTimeMillis()
        // Tapping sets skipped so a later load status will not start the exit again, and exits at
        // once with no delay, unless the exit has already started.
        view.setOnClickListener {
            if (!skipped && !animating) {
                skipped = true
                animateAfterPageSuccess(animateStartTime, true)
            }
        }


        // The shimmer cycles every 2000 ms between 0.6 and full alpha. The same duration is also
        // the minimum time before an automatic exit.
        shimmerFrameLayout.setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setDuration(SHIMMER_DURATION)
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(1f)
                .build()
        )

        val chapterProgress = (arguments?.getSerializable("chapter_progress") as? ChapterProgress)
        if (chapterProgress == null) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }

        // Keep only the shimmer layout matching the reading direction
        if (readingDirection == ReadingDirection.RIGHT_TO_LEFT) {
            viewBinding.shimmerFrameLayoutLTR.root.visibility = View.INVISIBLE
            viewBinding.shimmerFrameLayoutLTR.tvReadingDirectionLTR.visibility = View.INVISIBLE
        } else {
            viewBinding.shimmerFrameLayoutRTL.root.visibility = View.INVISIBLE
            viewBinding.shimmerFrameLayoutRTL.tvReadingDirectionRTL.visibility = View.INVISIBLE
        }

        // The index is matched against readingProgressOrder and also decides hasPreviousChapter. A
        // nonzero index shows the divider and gradient; at 0 they are gone and the divider overlay
        // gets rounded corners instead.
        val index = chapterProgress.index
        val hasPreviousChapter = index > 0
        if (hasPreviousChapter) {
            viewBinding.vwDivider.visibility = View.VISIBLE
            viewBinding.vwGradientContent.visibility = View.VISIBLE
        } else {
            viewBinding.vwDivider.visibility = View.GONE
            viewBinding.vwGradientContent.visibility = View.GONE
        }

        // Only image items are kept. If the chapter has no item list, or no page whose order
        // equals the index, the opening ends.
        val pages = viewModel.itemModelsByChapterId(chapterProgress.chapterId)?.filterIsInstance<ImageItemEmbedViewModel>()
        if (pages == null) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        val currentPage = pages.firstOrNull { it.readingProgressOrder == index }
        if (currentPage == null) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }

        val chapterItemWidth = currentPage.viewerInfo.viewerWidth * ITEM_WIDTH_RATIO

        val chapterItemViewContainerLayoutParams = viewBinding.lnlItemContainer.layoutParams
        if (chapterItemViewContainerLayoutParams is ConstraintLayout.LayoutParams) {
            chapterItemViewContainerLayoutParams.width = chapterItemWidth.toInt()
            viewBinding.lnlItemContainer.layoutParams = chapterItemViewContainerLayoutParams
        }

        if (!hasPreviousChapter) {
            // mutate keeps the corner change on this view's background instead of any drawable
            // state shared with other views.
            val dividerOverlayBg = viewBinding.vwDividerOverlay.background?.mutate()
            (dividerOverlayBg as? GradientDrawable)?.cornerRadius = radiusValue
            viewBinding.vwDividerOverlay.invalidate()
        }
        // Top spacing comes from the host, or else 10% of the viewer height, and is capped at 40%.
        // With a 2000 px viewer the default is 200, and a host value of 1000 is cut to 800.
        val maxCoverHeight = currentPage.viewerInfo.viewerHeight * 0.4f
        val topSpacing = ((activity as? InitialOpeningCallback)?.topSpacing()?.toFloat() ?: (currentPage.viewerInfo.viewerHeight * 0.1f)).let {
            min(maxCoverHeight, it)
        }.toInt()

        val coverLayoutParams = viewBinding.imgCover.layoutParams
        coverLayoutParams.height = readingDirectionViewGroupHeight.toInt() + topSpacing
        viewBinding.imgCover.layoutParams = coverLayoutParams
        // The pages are laid out before the bounce, so the whole column moves together.
        layoutPages(index, pages, currentPage.viewerInfo.viewerHeight, chapterItemWidth)

        val root = viewBinding.root2.layoutParams
        if (root is ConstraintLayout.LayoutParams) {
            root.topMargin = topSpacing
            viewBinding.root2.layoutParams = root
        }

        // root2 starts 10 dp lower and animates back up over 300 ms with an overshoot, giving a
        // small bounce.
        val initialBouncingDp = MiscUtils.dpToPx(context, INITIAL_BOUNCING_SPACE)
        viewBinding.root2.translationY += initialBouncingDp.toInt()
        viewBinding.root2.animate()
            .translationYBy(-initialBouncingDp)
            .setDuration(BOUNCING_ANIMATION_DURATION)
            .setInterpolator(OvershootInterpolator(1f))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The status is observed only after the bounce. The isAdded check keeps a
                    // removed fragment from using viewLifecycleOwner.
                    if (!isAdded) return
                    // Both SUCCESS and ERROR start the exit; any other status waits. After a tap,
                    // skipped stops this observer from starting the exit again.
                    currentPage.status.observe(viewLifecycleOwner) {
                        when (it.status) {
                            DataResult.Status.SUCCESS, DataResult.Status.ERROR -> {
                                if (!skipped) {
                                    animateAfterPageSuccess(animateStartTime)
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }
                    }
                }
            })
    }

    /**
     * Without force, the delay is the rest of the shimmer time: status at 600 ms gives 1400 ms,
     * and status at 2500 ms gives max(0, -500) = 0. A tap passes force and starts at once. The
     * shimmer then fades over 250 ms, calling hideMenu as the fade begins, and the zoom starts 100
     * ms after the fade is started.
     */
    private fun animateAfterPageSuccess(animateStartTime: Long, force: Boolean = false) {
        animating = true
        val delay = if (!force) {
            max(0L, SHIMMER_DURATION - (System.currentTimeMillis() - animateStartTime))
        } else 0L
        // Posting goes through contentContainer, so when that view is null nothing is scheduled.
        viewBinding.contentContainer?.postDelayed({
            if (!isAdded) return@postDelayed
            shimmerFrameLayout.animate().alpha(0f).setDuration(250L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (!isAdded) return
                    (activity as? InitialOpeningCallback)?.hideMenu()
                }
            })
            viewBinding.lnlItemContainer.postDelayed({
                if (!isAdded) return@postDelayed
                startZoomInAnimation()
            }, DELAY_START_ZOOM_IN_DURATION)
        }, delay)
    }

    /**
     * The page at the given index is placed first, and neighbours are then stacked above and below
     * it. The page parameter is the chapter progress index, matched against readingProgressOrder.
     */
    private fun layoutPages(
        page: Int,
        chapterPages: List<ImageItemEmbedViewModel>,
        containerHeight: Int,
        chapterItemWidth: Float
    ) {
        val context = context ?: return
        val chapterProgress = arguments?.getSerializable("chapter_progress") as? ChapterProgress
        if (chapterProgress == null) {
            return
        }
        val currentPageModel = chapterPages.firstOrNull { it.readingProgressOrder == page } ?: return
        // The viewer height scaled to the column width. For example, a 2000 px tall, 1080 px
        // readable viewer with a 615 px column gives about 1139.
        val containerRelativeHeight =
            currentPageModel.viewerInfo.viewerHeight * chapterItemWidth / currentPageModel.viewerInfo.readableWidth

        var currentView = OpeningItemView(context)
        currentView.tag = page
        // Keeps the page's aspect ratio: an 800 by 2400 raw page in a 615 px column is 1845 px
        // tall.
        val viewHeight = currentPageModel.rawHeight * chapterItemWidth / currentPageModel.rawWidth
        val lp = FrameLayout.LayoutParams(chapterItemWidth.toInt(), viewHeight.toInt())
        lp.leftMargin = 0
        // The first page sits at the top with rounded corners, and the last page is aligned to the
        // bottom of containerRelativeHeight. Any other page puts its progress point at the middle:
        // with height 1000, progress 0.3 and container 800, topMargin = -300 + 400 = 100.
        val radiusValue = if (page == 0) {
            lp.topMargin = 0
            radiusValue
        } else {
            if (page == chapterPages.size - 1) {
                lp.topMargin = (containerRelativeHeight - viewHeight).toInt()
            } else {
                lp.topMargin = (-(chapterProgress.progress * viewHeight) + containerRelativeHeight / 2).toInt()
            }
            0f
        }
        currentView.setRoundedBackground(arrayOf(radiusValue, radiusValue, radiusValue, radiusValue), currentPageModel.avgColor)
        currentView.setImageRadius(radiusValue, radiusValue, 0f, 0f)
        currentView.overlayDividerVisible = false

        viewBinding.lnlItemContainer.addView(currentView, lp)
        // The height is rounded up here but truncated in the layout params, so the bound image is
        // never shorter than its view.
        currentView.bindViewModel(currentPageModel, chapterItemWidth.toInt(), ceil(viewHeight).toInt(), this)

        var finalView = currentView
        var finalIndex = page

        // Top container: stacks pages above while the page below them still starts inside the container
        if (lp.topMargin > 0) {
            var previousIndex = page - 1
            var previousView = currentView
            // Each pass places a page directly above the one last added. The loop stops when no
            // page has the next lower order, or after a pass whose lower page already started at
            // or above the top.
            do {
                val belowLp = previousView.layoutParams as FrameLayout.LayoutParams
                val previousPageModel = chapterPages.firstOrNull { it.readingProgressOrder == previousIndex } ?: break
                val previousViewHeight = previousPageModel.rawHeight * chapterItemWidth / previousPageModel.rawWidth
                previousView = OpeningItemView(context)
                val previousLp = FrameLayout.LayoutParams(chapterItemWidth.toInt(), previousViewHeight.toInt())
                previousView.tag = previousIndex
                previousLp.leftMargin = 0
                previousLp.topMargin = (belowLp.topMargin - previousViewHeight).toInt()
                previousView.setRoundedBackground(arrayOf(0f, 0f, 0f, 0f), previousPageModel.avgColor)
                previousView.setImageRadius(0f, 0f, 0f, 0f)
                previousView.overlayDividerVisible = false

                viewBinding.lnlItemContainer.addView(previousView, previousLp)
                previousView.bindViewModel(previousPageModel, chapterItemWidth.toInt(), ceil(previousViewHeight).toInt(), this)
                previousIndex -= 1
            } while (belowLp.topMargin > 0)
        }

        // Bottom container: stacks pages below while the page above them still ends inside the container
        if (lp.topMargin + lp.height < containerHeight) {
            var nextIndex = page + 1
            var nextView = currentView
            // Each new page starts exactly where the previous one ends. The loop stops when no
            // page follows, or after adding a page below one that already reached containerHeight,
            // which is the viewer height passed in.
            while (true) {
                val newLp = nextView.layoutParams as FrameLayout.LayoutParams
                val nextPageModel = chapterPages.firstOrNull { it.readingProgressOrder == nextIndex } ?: break
                val nextViewHeight = nextPageModel.rawHeight * chapterItemWidth / nextPageModel.rawWidth

                nextView = OpeningItemView(context)
                val nextLp = FrameLayout.LayoutParams(chapterItemWidth.toInt(), nextViewHeight.toInt())
                nextView.tag = nextIndex
                nextLp.leftMargin = 0
                nextLp.topMargin = (newLp.topMargin + newLp.height)
                nextView.setRoundedBackground(arrayOf(0f, 0f, 0f, 0f), nextPageModel.avgColor)
                nextView.setImageRadius(0f, 0f, 0f, 0f)
                nextView.overlayDividerVisible = false

                viewBinding.lnlItemContainer.addView(nextView, nextLp)
                nextView.bindViewModel(nextPageModel, chapterItemWidth.toInt(), ceil(nextViewHeight).toInt(), this)

                finalIndex = nextIndex
                finalView = nextView
                nextIndex += 1
                if (newLp.topMargin + newLp.height >= containerHeight) {
                    break
                }
            }
        }

        // finalView is the lowest page added. The gradient shows only when the chapter is locked
        // and that page is the last image of the chapter.
        viewModel.chapter.observe(viewLifecycleOwner) {
            val shouldShowGradient = it != null && it.isLocked && finalIndex == chapterPages.size - 1
            finalView.showGradient(shouldShowGradient)
        }
    }

    /**
     * Each preview page is animated onto the view the host reports for the same model in the main
     * viewer. Pages with no model or no target are hidden instead.
     */
    private fun startZoomInAnimation() {
        val chapterProgress = arguments?.getSerializable("chapter_progress") as? ChapterProgress
        if (chapterProgress == null || chapterProgress.chapterId.isEmpty()) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        val currentChapterId = chapterProgress.chapterId
        val currentChapterPages = viewModel.itemModelsByChapterId(currentChapterId)?.filterIsInstance<ImageItemEmbedViewModel>()
        if (currentChapterPages.isNullOrEmpty()) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        val currentIndex = chapterProgress.index
        val hasPreviousChapter = currentIndex > 0

        viewBinding.vwDividerOverlay.visibility = View.INVISIBLE

        // This is the last child index, so the range covers every child.
        val initialCount = viewBinding.lnlItemContainer.childCount - 1
        var animatingPage = false
        for (childIndex in 0..initialCount) {
            val child = viewBinding.lnlItemContainer.getChildAt(childIndex)

            // Only the first child that finds a target is marked. That one rounds corners, fades
            // the gradient, hides the divider and shimmer, and reports onFinished.
            var firstAnimatingPage = false
            if (child is OpeningItemView) {
                val index = child.tag as Int
                val model = currentChapterPages.firstOrNull { it.readingProgressOrder == index }
                if (model == null) {
                    child.visibility = View.INVISIBLE
                    continue
                }
                val targetView = (activity as? InitialOpeningCallback)?.viewOnMainViewer(model)
                if (targetView == null) {
                    child.visibility = View.INVISIBLE
                    continue
                }
                if (!animatingPage) {
                    animatingPage = true
                    firstAnimatingPage = true
                }
                targetView.getLocationOnScreen(mainViewerItemScreenLocation)
                child.getLocationOnScreen(openingItemScreenLocation)

                // Scales the column page to its on-screen width in the main viewer: readable width
                // 1080 at scale 1 over a 615 px child gives about 1.756.
                val scaleXY = model.viewerInfo.readableWidth * model.currentScale / child.width
                // Scaling happens about the view's centre, so half of the height gained is added
                // to the offset so that the top edges meet.
                val translationYBy = (mainViewerItemScreenLocation[1] - openingItemScreenLocation[1]).toFloat() + ((child.height.toFloat() * scaleXY - child.height) / 2f)
                // The left safe area is scaled from raw pixels to screen pixels and subtracted, so
                // the image content lines up rather than the padded edge.
                val safeAreaL = model.safeArea.left * (model.viewerInfo.readableWidth * model.currentScale / model.rawWidth)
                val translationXBy = mainViewerItemScreenLocation[0] - safeAreaL - openingItemScreenLocation[0] + ((child.width.toFloat() * scaleXY - child.width) / 2f)

                // The cover slides up by its own height only when the first child is a page that
                // is being animated.
                if (childIndex == 0) {
                    viewBinding.imgCover.animate()
                        .translationYBy(-viewBinding.imgCover.height.toFloat())
                        .setInterpolator(OvershootInterpolator(0.33f))
                        .setDuration(ZOOM_IN_ANIMATION_DURATION)
                }

                child.animate()
                    .scaleX(scaleXY)
                    .scaleY(scaleXY)
                    .translationYBy(translationYBy)
                    .translationXBy(translationXBy)
                    .setDuration(ZOOM_IN_ANIMATION_DURATION)
                    .setInterpolator(OvershootInterpolator(0.33f))
                    .setUpdateListener {
                        if (!isAdded) return@setUpdateListener

                        if (!hasPreviousChapter && firstAnimatingPage) {
                            child.setBackgroundRadiusFraction(it.animatedFraction, radiusValue)
                            child.setImageRadiusFraction(
                                radiusValue,
                                radiusValue,
                                0f,
                                0f,
                                it.animatedFraction
                            )
                        }
                        // The current scale follows the animated fraction. Controls get its
                        // inverse to keep their size on screen: at fraction 0.5 toward 1.756, the
                        // scale is 1.378 and the controls are 0.726.
                        val scaleXY = 1f + (it.animatedFraction * (scaleXY - 1f))
                        for (control in child.getNonScalableControls()) {
                            control.scaleX = 1f / scaleXY
                            control.scaleY = 1f / scaleXY
                        }
                        if (firstAnimatingPage) {
                            viewBinding.vwGradient.alpha = 1f - it.animatedFraction
                        }
                    }
                    .setListener(object : AnimatorListenerAdapter() {
                        // Only the first animating page reports the end, so the host is told once.
                        override fun onAnimationEnd(animation: Animator) {
                            if (!isAdded) return
                            if (firstAnimatingPage) {
                                (activity as? InitialOpeningCallback)?.onFinished()
                            }
                        }

                        override fun onAnimationStart(animation: Animator) {
                            if (!isAdded) return
                            if (firstAnimatingPage) {
                                viewBinding.vwDivider.visibility = View.INVISIBLE
                                viewBinding.vwGradientContent.visibility = View.GONE
                                shimmerFrameLayout.visibility = View.INVISIBLE
                            }
                        }
                    })
            }
        }
        // No page had a main-viewer target, so no animation reports the end.
        if (!animatingPage) (activity as? InitialOpeningCallback)?.onFinished()
    }

    override fun onDestroyView() {
        // Each preview page is destroyed before the view hierarchy is released.
        val finalIndex = viewBinding.lnlItemContainer.childCount - 1
        for (index in 0..finalIndex) {
            (viewBinding.lnlItemContainer.getChildAt(index) as? OpeningItemView)?.destroy()
        }
        super.onDestroyView()
    }
}
