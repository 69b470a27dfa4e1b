/*
 * Exposes the library's titles to the domain layer as flows of DomainResult, and adds or removes
 * titles through suspend calls that return a Boolean. Read methods pull from libraryTitleStorage,
 * map each stored entity to titleClass or BasicLibraryTitle, and most of them turn a thrown error
 * into one final error result instead of an exception at the collector. Adding writes a SyncTitle
 * per id into titleStorage before writing the library entities. Removal and clearing touch only
 * libraryTitleStorage, and write failures are logged and reported as false.
 */
package com.weldaren.inkr.reader.data.repository.library

import android.util.Log

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.mapper.title.request_value.mapper
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.SyncTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.Mappable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * titleClass is the type every stored entity is mapped to, entityClass is the type adding values
 * are mapped to, and options is the fixed list that sortOptions hands back.
 */
open class LibraryTitlesRepositoryImpl<
        InEntity : Mappable,
        OutEntity : Mappable,
        SyncedTitleModel : LibrarySyncedModel,
        AddingParam : LibraryAddingParam,
        RemovalParam : LibraryRemovalParam,
        Option : Enum<*>,
        >(
    protected val database: INKRDatabase,
    internal val titleClass: Class<SyncedTitleModel>,
    private val titleStorage: TitlesStorage,
    private val libraryTitleStorage: LibraryTitleStorage<InEntity, OutEntity>,
    protected val entityClass: Class<InEntity>,
    val options: Array<Option>
) :
    LibraryTitlesRepository<SyncedTitleModel, AddingParam, RemovalParam, Option> {

    /**
     * When no stored title has this id the storage emits null, which passes through the safe call
     * and arrives as a success carrying null data.
     */
    override fun title(titleId: String): Flow<DomainResult<SyncedTitleModel>> =
        libraryTitleStorage.get(titleId).distinctUntilChanged()
            .map { entity -> entity?.map(titleClass) }
            .mapLatest { DomainResult.success(it) }
            .catch {
                emit(DomainResult.error(it))
            }


    /**
     * There is no catch here, so a storage error reaches the collector as an exception.
     */
    override fun numberOfTitles(): Flow<DomainResult<Int>> =
        libraryTitleStorage.countAll().map { DomainResult.success(it) }

    /**
     * distinctUntilChanged compares the raw entities, so an equal re-emission is dropped before
     * mapping; entities whose mapping yields null are left out of the list.
     */
    override fun titles(maxSize: Int): Flow<DomainResult<List<SyncedTitleModel>>> =
        libraryTitleStorage
            .getAll(maxSize)
            .distinctUntilChanged()
            .map { entities -> entities.mapNotNull { it.map(titleClass) } }
            .map { DomainResult.success(it) }
            .catch {
                emit(DomainResult.error(it))
            }

    /**
     * Here distinctUntilChanged runs after mapping, so it compares the BasicLibraryTitle lists
     * rather than the stored entities.
     */
    override fun basicLibraryTitles(maxSize: Int): Flow<DomainResult<List<BasicLibraryTitle>>> =
        libraryTitleStorage.entities(maxSize)
            .map { entities -> entities.mapNotNull { it.map(BasicLibraryTitle::class.java) } }
            .distinctUntilChanged()
            .map { DomainResult.success(it) }
            .catch {
                emit(DomainResult.error(it))
            }

    /**
     * Loading is emitted before the storage query is collected, so a collector sees loading, then
     * each distinct id list; an error inside emitAll is also caught by the outer catch.
     */
    override fun titleIds(): Flow<DomainResult<List<String>>> = flow {
        emit(DomainResult.loading())
        emitAll(
            libraryTitleStorage.ids().distinctUntilChanged().map { DomainResult.success(it) }
        )
    }.catch {
        emit(DomainResult.error(it))
    }

    /**
     * Same loading-then-data order as titleIds, with entities that map to null left out.
     */
    override fun titles(titleIds: List<String>): Flow<DomainResult<List<SyncedTitleModel>>> = flow {
        emit(DomainResult.loading())
        emitAll(
            libraryTitleStorage.titles(titleIds)
                .distinctUntilChanged()
                .map { entities -> entities.mapNotNull { it.map(titleClass) } }
                .map { DomainResult.success(it) }
        )
    }.catch {
        emit(DomainResult.error(it))
    }

    /**
     * Emits the options once and completes, with no loading state.
     */
    override fun sortOptions(): Flow<DomainResult<List<Option>>> = flow {
        emit(DomainResult.success(data = options.toList()))
    }

    /**
     * The storage may emit null; both null and 0 mean the title is absent and any other count
     * means present, so 1 gives true.
     */
    override fun isExisted(titleId: String): Flow<DomainResult<Boolean>> =
        libraryTitleStorage.isExist(titleId)
            .distinctUntilChanged()
            .map { (it ?: 0) != 0 }
            .map { DomainResult.success(it) }
            .catch { emit(DomainResult.error(it)) }

    /**
     * Without distinctUntilChanged, equal consecutive results are emitted again.
     */
    override fun findByChapterIds(chapterIds: List<String>): Flow<DomainResult<List<SyncedTitleModel>>> =
        libraryTitleStorage
            .findByChapterIds(chapterIds)
            .map { entities -> entities.mapNotNull { it.map(titleClass) } }
            .map { DomainResult.success(it) }
            .catch { emit(DomainResult.error(it)) }

    //region Modifying
    override suspend fun add(titleId: String, params: AddingParam): Boolean =
        try {
            // Delegates to the list form, so the single title gets the same SyncTitle write and
            // entity write.
            add(
                listOf(
                    LibraryAddingValue(
                        id = titleId,
                        param = params
                    )
                )
            )
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }

    /**
     * An empty list counts as success without touching storage.
     */
    override suspend fun add(requestValues: List<LibraryAddingValue<AddingParam>>): Boolean =
        if (requestValues.isNullOrEmpty()) {
            true
        } else {
            try {
                // Only the id is carried into each SyncTitle. This write runs first, so if the
                // entity write then throws, the method still returns false.
                titleStorage.upsertAllSyncedTitles(
                    requestValues.map { library ->
                        SyncTitle(
                            id = library.id
                        )
                    }
                )
                libraryTitleStorage
                    .insertOrUpdateAll(
                        requestValues.mapNotNull {
                            with(it) {
                                // The mapper extension is brought into scope by with; values it
                                // maps to null are dropped, so fewer entities than requestValues
                                // may be written.
                                mapper(entityClass)
                            }
                        }
                    )
                true
            } catch (throwable: Throwable) {
                Log.e("LibraryTitlesRepository", "remove ${throwable.message}")
                false
            }
        }

    override suspend fun clear(): Boolean =
        try {
            // Removes the library entities only; the SyncTitle rows written by add are not touched
            // here.
            libraryTitleStorage.clear()
            true
        }catch (throwable : Throwable){
            throwable.printStackTrace()
            Log.e("LibraryTitlesRepository", "remove ${throwable.message}")
            false
        }

    override suspend fun delete(titleId: String, params: RemovalParam): Boolean =
        try {
            // Wraps the single id so it goes through the same empty check and bulk delete as
            // remove.
            remove(listOf(LibraryRemovalValue(titleId, params)))
        }catch (throwable : Throwable){
            throwable.printStackTrace()
            Log.e("LibraryTitleRepository", "delete ${throwable.message}")
            false
        }

    override suspend fun remove(requestValues: List<LibraryRemovalValue<RemovalParam>>): Boolean =
        if(requestValues.isNullOrEmpty()){
            true
        }else{
            try {
                // Only the ids are passed to the storage; the removal params are not read here.
                libraryTitleStorage.deleteById(requestValues.map{ it.id})
                true
            } catch (throwable : Throwable){
                throwable.printStackTrace()
                Log.e("LibraryTitlesRepository", "remove ${throwable.message}")
                false
            }
        }

    //endregion
}
