package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.page.FocusArea
import com.weldaren.inkr.reader.domain.entities.page.SpotlightData
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

class MainViewerViewModel(
    internal val viewerSettingRepository: ViewerSettingRepository,
    private val getReadingModeUseCase: GetReadingModeUseCase,
) : ViewerViewModel(),
    ReadingBreakItemCallback,
    ImageItemCallback, ErrorItemCallback {

    companion object {
        /**
         * Section ids reserved for the placeholders; content checks compare against these ids, so
         * no chapter may use them.
         */
        const val PreviousLoadingSectionId = "Previous_chapter_section"
        const val NextLoadingSectionId = "Next_chapter_section"
    }

    enum class SmartZoomGestureMode {
        ANCHOR,
        FREE_SCROLL,
        NOT_FOCUS;
    }

    private val titleId: String
    private val ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>>
    internal val _chapterId = MutableLiveData<String>()
    private val title: LiveData<DataResult<ViewerTitle>>
    val chapter: LiveData<Chapter>
    private var highlightFocusArea = false

    /**
     * Unbounded buffer with DROP_OLDEST means tryEmit never suspends or fails, but there is no
     * replay, so a reload emitted before loadReadingMode is collected is lost.
     */
    private val reloadReadingModelFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _openJumpChapterEvent = MutableLiveData<Event<Unit>>()
    private val _appendPreviousChapterEvent = MutableLiveData<Event<AppendSectionData>>()
    private val _appendNextChapterEvent = MutableLiveData<Event<AppendSectionData>>()

    private val _smartZoomMoveToPage = MutableLiveData<Event<Boolean>>()
    private val _smartZoomRenderSpotlightEvent =
        MutableLiveData<Event<Pair<SpotlightData?, Boolean>>>()
    private val _itemScaleToMinEvent = MutableLiveData<Event<Unit>>()
    private val _itemLoadEvent =
        MutableLiveData<Event<Pair<Boolean, ItemEmbedViewModel>>>()

    private val _openSlideUpSurveyEvent = MutableLiveData<Event<String>>()
    private val _getINKRMembershipEvent = MutableLiveData<Event<Boolean>>()

    internal val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    private val chapters = CopyOnWriteArrayList<Chapter>()
    /**
     * Maps a chapter id to its position in chapters; neighbours are found by position, so both
     * must be updated together.
     */
    private val chapterIndex = ConcurrentHashMap<String, Int>()
    private val previousLoadingSection: SectionEmbedViewModel
    private val nextLoadingSection: SectionEmbedViewModel
    val smartZoomActivated: LiveData<Boolean>

    private val _smartZoomGestureMode =
        MutableLiveData<SmartZoomGestureMode>(SmartZoomGestureMode.ANCHOR)
    /**
     * Starts at construction, so the first page-area time counts from when the view model was
     * created.
     */
    private var spotlightStartTime = System.currentTimeMillis()

    private var moveToPrevPage = false
    private var moveToNextPage = false

    private fun appendChapterSection(
        sectionEmbedViewModel: SectionEmbedViewModel,
        isReloadChapter: Boolean,
    ) {
        // Registered before any early return, so itemModelsByChapterId finds the section even when
        // it is never placed in the list.
        chapterSectionMapper[sectionEmbedViewModel.id] =
            sectionEmbedViewModel

        // Only loading placeholders so far: this is the first chapter section
        if (allSection().none { it.id != PreviousLoadingSectionId && it.id != NextLoadingSectionId }) {
            addSection(sectionEmbedViewModel)
            invalidateLoadingSection()
            return
        }

        // A section whose id is not in chapterIndex stays in the mapper but is not shown.
        val chapter = getChapter(sectionEmbedViewModel.id) ?: return

        // Chapter comes before the first loaded one: prepend it
        val firstContentSectionIndex =
            allSection().indexOfFirst { it.id != PreviousLoadingSectionId && it.id != NextLoadingSectionId }
        val firstSection = getSection(firstContentSectionIndex) ?: return
        val firstChapter = getChapter(firstSection.id)
        // With no known first chapter this check is skipped and the append and swap checks run
        // instead.
        if (firstChapter != null && firstChapter.order > chapter.order) {
            addSection(sectionEmbedViewModel, firstContentSectionIndex)
            invalidateLoadingSection()
            // Posted after invalidateLoadingSection, so sectionPosition already counts the
            // previous placeholder re-added at index 0.
            _appendPreviousChapterEvent.value =
                Event(
                    AppendSectionData(
                        sectionEmbedViewModel = sectionEmbedViewModel,
                        sectionPosition = findSectionIndex(sectionEmbedViewModel)
                    )
                )
            return
        }

        // Chapter comes after the last loaded one: append it
        val lastContentSectionIndex =
            allSection().indexOfLast { it.id != PreviousLoadingSectionId && it.id != NextLoadingSectionId }
        val lastSection = getSection(lastContentSectionIndex) ?: return
        val lastChapter = getChapter(lastSection.id)
        if (lastChapter != null && lastChapter.order < chapter.order) {
            addSection(sectionEmbedViewModel, lastContentSectionIndex + 1)
            invalidateLoadingSection()
            _appendNextChapterEvent.value =
                Event(
                    AppendSectionData(
                        sectionEmbedViewModel = sectionEmbedViewModel,
                        sectionPosition = findSectionIndex(sectionEmbedViewModel)
                    )
                )
            return
        }

        // Chapter is already shown: swap in the new section
        allSection().forEachIndexed { index, model ->
            if (model.id != PreviousLoadingSectionId && model.id != NextLoadingSectionId) {
                val c = getChapter(model.id)
                if (c != null && c.order == chapter.order) {
                    // A reload swaps in place and scrolls to the first item; a plain refresh keeps
                    // the scroll position.
                    if (isReloadChapter) {
                        replaceSection(
                            old = model,
                            new = sectionEmbedViewModel
                        )
                        jump(
                            model = sectionEmbedViewModel,
                            itemIndex = 0
                        )
                    } else {
                        // Removing then adding at the same captured index keeps the chapter in the
                        // slot it held; the return right after stops iteration over the changed
                        // list.
                        removeSection(model)
                        addSection(sectionEmbedViewModel, index)
                    }
                    invalidateLoadingSection()
                    return
                }
            }
        }
    }

    internal fun invalidateLoadingSection() {
        val firstSection =
            allSection().firstOrNull { it != previousLoadingSection && it != nextLoadingSection }
                ?: return
        val lastSection =
            allSection().lastOrNull { it != previousLoadingSection && it != nextLoadingSection }
                ?: return

        // Returns before touching the placeholders when an edge chapter is not indexed, leaving
        // them as they were.
        val currentFirstChapterIndex = chapterIndex[firstSection.id] ?: return
        val currentFirstChapter = chapters[currentFirstChapterIndex]
        val currentLastChapterIndex = chapterIndex[lastSection.id] ?: return
        val currentLastChapter = chapters[currentLastChapterIndex]

        // Both placeholders are removed before re-adding, so the previous one always lands at
        // index 0 and the next one at the end, never duplicated.
        removeSection(previousLoadingSection)
        removeSection(nextLoadingSection)

        val previousChapter = getPreviousChapter(firstSection.id)
        // A placeholder is hidden only when both the edge chapter and its neighbour are locked;
        // one unlocked side is enough to show it.
        if (previousChapter != null && (!previousChapter.isLocked || !currentFirstChapter.isLocked)) {
            addSection(previousLoadingSection, 0)
        }
        val nextChapter = getNextChapter(lastSection.id)
        if (nextChapter != null && (!nextChapter.isLocked || !currentLastChapter.isLocked)) {
            addSection(nextLoadingSection)
        }
    }

    private fun getNextChapter(chapterId: String): Chapter? {
        val currentChapterIndex = chapterIndex[chapterId] ?: return null
        // getOrNull yields null past either end, so the first chapter has no previous and the last
        // has no next.
        return chapters.getOrNull(currentChapterIndex + 1)
    }

    private fun getPreviousChapter(chapterId: String): Chapter? {
        val currentChapterIndex = chapterIndex[chapterId] ?: return null
        return chapters.getOrNull(currentChapterIndex - 1)
    }

    fun getChapter(chapterId: String): Chapter? {
        val currentChapterIndex = chapterIndex[chapterId] ?: return null
        return chapters.getOrNull(currentChapterIndex)
    }

    internal fun isLastChapter(chapterId: String): Boolean {
        // False when no chapters are loaded.
        return chapters.lastOrNull()?.id == chapterId
    }

    fun itemModelsByChapterId(chapterId: String): List<ItemEmbedViewModel>? {
        return chapterSectionMapper[chapterId]?.data
    }

    /**
     * combine emits nothing until both sources have emitted once, so no reading mode appears until
     * reloadReadingModelFlow fires after collection starts.
     */
    override fun loadReadingMode(): Flow<ReadingMode> {
        return combine(
            getReadingModeUseCase.execute(titleId)
                .distinctUntilChanged()
                .mapLatest {
                    when (it) {
                        ReadingDirection.RTL -> ReadingMode.LEFT_TO_RIGHT
                        ReadingDirection.LTR -> ReadingMode.RIGHT_TO_LEFT
                        ReadingDirection.Vertical -> ReadingMode.VERTICAL
                        ReadingDirection.Horizontal -> ReadingMode.HORIZONTAL
                    }
                },
            reloadReadingModelFlow
        ) { readingMode, _ ->
            // Smart zoom always pages horizontally; the chosen mode is kept for when it ends
            setReadingModeIgnoreSmartZoom(readingMode)
            if (smartZoomActivated.value == true) ReadingMode.HORIZONTAL else readingMode
        }
    }

    override fun isReadingLTR(): Flow<Boolean> {
        return ikTitleReadingLtrFlow(ikTitleSharedFlow)
    }

    fun toggleLockOrientation() {
        viewerSettingRepository.toggleLockOrientation()
    }

    override fun smoothScrollToNextChapter(chapterId: String) {
        val nextChapter = getNextChapter(chapterId) ?: return
        chapterSectionMapper[nextChapter.id]?.apply {
            jump(model = this, itemIndex = 0, smoothScroll = true)
        }
    }

    override fun closeViewer(rect: Rect) {
        shouldShowRewardAdsOnClose(rect)
    }

    override fun seeOtherChapter() {
        _openJumpChapterEvent.value = Event(Unit)
    }

    override fun rateLocalizationQuality(chapterId: String) {
        _openSlideUpSurveyEvent.value = Event(chapterId)
    }

    override fun getINKRMembership() {
        _getINKRMembershipEvent.value = Event(true)
    }

    override fun smartZoomMoveToNextPage() {
        // The flag is set before the event so an observer reacting to it already sees the
        // direction.
        moveToNextPage = true
        _smartZoomMoveToPage.value = Event(true)
    }

    override fun smartZoomMoveToPreviousPage() {
        moveToPrevPage = true
        _smartZoomMoveToPage.value = Event(false)
    }

    override fun smartZoomOnMoveToFocusArea(focusArea: FocusArea) {
        // Moving to a focus area always returns to anchor mode, undoing any free scroll from a pan
        // or pinch.
        _smartZoomGestureMode.value = SmartZoomGestureMode.ANCHOR
        _smartZoomRenderSpotlightEvent.value =
            Event(focusArea.spotlight?.data to highlightFocusArea)
    }

    override fun onImagePan(deltaX: Float, deltaY: Float) {
        if (smartZoomActivated.value != true) {
            return
        }
        // More than 10 on either axis leaves anchor mode: (4, 12) switches, (9, 9) does not.
        if (abs(deltaX) > 10f || abs(deltaY) > 10f) {
            enterSmartZoomFreeScrollMode()
        }
    }

    override fun onImagePinch(
        beginScale: Float,
        endScale: Float,
        pageId: String?,
    ) {
        if (pageId.isNullOrEmpty()) {
            return
        }
        if (smartZoomActivated.value != true) {
            return
        }
        val title = title.value?.data?.name ?: ""
        val chapterId = _chapterId.value ?: ""
        // Equal scales send no tracking event but still switch to free scroll below.
        if (endScale > beginScale) {
            FirebaseTrackingHelper.sendTrackingEvent(
                INKRVisionInput.PageAction(
                    mangaId = titleId,
                    mangaTitle = title,
                    chapterId = chapterId,
                    pageId = pageId,
                    actionType = INKRVisionInput.PageAction.PageActionType.PINCH_ZOOM_IN,
                )
            )
        } else if (beginScale > endScale) {
            FirebaseTrackingHelper.sendTrackingEvent(
                INKRVisionInput.PageAction(
                    mangaId = titleId,
                    mangaTitle = title,
                    chapterId = chapterId,
                    pageId = pageId,
                    actionType = INKRVisionInput.PageAction.PageActionType.PINCH_ZOOM_OUT
                )
            )
        }
        enterSmartZoomFreeScrollMode()
    }

    override fun onUserScaleToMin() {
        if (smartZoomActivated.value == true) {
            _itemScaleToMinEvent.value = Event(Unit)
        }
    }

    override fun onCenterImageLoad(
        isSuccess: Boolean,
        itemViewModel: ItemEmbedViewModel
    ) {
        // Gated on enableSmartZoom, not on smartZoomActivated like the gesture handlers.
        if (enableSmartZoom) {
            _itemLoadEvent.value = Event(isSuccess to itemViewModel)
        }
    }

    override fun onImageBeginPan(pageId: String?) {
        if (pageId.isNullOrEmpty()) {
            return
        }
        if (smartZoomActivated.value != true) {
            return
        }
        val title = title.value?.data?.name ?: ""
        val chapterId = _chapterId.value ?: ""
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAction(
                mangaId = titleId,
                mangaTitle = title,
                chapterId = chapterId,
                pageId = pageId,
                actionType = INKRVisionInput.PageAction.PageActionType.PAN
            )
        )
    }

    fun sendInkrVisionPageAreaTime(itemViewModel: ImageItemEmbedViewModel?) {
        itemViewModel ?: return
        val pageId = itemViewModel.page.id ?: return
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAreaTime(
                mangaId = titleId,
                mangaTitle = title.value?.data?.name ?: "",
                chapterId = chapter.value?.id ?: "",
                pageId = pageId,
                focusAreaId = itemViewModel.selectedFocusArea?.getOrNull(
                    itemViewModel.currentFocusAreaIndex
                )?.id ?: "",
                areaTime = (System.currentTimeMillis() - spotlightStartTime)
            )
        )
        // Reset only after a send; the early returns above skip it, so that time rolls into the
        // next send. Start 1000 and a call at 4500 report 3500.
        spotlightStartTime = System.currentTimeMillis()
    }
}
