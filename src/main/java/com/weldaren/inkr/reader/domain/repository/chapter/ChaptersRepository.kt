package com.weldaren.inkr.reader.domain.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithCommentInfo
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithProgress
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface ChaptersRepository {
    /**
     * Cache a list of chapter and represent it as chapter for the given title id
     */
    @Deprecated(
        message = "See cacheChapters() function"
    )
    /**
     * Prefer the overload that takes requestFields, so cached chapters record which API fields
     * they were fetched with.
     */
    suspend fun cacheChapters(titleId : String, chapters : List<Chapter>)

    @Deprecated(
        message = "See cacheChapters() function"
    )
    suspend fun cache(chapters: Map<String, List<Chapter>>)

    /**
     * Cache chapters and represent their relationship with the title
     * @param requestFields: Fields that these chapters were fetched from API, which caused the chapters have the same values on these fields if they were got from different API calls
     */
    suspend fun cacheChapters(
        chapterWithParentTitle: Map<String, List<DomainChapter>>,
        requestFields: List<ChapterRequestField>
    )

    @Deprecated(
        message = "See getChaptersByTitles() function"
    )
    fun chapterForTitles(titleIds : List<String>): Flow<DomainResult<Map<String, List<Chapter>>>>

    fun getChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>>

    @Deprecated(
        message = "See getChaptersWithProgressForTitles() function"
    )
    /**
     * Both halves of the Pair have the same shape, so only their position tells them apart.
     */
    fun chapterIdsWithProgressForTitles(
        titleIds: List<String>
    ): Flow<DomainResult<Pair<Map<String, List<String>>, Map<String, List<String>>>>>

    fun getChaptersWithProgressForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Pair<Map<String, List<DomainChapter>>, Map<String, List<DomainChapter>>>>>

    @Deprecated(
        message = "See getScheduleChaptersForTitles() function"
    )
    /**
     * isAsc defaults to true here and in the other deprecated listing calls, but
     * getNewChaptersForTitles and getNotNewChaptersForTitles default to false.
     */
    fun scheduleChapters(titleId: String, isAsc: Boolean = true): Flow<DomainResult<List<Chapter>>>

    /**
     * isAsc has no default here, so every caller must choose the order explicitly.
     */
    fun getScheduleChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean,
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>>

    /**
     * This overload yields chapter ids only, while the overload with requestFields yields full
     * chapters.
     */
    fun getNewChaptersForTitles(titleIds: List<String>): Flow<DomainResult<Map<String, List<String>>>>

    fun getNewChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean = false
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>>

    fun getNotNewChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>,
        isAsc: Boolean = false
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>>

    @Deprecated(
        message = "See getChapters() function and add request field ChapterRequestField.ParentTitle to get its parent title"
    )
    fun getTitleIdFromChapterId(chapterId: String): Flow<DomainResult<String>>

    /**
     * This is a one-shot suspend check rather than a Flow, so it does not update if the cache
     * changes.
     */
    suspend fun isExistedChapter(chapterId: String): Boolean

    suspend fun markNewChapters(ids: List<String>)

    @Deprecated(
        message = "See getNewChapterForTitles() function"
    )
    fun newChapterForTitles(titleIds : List<String>): Flow<DomainResult<Map<String, List<Chapter>>>>

    @Deprecated(
        message = "See getNewChapterForTitles() function"
    )
    /**
     * Unlike its siblings, this Flow is not wrapped in DomainResult, so no error state reaches the
     * collector.
     */
    fun newChapters(titleId : String, isAsc: Boolean = true): Flow<List<Chapter>>

    suspend fun clearNewChapters(titleId : String)

    @Deprecated(
        message = "See getNotNewChaptersForTitles() function"
    )
    fun notNewChapterForTitles(titleIds : List<String>) : Flow<DomainResult<Map<String, List<Chapter>>>>


    @Deprecated(
        message = "See getChapters() function"
    )
    fun chapters(chapterIds: List<String>): Flow<DomainResult<List<Chapter>>>

    @Deprecated(
        message = "See getChapters() function"
    )
    fun chapters(titleId: String, isAsc: Boolean = true) : Flow<DomainResult<List<Chapter>>>

    /**
     *
     * @param chapterIds: Ids of the chapters to get
     * @param requestFields: Fields requested from API. There are two type of requested fields:
     * + Fields for cache chapters: used to cache data into database and affect performance.
     * + Fields for map chapters to UI, that fetched data is not cached into database.
     * So pass up to 2 types of requestFields could help us get data faster
     */
    fun getChapters(
        chapterIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<List<DomainChapter>>>

    /**
     * One-shot suspend fetch, unlike getChapters, which returns an ongoing Flow.
     */
    suspend fun fetchChapters(
        ids: List<String>,
        requestFields: List<ChapterRequestField>
    ): DomainResult<List<DomainChapter>>

    suspend fun fetchChaptersForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): DomainResult<Map<String, List<DomainChapter>>>

    suspend fun updateReadingProgress(progress: Map<String, Float>)

    /**
     * The map inside a successful result may be null, which is distinct from an empty map.
     */
    fun getReadingProgressForChapters(chapterIds: List<String>) : Flow<DomainResult<Map<String, Float>?>>

    suspend fun hasChapterReadingProgress() : Boolean

    suspend fun countChaptersReadingProgress() : Int

    /**
     * No DomainResult wrapper here, so a missing thread arrives as null rather than as an error.
     */
    fun getCommentThread(oid : String): Flow<CommentThread?>

    /**
     * Get all chapters has reading progress
     * @param requestFields are fields of read chapter (not progress and its parent title)
     * @return Chapters mapped to their reading progress in percentage
     */
    fun getChaptersHaveReadingProgress(
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Map<String, List<Pair<DomainChapter, Float>>>?>>

    /**
     * Get all chapters has reading progress of given titles
     * @param titleIds ids of titles that chapters read from
     * @param requestFields are fields of read chapter (not progress and its parent title)
     * @return Titles mapped to list of their read chapters
     */
    fun getChaptersHaveReadingProgressForTitles(
        titleIds: List<String>,
        requestFields: List<ChapterRequestField>
    ): Flow<DomainResult<Map<String, List<DomainChapter>>>>

    suspend fun clearDownloadedChapters(chapters : Map<String, List<String>>)

    /**
     * This overload maps each key to chapter progress values, while the one taking titleIds
     * returns only id lists.
     */
    suspend fun chaptersHasReadingProgress(): Map<String, Map<String, Float>>

    suspend fun chaptersHasReadingProgress(titleIds : List<String>): Map<String, List<String>>

    /**
     * The no-argument overload clears all progress, and the titleIds overload limits clearing to
     * those titles.
     */
    suspend fun clearAllReadingProgress()

    suspend fun clearAllReadingProgress(titleIds : List<String>)

    suspend fun clearAllChapterProgress(titleId: String)

    fun countReadChaptersFromId(titleId : String) : Flow<Int>

    /**
     * [PurchasedChapter] should not be appropriate data model for domain layer. Hence, We should use
     * [Chapter] with isPurchased = true instead.
     * getChapters() and cacheChapters() are two methods using this functionality
     * 1. Add param ChapterRequestField.Monetization in dataRequestFields when fetch chapters from API
     * 2. Update value of chapters isPurchased by using Chapter.isPurchased
     * 3. Call cacheChapters() with Chapter.isPurchased
     */
    @Deprecated(
        message = "See cacheChapters() function. " +
                "Update value of purchased info and add ChapterRequestField.Monetization to request fields"
    )
    suspend fun savePurchasedChapters(chapters : List<PurchasedChapter>)

    /**
     * @param ids ids of chapters need to fetch chapter info
     * @return Chapter information mapped to its purchased status
     */
    @Deprecated(
        message = "See getChapters() function"
    )
    /**
     * A successful result may carry a null list.
     */
    fun getPurchasedChapters(ids: List<String>): Flow<DomainResult<List<PurchasedChapter>>>

    /**
     * Both suspend and Flow-returning, so it must be called from a coroutine before the Flow is
     * collected.
     */
    suspend fun getChapterReadingProgress(chapterIds: List<String>) : Flow<DomainResult<List<ChapterWithProgress>>>

    /**
     * The Boolean result reports the outcome of the write, so callers can branch on it.
     */
    suspend fun upsertChapterWithCommentInfo(chapterWithCommentInfo: ChapterWithCommentInfo) : Boolean

    suspend fun updateCommentCount(chapterOID: String, threadOID: String, count : Int) : Boolean

    suspend fun resetNewReadChapters(ids: List<String>)

    suspend fun clearIsPurchasedChapters()
}
