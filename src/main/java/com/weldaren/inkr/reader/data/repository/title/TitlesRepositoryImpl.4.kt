package com.weldaren.inkr.reader.data.repository.title

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.TitleWithLatestChapterPublishedDate
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.stringFlow
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber

class TitlesRepositoryImpl(
    private val gson: Gson,
    private val titlesStorage: TitlesStorage
) : TitlesRepository {
    /**
     * Titles whose toEntity() returns null are dropped. Any failure, including one from storage,
     * is logged and swallowed, so callers never see an exception.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun updateDetailTitles(titles: List<DetailTitle>) {
        try {
            val titleEntities = titles.asSequence().mapNotNull { it.toEntity() }.toList()
            titlesStorage.updateDetailTitles(titleEntities)
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e("DetailTitleRepository", "updateDetailTitles $e")
        }
    }

    override fun saveShownProminentTitle(titleId: String) {
        // A missing key makes fromJson get null and return null, so the first save starts from an
        // empty list.
        val list = gson.fromJson<ArrayList<Pair<String, Long>>>(
            getSharedPreferences().getString("shown_prominent", null),
            object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
        )
            ?: arrayListOf<Pair<String, Long>>()
        // Removing any earlier entry and appending keeps one entry per title, ordered by last
        // shown time with the oldest first. For example, [a@1, b@2] saved with "a" at time 3
        // becomes [b@2, a@3].
        val existingIndex = list.indexOfFirst { it.first == titleId }
        if (existingIndex >= 0) {
            list.removeAt(existingIndex)
        }
        list.add(titleId to System.currentTimeMillis())
        getSharedPreferences().put("shown_prominent", gson.toJson(list))
    }

    /**
     * Returns an empty list when nothing has been saved or after clearShownProminentTitle().
     */
    override fun getShownProminentTitle(): List<Pair<String, Long>> {
        return gson.fromJson<ArrayList<Pair<String, Long>>>(
            getSharedPreferences().getString("shown_prominent", null),
            object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
        )
            ?: emptyList()
    }

    override fun clearShownProminentTitle() {
        // apply() writes in the background, so a read right after this may still see the old
        // value.
        getSharedPreferences().edit().remove("shown_prominent").apply()
    }

    /**
     * When nothing is stored, this returns a pair whose timestamp is 0.
     */
    override fun lastPickHookProminent(): Pair<String, Long> {
        return gson.fromJson<Pair<String, Long>>(
            getSharedPreferences().getString("last_pick_prominent", null),
            object : TypeToken<Pair<String, Long>>() {}.type
        )
            ?: ("" to 0L)
    }

    override fun updateLastPickHookProminent(typeWithIds: String) {
        getSharedPreferences().put(
            "last_pick_prominent", gson.toJson(typeWithIds to System.currentTimeMillis())
        )
    }

    override fun clearLastPickHookProminent() {
        getSharedPreferences().edit().remove("last_pick_prominent").apply()
    }


    /**
     * This follows the same one-entry-per-title, append-on-show rule as saveShownProminentTitle(),
     * under its own key.
     */
    override fun saveShownHookProminentTitle(titleId: String) {
        val list = gson.fromJson<ArrayList<Pair<String, Long>>>(
            getSharedPreferences().getString("shown_hook_prominent", null),
            object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
        )
            ?: arrayListOf<Pair<String, Long>>()
        val existingIndex = list.indexOfFirst { it.first == titleId }
        if (existingIndex >= 0) {
            list.removeAt(existingIndex)
        }
        list.add(titleId to System.currentTimeMillis())
        getSharedPreferences().put("shown_hook_prominent", gson.toJson(list))
    }

    override fun getShownHookProminentTitle(): Flow<List<Pair<String, Long>>> {
        val strList =
            getSharedPreferences().stringFlow("shown_hook_prominent")
        // Every change to the stored string is parsed again. A removed key gives null, which maps
        // to an empty list.
        return strList.map { str ->
            return@map gson.fromJson<ArrayList<Pair<String, Long>>>(
                str,
                object : TypeToken<ArrayList<Pair<String, Long>>>() {}.type
            )
                ?: emptyList<Pair<String, Long>>()
        }
    }

    override fun clearShownHookProminentTitle() {
        getSharedPreferences().edit().remove("shown_hook_prominent").apply()
    }

    override fun searchTitlesInLibrary(
        searchString: String?,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>> {
        // A null or blank query never reaches storage. It yields a single success with an empty
        // list.
        if (searchString.isNullOrBlank()) {
            return flow {
                emit(DomainResult.success<List<DomainTitle>>(emptyList()))
            }
        }
        // flatMapLatest cancels the chapter lookup for the previous result as soon as storage
        // emits a new search result.
        return titlesStorage.searchTitlesInLibrary(searchString).flatMapLatest { titles ->
            if (requestFields.contains(TitleRequestField.CHAPTER)) {
                val titleIds = titles.mapNotNull { it.id }
                titlesStorage.getAggregatedTitlesWithChapters(titleIds)
                    .map { maps ->
                        val mappingTitleById = maps.first
                        val mappingChaptersByTitleId = maps.second
                        val mappingTitleStatusById = maps.third
                        // Iterating titleIds keeps the search result's order rather than the map's
                        // order. Ids missing from the aggregated map are dropped.
                        val data = titleIds.mapNotNull { titleId ->
                            val title = mappingTitleById[titleId]
                                ?: return@mapNotNull null // should not be here
                            return@mapNotNull title.toDomainTitle(
                                mappingChaptersByTitleId[titleId].orEmpty(),
                                mappingTitleStatusById[titleId]
                            )
                        }
                        return@map DomainResult.success(data)
                    }
                    .catch {
                        emit(DomainResult.error(it))
                    }
            } else {
                // Without CHAPTER, titles are built with no chapters and a null status. Entities
                // without an id are skipped.
                val data = titles.mapNotNull { titleEntity ->
                    if (titleEntity.id == null) {
                        return@mapNotNull null
                    }
                    titleEntity.toDomainTitle(emptyList(), null)
                }
                flowOf(DomainResult.success(data))
            }

        }
    }

    override fun getUpdatedTitles(
        searchString: String,
        requestFields: List<TitleRequestField>
    ): Flow<DomainResult<List<DomainTitle>>> {
        // This follows the same rules as searchTitlesInLibrary(), except the query is not checked
        // for blankness. The outer catch also turns errors from updatedTitles() into an error
        // result.
        return titlesStorage.updatedTitles(searchString).flatMapLatest { titles ->
            if (requestFields.contains(TitleRequestField.CHAPTER)) {
                val titleIds = titles.mapNotNull { it.titleId }
                titlesStorage.getAggregatedTitlesWithChapters(titleIds).map { maps ->
                    val mappingTitleById = maps.first
                    val mappingChaptersByTitleId = maps.second
                    val mappingTitleStatusById = maps.third
                    val data = titleIds.mapNotNull { titleId ->
                        val title = mappingTitleById[titleId]
                            ?: return@mapNotNull null // should not be here
                        return@mapNotNull title.toDomainTitle(
                            mappingChaptersByTitleId[titleId].orEmpty(),
                            mappingTitleStatusById[titleId]
                        )
                    }
                    return@map DomainResult.success(data)
                }
                    .catch {
                        emit(DomainResult.error(it))
                    }
            } else {
                val data = titles.mapNotNull { titleEntity ->
                    if (titleEntity.titleId == null) {
                        return@mapNotNull null
                    }
                    titleEntity.toDomainTitle(emptyList(), null)
                }
                flowOf(DomainResult.success(data))
            }

        }.catch {
            emit(DomainResult.error(it))
        }
    }

    override fun getSyncedUpdatedTitles(): Flow<DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>> {
        return titlesStorage.syncedUpdatedTitles().mapLatest { pairs ->
            val data = pairs.map {
                LibrarySyncedTitleWithUpdatedChapters(
                    titleId = it.first.id,
                    chapter = it.second.toDomainChapter(
                        folderId = null
                    )
                )
            }
            DomainResult.success(data)
        }.catch {
            emit(DomainResult.error(it))
        }
    }

    override fun titleStatus(titleId: String): Flow<DomainResult<TitleStatus>> {
        return flow {
            // Loading is emitted once, before the first stored status arrives.
            emit(DomainResult.loading())
            // distinctUntilChanged() drops repeated identical statuses. A null status maps to
            // UNKNOWN.
            emitAll(titlesStorage.titleStatus(titleId)
                .distinctUntilChanged()
                .mapLatest { status ->
                    return@mapLatest status?.toAppEntity() ?: TitleStatus.UNKNOWN
                }
                .mapLatest { status ->
                    return@mapLatest DomainResult.success(status)
                })
        }.catch {
            emit(DomainResult.error(it))
        }
    }

    override fun titleStyleOrigins(ids: List<String>): Flow<DomainResult<Map<String, StyleOrigin>>> {
        return titlesStorage.titleStyleOrigin(ids).distinctUntilChanged().mapLatest {
            // Only Custom origins are kept as is. Every other origin is replaced by orDefault().
            // With associate, a repeated id keeps its last value.
            return@mapLatest it.associate {
                it.id to StyleOrigin.create(it.originVm)
                    .takeIf { styleOrigin -> styleOrigin is StyleOrigin.Custom }.orDefault()
            }.let { titleStyleOriginMap ->
                return@mapLatest DomainResult.success(titleStyleOriginMap)
            }
        }.catch {
            emit(DomainResult.error(it))
        }
    }

    /**
     * The Date is stored as epoch milliseconds, next to the Int from the pair. Failures are logged
     * and swallowed.
     */
    override suspend fun updateTitleLastUpdated(titles: Map<String, Pair<Date, Int>>) {
        try {
            titlesStorage.upsertTitlesLatestChapterPublishedDate(
                titles.map { entry ->
                    TitleWithLatestChapterPublishedDate(
                        entry.key,
                        entry.value.first.time,
                        entry.value.second
                    )
                }
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e("[TitlesRepositoryImpl - updateTitleLastUpdated()] Error: %s", e)
        }

    }

    override suspend fun updateSafeAreaAndSmartZoom(
        titleId: String,
        enableSafeArea: Boolean,
        enableSmartZoom: Boolean
    ) {
        // Storage keeps these flags as 1 for true and 0 for false.
        titlesStorage.updateSafeAreaAndSmartZoom(
            titleId,
            if (enableSafeArea) 1 else 0,
            if (enableSmartZoom) 1 else 0
        )
    }
}
