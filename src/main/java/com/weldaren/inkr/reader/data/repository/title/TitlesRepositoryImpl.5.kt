package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.comment.CommentThread
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithCommentInfo
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class TitlesRepositoryImpl(
    private val titlesStorage: TitlesStorage,
    private val likedTitleStorage: LibraryTitleStorage<LikedTitleEntity, TitleWithLiked>,
    private val dislikedTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
    private val readLaterStorage: LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater>,
    private val subscribedTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
    private val downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
    private val recentlyReadTitleStorage: RecentlyReadStorage
    ) : TitlesRepository {

    override fun getTitles(
        ids: List<String>,
        requestFields: List<TitleRequestField>,
        level: Int
    ): Flow<DomainResult<List<DomainTitle>>> {
        val basicTitleInfoFlow = titlesStorage.titlesWithBasicInf(ids, requestFields)
        val genresFlow = flow {
            emit(titlesStorage.titlesGenres(ids, requestFields))
        }
        val creditsFlow = flow {
            emit(titlesStorage.titlesCredits(ids, requestFields))
        }
        // No storage call is made here. Each id is paired with the same request fields. For ids
        // ["a", "b"] the result is {"a": fields, "b": fields}, and a repeated id collapses into
        // one key.
        val chaptersFlow = flow {
            emit(ids to requestFields)
        }.mapLatest { (titleIds, fields) -> titleIds.associateWith { fields } }
        // Built the same way as chaptersFlow, with one request-field list per id.
        val scheduleChaptersFlow = flow {
            emit(ids to requestFields)
        }.mapLatest { (titleIds, fields) -> titleIds.associateWith { fields } }
        val imageAssetsFlow = flow {
            emit(titlesStorage.titlesImageAssets(ids, requestFields))
        }
        val relatedFlow = flow {
            // Only the related-titles lookup receives level.
            emit(titlesStorage.relatedTitles(ids, requestFields, level))
        }
        // Every piece of title data is loaded by its own flow and merged into the basic info
        return flow {
            // Each emission of the basic info re-collects every other flow through first(). These
            // are cold flows, so genres, credits, image assets and related titles are queried
            // again, one after another, every time the basic info changes.
            basicTitleInfoFlow.collect { basicTitles ->
                val titles = basicTitles.toDomainTitles(
                    ids = ids,
                    requestFields = requestFields,
                    genres = genresFlow.first(),
                    chapters = chaptersFlow.first(),
                    imageAssets = imageAssetsFlow.first(),
                    relatedTitles = relatedFlow.first(),
                    credits = creditsFlow.first(),
                    scheduleChapters = scheduleChaptersFlow.first()
                )
                emit(DomainResult.Success(titles))
            }
        }.catch { emit(DomainResult.Error(it)) }
    }


    override fun getReleaseFrequency(titleId: String): Int {
        // A title with no stored frequency reports 0 rather than null.
        return titlesStorage.releaseFrequency(titleId) ?: 0
    }

    override suspend fun getAllBasicLibraryTitle(): TitlesRepository.LocalLibraryTitles {
        // Only the first snapshot of each library list is read, so later changes are not
        // reflected. A source that completes without emitting gives an empty list. The six lists
        // are read one after another, and their upstream work runs on the IO dispatcher.
        val likedTitles = likedTitleStorage
            .entities()
            .mapLatest { entities -> entities.map { it.titleId } }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val dislikedTitles = dislikedTitleStorage
            .entities()
            .mapLatest { entities -> entities.map { it.titleId } }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val readLaterTitles = readLaterStorage
            .entities()
            .mapLatest { entities -> entities.map { it.titleId } }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val subscribedTitles = subscribedTitleStorage
            .entities()
            .mapLatest { entities -> entities.map { it.titleId } }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val recentlyReadTitles = recentlyReadTitleStorage
            .entities()
            .mapLatest { entities -> entities.map { it.titleId } }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        val downloadedTitles = downloadedTitleStorage
            .entities()
            .mapLatest { entities -> entities.map { it.titleId } }
            .flowOn(Dispatchers.IO).firstOrNull() ?: listOf()
        return TitlesRepository.LocalLibraryTitles(
            liked = likedTitles,
            disliked = dislikedTitles,
            readLater = readLaterTitles,
            subscribed = subscribedTitles,
            recentlyRead = recentlyReadTitles,
            downloaded = downloadedTitles
        )
    }

    override suspend fun cleanUpRemovedFromSaleTitles(): Boolean {
        return titlesStorage.cleanUpRemovedFromSaleTitles()
    }

    override suspend fun updateCommentCount(
        titleId: String,
        threadOID: String,
        count: Int,
        total: Int
    ): Boolean {
        return titlesStorage.updateCommentCount(titleId, threadOID, count, total)
    }

    override suspend fun upsertTitleWithCommentInfo(titleWithCommentInfo: TitleWithCommentInfo): Boolean {
        return titlesStorage.upsertTitleWithCommentInfo(titleWithCommentInfo)
    }

//region comment
    override fun getCommentThread(titleId: String): Flow<CommentThread?> {
        return titlesStorage.getCommentThread(titleId)
    }

// endregion

}
