/*
 * Builds and drives a slide-up chapter list in the comic viewer from which the reader jumps to
 * another chapter. onCreate must run before any other method, since it inflates the binding, sets
 * up the manager and attaches the panel; it then observes the view model's data and rebuilds one
 * Epoxy model per chapter. Tapping a chapter other than the current one emits its id and progress
 * on the companion's shared flow. After each model build, when the panel is shown, and in show()
 * for long lists, the list scrolls so the current chapter sits centred below the top area. The
 * panel's state round-trips through a Bundle.
 */
package com.weldaren.inkr.reader.presenter.viewer.jump_chapter

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.SimpleEpoxyController
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewJumpChapterBinding
import com.weldaren.inkr.reader.presenter.chapters.StoreChapterCellWithThumbnailEpoxyModelV2_
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class JumpChapter(
    private val activity: ComicViewerActivity,
    private val slideUpView: SlideUpView,
    val viewModel: JumpChapterViewModel,
) {

    companion object {
        private const val SAVED_STATE = "jump_chapter_slide_up_saved_state"

        /**
         * The one extra buffer slot lets tryEmit in the click handler succeed without suspending
         * while a collector is busy; with no replay, a tap emitted while nothing collects is
         * dropped.
         */
        val jumpChapterFlow = MutableSharedFlow<Pair<String, Float>>(extraBufferCapacity = 1)
    }

    lateinit var binding: ViewJumpChapterBinding

    /**
     * Holds the height passed to onCreate and feeds the centring offset.
     */
    var containerH: Float = 0F
    /**
     * A 56dp band, subtracted from containerH so centring uses only the space below it.
     */
    private val topH = MiscUtils.dpToPx(activity, 56F)

    private val controller = SimpleEpoxyController()
    lateinit var manager: LinearLayoutManager
    private var mFastScroller: FastScroller? = null
    /**
     * Stays -1 when the current chapter is not in the list; every scroll block then does nothing.
     */
    private var currentListIndex: Int = -1

    fun onCreate(viewHeight: Float) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.view_jump_chapter,
            null,
            false
        )
        binding.setIsLoading(viewModel.isLoading)
        // Needed so LiveData-backed bindings such as the loading flag update with the activity's
        // lifecycle.
        binding.lifecycleOwner = activity

        containerH = viewHeight
        slideUpView.setSlideUpInitialHeight(viewHeight)
        slideUpView.attachView(binding.root)
        slideUpView.optimizeScrollingBehavior(binding.recyclerView)
        slideUpView.setStateChangedListener(object : SlideUpView.StateChangedListener() {
            override fun onDismissed() {
                super.onDismissed()
                // Closing the panel restarts the viewer's auto-hide of its controls.
                activity.triggerAutoHideControlRunnable()
            }

            override fun onShowed() {
                super.onShowed()
                activity.lifecycleScope.launch {
                    // The first laid-out row stands in for the row height; it is null before any
                    // row exists. Example: containerH 800, topH 168 and a 120-pixel row give (800
                    // - 168 - 120) / 2 = 256 as the offset.
                    val firstChild = binding.recyclerView.getChildAt(0)
                    if (firstChild != null && currentListIndex >= 0) {
                        manager.scrollToPositionWithOffset(
                            currentListIndex,
                            (containerH - topH - firstChild.height).toInt() / 2
                        )
                    }
                }
            }
        })

        binding.btnDone.setOnSingleClickListener {
            this.hide()
        }

        // Setup List
        mFastScroller = FastScroller(
            binding.recyclerView,
            ContextCompat.getColor(activity, com.briravia.ui_kit.R.color.color_systemGray),
            0
        )
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setController(controller)
        manager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager

        // Init Data
        viewModel.data.observe(activity) {
            if (it == null) return@observe
            // A missing title or flag counts as not removed from sale.
            val isRemoved = viewModel.title.value?.data?.firstOrNull()?.isRemovedFromSale ?: false
            val chapters = if (isRemoved) {
                // When the title is removed from sale, only chapters bought with coins, bought by
                // subscription or already downloaded stay listed.
                it.dataChapters?.filter { chapter ->
                    chapter.isPurchasedByCoin == true ||
                            chapter.isPurchasedBySubs == true ||
                            it.downloadedChapters.map { c -> c.id }
                                .contains(chapter.id)
                }
            } else {
                it.dataChapters
            }
            // A null chapter list also yields -1.
            currentListIndex = chapters?.indexOfFirst { c -> c.id == it.currentChapterId } ?: -1
            val hasInkrExtra = viewModel.isInkrExtra.value ?: false
            val models = ArrayList<StoreChapterCellWithThumbnailEpoxyModelV2_>()
            chapters?.forEach { chapter ->
                val chapterCellState = chapter.storeChapterCellState(
                    hasInkrExtra, isRemoved
                )
                models.add(
                    StoreChapterCellWithThumbnailEpoxyModelV2_()
                        .id("JUMP_CHAPTER_WITH_THUMBNAIL_${chapter.id}")
                        .chapterId(chapter.id)
                        .storeChapterCellStates(chapterCellState)
                        .chapterName(chapter.nameWithFallback(activity))
                        .progress(chapter.progress)
                        .accessTimeLeft(chapter.subscriberAccessEndedAt)
                        .chapterThumbnail(chapter.thumbnail)
                        .isChapterLocked(chapter.isLocked)
                        .currentChapter(it.currentChapterId == chapter.id)
                        .onChapterCellClickListener { _ ->
                            if (it.currentChapterId != chapter.id) {
                                jumpChapterFlow.tryEmit(Pair(chapter.id, chapter.progress))
                            }
                        }
                )
            }
            controller.setModels(models)
            // The fast scroller shows only for more than 30 rows.
            mFastScroller?.setFastScrollVisible(models.size > 30)
        }

        controller.addModelBuildListener {
            // Posting waits for the RecyclerView to lay out the new rows before reading the first
            // child.
            binding.recyclerView.post(Runnable {
                activity.lifecycleScope.launch {
                    val firstChild = binding.recyclerView.getChildAt(0)
                    if (firstChild != null && currentListIndex >= 0) {
                        manager.scrollToPositionWithOffset(
                            currentListIndex,
                            (containerH - topH - firstChild.height).toInt() / 2
                        )
                    }
                }
            })
        }
    }

    fun show() {
        if (slideUpView.isShowing()) return

        // Lists of 30 or fewer open without pre-scrolling; longer ones are centred first, using
        // whatever row is laid out.
        if (controller.adapter.copyOfModels.size <= 30) {
            slideUpView.show()
            return
        }

        activity.lifecycleScope.launch {
            val firstChild = binding.recyclerView.getChildAt(0)
            if (firstChild != null && currentListIndex >= 0) {
                manager.scrollToPositionWithOffset(
                    currentListIndex,
                    (containerH - topH - firstChild.height).toInt() / 2
                )
            }
        }

        slideUpView.show()
    }

    fun hide() {
        if (!slideUpView.isShowing()) return
        slideUpView.hide()
    }

    fun isShowing(): Boolean {
        return slideUpView.isShowing()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // The panel's SaveState is stored as a Serializable under a fixed key.
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        val state = if (savedInstanceState != null) {
            savedInstanceState.getSerializable(SAVED_STATE)
        } else null
        // A non-null value of another type aborts; null passes this check and is skipped below.
        if (state !is SlideUpView.SaveState?) return
        if (state != null) {
            slideUpView.restoreSaveState(state)
        }
    }
}
