/*
 * Supplies the option lists for store title filters and keeps saved filters as JSON in
 * SharedPreferences. The status, category, pricing and age-rating lists are built in code, and
 * each list is emitted once as a success inside a cold flow. When an ALL option is requested, it
 * is placed at index 0. Genres come from GenreStorage: a loading state is emitted first, then the
 * genres are narrowed by id prefix. Saved filters are keyed by a caller-supplied id: storeFilter
 * writes them, getStoreFilterByID observes and parses them, and the remove and clear methods
 * delete entries from the same preferences.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import android.content.SharedPreferences
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.filter.StoreCategory
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.repository.catalog.StoreTitleFilterRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.remove
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class StoreTitleFilterRepositoryImpl(
    private val genreStorage: GenreStorage,
    private val gson: Gson,
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : StoreTitleFilterRepository {

    /**
     * Resolved on first use, so the preferences are not fetched at construction; every save, read
     * and delete below goes through this one instance.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.storeBrowseFilterTitleSharedPreferences
    }

    override fun getStatuses(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> {
        return flow {
            val data = arrayListOf(
                FilterObject(
                    StoreFilter.ReleaseStatus.ON_GOING.value,
                    StoreFilter.ReleaseStatus.ON_GOING.stringName()
                ),
                FilterObject(
                    StoreFilter.ReleaseStatus.COMPLETED.value,
                    StoreFilter.ReleaseStatus.COMPLETED.stringName()
                )
            ).apply {
                // With showAll, the ALL entry is inserted at index 0 so it heads the list; without
                // it, the list is ON_GOING then COMPLETED.
                if (showAll) {
                    add(
                        0, FilterObject(
                            StoreFilter.ReleaseStatus.ALL.value,
                            StoreFilter.ReleaseStatus.ALL.stringName()
                        )
                    )
                }
            }
            emit(DomainResult.success(data))
        }
    }

    /**
     * Unlike the other lists, this one takes no showAll flag and always emits the four categories
     * in this fixed order.
     */
    override fun getCategorizes(): Flow<DomainResult<List<FilterObject>>> {
        return flow {
            val data = arrayListOf(
                FilterObject(StoreCategory.MANGA.value, StoreCategory.MANGA.stringName()),
                FilterObject(StoreCategory.MANHUA.value, StoreCategory.MANHUA.stringName()),
                FilterObject(StoreCategory.WEBTOON.value, StoreCategory.WEBTOON.stringName()),
                FilterObject(StoreCategory.COMICS.value, StoreCategory.COMICS.stringName()),
            )
            emit(DomainResult.success(data))
        }
    }

    override fun getPricingModels(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> {
        return flow {
            val data = arrayListOf(
                FilterObject(StoreFilter.Pricing.FREE.value, StoreFilter.Pricing.FREE.stringName()),
                FilterObject(StoreFilter.Pricing.INKR_EXTRA.value, StoreFilter.Pricing.INKR_EXTRA.stringName()),
                FilterObject(StoreFilter.Pricing.COIN.value, StoreFilter.Pricing.COIN.stringName())
            ).apply {
                // With showAll true, the list becomes ALL, FREE, INKR_EXTRA, COIN.
                if (showAll) {
                    add(
                        0, FilterObject(
                            StoreFilter.Pricing.ALL.value,
                            StoreFilter.Pricing.ALL.stringName()
                        )
                    )
                }
            }
            emit(DomainResult.success(data))
        }
    }

    override fun getAgeRatings(showAll: Boolean): Flow<DomainResult<List<FilterObject>>> {
        return flow {
            val data = arrayListOf(
                FilterObject(AgeRating.YOUTH.value, AgeRating.YOUTH.stringName()),
                FilterObject(AgeRating.TEEN.value, AgeRating.TEEN.stringName()),
                FilterObject(AgeRating.OLDER_TEEN.value, AgeRating.OLDER_TEEN.stringName()),
                FilterObject(AgeRating.MATURE.value, AgeRating.MATURE.stringName()),
            ).apply {
                // With showAll true, the list has five entries: ALL first, then YOUTH through
                // MATURE.
                if (showAll) {
                    add(
                        0, FilterObject(
                            AgeRating.ALL.value,
                            AgeRating.ALL.stringName()
                        )
                    )
                }
            }
            emit(DomainResult.success(data))
        }
    }

    override fun getGenres(): Flow<DomainResult<List<Genre>>> {
        return flow<DomainResult<List<Genre>>> {
            // Collectors see a loading result before storage produces anything.
            emit(DomainResult.loading())
            // distinctUntilChanged skips repeated equal storage values, and mapLatest abandons an
            // unfinished mapping when newer data arrives. A null value from storage stays null and
            // is wrapped as success(null).
            val res = genreStorage.getAll().distinctUntilChanged().mapLatest {
                // Only entities whose id starts with "ik-genre" are kept, so a storage list with
                // no such ids yields an empty genre list.
                it?.mapNotNull { entity ->
                    if (entity.id.startsWith("ik-genre")) {
                        entity.map(Genre::class.java)
                    } else null
                }
            }
            // Any exception from storage or mapping reaches the catch below, which emits one error
            // result, and the flow then completes.
            emitAll(res.map { DomainResult.success(it) })
        }.catch { th -> emit(DomainResult.error(th)) }
    }

    override suspend fun storeFilter(id: String, filter: StoreFilter): Boolean {
        return try {
            // A serialization or write exception is turned into false rather than being thrown to
            // the caller.
            val str = gson.toJson(filter)
            sharedPreferences.put(id, str)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getStoreFilterByID(id: String): Flow<DomainResult<StoreFilter>> {
        // Each emitted string is parsed on its own: an empty value yields success(null), and
        // malformed JSON yields an error result for that emission.
        return sharedPreferences.stringFlow(id).mapLatest { str ->
            try {
                if (str.isEmpty()) {
                    DomainResult.success(null)
                } else {
                    DomainResult.success(gson.fromJson(str, StoreFilter::class.java))
                }
            } catch (e: Exception) {
                DomainResult.error(e)
            }
        }
    }

    override suspend fun removeCustomByIDs(ids: List<String>): Boolean {
        return try {
            // An exception at any key stops the loop and returns false, so the ids after it are
            // not processed.
            for (it in ids) {
                sharedPreferences.remove(it)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun clearCustomFilters(): Boolean {
        return try {
            // Clears every key in this preferences file, not only keys written by storeFilter.
            // apply() commits asynchronously, so true does not mean the change is on disk yet.
            sharedPreferences.edit().clear().apply()
            true
        } catch (e: Exception) {
            false
        }
    }
}
