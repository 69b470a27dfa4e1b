/*
 * Connects title storage to the domain genre-titles repository. The read methods take a storage
 * flow of title entities and convert each entity to TitleWithSocialStats, dropping any that
 * convert to null. They wrap the list in DomainResult, and a thrown error becomes one error result
 * that ends the flow. add converts domain titles into genre, title and cross-reference entities,
 * then writes all of them in one database transaction.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import androidx.room.withTransaction

import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithSocialStatsEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.sort_option.GenreTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class GenreTitlesRepositoryImpl(
    private val database: INKRDatabase,
    private val genreStorage: GenreStorage,
    private val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    private val titlesStorage: TitlesStorage,
) : GenreTitlesRepository {

    /**
     * The sort option is passed as its enum ordinal, so the query's ordering depends on the
     * declaration order of GenreTitleSortOption. distinctUntilChanged skips identical consecutive
     * lists before conversion. mapLatest cancels a conversion still running when a newer list
     * arrives. A null list from storage stays null and is wrapped as a successful null result.
     */
    private fun daoTitles(
        sortOption: GenreTitleSortOption,
        titleIds: List<String>,
    ): Flow<List<TitleWithSocialStats>?> {
        return  titlesStorage.titlesByGenre(
            sortOption = sortOption.ordinal,
            titleIds = titleIds
        )
            .distinctUntilChanged()
            .mapLatest { it?.mapNotNull { it.map(TitleWithSocialStats::class.java) } }
    }

    override fun titles(sortOption: GenreTitleSortOption, titleIds: List<String>): Flow<DomainResult<List<TitleWithSocialStats>>> {
        return daoTitles(
            sortOption = sortOption,
            titleIds = titleIds,
        )
            .map { data ->
                DomainResult.success(data)
            }
            .catch {
                emit(DomainResult.error(it, null))
            }
    }

    /**
     * Works like the sorted overload, with the sort fixed to NAME.
     */
    override fun titles(titleIds: List<String>): Flow<DomainResult<List<TitleWithSocialStats>>> {
        return daoTitles(
            sortOption = GenreTitleSortOption.NAME,
            titleIds = titleIds,
        )
            .map { data ->
                DomainResult.success(data)
            }
            .catch {
                emit(DomainResult.error(it, null))
            }
    }

    /**
     * There is no distinctUntilChanged here, so each emission from storage is converted and
     * delivered, even if it repeats the previous list.
     */
    override fun search(search: String, genreIds: List<String>): Flow<DomainResult<List<TitleWithSocialStats>>> {
        return titlesStorage
            .searchGenreTitles(
                search = search,
                genreIds = genreIds
            )
            .mapLatest {
                it?.mapNotNull { it.map(TitleWithSocialStats::class.java) }
            }
            .map { data ->
                DomainResult.success(data)
            }
            .catch {
                emit(DomainResult.error(it, null))
            }
    }

    override suspend fun add(list: List<TitleWithSocialStats>): Boolean {
        return try {
            // toSet merges genres shared by several titles only when the genre values are equal,
            // so each distinct genre is upserted once.
            val genreEntities = list
                .flatMap {
                    it.keyGenres
                }
                .toSet()
                .map {
                    GenreEntity(
                        id = it.id,
                        name = it.name,
                        lastUpdated = it.lastUpdated.time,
                        type = it.type?.typeName
                    )
                }
            // Titles whose mapper returns null are left out of the title rows, but their cross
            // references below are still built.
            val titleEntities = list.mapNotNull {
                it.mapper(TitleWithSocialStatsEntity::class.java)
            }
            // order is the 1-based position of the genre in the title's keyGenres. For example,
            // keyGenres [A, B] gives A order 1 and B order 2.
            val crossRefEntities = list.flatMap {
                it.keyGenres
                    .mapIndexed { index, genre  ->
                        TitleKeyGenreCrossRef(
                            titleId = it.id,
                            genreId = genre.id,
                            order = index + 1
                        )
                    }
            }

            // Genres and titles are written before the links that refer to them. Any failure
            // inside rolls back all four writes together.
            database.withTransaction {
                genreStorage.upsertAll(genreEntities)
                titlesStorage.upsertAllTitleWithSocialStats(titleEntities)
                // Old links for these titles are deleted first, so a genre removed from a title's
                // keyGenres does not remain linked.
                titleKeyGenreCrossRefStorage.deleteAllIn(list.map { it.id })
                titleKeyGenreCrossRefStorage.upsertAll(crossRefEntities)
            }

            true
        } catch (e: Exception) {
            // Any exception, whether from mapping or from the transaction, is printed and reported
            // to the caller as false instead of being rethrown.
            e.printStackTrace()
            false
        }
    }
}
