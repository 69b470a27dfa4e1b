/*
 * Downloads a fixed list of chapters for one title and tracks their progress for a screen, running
 * up to three at once and keeping the rest in a queue. The chapter ids and title id come from
 * saved state. The init block seeds the per-chapter status maps and counters, starts the first
 * downloads, and loads the chapter objects and the title name. Each download is a flow of events,
 * turned into LiveData and stored in downloadEventMap; its events update the page counters and
 * push completed or failed events into queueDownloadEvent, which addEvent signals. Nothing here
 * starts a queued chapter when one finishes, so a caller must call downloadMore; onCleared deletes
 * the output of every chapter not marked completed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadCompletedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadFailedEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.DownloadPageSuccessEvent
import com.weldaren.inkr.reader.domain.entities.viewer.download_event.ReceivePageEvent
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DownloadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.ShowDownloadShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.UpdateSafeAreaAndSmartZoomUseCase
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.utils.getStringList
import com.weldaren.inkr.reader.presenter.viewer.utils.DeviceInfo
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.observeLocalObjects
import com.weldaren.inkr.reader.utils.observePreferredLocalIKObjects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DownloadingDetailViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val downloadingTitlesRepository: DownloadingTitlesRepository,
    private val downloadChapterUseCase: DownloadChapterUseCase,
    private val shouldShowDownloadShortcutUseCase: ShowDownloadShortcutUseCase,
    private val deleteDownloadedTitlesPagesUseCase: DeleteDownloadedTitlesPagesUseCase,
    libraryShortcutRepository: LibraryShortcutRepository,
    updateSafeAreaAndSmartZoomUseCase: UpdateSafeAreaAndSmartZoomUseCase,
    private val icdClient: ICDClient,
) : ViewModel() {

    companion object {
        /**
         * Caps how many chapters init and retryDownloadAll start at once; with five ids, three
         * start and two wait in queueChapterIds, while with two ids minOf gives two.
         */
        const val DOWNLOAD_CONCURRENCY = 3
    }

    val hasThumbnail: Boolean = savedStateHandle.getBoolean("has_thumbnail")
    val titleId: String = savedStateHandle.getNonNullTitleID()

    /**
     * This order sets both the download order, through the queue, and the order of chapters.
     */
    private val listChapterIds: List<String> = savedStateHandle.getStringList("list_chapter")
    /**
     * Holds ids not yet started, taken from the head; reDownload and retryDownloadAll append to
     * it, so one id can appear more than once.
     */
    private val queueChapterIds = ConcurrentLinkedQueue<String>()

    /**
     * Completed and failed events are appended here for the UI to drain; this class never removes
     * them.
     */
    val queueDownloadEvent = ConcurrentLinkedQueue<DownloadEvent>()
    /**
     * A completed chapter's entry is removed, but a failed one stays until retryDownloadAll clears
     * the map.
     */
    val downloadEventMap =
        ConcurrentHashMap<String, LiveData<DownloadEvent>>() //map to hold event LiveData (ChapterId and Event)
    /**
     * Every id is seeded false, and onCleared reads false as "delete this chapter's files".
     */
    val downloadChapterCompleted =
        ConcurrentHashMap<String, Boolean>() //map to hold status chapter (ChapterId and Status)
    val downloadChapterFailed =
        ConcurrentHashMap<String, Boolean>() //map to hold status chapter (ChapterId and Status)

    //map ChapterId and pageSize
    val pageSize: ConcurrentHashMap<String, MutableLiveData<Int>> = ConcurrentHashMap()

    //map ChapterId and number page downloaded when downloading
    val numberPageDownloaded: ConcurrentHashMap<String, MutableLiveData<Int>> =
        ConcurrentHashMap()

    /**
     * Read once when the view model is built, so later changes to the setting do not affect this
     * screen.
     */
    private val shouldShowDownloadShortcutAfterDownload =
        libraryShortcutRepository.shouldShowDownloadShortcutAfterDownload()

    private val _addEvent = MutableLiveData<Unit>()
    val addEvent: LiveData<Unit> = _addEvent

    @Volatile
    var handleEventQueue = false

    /**
     * Starts with a value so that an observer receives a refresh as soon as it subscribes.
     */
    private val _loadData = MutableLiveData<Unit>().apply {
        value = Unit
    }
    val loadData: LiveData<Unit> = _loadData

    private val _titleName = MutableLiveData<String>()
    val titleName: LiveData<String> = _titleName

    /**
     * Stays null until the first local emission, and is written on an IO thread rather than
     * through LiveData.
     */
    var chapters: List<IKChapter>? = null

    /**
     * Set by the title-name load so that downloadChapter can skip its own title lookup.
     */
    private var ikTitle: IKTitle? = null

    init {
        //Observe local chapters, kept in the order of listChapterIds
        icdClient.observeLocalObjects<IKChapter>(listChapterIds)
            .map { result ->
                val chapterMap: MutableMap<String, IKChapter> =
                    (result.successData() ?: emptyList()).associateBy { it.oid }.toMutableMap()

                // Rebuilds the list in listChapterIds order and drops ids with no local object;
                // ids [a,b,c] with local objects c and a give [a,c].
                val safeChapter = mutableListOf<IKChapter>()
                listChapterIds.forEach { id ->
                    chapterMap[id]?.let {
                        safeChapter.add(it)
                    }
                }
                chapters = safeChapter.toList()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        //Download first three book concurrently
        queueChapterIds.addAll(listChapterIds)
        // The entries are seeded before any download starts, so the first events find their
        // counters.
        listChapterIds.forEach {
            downloadChapterCompleted[it] = false
            downloadChapterFailed[it] = false
            pageSize[it] = MutableLiveData<Int>().apply { value = 0 }
            numberPageDownloaded[it] = MutableLiveData<Int>().apply { value = 0 }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Takes up to DOWNLOAD_CONCURRENCY ids off the queue; the rest wait for downloadMore.
            repeat(minOf(DOWNLOAD_CONCURRENCY, listChapterIds.size)) {
                queueChapterIds.poll()?.let { downloadChapter(it) }
            }
        }

        //Load title name, querying remotely if local data isn't sufficient
        icdClient.getPreferredLocalIKObjects(
            ids = listOf(titleId),
            requestFields = listOf(TitleRequestField.Essential),
            onValidateLocalObject = { data: List<IKTitle> ->
              data.isNotEmpty() && data.all { it.name.isNullOrEmpty().not() }
            }
        )
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                result.successData()?.firstOrNull()?.also {
                    // The cached title comes from a load that asks only for essential fields, so
                    // it may lack a reading style; in that case downloadChapter treats the chapter
                    // as failed.
                    _titleName.postValue(it.name.orEmpty())
                    ikTitle = it
                }
            }
            .launchIn(viewModelScope)

        // Update Safe Area and Smart Zoom if needed
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // NonCancellable lets this update finish even if viewModelScope is cancelled when the
            // screen closes.
            updateSafeAreaAndSmartZoomUseCase.execute(titleId)
        }
    }

    /**
     * Each call replaces any LiveData already stored for the id, and the chapter's events reach
     * the maps only through this pipeline.
     */
    private fun downloadChapter(chapterId: String) {
        //Create path
        downloadEventMap[chapterId] = flow {
            emit(
                FileUtils.buildDownloadedChapterPath(
                    application,
                    titleId,
                    chapterId,
                )
            )
        }.flatMapLatest { outputDirPath ->
            val ikTitle = ikTitle ?: icdClient.observePreferredLocalIKObjects(
                ids = listOf(titleId),
                requestFields = listOf(
                    TitleRequestField.Essential,
                    TitleRequestField.ReadingInfo,
                )
            ) { data: List<IKTitle> ->
                data.isNotEmpty() && data.all { !it.readingStyle.isNullOrEmpty() }
            }.firstOrNull()?.successData()?.firstOrNull()

            // A missing title or a missing readingStyle both fall through to the elvis branch,
            // which emits one failed event instead of downloading.
            ikTitle?.let { ikTitle ->
                ikTitle.readingStyle?.let { readingStyle ->
                    downloadChapterUseCase.execute(
                        titleId = titleId,
                        chapterId = chapterId,
                        downloadDirPath = outputDirPath,
                        concurrentThread = DeviceInfo.maxAllowConcurrent(application.applicationContext),
                        readingStyle = ReadingStyle.fromValue(readingStyle),
                    )
                }
            } ?: kotlinx.coroutines.flow.flow {
                emit(DownloadFailedEvent(titleId, chapterId, Exception("Empty viewer title")))
            }
        }.onEach { event ->
            when (event) {
                is ReceivePageEvent -> {
                    // Records the chapter's total page count, which is the denominator for
                    // numberPageDownloaded.
                    pageSize[event.chapterId]?.postValue(event.pages.size)
                }

                is DownloadCompletedEvent -> {
                    downloadChapterCompleted[event.chapterId] = true
                    // Only a completed chapter leaves the map; a failed one stays so its LiveData
                    // is still reachable.
                    downloadEventMap.remove(event.chapterId)
                    queueDownloadEvent.add(event)
                    _addEvent.postValue(Unit)
                }

                is DownloadFailedEvent -> {
                    downloadChapterFailed[event.chapterId] = true
                    queueDownloadEvent.add(event)
                    _addEvent.postValue(Unit)
                }

                is DownloadPageSuccessEvent -> withContext(Dispatchers.Main) {
                    // Switching to Main makes the read-then-write of value synchronous and avoids
                    // lost increments between concurrent events.
                    val count = numberPageDownloaded[event.chapterId]?.value
                    if (count != null) {
                        numberPageDownloaded[event.chapterId]?.value = count + 1
                        // The check uses the count before the increment, so the UI refreshes after
                        // the 1st, 11th, 21st page, and so on.
                        if (count % 10 == 0) { //refresh UI every 10 pages.
                            _loadData.value = Unit
                        }
                    }
                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    }

    fun downloadMore() {
        // This runs on the main dispatcher, which setting _loadData.value requires.
        viewModelScope.launch {
            _loadData.value = Unit //Notify UI to reload.
            // A chapter starts only when the head is a non-empty id; an empty queue gives null
            // from peek, and nothing starts.
            if (queueChapterIds.peek()?.isNotEmpty() == true) {
                queueChapterIds.poll()?.let {
                    downloadChapter(it)
                    _loadData.value = Unit //Notify UI to reload.
                }
            }
        }
    }

    fun saveDownloadedChapter(titleId: String, chapterId: String) {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            downloadingTitlesRepository.saveDownloadedChapter(titleId, chapterId)
        }
    }

    fun showDownloadedShortcutIfNeeded() {
        if (shouldShowDownloadShortcutAfterDownload) {
            viewModelScope.launch(Dispatchers.IO + NonCancellable) {
                shouldShowDownloadShortcutUseCase.execute()
            }
        }
    }

    fun reDownload(chapterId: String) {
        // Setting value directly means this must run on the main thread; pageSize and the failed
        // flag are left unchanged.
        numberPageDownloaded[chapterId]?.value = 0
        queueChapterIds.add(chapterId)
        downloadMore()
    }

    /**
     * Resets every chapter, including finished ones, and starts again from the full list; ids
     * already waiting in the queue stay there, so they appear twice.
     */
    fun retryDownloadAll() {
        queueChapterIds.addAll(listChapterIds)

        listChapterIds.forEach {
            downloadChapterCompleted[it] = false
            downloadChapterFailed[it] = false
            pageSize[it] = MutableLiveData<Int>().apply { value = 0 }
            numberPageDownloaded[it] = MutableLiveData<Int>().apply { value = 0 }
        }
        // Drops the stored LiveData, so events from downloads that are still running are no longer
        // reachable through this map.
        downloadEventMap.clear()

        viewModelScope.launch {
            repeat(minOf(DOWNLOAD_CONCURRENCY, listChapterIds.size)) {
                queueChapterIds.poll()?.let { downloadChapter(it) }
            }
        }

        _loadData.value = Unit
    }

    override fun onCleared() {
        super.onCleared()
        // GlobalScope is used because viewModelScope has already been cancelled at this point.
        GlobalScope.launch(Dispatchers.IO) {
            val listChapterIdsFailed = mutableListOf<String>()
            downloadChapterCompleted.keys.forEach {
                // Failed chapters, chapters that never started and chapters still running are all
                // false here, so all of them are deleted.
                if (downloadChapterCompleted[it] == false) {
                    //If cancel download, delete folder download
                    listChapterIdsFailed.add(it)
                }
            }
            if(listChapterIdsFailed.isNotEmpty()) {
                deleteDownloadedTitlesPagesUseCase.execute(titleId, listChapterIdsFailed)
            }
        }
    }
}
