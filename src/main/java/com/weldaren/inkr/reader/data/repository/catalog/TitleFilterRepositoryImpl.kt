/*
 * Builds the option lists for the catalog filter screen and turns a saved or edited filter into a
 * title query. The status, style and payment lists are fixed in code and emitted once. Genres,
 * filtered titles and stored custom filters are live flows from storage, and each drops repeated
 * values with distinctUntilChanged before being wrapped in DomainResult. Custom filters pass
 * through the DAO as CustomFilterEntity and are mapped back with toObject. The only state is the
 * three injected storage objects.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CustomFilterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CustomFilterEntity
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class TitleFilterRepositoryImpl(
    private val genreStorage: GenreStorage,
    private val titlesStorage: TitlesStorage,
    private val customFilterDao: CustomFilterDao,
) : TitleFilterRepository {

    /**
     * A new list is built on each call. With showAll true the "all" entry is put at index 0,
     * giving All, Ongoing, Completed. The flow emits once and then completes.
     */
    override fun getStatuses(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> {
        val statuses: MutableList<FilterObject> = arrayListOf(
            FilterObject(
                TitleStatus.ONGOING.value,
                "Ongoing"
            ),
            FilterObject(
                TitleStatus.COMPLETED.value,
                "Completed"
            )
        )
        if (showAll) {
            statuses.add(0, FilterObject("all", "All"))
        }
        return flow { emit(DomainResult.success(statuses)) }
    }

    /**
     * Four entries are emitted once. The MANHWA value carries the label "Webtoon".
     */
    override fun getStyleOrigins(): Flow<DomainResult<List<FilterObject>>> {
        val styles: MutableList<FilterObject> = arrayListOf(
            FilterObject(
                StyleOrigin.MANGA.value,
                "Manga"
            ),
            FilterObject(
                StyleOrigin.MANHUA.value,
                "Manhua"
            ),
            FilterObject(
                StyleOrigin.MANHWA.value,
                "Webtoon"
            ),
            FilterObject(
                StyleOrigin.WESTERN_COMICS.value,
                "Comics"
            )
        )
        return flow { emit(DomainResult.success(styles)) }
    }

    /**
     * The paid option uses the plain string "paid", not a MonetizationModel value. filterTitles
     * expands "paid" into the paid models.
     */
    override fun getPaymentMethods(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> {
        val methods: MutableList<FilterObject> = arrayListOf(
            FilterObject(
                MonetizationModel.Ad.value,
                "Free"
            ),
            FilterObject(
                "paid",
                "Paid"
            )
        )
        if (showAll) {
            methods.add(0, FilterObject("all", "All"))
        }
        return flow { emit(DomainResult.success(methods)) }
    }

    /**
     * Loading is emitted first, then a success for each distinct change from storage. Any upstream
     * exception is caught and emitted as an error, which ends the flow.
     */
    override fun getGenres(): Flow<DomainResult<List<Genre>>> = flow {
        emit(DomainResult.loading())
        emitAll(
            genreStorage.getAll()
                .distinctUntilChanged()
                .mapLatest {
                    // A null list from storage passes through as null. Entries are kept only when
                    // their id starts with "ik-genre", and those are mapped to Genre.
                    it?.mapNotNull { d -> if (d.id.startsWith("ik-genre")) d.map(Genre::class.java) else null }
                }
                .map {
                    DomainResult.success(it)
                }
        )
    }.catch {
        emit(DomainResult.error(it))
    }

    /**
     * The filter's optional fields become concrete value lists, so a missing choice means no
     * restriction on that field.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun filterTitles(
        isSortByNumberOfChapters: Boolean,
        filter: CustomFilter,
        search: String
    ): Flow<DomainResult<List<SectionTitle>>> {
        // A null or empty style list is replaced by every style, plus the extra "DUMMY_STYLE"
        // entry.
        val styles = if (filter.styles.isNullOrEmpty()) {
            listOf(
                StyleOrigin.MANGA.value,
                StyleOrigin.MANHUA.value,
                StyleOrigin.MANHWA.value,
                StyleOrigin.WESTERN_COMICS.value,
                StyleOrigin.OTHER.value,
                "DUMMY_STYLE"
            )
        } else {
            filter.styles
        }
        // Only the first unlock method is read. For ["paid", "ad"] the result is Subscription and
        // PayPerChapter, and "ad" alone gives Ad. Any other value, or a null or empty list, gives
        // all three models.
        val unlocks =
            if (filter.unlockMethods?.firstOrNull() == "paid") {
                listOf(
                    MonetizationModel.Subscription.value,
                    MonetizationModel.PayPerChapter.value
                )
            } else if (filter.unlockMethods?.firstOrNull() == "ad") {
                listOf(MonetizationModel.Ad.value)
            } else {
                listOf(
                    MonetizationModel.Ad.value,
                    MonetizationModel.Subscription.value,
                    MonetizationModel.PayPerChapter.value
                )
            }
        // Only the first status is used. With a null or empty list the query covers COMPLETED,
        // ONGOING and ON_HOLD.
        val status = filter.status?.firstOrNull()
        val statuses = if (status == null) {
            listOf(
                TitleStatus.COMPLETED.value,
                TitleStatus.ONGOING.value,
                TitleStatus.ON_HOLD.value
            )
        } else {
            listOf(status)
        }

        // Null genre lists become empty lists. Unlike getGenres there is no loading emission and
        // no catch, so storage errors reach the collector.
        return titlesStorage.filterTitles(
            isSortByNumberOfChapters,
            styles ?: emptyList(),
            unlocks,
            statuses,
            filter.includeGenres ?: emptyList(),
            filter.excludeGenres ?: emptyList(),
            search
        ).distinctUntilChanged()
            .mapLatest {
                DomainResult.success(it)
            }
    }

    /**
     * The current time in milliseconds is stored with the filter on each save, and the DAO's Int
     * result is returned unchanged.
     */
    override suspend fun storeFilter(filter: CustomFilter): Int {
        val entity =
            CustomFilterEntity(
                filter.id,
                filter.styles,
                filter.status,
                filter.unlockMethods,
                filter.includeGenres,
                filter.excludeGenres,
                System.currentTimeMillis(),
                filter.permanent
            )
        return customFilterDao.upsert(entity)
    }

    /**
     * When no row matches the id, a success carrying null is emitted.
     */
    override fun getCustomFilterByID(id: Int): Flow<DomainResult<CustomFilter>> =
        customFilterDao.getCustomByID(id)
            .distinctUntilChanged()
            .mapLatest {
                DomainResult.success(if (it != null) toObject(it) else null)
            }

    /**
     * Works like getGenres: loading first, then a success per distinct list of mapped entities,
     * and an error on exception.
     */
    override fun getAllCustomerFilters(): Flow<DomainResult<List<CustomFilter>>> {
        return flow {
            emit(DomainResult.loading())
            emitAll(customFilterDao.getAllCustoms()
                .distinctUntilChanged()
                .mapLatest {
                    it.map { e -> toObject(e) }
                }
                .map {
                    DomainResult.success(it)
                })
        }.catch {
            emit(DomainResult.error(it))
        }
    }

    override suspend fun removeNotPermanentCustoms(): Int {
        return customFilterDao.removeNotPermanentCustoms()
    }

    override suspend fun removeCustomByIDs(ids: List<Int>): Int {
        return customFilterDao.removeCustomByIDs(ids)
    }

    /**
     * Returns true when the DAO reports a positive count.
     */
    override suspend fun makeCustomFilterPermanent(id: Int): Boolean {
        return customFilterDao.makeCustomFilterPermanent(id) > 0
    }

    /**
     * Returns true whenever the DAO returns a nonzero count.
     */
    override suspend fun clearCustomFilters(): Boolean {
        return customFilterDao.clear() != 0
    }

    /**
     * Converts a stored entity back into the domain CustomFilter. The timestamp set in storeFilter
     * is not carried over.
     */
    private fun toObject(entity: CustomFilterEntity): CustomFilter {
        return CustomFilter(
            entity.id,
            entity.styleOrigins,
            entity.unlockMethods,
            entity.status,
            entity.includeGenres,
            entity.excludeGenres,
            entity.permanent
        )
    }

}
