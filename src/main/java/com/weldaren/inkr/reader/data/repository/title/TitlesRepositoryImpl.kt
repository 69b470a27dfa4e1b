package com.weldaren.inkr.reader.data.repository.title

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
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
import com.weldaren.inkr.reader.data.repository.chapter.ChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Serves title lists from TitlesStorage as flows of DomainResult, converting storage entities to
 * domain titles.
 */
class TitlesRepositoryImpl(
    internal val application: Application,
    internal val gson: Gson,
    private val database: INKRDatabase,
    internal val genreStorage: GenreStorage,
    internal val creatorStorage: CreatorStorage,
    internal val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    internal val creditCrossRefStorage: CreditCrossRefStorage,
    internal val relatedTitleCrossRefStorage: RelatedTitleCrossRefStorage,
    private val likedTitleStorage: LibraryTitleStorage<LikedTitleEntity, TitleWithLiked>,
    private val dislikedTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
    private val readLaterStorage: LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater>,
    private val subscribedTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
    private val downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
    private val recentlyReadTitleStorage: RecentlyReadStorage,
    internal val titlesStorage: TitlesStorage,
    private val chaptersStorage: ChaptersStorage,
    internal val imageAssetStorage: ImageAssetStorage,
    private val icDataTransferService: ICDataTransferService,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
): TitlesRepository {

    companion object {
        private const val LAST_PICK_PROMINENT = "last_pick_prominent"
        private const val SHOWN_HOOK_PROMINENT = "shown_hook_prominent"
        private const val SHOWN_PROMINENT = "shown_prominent"

        /**
         * Shared by every instance and must be assigned before first read; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var chaptersRepositoryImpl: ChaptersRepositoryImpl
    }

    /**
     * Fetched on first use rather than at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy { sharedPreferencesRepository.getHomeSharedPreferences() }

    @Deprecated("See titles() function. We are going to use DomainTitle soon")
    override fun basicTitles(ids: List<String>): Flow<DomainResult<List<BasicTitle>>>  = flow {
        // Collectors always see loading before any stored data, even if storage emits at once.
        emit(DomainResult.loading())
        // Any exception from storage or mapping is caught below and turned into one failed result,
        // after which the flow ends.
        emitAll(
            titlesStorage
                .basicTitle(ids)
                .mapLatest { items -> items.map { BasicTitleMapper().mapTo(it) } }
                .map { DomainResult.success(it) }
        )
    }.catch { emit(DomainResult.failed(it)) }

    @Deprecated("See titles() function. We are going to use DomainTitle soon")
    override fun essentialTitles(ids: List<String>): Flow<DomainResult<List<EssentialTitle>>> =
        flow {
            emit(DomainResult.loading())
            // distinctUntilChanged skips equal consecutive lists so they are not mapped and sorted
            // again, and mapLatest drops unfinished mapping when newer data arrives. In the sort,
            // an id that was never requested gets indexOf -1 and comes first. A repeated requested
            // id ranks by its first position. Example: ids [b, a] with storage returning [a, b]
            // gives [b, a].
            emitAll(
                titlesStorage
                    .essentialTitles(ids)
                    .distinctUntilChanged()
                    .mapLatest { it.map { entity -> EssentialTitleMapper().mapTo(entity) } }
                    // keeps the order of the requested ids
                    .mapLatest { items -> DomainResult.success(items.sortedBy { ids.indexOf(it.id) }) }
            )
        }.catch { emit(DomainResult.failed(it)) }

}
