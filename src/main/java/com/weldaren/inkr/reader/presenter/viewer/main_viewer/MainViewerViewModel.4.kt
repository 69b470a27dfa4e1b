package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ViewerViewModel
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.ChapterProgress
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.PagePriority
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCase
import com.weldaren.inkr.reader.presenter.utils.toDomain
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.InitialErrorItemEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ReadingBreakItemCallback
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ViewerChapterSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.FileUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Viewer model that combines the title, the chapter list with lock status and the last-read
 * chapter, and keeps chapters, chapterIndex and the per-chapter section maps in step with each
 * other.
 */
class MainViewerViewModel(
    private val getLastReadChapterUseCase: GetLastReadChapterUseCase,
    private val viewChapterUseCase: ViewChapterUseCase,
    private val getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    val titleId: String,
    private val ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>>,
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>>,
    private val initialLoadingSection: SectionEmbedViewModel,
    application: Application,
) : ViewerViewModel(
    application
), ReadingBreakItemCallback, ImageItemCallback, ErrorItemCallback {
    companion object {

    }

    private var getChapterListJob: Job? = null

    @Volatile
    private var initialDataLoaded: Boolean = false

    private val _chapterId = MutableLiveData<String>()
    private val _openInitialChapterEvent = MutableLiveData<Event<Unit>>()
    private val _currentChapterPageReceived = MutableLiveData<DataResult<ChapterProgress>>()
    private val chapterSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    private val errorSectionMapper = ConcurrentHashMap<String, SectionEmbedViewModel>()
    val chapters = CopyOnWriteArrayList<Chapter>()
    private val chapterIndex = ConcurrentHashMap<String, Int>()

    private fun loadChapterList() {
        // Only one collector may update chapters at a time, so any earlier load is cancelled
        // before a new one starts.
        getChapterListJob?.cancel()
        getChapterListJob = combine(
            ikTitleSharedFlow,
            ikChaptersWithLockedStatusFlow,
            getLastReadChapterUseCase.execute(titleId),
            loadChapterListCombiner()
        ).flowOn(Dispatchers.IO).onEach { result ->
            Log.d("VIEWER", result.toString())
            when (result) {
                is ICDResult.Success -> {
                    val isShowDownloadOnly = result.data.first
                    var chapterList = result.data.second

                    if (isShowDownloadOnly) {
                        val downloadedChapters = getDownloadedChapterUseCase.execute(
                            DownloadedDetailSortOption.ASCENDING, titleId
                        ).firstOrNull()
                        // If the downloaded flow emits nothing, the id set is null and only coin-
                        // or subscription-purchased chapters are kept.
                        val downloadedChapterIds = downloadedChapters?.map { it.id }?.toSet()
                        chapterList = chapterList.filter {
                            it.isPurchasedByCoin == true ||
                                    it.isPurchasedBySubs == true ||
                                    downloadedChapterIds?.contains(it.id) == true
                        }
                    }
                    // An empty list leaves the current chapters, sections and initialDataLoaded
                    // untouched.
                    if (chapterList.isEmpty()) return@onEach
                    // A list of the same size with the same set of locked ids counts as unchanged.
                    // Sorting makes the order of the ids irrelevant.
                    if (chapters.size == chapterList.size) {
                        val currentChapterPremiumIds = chapters
                            .filter { it.isLocked }
                            .map { it.id }
                            .sorted()
                        val newChapterPremiumIds = chapterList
                            .filter { it.isLocked }
                            .map { it.id }
                            .sorted()
                        // Same locked chapters, nothing to reload
                        if (currentChapterPremiumIds == newChapterPremiumIds) return@onEach
                    }
                    // A null or empty chapter id means no chapter has been opened yet, so the
                    // cache is rebuilt and the open event fires. Otherwise the existing sections
                    // are reconciled.
                    if (_chapterId.value.isNullOrEmpty()) {
                        // Fresh open
                        chapters.clear()
                        chapterIndex.clear()
                        chapters.addAll(chapterList)
                        // chapterIndex maps a chapter id to its position in chapters. It must be
                        // rebuilt after every replacement, because reloadViewerSections reads it
                        // with !!.
                        chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }
                        _openInitialChapterEvent.value = Event(Unit)
                    } else {
                        reloadViewerSections(chapterList)
                    }
                    // Set only after a non-empty list has been applied.
                    setInitialDataLoaded(true)
                }

                is ICDResult.Error -> {
                    // The error detail is replaced by a generic exception.
                    handleLoadChapterListFailed(Exception("Fail to fetch chapters"))
                }
            }
        }.catch { e ->
            handleLoadChapterListFailed(e)
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the loaded flag and swaps the loading section for an error section. Its retry clears
     * every section, puts the same loading section back and reloads.
     */
    private fun handleLoadChapterListFailed(exception: Throwable) {
        initialDataLoaded = false
        _currentChapterPageReceived.value = DataResult.error(exception)
        // Held in a local so the retry callback re-adds this same instance.
        val initialLoadingSection = this.initialLoadingSection
        removeSection(initialLoadingSection)
        val viewerInfo = this.viewerInfo
        val section = SectionEmbedViewModel(
            "Error_chapters_section", listOf(
                InitialErrorItemEmbedViewModel(
                    application, viewerInfo, exception,
                    object : InitialErrorItemCallback {
                        override fun reloadChapterList() {
                            destroyAllViewModelItem()
                            removeAllSection()
                            addSection(initialLoadingSection)
                            loadChapterList()
                        }
                    }
                )
            )
        )
        addSection(section)
    }

    private var currentChapterJob: Job? = null
    private var nextChapterJob: Job? = null

    @Volatile
    private var shouldShowBannerAds: Boolean = false

    private fun reloadViewerSections(newChapters: List<Chapter>) {
        val currentChapterId = _chapterId.value
        if (currentChapterId.isNullOrEmpty()) {
            handleLoadChapterListFailed(Exception("Invalid current chapter"))
            return
        }
        // Throws if the current chapter id is missing from chapterIndex.
        val preCurrentChapterIndex = chapterIndex[currentChapterId]!!
        val currentChapter = chapters[preCurrentChapterIndex]
        val currentSection =
            chapterSectionMapper[currentChapter.id] as? ViewerChapterSectionEmbedViewModel

        val pageCount = currentSection?.imagePageCount ?: 0
        // If the current chapter is gone, the one before its old index is used. For example, old
        // index 5 picks newChapters[4], and old index 0 stays at 0. An empty list would make
        // coerceIn(0, -1) throw; loadChapterList never passes one.
        val targetChapter = newChapters.firstOrNull { it.id == currentChapter.id }
            ?: newChapters[(preCurrentChapterIndex - 1).coerceIn(0, newChapters.size - 1)]

        // True only when the same chapter is still present and is no longer locked.
        val isCurrentChapterUnLocked =
            targetChapter.id == currentChapter.id && !targetChapter.isLocked
        val isCurrentErrorItem = errorSectionMapper[targetChapter.id] != null

        // There are three paths. If the open chapter has just been unlocked, its content is loaded
        // in place. If it is still present, its section is kept and the others are dropped.
        // Otherwise everything is reset and reopened.
        if (isCurrentChapterUnLocked && currentChapter.isLocked && isCurrentErrorItem.not() && currentSection != null) {
            // Current chapter is locked and will be unlocked, remove error view -> show content
            chapters.clear()
            chapterIndex.clear()
            chapters.addAll(newChapters)
            chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }

            // Logic load new chapter
            currentChapterJob?.cancel()
            nextChapterJob?.cancel()
            // This is a local shared with the collector through getter and setter lambdas, so the
            // value survives across emissions.
            var isLoadedFailed = false

            // Loading is prioritised at the last page the section already holds. For example, 3
            // pages gives index 2.
            val targetLoadChapterPriority = PagePriority.AtIndex(
                pageCount - 1,
                viewerInfo.readableWidth,
                viewerInfo.viewerHeight,
                true
            )
            val downloadDir = FileUtils.buildDownloadDirPath(application, titleId, targetChapter.id)
            currentChapterJob = viewChapterUseCase.execute(
                titleId,
                targetChapter.id,
                isLastChapter(targetChapter.id),
                targetLoadChapterPriority,
                downloadDir,
                readingMode.value!!.toDomain(),
                false,
                DeviceInfo.maxAllowConcurrent(application.applicationContext),
                if (readingMode.value == ReadingMode.WEBTOON) {
                    ReadingStyle.VERTICAL_SCROLLING
                } else {
                    ReadingStyle.PAGE_BY_PAGE
                }
            ).flowOn(Dispatchers.IO)
                .onEach(
                    reloadViewerSectionsCollector(
                        targetChapter = targetChapter,
                        isLoadedFailed = { isLoadedFailed },
                        setIsLoadedFailed = { onValueChanged: Boolean ->
                            isLoadedFailed = onValueChanged
                        },
                        targetLoadChapterPriority = targetLoadChapterPriority,
                        currentSection = currentSection,
                    )
                ).launchIn(viewModelScope)
        } else if (targetChapter.id == currentChapter.id && isCurrentErrorItem.not() && currentSection != null) {
            // Step 1: prepare cache data
            chapters.clear()
            chapterIndex.clear()
            chapters.addAll(newChapters)
            chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }

            // Step 2: destroy old section
            val sectionsWithoutCurrent = chapterSectionMapper.toSortedMap().flatMap { (_, value) ->
                if (value != currentSection) listOf(value)
                else emptyList()
            }
            val sectionsWithoutCurrentIds = sectionsWithoutCurrent.map { it.id }
            sectionsWithoutCurrentIds.forEach {
                chapterSectionMapper.remove(it)
                errorSectionMapper.remove(it)
            }
            removeSections(sectionsWithoutCurrent)

            // Step 3: create and insert loading section for the next chapters
            invalidateLoadingSection()

            // Step 4: an attempt to load new chapter if needed
            autoDownloadNextChapter(targetChapter.id)
        } else {
            // Step 1: Reset data and section
            destroyAllViewModelItem()
            removeAllSection()
            addSection(initialLoadingSection)

            // Step 2: prepare cache data
            chapters.clear()
            chapterIndex.clear()
            chapters.addAll(newChapters)
            chapters.forEachIndexed { index, chapter -> chapterIndex[chapter.id] = index }
            // Clearing the id makes openInitialChapter start fresh. Later list emissions then take
            // the fresh-open path.
            _chapterId.value = null

            chapterSectionMapper.clear()
            errorSectionMapper.clear()

            // Step 3: invoke reload
            openInitialChapter(
                initialChapter = null,
                shouldShowBannerAds = shouldShowBannerAds,
                initialChapterProgress = null,
                overallReadingProgress = null
            )
        }
    }
}
