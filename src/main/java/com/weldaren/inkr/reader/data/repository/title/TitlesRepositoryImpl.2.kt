package com.weldaren.inkr.reader.data.repository.title

import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.mapper.image_asset.toImageAssetEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber

class TitlesRepositoryImpl(
    private val database: INKRDatabase,
    private val genreStorage: GenreStorage,
    private val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    private val creditCrossRefStorage: CreditCrossRefStorage,
    private val relatedTitleCrossRefStorage: RelatedTitleCrossRefStorage,
    private val titlesStorage: TitlesStorage,
    private val imageAssetStorage: ImageAssetStorage,
) : TitlesRepository {
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun cacheTitle(titles: List<EssentialTitle>) {
        // Failures are only logged; the caller is not told.
        try {
            val titleEntities = titles.asSequence()
                .mapNotNull { title -> title.cacheTitleEntity() }
                .toList()

            titlesStorage.upsertAllEssentialTitles(titleEntities)

            val thumbnails =
                titles.mapNotNull { title -> title.thumbnailImage?.toImageAssetEntity(title.id) }
            // This write is separate from the title write, so titles stay stored if it throws.
            imageAssetStorage.upsertAll(thumbnails)
        } catch (error: Throwable) {
            error.printStackTrace()
            Timber.e("[DetailTitleRepository] Error when cache title: %s", Unit)
        }
    }

    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun cacheBasicTitles(titles: List<BasicTitle>): Boolean {
        // Any failure returns false instead of throwing.
        try {
            // toSet keeps one entity per distinct genre object when several titles share a genre.
            val genreEntities = titles
                .map { title -> title.keyGenres }
                .flatten()
                .toSet()
                .map { genre ->
                    GenreEntity(
                        id = genre.id,
                        name = genre.name,
                        lastUpdated = genre.lastUpdated.time,
                        type = genre.type?.typeName,
                    )
                }

            val titleEntities: List<EssentialTitleEntity> = titles
                .mapNotNull { title -> mapper(title, EssentialTitleEntity::class.java) }
            // Key genre positions are 1-based
            val titleKeyGenreMapping: List<TitleKeyGenreCrossRef> = titles
                .map { title ->
                    title.keyGenres.mapIndexed { index, genre ->
                        TitleKeyGenreCrossRef(
                            titleId = title.id,
                            genreId = genre.id,
                            position = index + 1,
                        )
                    }
                }
                .flatten()

            // The genre, title and key-genre writes commit or roll back together, so a failure
            // leaves the earlier cache unchanged.
            database.withTransaction {
                // Genres and titles are written before the rows that pair their ids.
                genreStorage.upsertAll(genreEntities)

                titlesStorage.upsertAllEssentialTitles(titleEntities)

                // Old key-genre rows for these titles are cleared first, so a genre dropped from a
                // title does not survive next to the new list.
                titleKeyGenreCrossRefStorage.deleteAllIn(ids = titles.map { it.id })
                titleKeyGenreCrossRefStorage.upsertAll(titleKeyGenreMapping)
            }
            return true
        } catch (error: Throwable) {
            error.printStackTrace()
            Log.e("CatalogRepository", "cache ".plus(Unit))
        }
        return false
    }
    @Deprecated(message = "See titles() function. We are going to use DomainTitle soon")
    override fun titleDetail(titleId: String): Flow<DomainResult<DetailTitle>> = flow {
        // Loading is emitted before any database value.
        emit(DomainResult.loading())

        // Nothing is emitted until all four sources have emitted once; repeated equal values are
        // dropped per source.
        val source = combine(
            titlesStorage.titleDetail(titleId).distinctUntilChanged(),
            titleKeyGenreCrossRefStorage.getByTitleId(titleId).distinctUntilChanged(),
            creditCrossRefStorage.getByTitleId(titleId).distinctUntilChanged(),
            relatedTitleCrossRefStorage.getByTitleId(titleId).distinctUntilChanged(),
        ) { t1, t2, t3, t4 ->
            combineTitleDetail(t1, t2, t3, t4)
        }.mapLatest { titleDetailResult(it) }

        // Errors from any source are passed to titleDetailError by the catch below.
        emitAll(source)
    }.catch { cause ->
        titleDetailError(this, cause)
    }
}
