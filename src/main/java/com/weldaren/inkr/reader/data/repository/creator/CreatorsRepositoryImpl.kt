/*
 * Keeps creator data in step between a remote service and a local Room database, and exposes it as
 * a live Flow. getCreators groups the cached credit rows by creator and opens one title stream per
 * creator through the shared TitlesRepositoryImpl. It then combines those streams with the basic
 * creator rows into Creator objects. fetchCreators builds a request for creator fields plus nested
 * title fields and maps the response. cacheCreators caches the nested titles first, then writes
 * creators and their ranked credits in one transaction, and titlesRepositoryImpl must be set
 * through setTitlesRepo before getCreators or cacheCreators reach it.
 */
package com.weldaren.inkr.reader.data.repository.creator

import android.util.Log
import androidx.room.withTransaction
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.CreatorWorkCrossRefEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.groupByCreator
import com.weldaren.inkr.reader.data.mapper.creator.mapper
import com.weldaren.inkr.reader.data.repository.title.TitlesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorWork
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.repository.creator.CreatorsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.getTitleFields
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class CreatorsRepositoryImpl(
    private val database: INKRDatabase,
    private val creatorStorage: CreatorStorage,
    private val creditCrossRefStorage: CreditCrossRefStorage,
    private val titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,

    private val titlesStorage: TitlesStorage,

    private val genreStorage: GenreStorage,
    private val icDataTransferService: ICDataTransferService,

    ) : CreatorsRepository {

    companion object {
        /**
         * Static holder shared by every instance; being lateinit, reading it before setTitlesRepo
         * throws UninitializedPropertyAccessException.
         */
        lateinit var titlesRepositoryImpl: TitlesRepositoryImpl

        fun setTitlesRepo(instance: TitlesRepositoryImpl) {
            titlesRepositoryImpl = instance
        }
    }

    /**
     * Emits a new list whenever the credit rows or the basic creator rows change; output order
     * follows getBasicCreators, and a creator with no credits gets an empty works list.
     */
    override fun getCreators(
        ids: List<String>,
        requestFieldsForCreatorWorks: List<TitleRequestField>
    ): Flow<DomainResult<List<Creator>>> {
        val resultFlow =
            creditCrossRefStorage.getByCreatorIds(ids)
                .mapLatest { item ->
                    val res: MutableMap<String, List<Pair<String, String>>> = hashMapOf()
                    // Groups credit rows by creator into (titleId, role) pairs, copying the list
                    // on each add; e.g. rows (c1,t1,writer),(c1,t2,artist) give c1 ->
                    // [(t1,writer),(t2,artist)].
                    item.forEach { ref ->
                        res[ref.creatorId] = res[ref.creatorId]
                            ?.toMutableList()
                            ?.apply {
                                add(Pair(ref.titleId, ref.role))
                            }
                            ?: listOf(Pair(ref.titleId, ref.role))
                    }
                    res
                }
                .transformLatest { item ->


                    val flow =
                        item.map { (creatorId,_item) ->
                            val map: Map<String, String> = _item.toMap()
                            // toMap keeps only the last role when a creator is credited twice on
                            // one title, so titleIds has no duplicates and each title gets one
                            // role.
                            val titleIds = map.keys.toList()
                            // Opens one titles stream per creator and tags each result with its
                            // creatorId; a title whose id is not among the requested keys is
                            // paired with a null role.
                            titlesRepositoryImpl.getTitles(titleIds, requestFieldsForCreatorWorks)
                                .mapLatest { result ->
                                    val data =
                                        result.data
                                            ?.map { title ->
                                                return@map Pair(title, map[title.id])
                                            }
                                    return@mapLatest Pair(
                                        creatorId,
                                        DomainResult(result.status, data, result.error)
                                    )
                                }
                        }

                    val translatorFlow =
                        if(flow.isNotEmpty())
                            // combine over an empty list emits nothing, which would keep the outer
                            // combine from ever emitting, so the else branch emits an empty map
                            // and creators still appear with no works.
                            combine(flow) { item -> item.toMap() }
                        else
                            flow { emit(mapOf()) }
                    // transformLatest cancels this collection when new credit rows arrive, so the
                    // title streams built for the old rows stop.
                    emitAll(translatorFlow)

                }
        // combine emits only after both sides have emitted once; a null creators list becomes a
        // success carrying null data.
        return combine(resultFlow, creatorStorage.getBasicCreators(ids)) { item, creators ->
            creators
                ?.map { creator ->
                    val titles = item[creator.id]?.data ?: emptyList()
                    return@map Creator(
                        id = creator.id,
                        avatar = creator.profilePicture?.url,
                        name = creator.name,
                        lastUpdated = creator.lastUpdated?.let { Date(it) },
                        works =
                        titles.map { titleItem ->
                            return@map CreatorWork(titleItem.first, titleItem.second)
                        },
                    )
                }
        }
            .mapLatest {
                DomainResult.success(it)
            }
            .catch {
                // Any upstream exception, including one from a title stream, ends the flow after
                // this single error emission.
                emit(DomainResult.error(error = it))
            }
    }

    /**
     * Makes one network call; a thrown call, an ERROR status or a failed mapping all come back as
     * DomainResult.error rather than being thrown.
     */
    override suspend fun fetchCreators(
        ids: List<String>,
        requestFieldsForCreatorWorks: List<TitleRequestField>
    ): DomainResult<List<Creator>> {
        // Splits the title request fields into plain fields and nested includes, both used in the
        // Titles include below.
        val (titleFields, titleIncludeFields) = DataRequestBody.getTitleFields(requestFieldsForCreatorWorks)
        val translatorsFetchBody =
            DataRequestBodyBuilder.builder()
                .ids(ids)
                .addSelectFields(
                    listOf(
                        DataRequestField.Oid,
                        DataRequestField.Name,
                        DataRequestField.AvatarURL,
                        DataRequestField.Titles,
                        DataRequestField.UpdatedAt,
                    )
                )
                .includes(
                    DataRequestKey.Titles,
                    DataIncludedRequestBodyBuilder
                        .builder()
                        .fields(titleFields)
                        .key(DataRequestKey.Title)
                        .includes(titleIncludeFields)
                        .build()
                )
                .build()

        val creatorResponse =
            try {
                icDataTransferService.creatorsDetail(translatorsFetchBody)
            } catch (e: Exception) {
                return DomainResult.error(e)
            }
        return try {
            // An ERROR status that carries no error gets a generic exception, so the returned
            // error always has a cause.
            if (creatorResponse.status == DomainResult.Status.ERROR) {
                return DomainResult.error(
                    creatorResponse.error
                        ?: Exception("Error when loading creator details"),
                    null
                )
            }
            val result =
            DomainResult(creatorResponse.status,
                creatorResponse
                    .data
                    ?.mapNotNull { it.map(Creator::class.java) },
                creatorResponse.error)
            result
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    /**
     * Best effort: any exception, including one from the title cache, is printed and logged, never
     * thrown to the caller.
     */
    override suspend fun cacheCreators(
        creators: List<Creator>,
        requestFieldsForCreatorWorks : List<TitleRequestField>
    ) {
        try {

            val titles = creators
                .map { it.works ?: emptyList() }
                .flatten()
                .mapNotNull { it.title }

            // Titles nested in the works are cached first, outside the transaction below and with
            // the same request fields.
            titlesRepositoryImpl.cacheTitles(titles,requestFieldsForCreatorWorks)



            val entities =
                creators.mapNotNull {
                    it.mapper(CreatorEntity::class.java)
                }
            val creatorMapping = creators.mapNotNull { c ->
                // rank counts only the works that have both a title and a role
                var rank = 0
                c.works?.mapNotNull { w ->
                    if(w.title != null && w.role != null) {
                        // rank starts at 1 for each creator; e.g. works [A(writer), B(no role),
                        // C(artist)] give A order 1 and C order 2, and B is skipped.
                        rank++
                        CreatorWorkCrossRefEntity(
                            titleId = w.title!!.id,
                            creatorId = c.id,
                            role = w.role!!,
                            titleOrder = rank,
                        )
                    }
                    else
                        null
                }
            }.flatten()

            // Creator rows, credit deletes and credit inserts run in one transaction, so a credit
            // list is replaced as a single unit.
            database.withTransaction {
                creatorStorage.upsertAll(entities)
                val g = creatorMapping.groupByCreator()
                for(entry in g.entries) {
                    val (creatorId, works) = entry

                    // Old credits are cleared before upsertAllCreatorWorks, and only for creators
                    // that have an entry in creatorMapping; a creator whose works all lack a title
                    // or role adds no entry there.
                    creditCrossRefStorage.deleteAllForCreatorId(creatorId, works.map {it.titleId} )
                }
                creditCrossRefStorage.upsertAllCreatorWorks(creatorMapping)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CreatorsRepositoryImpl","cacheCreator ${Unit}")
        }

    }
}
