package com.weldaren.inkr.reader.data.repository.title

import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.DetailTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.mapper.creator.mapper
import com.weldaren.inkr.reader.data.mapper.image_asset.toImageAssetEntity
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository

class TitlesRepositoryImpl(
    private val database: INKRDatabase,
    private val titlesStorage: TitlesStorage,
    private val genreStorage: GenreStorage,
    private val creatorStorage: CreatorStorage,
    private val creditCrossRefStorage: CreditCrossRefStorage,
    private val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    private val relatedTitleCrossRefStorage: RelatedTitleCrossRefStorage,
    private val imageAssetStorage: ImageAssetStorage
) : TitlesRepository {
    /**
     * Saves a detail title and its genres, credits and related titles in one transaction.
     */
    @Deprecated(message = "See cacheTitles() function. We are going to use DomainTitle soon")
    override suspend fun cacheTitle(title: DetailTitle) {
        // Any failure is logged here and not rethrown, so callers never see it; withTransaction
        // rolls back, leaving nothing half written.
        try {
            val genreEntities = title.keyGenres.map {
                GenreEntity(id = it.id, name = it.name, lastUpdated = it.lastUpdated.time, type = it.type?.typeName)
            }
            val creatorEntities = title.credits?.mapNotNull {
                it.creator.mapper(CreatorEntity::class.java)
            }
            val detailTitleEntity = title.mapper(DetailTitleEntity::class.java)
            val relatedTitles = title.relatedTitle?.mapNotNull { relatedTitle ->
                val essentialTitle = relatedTitle.title
                if (essentialTitle != null) {
                    essentialTitle.mapper(EssentialTitleEntity::class.java) ?: return@mapNotNull null
                } else {
                    return@mapNotNull null
                }
            }
            // Positions start at 1 and follow keyGenres order: three genres give 1, 2, 3.
            val keyGenrePairs = title.keyGenres.mapIndexed { index, genre ->
                TitleKeyGenreCrossRef(
                    titleId = title.id,
                    genreId = genre.id,
                    position = index + 1
                )
            }

            // The counter only advances for credits that are kept, so positions stay 1..n with no
            // gaps: credits with roles [A, null, C] give A=1, C=2.
            var creditIndex = 0
            val creditPairs = title.credits?.mapNotNull { credit ->
                val role = credit.role?.value ?: return@mapNotNull null
                CreditTitleCrossRefEntity(
                    titleId = title.id,
                    creatorId = credit.creator.id,
                    credit = role,
                    position = ++creditIndex
                )
            }

            var relatedIndex = 0
            val relatedPairs = title.relatedTitle?.mapNotNull { relatedTitle ->
                val essentialTitle = relatedTitle.title
                val relationship = relatedTitle.relationship
                if (relationship == null || essentialTitle == null) return@mapNotNull null
                RelatedTitleCrossRef(
                    titleId = title.id,
                    relationTitleId = essentialTitle.id,
                    relationship = relationship.value,
                    position = ++relatedIndex
                )
            }

            // Genres, creators and titles are written before the cross-reference rows that use
            // their ids.
            database.withTransaction {
                genreStorage.upsertAll(genreEntities)
                creatorEntities?.let {
                    creatorStorage.upsertAll(creatorEntities)
                }
                // If mapping gives null, the detail row is skipped but the cross-references are
                // still written.
                detailTitleEntity?.let {
                    titlesStorage.upsertDetailTitles( listOf(detailTitleEntity) )
                }
                relatedTitles?.let {
                    titlesStorage.upsertAllEssentialTitles(relatedTitles)
                }
                // The old rows are deleted before inserting, so genres no longer on the title do
                // not linger; inside the transaction, readers never see the title with no genres.
                titleKeyGenreCrossRefStorage.deleteAll(title.id)
                titleKeyGenreCrossRefStorage.upsertAll(keyGenrePairs)
                creditCrossRefStorage.deleteAllForTitleId(title.id, title.credits?.map { it.creator.id } ?: emptyList())
                creditPairs?.let { creditCrossRefStorage.upsertAllCredits(it) }
                relatedTitleCrossRefStorage.deleteAllForTitleId(title.id, relatedPairs?.map { it.relationTitleId } ?: emptyList())
                relatedPairs?.let { relatedTitleCrossRefStorage.upsertAll(it) }
                title.defaultBookCover?.let {
                    it.toImageAssetEntity(title.id)
                }?.let { imageAssetStorage.upsert(it) }
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            Log.e("DetailTitleRepository", "cacheTitle ${ Unit }")
        }
    }
}
