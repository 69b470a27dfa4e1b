/*
 * Plays the opening animation when the comic viewer is entered from a title preview. It rebuilds
 * the preview's visible pages as a stack of image views at the same screen offsets and loads their
 * cached page files through Glide. Once every cached page has loaded, it animates the stack toward
 * the viewer's layout. Control runs from onViewCreated through bindData, then
 * scheduleStartAnimation and kickStart, and finally into one of two animation methods. All of
 * these share viewsWithParams and the rect and offset scratch objects. Every failure or end path
 * runs the same finish steps: it notifies InitialOpeningCallback, shows the action bar and
 * releases the preview's view pager.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.databinding.FragmentFromTitleBrowserToViewerOpeningBinding
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.presenter.title_browser.PreviewAnimationCallback
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.ComicViewerInfo
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.math.ceil

@AndroidEntryPoint
class FromTitleBrowserOpeningFragment : Hilt_FromTitleBrowserOpeningFragment() {

    companion object {
        private const val IS_WEBTOON = "IS_WEBTOON"
        /**
         * Stores the reading direction under "reading_direction" and the webtoon flag under
         * IS_WEBTOON. Only the webtoon flag is read back in this class, and it defaults to false
         * when no arguments are set.
         */
        fun newInstance(readingDirection: ReadingDirection, isWebtoon: Boolean = false): Fragment {
            val f = FromTitleBrowserOpeningFragment()
            val bundle = Bundle()
            bundle.putSerializable("reading_direction", readingDirection)
            bundle.putBoolean(IS_WEBTOON, isWebtoon)
            f.arguments = bundle
            return f
        }

        /**
         * Duration of the width-and-offset animation in
         * animateReadableWidthWithWhetherOrNotScaleSafeArea.
         */
        private const val HIDE_ACTION_BAR_DURATION = 200L
        /**
         * Used by the animators that grow neighbouring double pages; the centering animator uses
         * this value plus 50 ms.
         */
        private const val NORMAL_PAGE_DURATION = 200L
        /**
         * Duration of the stage that scales a focused double page to its viewer size.
         */
        private const val DOUBLE_PAGE_DURATION = 500L
    }

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var viewBinding: FragmentFromTitleBrowserToViewerOpeningBinding

    /**
     * Gap between stacked pages, 16 dp in pixels. Because the value is lazy, it is fixed at the
     * first read and stays 0 if no context was attached at that moment.
     */
    private val itemMargin: Float by lazy {
        val context = context ?: return@lazy 0f
        return@lazy MiscUtils.dpToPx(context, 16f)
    }

    /**
     * Scratch objects reused by getGlobalVisibleRect in both animation methods; only offset.y is
     * read afterwards.
     */
    private val rect = Rect()
    private val offset = Point()

    /**
     * One entry per built page view, in the same order as the container's children. Each entry
     * holds the view, the layout params that the animators mutate in place, and whether the page
     * role is DOUBLE. Indexes into this list are what focusPageIndex refers to.
     */
    internal val viewsWithParams = ArrayList<Triple<AppCompatImageView, LinearLayout.LayoutParams, Boolean>>()

    /**
     * Read from the host intent, and 0 when the extra or the activity is missing.
     */
    private val titleBrowserDividerHeight: Int by lazy {
        return@lazy activity?.intent?.getIntExtra("title_browser_divider_height", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        viewBinding = FragmentFromTitleBrowserToViewerOpeningBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as? INKRApp)?.activities?.forEach {
            if (it !is PreviewAnimationCallback) return@forEach
            it.hideActionBarWithDuration(200)
            // The data pair carries the ChapterProgress and a map from reading-order index to a
            // cached page file.
            viewModel.titlePreviewOpeningData.observe(viewLifecycleOwner, { pair ->
                val chapterProgress = pair.data?.first
                val hashMap = pair.data?.second
                // Any status other than SUCCESS, a missing progress, or an empty or null file map
                // skips the animation and runs the finish steps at once. Those steps use duration
                // 0 so the action bar reappears instantly.
                if (pair.status != DataResult.Status.SUCCESS || chapterProgress == null || hashMap.isNullOrEmpty()) {
                    (activity as? InitialOpeningCallback)?.onFinished()
                    (activity as? InitialOpeningCallback)?.showMenu()
                    it.showActionBarWithDuration(0)
                    it.releaseViewPager()
                    return@observe
                }
                bindData(chapterProgress, hashMap)
            })
            // Only the first preview activity drives the opening animation.
            return
        }
    }

    /**
     * Builds the page stack from the current chapter's image items, then starts one Glide load per
     * page that has a cached file. When all those loads succeed, it hands over to
     * scheduleStartAnimation.
     */
    private fun bindData(chapterProgress: ChapterProgress, bitmapCached: HashMap<Int, File>) {
        val activity = activity as? ComicViewerActivity ?: return
        val currentOrientation = activity.resources.configuration.orientation
        val isPortrait = currentOrientation == Configuration.ORIENTATION_PORTRAIT
        // first_index is the reading order of the top page visible in the preview, and offset_y is
        // that page's top offset. Both are adjusted below before the stack is built.
        var firstIndex: Int = activity.intent.getIntExtra("first_index", 0)
        var offsetY = activity.intent.getIntExtra("offset_y", 0)
        val screenWidth = MiscUtils.getScreenSize(activity).width
        val isWebtoon = arguments?.getBoolean(IS_WEBTOON) ?: false
        // Returns null when no items exist for the chapter, which ends the opening without
        // animation.
        val itemModels = viewModel.itemModelsByChapterId(chapterProgress.chapterId)
        val models = itemModels?.filterIsInstance<ImageItemEmbedViewModel>()
        if (models == null) {
            (this.activity as? InitialOpeningCallback)?.onFinished()
            (this.activity as? InitialOpeningCallback)?.showMenu()
            (this.activity?.application as? INKRApp)?.activities?.forEach {
                if (it is PreviewAnimationCallback) {
                    it.showActionBarWithDuration(0)
                    it.releaseViewPager()
                    return
                }
            }
            return
        }
        // Include the page above the visible one when it was partly shown.
        val above = models.firstOrNull { it.readingProgressOrder == (firstIndex - 1) }
        // Prepends that page in portrait only when offset_y is positive, and in landscape whenever
        // first_index is above 0, provided a model with that order exists.
        if (((isPortrait && offsetY > 0) || (!isPortrait && firstIndex > 0)) && above != null) {
            // Height scaled to the screen width. Example: a raw page of 1000x1500 on a 1080 px
            // screen gives 1080*1500/1000 = 1620.
            val h = (above.rawHeight * screenWidth) / above.rawWidth
            // Moves the stack up by the prepended page and its gap, if any, so the previously
            // first page keeps its screen position.
            offsetY -= (if (isWebtoon) 0 else itemMargin.toInt()) + h
            firstIndex -= 1
        }
        // Becomes the index in viewsWithParams of the page at chapterProgress.index. It stays -1
        // if that page is not built, and kickStart then falls back to the first entry.
        var position = -1
        var m = models.firstOrNull { it.readingProgressOrder == firstIndex }
        // Builds views for consecutive reading orders and stops at a missing order or once the
        // order reaches chapterProgress.index + 2. Example: starting at 3 with current index 4
        // builds 3, 4 and 5. Starting past index + 1 still builds exactly one view.
        while (m != null) {
            val h = (m.rawHeight * screenWidth) / m.rawWidth
            val view = AppCompatImageView(activity)
            val params = LinearLayout.LayoutParams(screenWidth, h)
            // The reading order stored as the tag is later used as the key into bitmapCached and
            // as an index into the model lists.
            view.tag = firstIndex
            // Only the first child gets the offset. The rest follow it in the LinearLayout, so
            // moving this margin moves the whole stack.
            if (viewBinding.lnlItemContainer.childCount == 0) {
                params.topMargin = offsetY
            }
            // FIT_XY makes the image follow whatever size the animators give the layout params.
            view.scaleType = ImageView.ScaleType.FIT_XY
            viewBinding.lnlItemContainer.addView(view, params)
            if (chapterProgress.index == firstIndex) {
                position = viewsWithParams.size
            }
            viewsWithParams.add(Triple(view, params, m.page.role == PageRole.DOUBLE))
            // Webtoon pages are stacked without a gap, which matches the adjustment made for the
            // prepended page.
            if (!isWebtoon) {
                params.bottomMargin = itemMargin.toInt()
                view.layoutParams = params
            }

            firstIndex++
            if (firstIndex >= (chapterProgress.index + 2)) break
            m = models.firstOrNull { it.readingProgressOrder == firstIndex }
        }

        var order = 0
        // Only views with a cached file get a load. n is the number of successful loads needed
        // before the animation starts, and views without a file stay empty.
        val n = viewBinding.lnlItemContainer.children.count { it is AppCompatImageView && bitmapCached[it.tag as Int] != null }
        if (n == 0) {
            (this.activity as? InitialOpeningCallback)?.onFinished()
            (this.activity as? InitialOpeningCallback)?.showMenu()
            (this.activity?.application as? INKRApp)?.activities?.forEach {
                if (it is PreviewAnimationCallback) {
                    it.showActionBarWithDuration(0)
                    it.releaseViewPager()
                    return
                }
            }
            return
        }
        // Each image load has disk caching turned off and runs at immediate priority.
        viewBinding.lnlItemContainer.forEach { v ->
            if (v !is AppCompatImageView) return@forEach
            val cached = bitmapCached[v.tag as Int] ?: return@forEach
            Glide.with(activity)
                .load(ICEncryptedImageCreator.create(cached))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Callbacks that arrive after the fragment has left the resumed state do
                        // nothing. Returning false lets Glide update the target as it normally
                        // would.
                        if (!isResumed) return false
                        // A single failed page ends the opening, even if the other pages load.
                        val hostActivity = this@FromTitleBrowserOpeningFragment.activity
                        (hostActivity as? InitialOpeningCallback)?.onFinished()
                        (hostActivity as? InitialOpeningCallback)?.showMenu()
                        (hostActivity?.application as? INKRApp)?.activities?.forEach {
                            if (it is PreviewAnimationCallback) {
                                it.showActionBarWithDuration(0)
                                it.releaseViewPager()
                                return false
                            }
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (!isResumed) return false
                        // Runs on the main thread, like Glide's listeners. A failed page never
                        // increments order, so order reaches n only when every cached page has
                        // loaded.
                        order++
                        // Start once every cached page has been loaded.
                        if (order == n) {
                            scheduleStartAnimation(models, position, chapterProgress)
                        }
                        return false
                    }
                })
                .into(v)
        }
    }

    /**
     * Waits for the host's checkValidForPreviewAnimation callback before starting. The viewer info
     * comes from the first chapter page; if it is not a ComicViewerInfo, the block returns and
     * starts nothing.
     */
    internal fun scheduleStartAnimation(
        chapterPages: List<ItemEmbedViewModel>,
        focusPageIndex: Int,
        chapterProgress: ChapterProgress,
    ) {
        val activity = activity as? ComicViewerActivity ?: return
        val isPortrait = activity.resources.configuration.orientation == ORIENTATION_PORTRAIT
        (this.activity as? InitialOpeningCallback)?.checkValidForPreviewAnimation {
            val viewerInfo = chapterPages.firstOrNull()?.viewerInfo as? ComicViewerInfo
                ?: return@checkValidForPreviewAnimation
            kickStart(focusPageIndex, isPortrait, viewerInfo, chapterProgress)
        }
    }

    /**
     * Gives the stack the viewer background and builds the shared finish closure. It then picks
     * the focused entry and chooses which animation to run.
     */
    internal fun kickStart(
        focusPageIndex: Int,
        isPortrait: Boolean,
        viewerInfo: ComicViewerInfo,
        chapterProgress: ChapterProgress,
    ) {
        val activity = activity as? ComicViewerActivity ?: return
        viewBinding.lnlItemContainer.setBackgroundColor(
            ContextCompat
                .getColor(activity, com.weldaren.inkr.reader.R.color.viewer_background)
        )
        // Finish steps passed to every animation. The return inside forEach leaves this anonymous
        // function after the first PreviewAnimationCallback is handled.
        val function = fun() {
            (this.activity as? InitialOpeningCallback)?.onFinished()
            (this.activity as? InitialOpeningCallback)?.showMenu()
            (this.activity?.application as? INKRApp)?.activities?.forEach {
                if (it is PreviewAnimationCallback) {
                    it.showActionBarWithDuration(0)
                    it.releaseViewPager()
                    return
                }
            }
        }
        // Falls back to the first entry when focusPageIndex is -1 or out of range; an empty stack
        // finishes at once.
        val target =
            viewsWithParams.getOrNull(focusPageIndex) ?: viewsWithParams.firstOrNull() ?: return function()
        val hasDoublePage = target.third
        // Portrait with the safe area disabled, or portrait with a double focused page, uses the
        // vertical path. All other cases, such as landscape or portrait with the safe area on and
        // a single focused page, use the width animation.
        if (isPortrait && (!viewerInfo.safeAreaEnable || hasDoublePage)) {
            // Despite its name, this is true when any entry in the stack is a double page, not
            // only the first one.
            val firstPageHasDoublePage: Boolean = viewsWithParams.firstOrNull { it.third }?.third == true
            if (!firstPageHasDoublePage) {
                return function()
            } else {
                animateVerticalHasDoublePage(focusPageIndex, hasDoublePage, chapterProgress, function)
            }
        } else {
            animateReadableWidthWithWhetherOrNotScaleSafeArea(focusPageIndex, chapterProgress, function)
        }
    }

    /**
     * Rescales every stacked page from screen width toward its measured viewer width over
     * HIDE_ACTION_BAR_DURATION. It also slides the stack so the reading position lands where the
     * viewer will show it, then calls function.
     */
    private fun animateReadableWidthWithWhetherOrNotScaleSafeArea(
        focusPageIndex: Int,
        chapterProgress: ChapterProgress,
        function: () -> Unit,
    ) {
        val activity = activity as? ComicViewerActivity ?: return function()
        val width = MiscUtils.getScreenSize(activity).width
        val models = viewModel.itemModelsByChapterId(chapterProgress.chapterId)
            ?.filterIsInstance<ImageItemEmbedViewModel>()
            ?: return function()
        val model = models.getOrNull(chapterProgress.index) ?: return function()
        // Distance from the current reading point to half the viewer height, less the preview
        // divider. Example: viewerHeight 2000, divider 100, measureHeight 1600 and progress 0.25
        // give 1000 - 100 - 400 = 500.
        val deltaY = ceil((viewModel.viewerInfo.viewerHeight / 2 - titleBrowserDividerHeight - (model.measureHeight * chapterProgress.progress))).toInt()
        var top = 0
        var topTarget = 0
        val previous = mutableListOf<Int>()
        val previousHeight = mutableListOf<Int>()
        val previousOffsetY = mutableListOf<Int>()
        val previousMeasureHeight = mutableListOf<Int>()
        // Records each entry's starting width, height, global top offset and measured height, and
        // computes topTarget while passing the focused entry.
        viewsWithParams.forEachIndexed { index, triple ->
            val v = triple.first
            val params = triple.second
            if (index == 0) {
                top = params.topMargin
            }
            previous.add(params.width)
            previousHeight.add(params.height)

            v.getGlobalVisibleRect(rect, offset)
            previousOffsetY.add(offset.y)
            previousMeasureHeight.add(models[v.tag as Int].measureHeight)

            if (index == focusPageIndex) {
                if (index == 0) {
                    // When the focused page is first in the stack, a positive delta is clamped to
                    // 0, so the stack top is never pushed below the top edge.
                    topTarget = if (deltaY > 0) 0 else deltaY
                } else {
                    topTarget = deltaY
                    // Subtracts the measured height plus margin of every page above the focused
                    // one. Example: deltaY 500 with one page above of height 1800 and a 42 px
                    // margin gives 500 - 1842 = -1342.
                    for (i in (index - 1) downTo 0) {
                        val height = previousMeasureHeight[i]
                        topTarget += -height - itemMargin.toInt()
                    }
                }
            }
        }
        // Each frame interpolates every entry's size, first-page top and left margin from their
        // start values by the animated fraction.
        val willAnimator = ValueAnimator.ofFloat(0f, 1f)
        willAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            for (k in viewsWithParams.size - 1 downTo 0) {
                val (v, params, hasDoublePage) = viewsWithParams[k]
                val id = v.tag as Int
                val m = models[id]
                val vi = m.viewerInfo as ComicViewerInfo
                // Example: measureWidth 1200 over a start width of 1080 gives a scale of 1.111;
                // halfway through, animatedScale is 1.0556.
                val scale = m.measureWidth / previous[k].toFloat()
                val animatedScale = (1f + (scale - 1f) * animatedValue)
                val safeAreaLeft = m.safeArea.left
                // Converts the safe area's left edge from raw page pixels to viewer pixels, so the
                // negative margin hides the area left of the safe area. In landscape, half of the
                // difference between start width and readableWidth is added to centre the page.
                val ratio = vi.readableWidth * m.currentScale / m.rawWidth
                val leftMargin: Int = if (activity.resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                    -(ratio * safeAreaLeft).toInt()
                } else {
                    -(ratio * safeAreaLeft).toInt() + (previous[k] - vi.readableWidth) / 2
                }
                val newHeight = ((previousHeight[k].toFloat()) * animatedScale).toInt()
                val newWidth = ((previous[k].toFloat()) * animatedScale).toInt()
                params.height = newHeight
                params.width = newWidth
                // Only the first entry's top margin moves, from the recorded start top toward
                // topTarget, because the rest of the stack follows it.
                if (k == 0) {
                    params.topMargin = top + ((topTarget - top) * animatedValue).toInt()
                }
                // For right-to-left double pages, the view slides left by one full screen width
                // over the animation. The safe-area offset is added only when the safe area has a
                // non-zero width.
                if (viewModel.viewerInfo.isLTR || !hasDoublePage) {
                    params.leftMargin = (animatedValue * leftMargin).toInt()
                } else {
                    params.leftMargin = -(width * animatedValue).toInt()
                    if (m.safeArea.width() != 0f) {
                        params.leftMargin = params.leftMargin + (animatedValue * leftMargin).toInt()
                    }
                }
                v.layoutParams = params
            }
        }
        // The finish steps run when the animation ends.
        willAnimator.doOnEnd { function() }
        willAnimator.duration = HIDE_ACTION_BAR_DURATION
        willAnimator.start()
    }

    /**
     * Runs two stages in sequence. The first is an optional centering of a focused double page
     * that is not first in the stack. The second either scales that focused page or doubles
     * neighbouring double pages around a single focused page. function runs when the set ends and
     * the activity is still alive.
     */
    private fun animateVerticalHasDoublePage(
        focusPageIndex: Int,
        isFocusOnDoublePage: Boolean,
        chapterProgress: ChapterProgress,
        function: () -> Unit,
    ) {
        val activity = activity as? ComicViewerActivity ?: return
        val items = viewModel.itemModelsByChapterId(chapterProgress.chapterId) ?: return
        val imageModels = items.filterIsInstance<ImageItemEmbedViewModel>()

        val screenSize = MiscUtils.getScreenSize(activity)
        val centerInParentAnimator = ValueAnimator.ofFloat(0f, 1f)
        val heightDifferents = arrayListOf<Int>()
        var top = 0
        // When this condition fails, centerInParentAnimator has no listener and keeps
        // ValueAnimator's default duration. It still plays first in the sequence without changing
        // anything.
        if (isFocusOnDoublePage && focusPageIndex > 0) {
            val target = viewsWithParams[focusPageIndex].first
            target.getGlobalVisibleRect(rect, offset)
            val (firstPage, params, hasDoublePageAtFirstPage) = viewsWithParams[0]
            // Moves the focused page to the vertical center of the screen.
            val delta = - (offset.y + (target.height / 2) - (screenSize.height / 2)) + params.topMargin
            val startFirstPageTop = params.topMargin
            centerInParentAnimator.addUpdateListener { it ->
                if (activity.isFinishing || activity.isDestroyed) return@addUpdateListener
                val animatedValue = it.animatedValue as Float
                val topValue = (startFirstPageTop + ((delta - startFirstPageTop) * animatedValue)).toInt()
                params.topMargin = topValue
                firstPage.layoutParams = params
                // Saves the current first-page top so the scale stage continues from the centered
                // position; without centering, top stays 0.
                top = topValue
            }
            centerInParentAnimator.doOnEnd {
                if (activity.isFinishing || activity.isDestroyed) return@doOnEnd
                // Snapshots the top margins of the entries above the focused page once centering
                // has ended.
                heightDifferents.clear()
                for (k in 0 until focusPageIndex) {
                    heightDifferents.add(viewsWithParams[k].second.topMargin)
                }
                if (hasDoublePageAtFirstPage) {
                    firstPage.layoutParams = params
                }
            }
            centerInParentAnimator.duration = NORMAL_PAGE_DURATION + 50
        }
        val height = screenSize.height
        val width = screenSize.width
        val animatorSet = AnimatorSet()
        if (isFocusOnDoublePage) {
            // Takes the model by chapterProgress.index within the chapter's image items, not by
            // stack position.
            val m = imageModels[chapterProgress.index]

            val scaleAnimator = ValueAnimator.ofFloat(0f, 1f)
            val viewWithParam = viewsWithParams.getOrNull(focusPageIndex) ?: return function()
            val focusView = viewWithParam.first
            val params = viewWithParam.second

            val currentHeight = params.height
            // Target size is the start size times the model's currentScale.
            val endHeight = (params.height * m.currentScale).toInt()
            val endWidth = (params.width * m.currentScale).toInt()
            // Leftover screen height, split evenly as top and bottom padding. Example: a 2400 px
            // screen and endHeight 1800 give 600, so 300 px lands on each side at the end.
            val extraHeight = height - endHeight
            scaleAnimator.doOnStart { }
            scaleAnimator.addUpdateListener { it ->
                if (activity.isFinishing || activity.isDestroyed) return@addUpdateListener
                val f = it.animatedValue as Float

                val aH = ((endHeight - currentHeight) * f).toInt() + currentHeight
                val aExtraHeight = ((extraHeight / 2f) * f).toInt()

                val firstPageWithParam = viewsWithParams[0]
                firstPageWithParam.first.also {
                    val p = firstPageWithParam.second
                    val hasDoublePage = firstPageWithParam.third
                    // Raises the first page by half the height growth and by the padding so the
                    // focused page stays centred. Example: top -1000, growth 400 and padding 300
                    // give -1000 - 200 - 300 = -1500.
                    p.topMargin = top - ((aH - currentHeight) / 2) - aExtraHeight
                    it.layoutParams = p
                }

                val ratio = viewModel.viewerInfo.readableWidth * m.currentScale / m.rawWidth
                val safeAreaLeft = m.safeArea.left
                val leftMargin =  -(ratio * safeAreaLeft).toInt()

                params.height = aH
                // Width grows from the screen width toward endWidth, not from the params' starting
                // width.
                params.width = ((endWidth - width) * f).toInt() + width
                if (viewModel.viewerInfo.isLTR) {
                    params.leftMargin = (leftMargin * f).toInt()
                } else {
                    params.leftMargin = -(width * f).toInt()
                    if (m.safeArea.width() != 0f) {
                        params.leftMargin = params.leftMargin + (leftMargin * f).toInt()
                    }
                }

                params.topMargin = aExtraHeight
                params.bottomMargin = itemMargin.toInt() + aExtraHeight
                focusView.layoutParams = params
            }
            scaleAnimator.duration = DOUBLE_PAGE_DURATION
            // The scale stage starts only after centering has finished.
            animatorSet.playSequentially(centerInParentAnimator, scaleAnimator)
        } else {
            val hideActionBarAnimator = ValueAnimator.ofFloat(0f, 1f)
            // A single page is focused here, so only the pages directly after and before it can
            // grow, and only when they are double pages.
            val nextIndex = focusPageIndex + 1
            if (nextIndex < viewsWithParams.size) {
                val (view, params, hasDoublePage) = viewsWithParams[nextIndex]
                if (hasDoublePage) {
                    val currentHeight = params.height
                    val endHeight = params.height * 2
                    hideActionBarAnimator.addUpdateListener {
                        if (activity.isFinishing || activity.isDestroyed) return@addUpdateListener
                        val f = it.animatedValue as Float
                        // Height and width both double over the animation. Example: 800 px tall
                        // and 1080 px wide become 1600 and 2160.
                        params.height = currentHeight + ((endHeight - currentHeight) * f).toInt()
                        params.width = width + (f * width).toInt()
                        // In right-to-left reading, the left margin tracks the added width, so the
                        // view's right edge keeps its place on screen.
                        if (!viewModel.viewerInfo.isLTR) {
                            params.leftMargin =-(f * width).toInt()
                        }
                        view.layoutParams = params
                    }
                    hideActionBarAnimator.duration = NORMAL_PAGE_DURATION
                }
            }

            val previousHideActionBarAnimator = ValueAnimator.ofFloat(0f, 1f)
            val previousIndex = focusPageIndex - 1
            if (previousIndex >= 0) {
                val (view, params, hasDoublePage) = viewsWithParams[previousIndex]
                if (hasDoublePage) {
                    // Saves the starting top margins of the entries above the previous page, which
                    // serve as the base for shifting them.
                    for (k in 0 until previousIndex) {
                        heightDifferents.add(viewsWithParams[k].second.topMargin)
                    }
                    val currentHeight = params.height
                    val endHeight = params.height * 2
                    val topValue = params.topMargin
                    previousHideActionBarAnimator.addUpdateListener {
                        if (activity.isFinishing || activity.isDestroyed) return@addUpdateListener
                        val f = it.animatedValue as Float
                        val aH = ((endHeight - currentHeight) * f).toInt() + currentHeight
                        // Shift the pages above up by the height the previous page gains.
                        for (i in 0 until focusPageIndex - 1) {
                            val (p, pr, _) = viewsWithParams[i]
                            // Each page above moves up by exactly the height the previous page has
                            // gained, so the focused page below stays put.
                            pr.topMargin = heightDifferents[i] - (aH - currentHeight)
                            p.layoutParams = pr
                        }
                        params.height = aH
                        params.width = width + (f * width).toInt()
                        if (previousIndex == 0) {
                            // When the previous page is first in the stack, its own top margin
                            // carries the shift instead.
                            params.topMargin = topValue - (aH - currentHeight)
                        }
                        if (!viewModel.viewerInfo.isLTR) {
                            params.leftMargin =-(f * width).toInt()
                        }
                        view.layoutParams = params
                    }
                    previousHideActionBarAnimator.duration = NORMAL_PAGE_DURATION
                }
            }

            val togetherAnimatorSet = AnimatorSet()
            // Both growth animators run together, after the centering stage has finished.
            togetherAnimatorSet.playTogether(previousHideActionBarAnimator, hideActionBarAnimator)
            animatorSet.playSequentially(centerInParentAnimator, togetherAnimatorSet)
        }

        // Skips the finish steps when the activity is already finishing or destroyed.
        animatorSet.doOnEnd {
            if (activity.isFinishing || activity.isDestroyed) return@doOnEnd
            function()
        }
        animatorSet.start()
    }

    /**
     * Cancels each child's Glide request through the application context and drops its drawable
     * before the view hierarchy goes away.
     */
    override fun onDestroyView() {
        val context = context ?: return
        val childCount = viewBinding.lnlItemContainer.childCount
        for (i in 0..childCount) {
            val child = viewBinding.lnlItemContainer.getChildAt(i)
            if (child is ImageView) {
                Glide.with(context.applicationContext).clear(child)
                child.setImageDrawable(null)
            }
        }
        super.onDestroyView()
    }
}
