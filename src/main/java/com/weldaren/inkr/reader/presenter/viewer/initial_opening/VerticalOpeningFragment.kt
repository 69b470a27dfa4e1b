/*
 * Plays an opening animation for a vertical reader. It stacks previews of the chapter's pages from
 * the saved progress index, shows a shimmer in the reading direction, then flies each preview onto
 * its page in the main viewer behind it. The arguments from newInstance are read lazily, and
 * onViewCreated builds the stack and starts a short bounce. Once the bounce ends, a page-status
 * result or a tap leads to animateAfterPageSuccess, which fades the shimmer and then calls
 * startZoomInAnimation. If an argument, the context, the pages or a main-viewer target is missing,
 * onFinished is called on the activity's InitialOpeningCallback at once.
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
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.databinding.FragmentViewerOpeningVerticalBinding
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class VerticalOpeningFragment : Hilt_VerticalOpeningFragment() {
    /**
     * All durations are in milliseconds and both dimensions are in dp.
     */
    companion object {
        /**
         * Gap between the start of the shimmer fade and the start of the zoom, so the zoom begins
         * while the 250 ms fade is still running.
         */
        private val DELAY_START_ZOOM_IN_DURATION =
            100.toLong()
        private val ZOOM_IN_ANIMATION_DURATION = 500.toLong()
        private val BOUNCING_ANIMATION_DURATION = 300.toLong()
        /**
         * Used both as the length of one shimmer sweep and as the least time the opening stays up
         * before it leaves without a tap.
         */
        private val SHIMMER_DURATION = 2000.toLong()
        private val INITIAL_BOUNCING_SPACE = 10f
        /**
         * Share of the viewer width given to the stacked previews, so a viewer width of 1000 px
         * gives 570 px.
         */
        private val ITEM_WIDTH_RATIO = 0.57f
        /**
         * Applied to the stacked width, not to the viewer width: 0.84 × 570 = 478.8, which becomes
         * 478 px for the previous-page thumbnail.
         */
        private val PREVIOUS_ITEM_WIDTH_RATIO = 0.84f
        /**
         * Both enums go in as Serializable under keys that readingDirection, onViewCreated and
         * startZoomInAnimation read back by the same strings.
         */
        fun newInstance(
            chapterProgress: ChapterProgress,
            readingDirection: ReadingDirection
        ): Fragment {
            return VerticalOpeningFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("chapter_progress", chapterProgress)
                bundle.putSerializable("reading_direction", readingDirection)
                arguments = bundle
            }
        }
    }

    /**
     * Falls back to left-to-right when the argument is missing or of another type.
     */
    private val readingDirection by lazy {
        (arguments?.getSerializable("reading_direction") as? ReadingDirection)
            ?: ReadingDirection.LEFT_TO_RIGHT
    }
    /**
     * Only the layout for the active direction gets the shimmer and the fade; onViewCreated hides
     * the other one.
     */
    private val shimmerFrameLayout by lazy {
        if (readingDirection == ReadingDirection.LEFT_TO_RIGHT) {
            viewBinding.shimmerFrameLayoutLTR.root as ShimmerFrameLayout
        } else {
            viewBinding.shimmerFrameLayoutRTL.root as ShimmerFrameLayout
        }
    }
    /**
     * The dp values are turned into pixels on first use. If the fragment has no context at that
     * moment, the value stays 0 for good.
     */
    private val previousPageMarginTop by lazy {
        context?.let {
            MiscUtils.dpToPx(it, 10f)
        } ?: 0f
    }
    private val itemMargin by lazy {
        context?.let {
            MiscUtils.dpToPx(it, 15f)
        } ?: 0f
    }
    private val radiusValue by lazy {
        context?.let {
            MiscUtils.dpToPx(it, 4f)
        } ?: 0f
    }
    /**
     * Left public and not private. Once it is true, status results no longer start the exit.
     */
    var skipped = false
    /**
     * Set when the exit sequence begins, so a tap during the exit has no effect.
     */
    private var animating = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field that all other methods read, so it must be set
        // here before onViewCreated runs.
        return FragmentViewerOpeningVerticalBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, no preview views can be built, so the opening ends at once.
        val context = context ?: run {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }

        // The shimmer-length wait in animateAfterPageSuccess is measured from this moment.
        val startTime = System.currentTimeMillis()
        // skipped stops the load-status observer from starting the exit sequence again. A tap
        // starts it with no delay, unless it has already started.
        view.setOnClickListener {
            if (!skipped && !animating) {
                skipped = true
                animateAfterPageSuccess(startTime, true)
            }
        }

        // Both direction layouts are in the binding. The one not in use is hidden together with
        // its text, and INVISIBLE still keeps its space in the layout.
        if (readingDirection == ReadingDirection.RIGHT_TO_LEFT) {
            viewBinding.shimmerFrameLayoutLTR.root.visibility = View.INVISIBLE
            viewBinding.shimmerFrameLayoutLTR.tvReadingDirectionLTR.visibility = View.INVISIBLE
        } else {
            viewBinding.shimmerFrameLayoutRTL.root.visibility = View.INVISIBLE
            viewBinding.shimmerFrameLayoutRTL.tvReadingDirectionRTL.visibility = View.INVISIBLE
        }

        shimmerFrameLayout.setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setDuration(SHIMMER_DURATION)
                .setDirection(
                    if (readingDirection == ReadingDirection.RIGHT_TO_LEFT) {
                        Shimmer.Direction.RIGHT_TO_LEFT
                    } else {
                        Shimmer.Direction.LEFT_TO_RIGHT
                    }
                )
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(1f)
                .build()
        )

        val chapterProgress =
            arguments?.getSerializable("chapter_progress") as? ChapterProgress ?: run {
                (activity as? InitialOpeningCallback)?.onFinished()
                return
            }
        var index = chapterProgress.index
        // Only image items take part. A chapter with no items list ends the opening, while an
        // empty list goes on and then fails at the find below.
        val pages = viewModel.itemModelsByChapterId(chapterProgress.chapterId)
            ?.filterIsInstance<ImageItemEmbedViewModel>() ?: run {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        // readingProgressOrder is the index compared here, so a value above 0 means there is an
        // earlier page to show as a thumbnail.
        val isPrevious = index > 0
        val imageItemEmbedViewModel = pages.find { it.readingProgressOrder == index } ?: run {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        // Width of each stacked preview, worked out from the current page's viewer width.
        val opWidth = ITEM_WIDTH_RATIO * imageItemEmbedViewModel.viewerInfo.viewerWidth
        // The thumbnail is shown only when the order index - 1 exists among the image items.
        val prevImageItemEmbedViewModel = pages.find { it.readingProgressOrder == index - 1 }
        if (isPrevious && prevImageItemEmbedViewModel != null) {
            with(viewBinding) {
                imgPrevious.isVisible = true
                imgPrevious.shouldShowStatusView(false)
                imgPrevious.setImageRadius(radiusValue)
                imgPrevious.setOverlayDividerRadius(radiusValue)
                imgPrevious.setRoundedBackground(
                    radiusValue,
                    prevImageItemEmbedViewModel.avgColor
                )
                val pw = PREVIOUS_ITEM_WIDTH_RATIO * opWidth
                imgPrevious.bindViewModel(
                    prevImageItemEmbedViewModel,
                    pw.toInt(),
                    (prevImageItemEmbedViewModel.rawHeight * pw / prevImageItemEmbedViewModel.rawWidth).toInt(),
                    this@VerticalOpeningFragment
                )
            }
        } else {
            with(viewBinding) {
                // INVISIBLE and not GONE, so the layout keeps the thumbnail's space whether or not
                // it is shown.
                imgPrevious.isInvisible = true
            }
        }
        // The container width matches opWidth. The top margin makes room for the thumbnail only
        // when isPrevious is true, even if that page was not found.
        with(viewBinding) {
            (lnlItemContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.width = opWidth.toInt()
                it.topMargin = if (isPrevious) {
                    previousPageMarginTop.toInt()
                } else {
                    0
                }
                lnlItemContainer.layoutParams = it
            }
        }
        // The stack starts below the smaller of 40% of the viewer height and the activity's top
        // spacing. For a 2000 px viewer with a top spacing of 300 that is min(800, 300) = 300;
        // with no callback it is min(800, 200) = 200.
        val maxImageViewHeight = min(
            imageItemEmbedViewModel.viewerInfo.viewerHeight * 0.4f,
            (activity as? InitialOpeningCallback)?.topSpacing()?.toFloat() ?: run {
                imageItemEmbedViewModel.viewerInfo.viewerHeight * 0.1f
            }
        )
        var sumHeight = 0f
        // Height left for stacked pages below that top offset, for example 2000 - 300 = 1700.
        val readableSpace =
            imageItemEmbedViewModel.viewerInfo.viewerHeight - maxImageViewHeight.toInt()

        // Stack pages from the current one until the visible space below the top spacing is filled
        var lastOpeningItemView: OpeningItemView? = null
        var lastOpeningItemViewIndex: Int = -1
        var vmPage: ImageItemEmbedViewModel? = null
        while (true) {
            val imageProgressVM =
                pages.find { it.readingProgressOrder == index } ?: break
            // Height scaled to opWidth with the page's aspect kept: 1200×800 at 570 gives 855.
            val pageHeight = (imageProgressVM.rawHeight * opWidth) / imageProgressVM.rawWidth
            // The margin counts toward the filled height even when no bottom margin is set. With a
            // 40 px margin and 855 px pages, one page gives 895 < 1700 and the loop goes on; two
            // pages give 1790 and the loop stops.
            sumHeight += pageHeight + itemMargin.toInt()
            lastOpeningItemView = OpeningItemView(context)
            // The tag holds the reading order, which startZoomInAnimation casts back to Int to
            // find the page again.
            lastOpeningItemView.tag = index
            lastOpeningItemViewIndex = index
            lastOpeningItemView.setImageRadius(radiusValue)
            lastOpeningItemView.setOverlayDividerRadius(radiusValue)
            lastOpeningItemView.setRoundedBackground(radiusValue, imageProgressVM.avgColor)
            with(viewBinding) {
                // The view is added before bindViewModel, so its layoutParams below come from the
                // container.
                lnlItemContainer.addView(lastOpeningItemView)
            }
            lastOpeningItemView.bindViewModel(
                imageProgressVM,
                opWidth.toInt(),
                pageHeight.toInt(),
                this@VerticalOpeningFragment
            )
            // A bottom margin is set only while space is left, so the page that overflows gets
            // none.
            if (sumHeight < readableSpace) {
                (lastOpeningItemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.bottomMargin = itemMargin.toInt()
                    lastOpeningItemView.layoutParams = it
                }
            }
            // Moves to the next reading order. The loop goes on only while space is left and the
            // next page exists, so the last page added may run past readableSpace.
            index++
            if (sumHeight < readableSpace) {
                vmPage = pages.find { it.readingProgressOrder == index }
                if (vmPage != null) {
                    continue
                }
            }
            break
        }

        // The gradient goes only on the last stacked view, and only when the chapter is locked and
        // that view's order equals the number of image items minus one.
        viewModel.chapter.observe(viewLifecycleOwner) {
            val isLockedPage = it?.isLocked == true
            lastOpeningItemView?.showGradient(isLockedPage && lastOpeningItemViewIndex == pages.size - 1)
        }

        with(viewBinding) {
            (root2.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The stack starts below the space worked out in maxImageViewHeight.
                it.topMargin = maxImageViewHeight.toInt()
                root2.layoutParams = it
            }
            // The root is pushed down by this space and then animated back up by the same amount,
            // and the overshoot gives it a bounce.
            val initialSpace = MiscUtils.dpToPx(context, INITIAL_BOUNCING_SPACE)
            root2.translationY += initialSpace
            root2.animate()
                .translationYBy(-initialSpace)
                .setDuration(BOUNCING_ANIMATION_DURATION)
                .setInterpolator(OvershootInterpolator(1f))
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The animation can end after the fragment is detached, when
                        // viewLifecycleOwner could no longer be used.
                        if (!isAdded) {
                            return
                        }

                        // The status is observed only after the bounce. Both success and error
                        // count as done, so a page that fails to load does not hold the opening on
                        // screen.
                        imageItemEmbedViewModel.status.observe(viewLifecycleOwner) { result ->
                            when (result.status) {
                                DataResult.Status.SUCCESS, DataResult.Status.ERROR -> {
                                    if (!skipped) {
                                        animateAfterPageSuccess(startTime)
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                })
        }
    }

    /**
     * The exit sequence: wait out the rest of the shimmer (or not at all when force is true), fade
     * the shimmer, then start the zoom.
     */
    private fun animateAfterPageSuccess(startTime: Long, force: Boolean = false) {
        animating = true
        val delay = if (force) {
            0L
        } else {
            // With a start 1500 ms ago the delay is 2000 - 1500 = 500. After 2500 ms it would be
            // -500, which max raises to 0.
            max(0L, SHIMMER_DURATION - (System.currentTimeMillis() - startTime))
        }
        // Posted runnables can run after the fragment is removed, so each one checks isAdded
        // first.
        viewBinding.lnlItemContainer?.postDelayed({
            if (!isAdded) {
                return@postDelayed
            }
            // hideMenu is called when the fade starts, not when it ends.
            shimmerFrameLayout.animate()
                .alpha(0f)
                .setDuration(250L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (!isAdded) {
                            return
                        }
                        (activity as? InitialOpeningCallback)?.hideMenu()
                    }
                })
            // This is scheduled right after the fade is started, so the zoom begins 100 ms into
            // the fade.
            viewBinding.lnlItemContainer?.postDelayed(
                {
                    if (!isAdded) {
                        return@postDelayed
                    }
                    startZoomInAnimation()
                }, DELAY_START_ZOOM_IN_DURATION
            )
        }, delay)
    }

    /**
     * Each OpeningItemView child gets destroy called while the binding is still valid, before the
     * super call.
     */
    override fun onDestroyView() {
        viewBinding.lnlItemContainer.let {
            for (i in 0..it.childCount) {
                val view = it.getChildAt(i)
                if (view is OpeningItemView) {
                    view.destroy()
                }
            }
        }
        super.onDestroyView()
    }

    /**
     * Arguments and pages are read again here because this runs later from a posted runnable. With
     * no chapter id or no image items the zoom is skipped and the opening ends.
     */
    private fun startZoomInAnimation() {
        val chapterProgress =
            arguments?.getSerializable("chapter_progress") as? ChapterProgress ?: run {
                (activity as? InitialOpeningCallback)?.onFinished()
                return
            }
        if (chapterProgress.chapterId.isEmpty()) {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        val pages = viewModel.itemModelsByChapterId(chapterProgress.chapterId)
            ?.filterIsInstance<ImageItemEmbedViewModel>()?.takeIf { it.isNotEmpty() } ?: run {
            (activity as? InitialOpeningCallback)?.onFinished()
            return
        }
        // Marks the first child that finds a main-viewer target. Only its animation fades the
        // thumbnail and gradient, hides the shimmer and calls onFinished.
        var firstPage = true
        for (i in 0..viewBinding.lnlItemContainer.childCount) {
            val openingItemView = viewBinding.lnlItemContainer.getChildAt(i) as? OpeningItemView
                ?: continue
            // The tag was set to the reading order when the view was added, so the cast holds for
            // every OpeningItemView.
            val index = openingItemView.tag as Int
            val imgItemEmbedViewModel =
                pages.find { it.readingProgressOrder == index }
            if (imgItemEmbedViewModel == null) {
                openingItemView.isInvisible = true
                continue
            }
            // A page with no view on the main viewer is hidden instead of animated.
            val targetItemView =
                (activity as? InitialOpeningCallback)?.viewOnMainViewer(imgItemEmbedViewModel)
                    ?: run {
                        openingItemView.isInvisible = true
                        continue
                    }
            val isFirstPage = firstPage
            firstPage = false
            // The two shared arrays are overwritten for each view and read into the translations
            // before the next pass of the loop.
            targetItemView.getLocationOnScreen(mainViewerItemScreenLocation)
            openingItemView.getLocationOnScreen(openingItemScreenLocation)
            // Scale that makes the preview as wide as the page in the main viewer: a scale of 1 ×
            // 1000 / 570 ≈ 1.754.
            val scale =
                imgItemEmbedViewModel.currentScale * imgItemEmbedViewModel.viewerInfo.readableWidth.toFloat() / openingItemView.width
            // Scaling happens around the view's centre, so half of the height it gains is added to
            // line up the top edges. An 855 px view grows by (1500 - 855) / 2 = 322.5.
            val targetTranslationY =
                mainViewerItemScreenLocation[1] - openingItemScreenLocation[1] + (openingItemView.height * scale - openingItemView.height) / 2f
            // As with Y, half of the width gain is added back. The page's safe-area left edge is
            // taken off, scaled by displayed width over raw width, and so is the extra measured
            // width of a double page when the viewer is not left-to-right.
            val targetTranslationX = mainViewerItemScreenLocation[0] - (imgItemEmbedViewModel.safeArea.left * (imgItemEmbedViewModel.viewerInfo.readableWidth * imgItemEmbedViewModel.currentScale / imgItemEmbedViewModel.rawWidth)) -
                    openingItemScreenLocation[0] + (openingItemView.width * scale - openingItemView.width) / 2f -
                    if (imgItemEmbedViewModel.page.role == PageRole.DOUBLE && !imgItemEmbedViewModel.viewerInfo.isLTR) {
                        imgItemEmbedViewModel.measureWidth - imgItemEmbedViewModel.viewerInfo.readableWidth
                    } else {
                        0
                    }
            // translation...By adds to the current offsets, so the bounce offset already applied
            // to root2 does not affect the preview's own translation.
            openingItemView.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationYBy(targetTranslationY)
                .translationXBy(targetTranslationX)
                .setDuration(ZOOM_IN_ANIMATION_DURATION)
                .setInterpolator(OvershootInterpolator(0.33f))
                .setUpdateListener { animation ->
                    if (!isAdded) {
                        return@setUpdateListener
                    }
                    // Corner radii are moved by the same fraction as the zoom.
                    openingItemView.setBackgroundRadiusFraction(
                        animation.animatedFraction,
                        radiusValue
                    )
                    openingItemView.setImageRadiusFraction(animation.animatedFraction, radiusValue)
                    // The scale at this point of the animation. Non-scalable controls get its
                    // inverse so they keep their on-screen size: at fraction 0.5 with a scale of
                    // 1.754 it is 1.377, and the controls get 0.726.
                    val currentScale = 1 + animation.animatedFraction * (scale - 1)
                    for (view in openingItemView.getNonScalableControls()) {
                        view.scaleX = 1f / currentScale
                        view.scaleY = 1f / currentScale
                    }
                    // Only the first animated page fades the thumbnail and gradient, so they are
                    // not driven more than once.
                    if (isFirstPage) {
                        viewBinding.imgPrevious.alpha = 1 - animation.animatedFraction
                        viewBinding.vwGradient.alpha = 1 - animation.animatedFraction
                    }
                }
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        if (!isAdded) {
                            return
                        }
                        if (isFirstPage) {
                            shimmerFrameLayout.isInvisible = true
                            viewBinding.imgPrevious.isInvisible = true
                        }
                        openingItemView.overlayDividerVisible = false
                    }

                    // Every zoom in the loop starts together with the same duration, so the first
                    // page's end stands for the end of them all.
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isAdded) {
                            return
                        }
                        if (isFirstPage) {
                            (activity as? InitialOpeningCallback)?.onFinished()
                        }
                    }
                })
        }
        // No page had a main-viewer target, so no animation reports the end.
        if (firstPage) (activity as? InitialOpeningCallback)?.onFinished()
    }

    /**
     * Read in every method after onCreateView. Touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentViewerOpeningVerticalBinding
    /**
     * Screen positions as [x, y], filled by getLocationOnScreen in startZoomInAnimation.
     */
    private val mainViewerItemScreenLocation = intArrayOf(0, 0)
    private val openingItemScreenLocation = intArrayOf(0, 0)
}
