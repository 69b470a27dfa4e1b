/*
 * Backs the reader's viewer screen with data for titles, chapters and pages. Stored titles,
 * chapters and cached page lists are exposed as flows that emit loading and then success. The IC
 * and CMS services are called in suspend functions that wrap every outcome in a DomainResult.
 * cachePages writes a page list as a JSON file at the same path that pages later reads. Two pieces
 * of state are kept alongside: an in-memory map of placeholder files keyed by title, chapter and
 * page index, and a count of today's rewarded ads held as JSON in the viewer preferences.
 */
package com.weldaren.inkr.reader.data.repository.viewer

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.ViewerTitleEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.data.repository.config.BaseRemoteConfigRepository
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageImage
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICViewerTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.exception.ICTitleNotAvailableException
import com.weldaren.inkr.reader.domain.entities.viewer.RewardedAdsTodayCount
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.isToday
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.write
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking

/**
 * Combines storage-backed flows, network fetch methods, file caching and small in-memory and
 * preference state behind the ViewerTitlesRepository interface; remoteConfig is only passed to the
 * base class.
 */
class ViewerTitlesRepositoryImpl constructor(
    remoteConfig: FirebaseRemoteConfig,
    private val icDataTransferService: ICDataTransferService,
    private val cmsDataTransferService: CMSDataTransferService,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    internal val gson: Gson,
    private val application: Application,
    private val titlesStorage: TitlesStorage,
    private val chaptersStorage: ChaptersStorage
) : BaseRemoteConfigRepository(remoteConfig),
    ViewerTitlesRepository {

    companion object {
        /**
         * Preferences key whose value is a Gson-serialized RewardedAdsTodayCount; an absent or
         * empty value counts as no ads watched yet.
         */
        private const val REWARDED_ADS_TODAY_COUNT = "rewarded_ads_today_count"
    }

    /**
     * Volatile so that a write made on one thread is seen by reads on other threads; this field
     * only backs autoAccessChapterWithInk.
     */
    @Volatile
    private var autoAccessChapter = false

    override var autoAccessChapterWithInk: Boolean
        get() = autoAccessChapter
        set(autoAccess) {
            this.autoAccessChapter = autoAccess
        }

    /**
     * Lazy, so the preferences object is requested from sharedPreferencesRepository only when one
     * of the rewarded-ad methods first touches it.
     */
    private val sharedPreferences: SharedPreferences by lazy { sharedPreferencesRepository.viewerSettingSharedPreferences }

    /**
     * Nested map of title id to chapter id to page index to placeholder file; entries stay until a
     * clearPlaceHolderFile overload removes them.
     */
    private val weakBitmapCache: HashMap<String, HashMap<String, HashMap<Int, File>>> = HashMap()

    /**
     * Emits loading, then one success per distinct stored entity, converted to ViewerTitle; a
     * missing entity becomes success(null), and exceptions thrown upstream of catch are emitted as
     * an error result.
     */
    override fun title(titleId: String): Flow<DomainResult<ViewerTitle>> {
        return flow {
            emit(DomainResult.loading())
            emitAll(
                titlesStorage.viewerTitle(titleId).distinctUntilChanged()
                    .map { it?.map(ViewerTitle::class.java) }
                    .mapLatest { DomainResult.success(it) })
        }.catch { emit(DomainResult.error(it)) }
    }

    override fun pages(
        titleId: String,
        chapterId: String,
        isPreviewing: Boolean
    ): Flow<DomainResult<List<Page>>> {
        return flow {
            emit(DomainResult.loading())
            val dirPath = FileUtils.buildDownloadDirPath(application.applicationContext, titleId, chapterId)
            // The preview flag only appends a suffix, e.g. chapter "c1" previewing gives
            // "<dir>/c1preview", and the same formula in cachePages keeps writer and reader on one
            // file.
            val path = "$dirPath${File.separator}$chapterId${if (isPreviewing) "preview" else ""}"
            // The file is read once on collection, so this emits a single success (null when the
            // file does not exist) and never reflects later writes.
            emitAll(flow {
                val file = File(path)
                emit(
                    if (file.exists()) gson.fromJson<List<Page>>(
                        file.readText(),
                        object : TypeToken<List<Page>>() {}.type
                    ) else null
                )
            }.mapLatest { DomainResult.success(it) })
        }.catch { emit(DomainResult.error(it)) }
    }

    /**
     * Unlike title and pages there is no catch here, so a failure in the chapter storage flow
     * reaches the collector as an exception rather than an error result.
     */
    override fun chapter(chapterId: String): Flow<DomainResult<Chapter>> {
        return flow {
            emit(DomainResult.loading())
            emitAll(chaptersStorage.get(chapterId)
                .distinctUntilChanged()
                .mapLatest { it?.map(Chapter::class.java) }
                .map { DomainResult.success(it) }
            )
        }
    }

    /**
     * The raw title is mapped twice: first to ICViewerTitle so isAvailable can be checked, then to
     * ViewerTitle; a service error, null data, a failed mapping or an unavailable title each
     * return a distinct error, and anything thrown is caught into an error result.
     */
    override suspend fun fetchTitle(dataRequestBody: DataRequestBody): DomainResult<ViewerTitle> {
        return try {
            val result = icDataTransferService.getViewerTitle(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading viewer title"))
            }

            val rawTitle = result.data ?: return DomainResult.error(Exception("Viewer title is empty"))
            val title = rawTitle.map(ICViewerTitle::class.java) ?: return DomainResult.error(
                Exception("Viewer title can't be map")
            )

            if (!title.isAvailable) {
                return DomainResult.error(
                    ICTitleNotAvailableException("Title ${title.id} not available")
                )
            }
            val transformedData = title.map(ViewerTitle::class.java) ?: return DomainResult.error(
                Exception("Error when convert ICViewerTitle to ViewerTitle")
            )

            DomainResult.success(data = transformedData)
        } catch (error: Throwable) {
            DomainResult.error(error)
        }
    }

    /**
     * Pages that fail mapping are dropped by mapNotNull; a null payload or a list that ends up
     * empty, e.g. three raw pages that all fail to map, both yield the same conversion error.
     */
    override suspend fun fetchPages(dataRequestBody: DataRequestBody): DomainResult<List<Page>> {
        return try {
            val result = icDataTransferService.getPages(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading viewer pages"))
            }

            val transformedData = result.data?.mapNotNull {
                it.map(Page::class.java)
            } ?: return DomainResult.error(Exception("Error when convert chapters"))

            if (transformedData.isEmpty()) {
                DomainResult.error(Exception("Error when convert chapters"))
            } else {
                DomainResult.success(data = transformedData)
            }
        } catch (error: Throwable) {
            DomainResult.error(error)
        }
    }

    /**
     * Same validation as fetchPages, but the pages come from the renting endpoint.
     */
    override suspend fun fetchRentingPages(dataRequestBody: DataRequestBody): DomainResult<List<Page>> {
        return try {
            val result = icDataTransferService.getRentingPages(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading viewer pages"))
            }

            val transformedData = result.data?.mapNotNull {
                it.map(Page::class.java)
            } ?: return DomainResult.error(Exception("Error when convert chapters"))

            if (transformedData.isEmpty()) {
                DomainResult.error(Exception("Error when convert chapters"))
            } else {
                DomainResult.success(data = transformedData)
            }
        } catch (error: Throwable) {
            DomainResult.error(error)
        }
    }

    /**
     * Null data and an empty mapped list share one branch via isNullOrEmpty, which logs the
     * service error or the request body under the VIEWER tag before returning an error.
     */
    override suspend fun fetchPreviewingPages(dataRequestBody: DataRequestBody): DomainResult<List<Page>> {
        return try {
            val result = icDataTransferService.getPreviewingPages(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading viewer previewing pages"))
            }

            val transformedData = result.data?.mapNotNull {
                it.map(Page::class.java)
            }

            if (transformedData.isNullOrEmpty()) {
                Log.d("VIEWER", result.error?.toString() ?: "Error fetch page $dataRequestBody")
                DomainResult.error(Exception("Error when convert chapters"))
            } else {
                DomainResult.success(data = transformedData)
            }
        } catch (error: Throwable) {
            DomainResult.error(error)
        }
    }

    override suspend fun fetchCMSTitle(titleId: String): DomainResult<ViewerTitle> {
        return try {
            // Only the last dash-separated segment is sent, e.g. "some-title-123" requests "123",
            // while the full titleId is kept as the ViewerTitle id.
            val result = cmsDataTransferService.getTitleDetail(titleId.split("-").last())
            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading viewer title"))
            }

            val data = result.data

            // Any non-empty readingStyle string selects vertical scrolling; a null or empty one
            // selects page by page.
            val readingStyle: ReadingStyle = if (data?.readingStyle.isNullOrEmpty()){
                ReadingStyle.PAGE_BY_PAGE
            } else {
                ReadingStyle.VERTICAL_SCROLLING
            }
            // The chapter-detail call reuses the same id segment; its status is not checked and
            // only totalCount is read, falling back to 0 when its data is null.
            val result1 = cmsDataTransferService.getChapterDetail(titleId.split("-").last())

            val data1 = result1.data

            // A null title payload with a non-error status returns success with null data rather
            // than an error.
            val transformedData = if (data != null){
                ViewerTitle(
                    id = titleId,
                    name = data.info.name,
                    thumbnailImage = null,
                    latestChapterPublishedDate = data.updatedAt,
                    status = data.releaseStatus,
                    lastUpdated = data.updatedAt,
                    numOfChapters = data1?.totalCount ?: 0,
                    readingDirection = if (data.readingDirection == "") ReadingDirection.LEFT_TO_RIGHT else ReadingDirection.RIGHT_TO_LEFT,
                    readingStyle = readingStyle,
                    releaseFrequency = null,
                    0L,
                    0L,
                    enableSafeArea = data.enableSafeArea ?: false,
                    enableSmartZoom = data.enableSmartZoom ?: false,
                    pagesReadBeforeFullscreenAds = 0,
                    monetizationModel = MonetizationModel.Ad,
                    bulkDiscountEnable = false,
                    ageRating = null,
                    firstChapterFirstPublishedDate = null,
                    isRemovedFromSale = null,
                    titleScheduledMonetizationConfig = null,
                    chapterScheduledMonetizationConfig = null,
                    isExplicit = null,
                    shareLink = null,
                    monetizationType = null,
                    originalLanguage = null,
                    isINKRLocalized = null
                )
            } else {
                null
            }
            DomainResult.success(data = transformedData)

        } catch (error: Throwable) {
            DomainResult.error(error)
        }
    }

    override suspend fun fetchCMSPages(chapterId: String): DomainResult<List<Page>> {
        return try {
            // The chapter id is trimmed to its last dash-separated segment, as for titles.
            val result = cmsDataTransferService.getPages(chapterId.split("-").last())

            if (result.status == DomainResult.Status.ERROR) {
                return DomainResult.error(result.error ?: Exception("Error when loading title chapters"))
            }

            val response = result.data

            // A null payload makes !! throw, which the catch below turns into an error result;
            // each CMS page uses the same URL and size for both small and large images, a zero
            // safe area, and its size as the original dimensions.
            val transformedData = response!!.results.map {
                Page(
                    id = it.pid,
                    smallImage = PageImage(
                        url = it.imageURL,
                        width = it.width,
                        height = it.height
                    ),
                    largeImage = PageImage(
                        url = it.imageURL,
                        width = it.width,
                        height = it.height
                    ),
                    role = PageRole.fromValue(it.role),
                    safeArea = EdgeInset(
                        top = 0f,
                        right = 0f,
                        bottom = 0f,
                        left = 0f
                    ),
                    order = it.order,
                    null,
                    null,
                    null,
                    originalWidth = it.width.toFloat(),
                    originalHeight = it.height.toFloat()
                )
            }
            DomainResult.success(data = transformedData)
        } catch (error: Throwable) {
            DomainResult.error(error)
        }
    }

    /**
     * Emits true when the storage finds no chapter after the given order for the title, so a null
     * next chapter means last; like chapter, it has no catch.
     */
    override fun isLastChapter(titleId: String, order: Int): Flow<DomainResult<Boolean>> {
        return flow {
            emit(DomainResult.loading())
            emitAll(chaptersStorage.getNextChapter(titleId, order)
                .distinctUntilChanged()
                .mapLatest { it == null }
                .map { DomainResult.success(it) }
            )
        }
    }

    /**
     * When mapping to ViewerTitleEntity yields null, the method returns without storing anything.
     */
    override suspend fun cacheTitle(title: ViewerTitle) {
        val titleEntity = title.mapper(ViewerTitleEntity::class.java) ?: return
        titlesStorage.upsertViewerTitles(titleEntity)
    }

    /**
     * Serializes the whole list with Gson and writes it to the path that pages reads, replacing
     * whatever that file held.
     */
    override suspend fun cachePages(
        titleId: String,
        chapterId: String,
        pages: List<Page>,
        isPreviewing: Boolean
    ) {
        val dirPath = FileUtils.buildDownloadDirPath(application.applicationContext, titleId, chapterId)
        val content = gson.toJson(pages)
        File("$dirPath${File.separator}$chapterId${if (isPreviewing) "preview" else ""}").apply {
            write(content)
        }
    }

    /**
     * Reads pages.json from the downloaded-chapter directory, which is a different path from the
     * one cachePages writes; runBlocking makes this a synchronous call that returns null when the
     * file is missing.
     */
    override fun downloadedPages(titleId: String, chapterId: String): List<Page>? {
        val directory = FileUtils.buildDownloadedChapterPath(application.applicationContext, titleId, chapterId)
        val file = File("$directory${File.separator}pages.json")
        return runBlocking {
            if (file.exists()) gson.fromJson<List<Page>>(
                file.readText(),
                object : TypeToken<List<Page>>() {}.type
            ) else null
        }
    }

    /**
     * Checks only that the directory exists, not its contents.
     */
    override fun hasDownloadedPages(titleId: String, chapterId: String): Boolean {
        val saveDirPath: String = application.filesDir.absolutePath
            ?: throw Exception("Unable to construct save dir")
        var pathBuilder = StringBuilder(saveDirPath + File.separator + "download")
        // Empty ids are skipped, so an empty chapterId checks "<filesDir>/download/<titleId>" and
        // both empty check the download root.
        if (titleId.isNotEmpty()) pathBuilder = pathBuilder.append("/${titleId}")
        if (chapterId.isNotEmpty()) pathBuilder = pathBuilder.append("/${chapterId}")
        return File(pathBuilder.toString()).exists()
    }

    /**
     * Replaces the chapter's whole page map with a copy of bitmapMap, so later edits to the
     * caller's map do not reach the cache; other chapters of the title are kept.
     */
    override fun weakCachePlaceHolderFile(
        titleId: String,
        chapterId: String,
        bitmapMap: HashMap<Int, File>
    ) {
        val chapterMap = weakBitmapCache[titleId] ?: hashMapOf()
        chapterMap[chapterId] = hashMapOf<Int, File>().apply { putAll(bitmapMap) }
        weakBitmapCache[titleId] = chapterMap
    }

    /**
     * Adds or overwrites a single page entry, creating the title and chapter maps on first use.
     */
    override fun weakCachePlaceHolderFile(
        titleId: String,
        chapterId: String,
        pageIndex: Int,
        bitmap: File
    ) {
        val chapterMap = weakBitmapCache[titleId] ?: hashMapOf()
        val urlMap = chapterMap[chapterId]
        val pagesMap = urlMap ?: hashMapOf()
        pagesMap[pageIndex] = bitmap
        chapterMap[chapterId] = pagesMap
        weakBitmapCache[titleId] = chapterMap
    }

    /**
     * Returns null when the title, chapter or page index has no entry.
     */
    override fun getWeakCachedPlaceHolderFile(
        titleId: String,
        chapterId: String,
        pageIndex: Int
    ): File? {
        val chapterMap = weakBitmapCache[titleId]
            ?: return null
        val urlMap = chapterMap[chapterId]
            ?: return null
        return urlMap[pageIndex]
    }

    /**
     * Returns a copy, so callers cannot change the cached map through the result.
     */
    override fun getWeakCachedPlaceHolderFile(titleId: String, chapterId: String): HashMap<Int, File>? {
        val chapterMap = weakBitmapCache[titleId]
            ?: return null
        val urlMap = chapterMap[chapterId]
            ?: return null
        return hashMapOf<Int, File>().apply { putAll(urlMap) }
    }

    /**
     * Removes the chapter's map and empties it; the title entry stays even when no chapters
     * remain.
     */
    override fun clearPlaceHolderFile(titleId: String, chapterId: String) {
        val chapterMap = weakBitmapCache[titleId]
        chapterMap?.remove(chapterId)?.apply {
            clear()
        }
    }

    /**
     * Drops every chapter and page entry for the title at once.
     */
    override fun clearPlaceHolderFile(titleId: String) {
        weakBitmapCache.remove(titleId)
    }

    /**
     * A missing title, chapter or page index makes this a no-op.
     */
    override fun clearPlaceHolderFile(titleId: String, chapterId: String, pageIndex: Int) {
        val chapterMap = weakBitmapCache[titleId] ?: return
        val urlMap = chapterMap[chapterId] ?: return
        urlMap.remove(pageIndex)
    }

    /**
     * Stores a count tied to the date of the first watch of the day: when the stored date is today
     * per isToday, the count rises by one and the date is kept; when the value is absent or parses
     * to null, or the date is another day, it restarts at 1 with the current time. For example, a
     * stored count of 7 from yesterday becomes 1 with today's timestamp. A malformed stored string
     * makes Gson throw, which reaches the caller.
     */
    override suspend fun increaseRewardedAdsTodayWatchingCount() {
        val currentString = sharedPreferences.getString(REWARDED_ADS_TODAY_COUNT, "")

        if (currentString.isNullOrEmpty()){
            val newString = gson.toJson(RewardedAdsTodayCount(
                watchedDate = System.currentTimeMillis(),
                watchedCount = 1
            ))
            sharedPreferences.put(REWARDED_ADS_TODAY_COUNT, newString)
        } else {
            val currentRewardedAdCount: RewardedAdsTodayCount? = gson.fromJson(currentString, object : TypeToken<RewardedAdsTodayCount?>(){}.type)
            if (currentRewardedAdCount == null){
                val newString = gson.toJson(RewardedAdsTodayCount(
                    watchedDate = System.currentTimeMillis(),
                    watchedCount = 1
                ))
                sharedPreferences.put(REWARDED_ADS_TODAY_COUNT, newString)
            } else {
                if (currentRewardedAdCount.watchedDate.isToday()){
                    val newString = gson.toJson(RewardedAdsTodayCount(
                        watchedDate = currentRewardedAdCount.watchedDate,
                        watchedCount = currentRewardedAdCount.watchedCount.plus(1)
                    ))
                    sharedPreferences.put(REWARDED_ADS_TODAY_COUNT, newString)
                } else {
                    val newString = gson.toJson(RewardedAdsTodayCount(
                        watchedDate = System.currentTimeMillis(),
                        watchedCount = 1
                    ))
                    sharedPreferences.put(REWARDED_ADS_TODAY_COUNT, newString)
                }
            }
        }
    }

    /**
     * True only when the stored date is today per isToday and the count is at least 50, e.g. 49
     * gives false and 50 gives true; a missing value or a value from another day means no limit,
     * and malformed JSON throws as in the increase method.
     */
    override suspend fun isRewardedAdsReachTodayWatchingLimit(): Boolean {
        val currentString = sharedPreferences.getString(REWARDED_ADS_TODAY_COUNT, "")

        if (currentString.isNullOrEmpty()){
            return false
        } else {
            val currentRewardedAdCount: RewardedAdsTodayCount? = gson.fromJson(currentString, object : TypeToken<RewardedAdsTodayCount?>(){}.type)
            if (currentRewardedAdCount == null){
                return false
            } else {
                if (currentRewardedAdCount.watchedDate.isToday()){
                    return currentRewardedAdCount.watchedCount >= 50
                } else {
                    return false
                }
            }
        }
    }
}
