/*
 * Stores and serves similar-title data for a title. Related ids are saved as one comma-joined line
 * in a per-title file. Two flows each emit a loading result and then wrap whatever the emitter or
 * builder produces as success results. The two cache methods write titles, genres and
 * title-to-genre cross-references inside one Room transaction, so readers see all of them or none.
 * The viewer cache builds raw SQL from the fields that changedFields reports and chooses UPDATE or
 * INSERT depending on whether the id is already stored.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import android.app.Application
import android.database.DatabaseUtils
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ImageAssetEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.BasicChapterEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity
import com.weldaren.inkr.reader.data.mapper.image_asset.toImageAssetEntity
import com.weldaren.inkr.reader.data.mapper.title.changedFields
import com.weldaren.inkr.reader.data.mapper.title.mapper
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.write
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

class SimilarTitlesRepositoryImpl(
    internal val application: Application,
    private val database: INKRDatabase,
    private val genreStorage: GenreStorage,
    private val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
    private val gson: Gson,
    internal val titlesStorage: TitlesStorage,
    private val chaptersStorage: ChaptersStorage,
) : SimilarTitlesRepository {

    override suspend fun saveSimilarTitlesId(
        titleId: String,
        listTitlesId: List<String>
    ) {
        // An empty list writes nothing, so any file already saved for this title is left as it
        // was. For ["a","b"] the file content is "a,b".
        if (!listTitlesId.isNullOrEmpty()) {
            val file = File(FileUtils.buildSimilarTitlesIdPath(application, titleId))
            val strContent = listTitlesId.joinToString(
                separator = ","
            ) { it }
            file.write(strContent)
        }
    }

    override fun similarTitles(titleId: String): Flow<DomainResult<List<BasicTitle>>> {
        return flow {
            // Loading is emitted before the inner flow starts. mapNotNull then drops any null the
            // inner flow emits, so a null produces no success result.
            emit(DomainResult.loading(null))
            emitAll(
                flow<ArrayList<BasicTitle>?> {
                    // The emitter is handed this FlowCollector and emits its lists directly into
                    // it.
                    SimilarTitlesEmitter(this@SimilarTitlesRepositoryImpl, titleId)(this)
                }.mapNotNull { titles ->
                    DomainResult.success(titles)
                }
            )
        }
    }

    override suspend fun cacheSimilarTitles(titles: List<BasicTitle>) {
        val essentialTitleEntities = titles.mapNotNull { title ->
            title.mapper(EssentialTitleEntity::class.java)
        }
        // toSet removes duplicate genres, so a genre shared by several titles becomes a single
        // GenreEntity.
        val genreEntities = titles.asSequence()
            .map { it.keyGenres }
            .flatten()
            .toSet()
            .map { genre ->
                GenreEntity(genre.id, genre.name, genre.lastUpdated.time, genre.type?.typeName)
            }
        // Positions are 1-based in keyGenres order. A title t with genres [g1, g2] yields (t, g1,
        // 1) and (t, g2, 2).
        val titlesKeyGenreCrossRefEntities = titles.flatMap { title ->
            title.keyGenres.mapIndexed { index, genre ->
                TitleKeyGenreCrossRef(title.id, genre.id, index + 1)
            }
        }
        database.withTransaction {
            titlesStorage.upsertAllEssentialTitles(essentialTitleEntities)
            genreStorage.upsertAll(genreEntities)
            // Old cross-references for these titles are deleted before the upsert, so genres no
            // longer listed for a title do not remain linked to it.
            titleKeyGenreCrossRefStorage.deleteAllIn(titles.map { it.id })
            titleKeyGenreCrossRefStorage.upsertAll(titlesKeyGenreCrossRefEntities)
        }
    }

    override fun viewerSimilarTitles(titleId: String): Flow<DomainResult<List<SectionTitle>>> {
        return flow {
            emit(DomainResult.loading(null))
            emitAll(
                flow<List<SectionTitle>?> {
                    ViewerSimilarTitlesBuilder(this@SimilarTitlesRepositoryImpl, titleId)(this)
                }.mapNotNull { titles ->
                    DomainResult.success(titles)
                }
            )
        }
    }

    override suspend fun cacheViewerSimilarTitles(titles: List<SectionTitle>) {
        val titlesChapterEntitiesMap = hashMapOf<String, List<BasicChapterEntity>>()
        val imageAssetEntities = hashMapOf<String, ImageAssetEntity>()
        titles.forEach {
            it.id.takeIf { id -> id.isNullOrEmpty().not() }?.let { id ->
                val defaultBookConverImgEntity = it.defaultBookCover?.let { coverUrl ->
                    coverUrl.toImageAssetEntity(id)
                }
                val thumbnailImgEntity = it.thumbnailImage?.let { coverUrl ->
                    coverUrl.toImageAssetEntity(id)
                }
                defaultBookConverImgEntity?.let { imageEntity ->
                    imageAssetEntities[id] = imageEntity
                }
                thumbnailImgEntity?.let { imageEntity ->
                    imageAssetEntities[id] = imageEntity
                }
            }
        }
        val genreEntities = titles
            .mapNotNull { it.keyGenres }.flatten()
            .toSet()
            .map { genre ->
                GenreEntity(genre.id, genre.name, genre.lastUpdated.time, genre.type?.typeName)
            }
        // Unlike cacheSimilarTitles, every cross-reference here gets position 1. Titles with a
        // null or empty id contribute none.
        val titlesKeyGenreCrossRefEntities = titles.flatMap { title ->
            val id = title.id
            title.keyGenres.orEmpty().mapNotNull { genre ->
                if (id.isNullOrEmpty()) null
                else TitleKeyGenreCrossRef(id, genre.id, 1)
            }
        }
        database.withTransaction {
            // The id list is read once, before any row is written, and decides UPDATE versus
            // INSERT for every title in the loop.
            val existingIds = titlesStorage.allTitleIds()
            titles.forEach { key ->
                val value = key.changedFields(gson, scheduleMonetizationGson)
                // A title with no reported fields is skipped, so no row is written for it.
                if (value.first.isEmpty()) return@forEach
                val strAttrs = value.first.mapIndexedNotNull { i, field ->
                    if (field == "id") return@mapIndexedNotNull null
                    val escapeStr = value.second[i]
                    "$field = $escapeStr"
                }.joinToString(", ")
                // If the chosen write throws, an UPDATE is tried next. A failure of that retry is
                // caught by the inner runCatching, so no exception leaves the loop.
                runCatching {
                    if (existingIds.contains(key.id)) {
                        titlesStorage.updateRawQuery(
                            SimpleSQLiteQuery("UPDATE Title SET $strAttrs WHERE id = ${DatabaseUtils.sqlEscapeString(key.id)}")
                        )
                    } else {
                        titlesStorage.insertRawQuery(
                            SimpleSQLiteQuery(
                                "INSERT INTO Title (${
                                    value.first.joinToString(", ")
                                }) VALUES(${value.second.joinToString(", ")})"
                            )
                        )
                    }
                }.getOrElse {
                    // Retry as an update when the first write failed
                    runCatching {
                        titlesStorage.updateRawQuery(
                            SimpleSQLiteQuery("UPDATE Title SET $strAttrs WHERE id = ${DatabaseUtils.sqlEscapeString(key.id)}")
                        )
                    }
                }
            }
            titlesChapterEntitiesMap.forEach { (titleId, chapterEntities) ->
                val chapterIds = chapterEntities.map { it.id }
                if (chapterIds.isNotEmpty()) {
                    chaptersStorage.deleteByIdNotIn(chapterIds, titleId)
                }
            }
            val chapterEntities = titlesChapterEntitiesMap.values.flatten()
            if (chapterEntities.isNotEmpty()) {
                chaptersStorage.upsertAllBasicChapters(chapterEntities)
            }
            // Genres and cross-references are written only when at least one genre was collected.
            // Titles with null or empty keyGenres keep their existing cross-references, because
            // their ids are filtered out before the delete.
            if (genreEntities.isNotEmpty()) {
                genreStorage.upsertAll(genreEntities)
                val keyGenreTitleIds = titles.mapNotNull {
                    if (it.keyGenres.isNullOrEmpty()) null
                    else it.id
                }.filter { it.isNotEmpty() }
                if (keyGenreTitleIds.isNotEmpty()) {
                    titleKeyGenreCrossRefStorage.deleteAllIn(keyGenreTitleIds)
                }
                titleKeyGenreCrossRefStorage.upsertAll(titlesKeyGenreCrossRefEntities)
            }
        }
    }

    /**
     * A separate Gson instance is passed as the second argument to changedFields. It is
     * initialised when the object is constructed, so it is ready before any method runs.
     */
    private val scheduleMonetizationGson = Gson()
}
