/*
 * Serves catalog titles from local storage as flows of DomainResult, caches lists of BasicTitle
 * into the Room database, and keeps the last visited catalog choices in SharedPreferences. Each
 * read flow emits loading first, then one success for each list the storage flow produces. Any
 * exception is turned into a single error emission, which ends that flow. Both cache writes put
 * genres, essential titles and title-to-genre links into one transaction. Both preference keys
 * live in one preference file, opened lazily.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.catalog.CatalogRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class CatalogRepositoryImpl(
    private val context: Application,
    private val database: INKRDatabase,
    private val genreStorage: GenreStorage,
    private val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    internal val titlesStorage: TitlesStorage,
): CatalogRepository {

    /**
     * Opened on first access only. The file name reuses the RECENT_VISIT_CATALOG constant, so that
     * string names both the file and one key inside it.
     */
    private val  sharedPreference: SharedPreferences by lazy {
        context.getSharedPreferences(RECENT_VISIT_CATALOG, Context.MODE_PRIVATE)
    }

    /**
     * mapLatest cancels a mapping still in progress when storage emits a newer list, so only the
     * newest list reaches success. The catch sits after the loading emission, so it also covers
     * failures in the storage query and in the mapping.
     */
    override fun titles(titleIds: List<String>): Flow<DomainResult<List<BasicTitle>>> {
        return flow {
            emit(DomainResult.loading())
            emitAll(
                titlesStorage.basicTitle(titleIds)
                    .mapLatest { titles -> mapTitlesToBasic(titles) }
                    .map { titles -> DomainResult.success(titles) }
            )
        }.catch { throwable -> emit(DomainResult.error(throwable)) }
    }

    override fun searchTitles(searchString: String?): Flow<DomainResult<List<BasicTitle>>> {
        // A null, empty or whitespace-only query never touches storage. For example, "  " gives
        // one success with an empty list and no loading state.
        if(!searchString.isNullOrBlank()) {
            return flow {
                emit(DomainResult.loading())
                // distinctUntilChanged skips a storage result equal to the previous one, so key
                // genres are not mapped again for an unchanged list.
                emitAll(
                    titlesStorage.searchTitles(searchString)
                        .distinctUntilChanged()
                        .mapLatest { titles -> mapTitlesWithKeyGenres(titles) }
                        .mapLatest { titles -> DomainResult.success(titles) }
                )
            }
                .catch { throwable -> emit(DomainResult.error(throwable)) }
        }
        return flow { emit(DomainResult.success(emptyList<BasicTitle>())) }
    }

    override fun searchTitlesInLibrary(searchString: String?): Flow<DomainResult<List<BasicTitle>>> {
        if(!searchString.isNullOrBlank()) {
            return flow {
                emit(DomainResult.loading(null))
                // transformLatest passes its FlowCollector to emitSearchTitlesInLibrary, which
                // decides which lists to emit for each storage result. Each emitted list is
                // wrapped in success, and a newer storage result cancels the work still running
                // for the older one.
                emitAll(
                    titlesStorage.searchBasicTitlesInLibrary(searchString)
                        .distinctUntilChanged()
                        .transformLatest { titles -> emitSearchTitlesInLibrary(this, titles) }
                        .mapLatest { titles -> DomainResult.success(titles) }
                )
            }
                .catch { throwable -> emit(DomainResult.error(throwable)) }
        }
        return flow { emit(DomainResult.success(emptyList<BasicTitle>())) }
    }

    /**
     * Returns true only when building the entities and the whole transaction finish without
     * throwing. Any failure is logged and reported as false.
     */
    override suspend fun add(list: List<BasicTitle>): Boolean {
        return runCatching {
            // toSet removes duplicate genre objects shared by several titles, so each distinct
            // genre is upserted once.
            val genres = list.map { it.keyGenres }
                .flatten()
                .toSet()
                .map { genreEntity ->
                    GenreEntity(
                        id = genreEntity.id,
                        name = genreEntity.name,
                        lastUpdated = genreEntity.lastUpdated.time,
                        type = genreEntity.type?.typeName,
                    )
                }

            // A title whose mapper result is null is left out of the title upsert. Its genres and
            // cross-references are still written.
            val titleEntities = list.mapNotNull { basicTitle ->
                basicTitle.mapper(EssentialTitleEntity::class.java)
            }

            // Key genre positions are 1-based
            val mapRef = list.map { basicTitle ->
                basicTitle.keyGenres
                    .mapIndexed { index, genreDomain ->
                        TitleKeyGenreCrossRef(
                            titleId = basicTitle.id,
                            genreId = genreDomain.id,
                            order = index + 1,
                        )
                    }
            }.flatten()

            // The four writes commit or roll back together. The delete must run before upsertAll:
            // it clears the old links for every title in the list, so a genre dropped from a
            // title's key list does not remain. Run afterwards, it would wipe the new links
            // instead.
            database.withTransaction {
                genreStorage.upsertAll(genres)
                titlesStorage.upsertAllEssentialTitles(titleEntities)
                titleKeyGenreCrossRefStorage.deleteAllIn(list.map { it.id })
                titleKeyGenreCrossRefStorage.upsertAll(mapRef)
            }
        }
        .onFailure {
            it.printStackTrace()
            Log.e("CatalogRepository", "cache ${Unit}")
        }
        .isSuccess
    }

    /**
     * Writes exactly what add writes. It differs only in failure reporting: it logs the exception
     * message instead of printing the stack trace.
     */
    override suspend fun addForSearch(list: List<BasicTitle>): Boolean {
        return runCatching {
            val genres = list.map { it.keyGenres }
                .flatten()
                .toSet()
                .map { genreEntity ->
                    GenreEntity(
                        id = genreEntity.id,
                        name = genreEntity.name,
                        lastUpdated = genreEntity.lastUpdated.time,
                        type = genreEntity.type?.typeName,
                    )
                }

            val titleEntities = list.mapNotNull { basicTitle ->
                basicTitle.mapper(EssentialTitleEntity::class.java)
            }

            // Key genre positions are 1-based
            val mapRef = list.map { basicTitle ->
                basicTitle.keyGenres
                    .mapIndexed { index, genreDomain ->
                        TitleKeyGenreCrossRef(
                            titleId = basicTitle.id,
                            genreId = genreDomain.id,
                            order = index + 1,
                        )
                    }
            }.flatten()

            database.withTransaction {
                genreStorage.upsertAll(genres)
                titlesStorage.upsertAllEssentialTitles(titleEntities)
                titleKeyGenreCrossRefStorage.deleteAllIn(list.map { it.id })
                titleKeyGenreCrossRefStorage.upsertAll(mapRef)
            }
        }
        .onFailure {
            Log.e("CatalogRepository", "cacheForSearch ${it.message}")
        }.isSuccess
    }

    /**
     * Wraps the string flow for this key, and distinctUntilChanged stops repeated equal values
     * from reaching collectors.
     */
    override fun getRecentVisitCatalog(): Flow<StoreCatalogSearchType?> {
        return RecentVisitCatalogFlow(sharedPreference.stringFlow(RECENT_VISIT_CATALOG))
            .distinctUntilChanged()
    }

    override fun setRecentVisitCatalog(recentVisit: StoreCatalogSearchType?) {
        // A null choice is stored as an empty string rather than removing the key.
        sharedPreference.put(RECENT_VISIT_CATALOG, recentVisit?.value ?: "")
    }

    /**
     * Reads from its own key, so the fixed shortcut choice is stored apart from the general recent
     * catalog.
     */
    override fun getRecentlyVisitFixedShortcut(): Flow<StoreCatalogSearchType?> {
        return RecentlyVisitFixedShortcutFlow(sharedPreference.stringFlow(RECENT_VISIT_CATALOG_OF_FIXED_SHORTCUT))
            .distinctUntilChanged()
    }

    override fun setRecentlyVisitFixedShortcut(recentVisitStyleOrigin: StoreCatalogSearchType?) {
        sharedPreference.put(RECENT_VISIT_CATALOG_OF_FIXED_SHORTCUT, recentVisitStyleOrigin?.value ?: "")
    }

    /**
     * These key strings are written to disk, so renaming one orphans the values already saved
     * under the old name.
     */
    companion object{
        const val RECENT_VISIT_CATALOG = "recent-visit-catalog"
        const val RECENT_VISIT_CATALOG_OF_FIXED_SHORTCUT = "recent-visit-catalog-of-fixed-shortcut"
    }
}
