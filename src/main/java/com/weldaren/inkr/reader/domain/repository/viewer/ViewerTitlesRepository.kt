/*
 * Declares the viewer's data access. Title, chapter and page lists come as Flow streams, with
 * one-shot suspending fetches for normal, renting, previewing and CMS sources. Titles and pages
 * can be cached. Placeholder image files are kept per title, chapter and page index, read singly
 * or as an index-to-file map, and cleared at title, chapter or page scope. A rewarded-ad watch
 * count and today's limit check also live here.
 */
package com.weldaren.inkr.reader.domain.repository.viewer

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface ViewerTitlesRepository {
    var autoAccessChapterWithInk : Boolean

    fun title(titleId: String): Flow<DomainResult<ViewerTitle>>

    fun chapter(chapterId: String): Flow<DomainResult<Chapter>>

    /**
     * Takes the title id and an Int order rather than a chapter id.
     */
    fun isLastChapter(
        titleId: String,
        order: Int
    ): Flow<DomainResult<Boolean>>

    /**
     * The isPreviewing flag also appears on cachePages, so reads and writes use the same three
     * values.
     */
    fun pages(
        titleId: String,
        chapterId: String,
        isPreviewing: Boolean
    ): Flow<DomainResult<List<Page>>>

    /**
     * Neither suspending nor a Flow, so it returns synchronously, and null is a distinct outcome
     * from an empty list.
     */
    fun downloadedPages(
        titleId: String,
        chapterId: String
    ): List<Page>?

    suspend fun fetchTitle(dataRequestBody: DataRequestBody): DomainResult<ViewerTitle>

    suspend fun fetchPages(dataRequestBody: DataRequestBody): DomainResult<List<Page>>

    suspend fun fetchRentingPages(dataRequestBody: DataRequestBody): DomainResult<List<Page>>

    suspend fun fetchPreviewingPages(dataRequestBody: DataRequestBody): DomainResult<List<Page>>

    suspend fun fetchCMSTitle(titleId: String): DomainResult<ViewerTitle>

    suspend fun fetchCMSPages(chapterId: String): DomainResult<List<Page>>

    /**
     * In the map overload below, the Int keys take the place of pageIndex in this single-file
     * overload.
     */
    fun weakCachePlaceHolderFile(
        titleId: String,
        chapterId: String,
        pageIndex: Int,
        bitmap: File
    )

    fun weakCachePlaceHolderFile(
        titleId: String,
        chapterId: String,
        bitmapMap: HashMap<Int, File>
    )

    /**
     * The nullable return means callers must handle a missing file for the given key.
     */
    fun getWeakCachedPlaceHolderFile(
        titleId: String,
        chapterId: String,
        pageIndex: Int
    ): File?

    fun getWeakCachedPlaceHolderFile(
        titleId: String,
        chapterId: String
    ): HashMap<Int, File>?

    fun hasDownloadedPages(titleId: String, chapterId: String): Boolean

    /**
     * Three overloads clear at narrowing scope: the whole title, one chapter, or one page index.
     */
    fun clearPlaceHolderFile(titleId: String)

    fun clearPlaceHolderFile(titleId: String, chapterId: String)

    fun clearPlaceHolderFile(titleId: String, chapterId: String, pageIndex: Int)

    /**
     * Checking the limit and raising the count are separate suspend calls, paired with
     * increaseRewardedAdsTodayWatchingCount.
     */
    suspend fun isRewardedAdsReachTodayWatchingLimit(): Boolean

    suspend fun increaseRewardedAdsTodayWatchingCount()

    suspend fun cacheTitle(title: ViewerTitle)

    suspend fun cachePages(
        titleId: String,
        chapterId: String,
        pages: List<Page>,
        isPreviewing: Boolean
    )
}
