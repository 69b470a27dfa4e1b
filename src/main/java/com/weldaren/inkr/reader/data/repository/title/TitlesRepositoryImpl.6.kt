package com.weldaren.inkr.reader.data.repository.title

import androidx.room.withTransaction
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.CreditTitleCrossRefEntity
import com.weldaren.inkr.reader.data.mapper.creator.mapper
import com.weldaren.inkr.reader.data.mapper.image_asset.toImageAssetEntity
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import timber.log.Timber

// cacheTitles stores titles together with their chapters, images, key genres, related titles
// and credits, and recurses for related titles up to a fixed depth.
class TitlesRepositoryImpl(
    private val gson: Gson,
    private val chaptersStorage: ChaptersStorage,
    private val database: INKRDatabase,
) : TitlesRepository {

    override suspend fun cacheTitles(
        titles: List<DomainTitle>,
        fields: List<TitleRequestField>,
        level: Int
    ): Boolean {
        try {
            val noDeepDirty = Gson()
            val fieldList = fields
            var includeChapters = false
            var includeImageAssets = false
            var includeCredits = false
            var includeKeyGenres = false
            var chapterRequestFields = mutableListOf<ChapterRequestField>()
            var includeRelatedTitles = false
            var relatedTitleRequestFields = listOf<TitleRequestField>()
            fieldList.forEach { field ->
                when (field) {
                    is TitleRequestField.KeyGenres -> {
                        includeKeyGenres = true
                    }

                    is TitleRequestField.ScheduleChapters -> {
                        includeChapters = true
                        chapterRequestFields.addAll(field.dataRequestingValue.fields)
                        // Fields requested through Chapters and ScheduleChapters are merged, and
                        // duplicates are dropped while keeping first-seen order.
                        chapterRequestFields = (chapterRequestFields.toSet()).toMutableList()
                    }

                    is TitleRequestField.Chapters -> {
                        includeChapters = true
                        chapterRequestFields.addAll(field.dataRequestingValue.fields)
                        chapterRequestFields = (chapterRequestFields.toSet()).toMutableList()
                    }

                    is TitleRequestField.ThumbnailImage,
                    is TitleRequestField.SquareThumbnailImage,
                    is TitleRequestField.DefaultBookCover,
                    is TitleRequestField.ArtworkBookCovers,
                    is TitleRequestField.LogotypeResources -> {
                        includeImageAssets = true
                    }

                    is TitleRequestField.Credits -> {
                        includeCredits = true
                    }

                    is TitleRequestField.RelatedTitles -> {
                        includeRelatedTitles = true
                        // If RelatedTitles appears more than once, only the last one's fields are
                        // used for the nested call.
                        relatedTitleRequestFields = field.dataRequestingValue.fields
                    }

                    else -> {}
                }
            }
            val entitiesHashmap = hashMapOf<String, List<DomainChapter>>()
            val imagesHashmap = hashMapOf<String, List<ImageAssetEntity>>()
            titles.forEach { title ->
                if (title.id.isNotEmpty()) {
                    if (includeChapters) {
                        // Regular chapters come first, then schedule chapters. The same chapter id
                        // in both lists is not merged.
                        val allChapters = title.chapters.orEmpty() + title.scheduleChapters.orEmpty()
                        entitiesHashmap[(title.id)] = allChapters
                        val keys = allChapters.map { it.id }
                        // With an empty incoming list this delete is skipped, so a title that
                        // arrives without chapters keeps the chapters already stored for it.
                        if (keys.isNotEmpty()) chaptersStorage.deleteByIdNotIn(
                            keys,
                            title.id
                        )
                    }
                    if (includeImageAssets) {
                        // Images are kept in a fixed order: default cover, thumbnail, square
                        // thumbnail, artwork covers, then the two logotype images.
                        val images = listOfNotNull(
                            title.defaultBookCover?.toImageAssetEntity(title.id),
                            title.thumbnailImage?.toImageAssetEntity(title.id),
                            title.squareThumbnailImage?.toImageAssetEntity(title.id)
                        ) + title.artworkBookCovers.orEmpty()
                            .map { it.toImageAssetEntity(title.id) } + listOfNotNull(
                            title.logotypeCharacterImage?.toImageAssetEntity(title.id),
                            title.logotypeLogotypeImage?.toImageAssetEntity(title.id)
                        )
                        imagesHashmap[(title.id)] = images
                    }
                }
            }
            var justSavedKeyGenres = listOf<GenreEntity>()
            var justSavedGenreCrossRefs = listOf<TitleKeyGenreCrossRef>()
            if (includeKeyGenres) {
                val keyGenres = titles.toList().flatMap { it.keyGenres.orEmpty() }
                // Genres are deduplicated by equality, not by id, so two differing objects with
                // the same id are both kept.
                val keyGenresEntities = keyGenres.toSet().map { genre ->
                    GenreEntity(
                        id = genre.id,
                        name = genre.name,
                        lastUpdated = genre.lastUpdated.time,
                        type = genre.type?.typeName
                    )
                }
                justSavedKeyGenres = keyGenresEntities
                val keyGenresCrossRef = titles.mapNotNull {
                    it.keyGenres?.mapNotNull { genre ->
                        if (it.id.isNotEmpty()) TitleKeyGenreCrossRef(
                            titleId = it.id,
                            genreId = genre.id,
                            order = 1
                        ) else null
                    }
                }.flatten()
                justSavedGenreCrossRefs = keyGenresCrossRef
            }
            // Each write runs in its own transaction, so a failure in a later step leaves the
            // earlier steps committed.
            database.withTransaction {
                writeTitles(titles, fieldList, noDeepDirty)
            }
            if (includeKeyGenres) {
                if (justSavedKeyGenres.isNotEmpty()) {
                    database.withTransaction {
                        writeKeyGenres(justSavedKeyGenres, titles, justSavedGenreCrossRefs)
                    }
                }
            }
            if (includeImageAssets) {
                database.withTransaction {
                    writeImageAssets(imagesHashmap)
                }
            }

            if (includeChapters) {
                chaptersStorage.upsertDomainChapters(entitiesHashmap, chapterRequestFields)
            }

            // relatedTitles
            if (includeRelatedTitles && level < 5) {
                val crossRefHashMap = linkedMapOf<String, List<RelatedTitleCrossRef>>()
                val justSavedRelatedTitles = linkedMapOf<String, List<DomainTitle>>()
                titles.forEach {
                    // Every related entry with a title is cached, including ones without a
                    // relationship, even though those get no cross ref below.
                    justSavedRelatedTitles[it.id] = it.relatedTitle?.mapNotNull { relatedTitle ->
                        relatedTitle.title
                    } ?: emptyList()
                }
                titles.forEach { title ->
                    var orderCounter = 0
                    // Keyed by title id, so if the same id appears twice, the later title's cross
                    // refs replace the earlier ones.
                    crossRefHashMap[title.id] = title.relatedTitle?.mapNotNull { relatedTitle ->
                        if (relatedTitle.relationship == null) return@mapNotNull null
                        if (relatedTitle.title == null) return@mapNotNull null
                        // Order counts only the entries kept, starting at 1 with no gaps: for
                        // [kept, no relationship, kept] the orders are 1 and 2.
                        orderCounter += 1
                        RelatedTitleCrossRef(
                            titleId = title.id,
                            relatedTitleId = relatedTitle.title!!.id,
                            relationshipCode = relatedTitle.relationship!!.value,
                            order = orderCounter
                        )
                    } ?: emptyList()
                }

                val filteredJustSavedRelatedTitles = justSavedRelatedTitles.values.flatten()

                // Related titles are cached one level deeper before the cross refs that point at
                // them are written. The result of this nested call is not checked, so this level
                // carries on either way.
                cacheTitles(
                    titles = filteredJustSavedRelatedTitles,
                    fields = relatedTitleRequestFields,
                    level = level + 1
                )
                database.withTransaction {
                    writeRelatedTitles(crossRefHashMap, titles)
                }
            }

            // credits
            if (includeCredits) {
                val creators = linkedMapOf<String, List<CreatorEntity>>()
                val credits = linkedMapOf<String, List<CreditTitleCrossRefEntity>>()
                titles.forEach { title ->
                    creators[title.id] = title.credits?.mapNotNull { credit ->
                        credit.creator.mapper(clazz = CreatorEntity::class.java)
                    } ?: emptyList()
                }
                titles.forEach { title ->
                    var orderCount = 0
                    credits[title.id] = title.credits?.mapNotNull { credit ->
                        if (credit.role == null || credit.role?.value == null) return@mapNotNull null
                        orderCount += 1
                        CreditTitleCrossRefEntity(
                            titleId = title.id,
                            creatorId = credit.creator.id,
                            roleCode = credit.role!!.value,
                            order = orderCount
                        )
                    } ?: emptyList()
                }
                database.withTransaction {
                    writeCredits(creators, credits, titles)
                }
            }
            return true
        } catch (e: Exception) {
            Timber.e("[TitlesRepositoryImpl - cacheTitles()] Error: %s", e.message)
            return false
        }
    }

}
