package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.chapter.InlineAdPosition
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewerViewModel : ViewerViewModel(),
    ReadingBreakItemCallback,
    ImageItemCallback,
    ErrorItemCallback {

    enum class SmartZoomGestureMode {
        ANCHOR,
        FREE_SCROLL,
        NOT_FOCUS
    }

    @Volatile
    private var shouldShowBannerAds = false

    internal lateinit var viewerSettingRepository: ViewerSettingRepository
    private lateinit var icdClient: ICDClient
    private lateinit var updateTitleOpenDateUseCase: UpdateTitleOpenDateUseCase

    lateinit var titleId: String
        private set

    // for removing listeners
    private lateinit var icdListenerIds: Set<String>

    private lateinit var _chapterId: MutableLiveData<String>
    private lateinit var title: LiveData<DataResult<ViewerTitle>>
    private lateinit var reloadReadingModelFlow: MutableSharedFlow<Unit>
    private lateinit var _triggerSmartZoomAnimationEvent: MutableLiveData<Event<Triple<Boolean, ImageItemEmbedViewModel?, MotionEvent?>>>
    private lateinit var _moveToNextFocusPoint: MutableLiveData<Event<Unit>>
    private var currentPageOrder = 0

    private lateinit var _smartZoomActivated: MutableLiveData<Boolean>
    private lateinit var _smartZoomGestureMode: MutableLiveData<SmartZoomGestureMode>
    val smartZoomGestureMode: LiveData<SmartZoomGestureMode> get() = _smartZoomGestureMode

    internal lateinit var showedInlineAds: ConcurrentHashMap<String, List<InlineAdPosition>>

    fun toggleSmartZoom(active: Boolean, itemViewModel: ImageItemEmbedViewModel? = null, event: MotionEvent? = null) {
        // Every image item in every loaded chapter has its focus index reset, not only the page
        // being zoomed.
        data.value?.forEach { viewModel ->
            viewModel.data.forEach { model ->
                if (model is ImageItemEmbedViewModel) model.resetCurrentFocusIndex()
            }
        }
        viewerSettingRepository.setUserOpenInkrVision(_chapterId.value)
        _triggerSmartZoomAnimationEvent.value = Event(Triple(active, itemViewModel, event))
    }

    fun activateSmartZoom(active: Boolean, itemViewModel: ImageItemEmbedViewModel?) {
        // Tracking is skipped silently if the title, chapter id or page id is missing, but the
        // activation state below is still updated.
        itemViewModel?.let { item ->
            title.value?.data?.name?.let { titleName ->
                val currentChapterId = _chapterId.value ?: return@let
                val currentPageId = item.page.id ?: return@let
                // The page order is recorded only on that tracked path.
                currentPageOrder = item.page.order
                FirebaseTrackingHelper.sendTrackingEvent(
                    INKRVisionInput.PageAction(
                        titleId = titleId,
                        titleName = titleName,
                        chapterId = currentChapterId,
                        pageId = currentPageId,
                        pageActionType = if (active) INKRVisionInput.PageAction.PageActionType.START else INKRVisionInput.PageAction.PageActionType.END
                    )
                )
            }
        }
        _smartZoomActivated.value = active
        (viewerInfo as? ComicViewerInfo)?.smartZoomActivated = active
    }

    fun onAutoFocusOnNewPageConfigChanged(enable: Boolean, pageId: String) {
        // Title and chapter fall back to empty strings, so this event is still sent before they
        // load.
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAction(
                titleId = titleId,
                titleName = title.value?.data?.name.orEmpty(),
                chapterId = _chapterId.value.orEmpty(),
                pageId = pageId,
                pageActionType = if (enable) INKRVisionInput.PageAction.PageActionType.PREF_AUTO_FOCUS_ON else INKRVisionInput.PageAction.PageActionType.PREF_AUTO_FOCUS_OFF
            )
        )
    }

    fun onHighlightFocusAreaConfigChanged(enable: Boolean, pageId: String) {
        FirebaseTrackingHelper.sendTrackingEvent(
            INKRVisionInput.PageAction(
                titleId = titleId,
                titleName = title.value?.data?.name.orEmpty(),
                chapterId = _chapterId.value.orEmpty(),
                pageId = pageId,
                pageActionType = if (enable) INKRVisionInput.PageAction.PageActionType.PREF_HIGHLIGHT_ON else INKRVisionInput.PageAction.PageActionType.PREF_HIGHLIGHT_OFF
            )
        )
    }

    fun reloadReadingDirection() {
        reloadReadingModelFlow.tryEmit(Unit)
    }

    fun moveToNextFocusArea(itemViewModel: ImageItemEmbedViewModel) {
        // Time spent on a focus area is reported only in ANCHOR mode; free scroll and not-focus
        // moves send nothing.
        if (smartZoomGestureMode.value == SmartZoomGestureMode.ANCHOR) {
            sendInkrVisionPageAreaTime(itemViewModel)
        }
        _moveToNextFocusPoint.value = Event(Unit)
    }

    fun enterSmartZoomFreeScrollMode() {
        _smartZoomGestureMode.value = SmartZoomGestureMode.FREE_SCROLL
    }

    fun enterSmartZoomNotFocusMode() {
        _smartZoomGestureMode.value = SmartZoomGestureMode.NOT_FOCUS
    }


    fun openInitialChapter(
        initialChapter: String,
        initialChapterProgress: ChapterProgress?,
        overallReadingProgress: Float?,
        shouldShowBannerAds: Boolean,
    ) {
        viewModelScope.launch {
            // Assigned inside the coroutine, which the field's @Volatile accounts for.
            this@MainViewerViewModel.shouldShowBannerAds = shouldShowBannerAds
            val result = withContext(Dispatchers.IO) {
                readChapter(initialChapter)
            }

            val chapterId = result.first

            // A null or empty id from readChapter is treated as a load failure and no chapter is
            // opened.
            if (!chapterId.isNullOrEmpty()) {
                openChapter(
                    chapterId = chapterId,
                    isFirstOpening = true,
                    openPriority = when {
                        // -1f means no overall progress, so it falls through to the chapter-level
                        // progress.
                        overallReadingProgress != null && overallReadingProgress != -1f ->
                            PagePriority.AtOverallProgress(
                                overallReadingProgress,
                                viewerInfo.readableWidth,
                                viewerInfo.viewerHeight
                            )
                        // The saved chapter progress applies only when readChapter resolved to the
                        // requested chapter; otherwise the position comes from the overall
                        // progress that readChapter returned.
                        chapterId == initialChapter && initialChapterProgress != null ->
                            PagePriority.AtChapterProgress(initialChapterProgress, viewerInfo.readableWidth, viewerInfo.viewerHeight)
                        else ->
                            PagePriority.AtOverallProgress(
                                result.second.toFloat(),
                                viewerInfo.readableWidth,
                                viewerInfo.viewerHeight
                            )
                    },
                    true
                )
            } else {
                handleLoadChapterListFailed(Exception("Open chapter id invalid"))
            }
        }
    }

    fun isAdBreakShowed(chapterId: String, adBreak: InlineAdPosition): Boolean {
        // A chapter with no recorded ad breaks counts as not shown.
        val adsOfChapter = showedInlineAds[chapterId]
        return if (adsOfChapter == null) false else adsOfChapter.contains(adBreak)
    }

    /**
     * The stored list is copied and replaced, never changed in place, so a list already read from
     * the map does not change under its reader. Adding the same ad break twice keeps both entries;
     * isAdBreakShowed only checks membership, so that does no harm.
     */
    fun setAdBreakShowed(chapterId: String, adBreak: InlineAdPosition) {
        val adsOfChapter = showedInlineAds[chapterId]
        val list = adsOfChapter?.toMutableList() ?: mutableListOf()
        list.add(adBreak)
        showedInlineAds[chapterId] = list
    }

    override fun onCleared() {
        super.onCleared()
        destroyAllViewModelItem()
        // Listeners registered with the ICD client are removed by id so it keeps no reference to
        // this view model.
        icdClient.removeListeners(icdListenerIds.toList())
        // viewModelScope is already cancelled when onCleared runs, so NonCancellable is what lets
        // this open-date update still run.
        viewModelScope.launch(NonCancellable + Dispatchers.IO) {
            updateTitleOpenDateUseCase.execute(titleId)
        }
        // The open chapter is reported as left only if one was ever set.
        _chapterId.value?.let { onChapterLeft(it, it) }
    }
}
