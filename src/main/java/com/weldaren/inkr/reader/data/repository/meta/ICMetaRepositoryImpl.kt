/*
 * Serves genre and keyword metadata from a local genre store and a remote transfer service.
 * getGenres streams stored genres as DomainResult values: first a loading value, then a success
 * for each distinct stored list, and an error value if the stream throws. cacheGenres writes
 * domain genres into the same store as entities. The fetch methods call the service once per
 * request.
 */
package com.weldaren.inkr.reader.data.repository.meta

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class ICMetaRepositoryImpl(
    private val genreStorage: GenreStorage,
    private val icDataTransferService: ICDataTransferService
) : ICMetaRepository {

    override suspend fun getGenres(ids: List<String>): Flow<DomainResult<List<Genre>>> {
        return flow {
            emit(DomainResult.loading())
            emitAll(
                genreStorage.get(ids).distinctUntilChanged().mapLatest { list ->
                    val map = hashMapOf<String, Genre>()
                    // A null list from storage gives an empty success list. Items whose mapping
                    // returns null are dropped, and a later item with a repeated id replaces the
                    // earlier one.
                    list?.forEach { item ->
                        item.map(Genre::class.java)
                            ?.let { map[it.id] = it }
                    }
                    // Keep the order of the requested ids, skipping ones not stored
                    ids.mapNotNull {
                        // For example, ids [a, b, c] with only a and c stored give [a, c].
                        map[it]
                    }
                }.map {
                    DomainResult.success(data = it)
                }
            )
        }.catch {
            // This error value ends the stream, since catch stops collecting the upstream flow.
            emit(DomainResult.error(error = it))
        }
    }

    override suspend fun cacheGenres(genres: List<Genre>) {
        genreStorage.upsertAll(genres.map {
            GenreEntity(
                id = it.id,
                name = it.name,
                lastUpdated = it.lastUpdated.time,
                type = it.type?.typeName
            )
        })
    }

    override suspend fun fetchGenres(dataRequestBody: DataRequestBody): DomainResult<List<Genre>> {
        return icDataTransferService
            .genres(
                dataRequestBody = dataRequestBody
            )
            .let {
                DomainResult(
                    status = it.status,
                    data = it.data?.mapNotNull { item ->
                        item.map(Genre::class.java)

                    },
                    error = it.error,
                )
            }
    }

    override suspend fun fetchKeywords(dataRequestBody: DataRequestBody): DomainResult<List<Keyword>> {
        return icDataTransferService
            .keywords(
                dataRequestBody = dataRequestBody
            )
            .let {
                DomainResult(
                    status = it.status,
                    data = it.data?.filterNotNull()?.mapNotNull { item ->
                        item.map(Keyword::class.java)

                    },
                    error = it.error,
                )
            }
    }

    override suspend fun fetchAllGenresId(): DomainResult<List<String>> {
        // The service result is returned as it is, without any conversion.
        return icDataTransferService.allGenresId()
    }
}
