/*
 * Generic contract for a library of titles: reads come back as Flows of DomainResult, and
 * suspending writes that add, delete, remove or clear return a Boolean and may throw. Type
 * parameters fix the stored model, the adding and removal parameter types, and the enum used for
 * sort options, so each library kind supplies its own. Single and batch writes share parameter
 * types, wrapped per title in LibraryAddingValue or LibraryRemovalValue.
 */
package com.weldaren.inkr.reader.domain.repository.library

import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface LibraryTitlesRepository<SyncedTitleModel : LibrarySyncedModel,
        AddingParam : LibraryAddingParam,
        RemovalParam : LibraryRemovalParam,
        Option : Enum<*>> {

    fun isExisted(titleId: String): Flow<DomainResult<Boolean>>

    /**
     * maxSize defaults to -1 here and in titles, and the interface does not say how a negative
     * size is handled.
     */
    fun basicLibraryTitles(maxSize: Int = -1): Flow<DomainResult<List<BasicLibraryTitle>>>

    fun titles(maxSize: Int = -1): Flow<DomainResult<List<SyncedTitleModel>>>

    fun titles(titleIds: List<String>): Flow<DomainResult<List<SyncedTitleModel>>>

    fun title(titleId: String): Flow<DomainResult<SyncedTitleModel>>

    fun titleIds(): Flow<DomainResult<List<String>>>

    fun numberOfTitles(): Flow<DomainResult<Int>>

    fun sortOptions(): Flow<DomainResult<List<Option>>>

    @Throws(Throwable::class)
    suspend fun add(titleId: String, params: AddingParam): Boolean

    @Throws(Throwable::class)
    suspend fun add(requestValues: List<LibraryAddingValue<AddingParam>>): Boolean

    /**
     * The single-title removal is named delete while the batch form is remove; both use the same
     * RemovalParam type.
     */
    @Throws(Throwable::class)
    suspend fun delete(titleId: String, params: RemovalParam): Boolean

    @Throws(Throwable::class)
    suspend fun remove(requestValues: List<LibraryRemovalValue<RemovalParam>>): Boolean

    /**
     * Takes no arguments and, like the other writes, reports its outcome as a Boolean.
     */
    @Throws(Throwable::class)
    suspend fun clear(): Boolean

    /**
     * Looks titles up by chapter ids and returns them as the same SyncedTitleModel type as the
     * other reads.
     */
    fun findByChapterIds(chapterIds: List<String>): Flow<DomainResult<List<SyncedTitleModel>>>
}
