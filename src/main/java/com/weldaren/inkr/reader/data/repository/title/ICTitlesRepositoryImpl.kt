/*
 * Converts title data fetched by ICDataTransferService into DomainResult values holding domain
 * title types. Most methods make one service call. They turn an ERROR status into
 * DomainResult.error, using the service's error or a fixed fallback message. Otherwise they
 * convert each returned item with map(Class) and drop any item whose conversion gives null.
 * Exceptions thrown during the call or the conversion are caught and returned as errors. The only
 * state is the injected service.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICBasicTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICDetailTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICEssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.exception.ICTitleNotAvailableException
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date

class ICTitlesRepositoryImpl(
    private val icDataTransferService: ICDataTransferService,
) : ICTitlesRepository {

    /**
     * When result.data is null, the success carries a null list, not an empty one. Items that fail
     * conversion are skipped, so three fetched items with one unmappable give a two-element list.
     */
    override suspend fun fetchEssentialTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICEssentialTitle>> {
        return try {
            val result = icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading essential titles"), null)
            } else {
                DomainResult.success(result.data?.mapNotNull {
                    it.map(ICEssentialTitle::class.java)
                })
            }
        } catch (e: Exception) {
            // This method catches Exception, whereas titleDetail, titleDetails and
            // getTitlesCreator catch Throwable.
            DomainResult.error(e)
        }
    }

    /**
     * Returns the service result unchanged, with no try/catch, so anything the service throws
     * reaches the caller.
     */
    override suspend fun titlesLatestChapterPublishedDate(dataRequestBody: DataRequestBody): DomainResult<Map<String, Pair<Date?, Int?>?>> {
        return icDataTransferService.titlesLatestChapterPublishedDate(dataRequestBody)
    }

    override suspend fun getSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICEssentialTitle>> {
        return try {
            val result = icDataTransferService.getSimilarTitles(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading similar titles"), null)
            } else {
                DomainResult.success(result.data?.mapNotNull {
                    it.map(ICEssentialTitle::class.java)
                })
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    /**
     * Uses the same service call and fallback message as getSimilarTitles; only the conversion
     * target, ICBasicTitle, differs.
     */
    override suspend fun getBasicTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICBasicTitle>> {
        return try {
            val result = icDataTransferService.getSimilarTitles(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading similar titles"), null)
            } else {
                DomainResult.success(result.data?.mapNotNull {
                    it.map(ICBasicTitle::class.java)
                })
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    /**
     * Same error and null-dropping pattern as above, converting into SectionTitle.
     */
    override suspend fun getViewerSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<SectionTitle>> {
        return try {
            val result = icDataTransferService.getViewerSimilarTitles(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading viewer similar titles"), null)
            } else {
                DomainResult.success(result.data?.mapNotNull {
                    it.map(SectionTitle::class.java)
                })
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    /**
     * Converts in two stages, first into ICDetailTitle and then into DetailTitle. A missing
     * payload, either failed conversion and an unavailable title each produce their own error.
     */
    override suspend fun titleDetail(dataRequestBody: DataRequestBody): DomainResult<DetailTitle> {
        return try {
            val result = icDataTransferService.getDetailTitle(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading titles catalog"), null)
            } else {
                // This return exits the whole function from inside the try, so the catch below
                // does not apply to it.
                val data = result.data ?: return DomainResult.error(Exception("Detail title is null"))
                val title = data.map(ICDetailTitle::class.java)
                    ?: return DomainResult.error(Exception("Error when map ICDetailTitle"))
                // Availability is read from the intermediate ICDetailTitle before the second
                // conversion. An unavailable title yields ICTitleNotAvailableException with its
                // id, so callers can tell it apart from a load failure.
                if (title.isAvailable) {
                    val map = title.map(DetailTitle::class.java)
                    if (map != null) {
                        DomainResult.success(map)
                    } else {
                        DomainResult.error(Exception("Detail title is null"))
                    }
                } else {
                    return DomainResult.error(ICTitleNotAvailableException("Title ${title.id} not available"))
                }
            }
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    /**
     * Reuses the bulk fetch used by fetchEssentialTitles. It applies the same two conversions per
     * item but makes no availability check. Items that fail either conversion are dropped without
     * error.
     */
    override suspend fun titleDetails(dataRequestBody: DataRequestBody): DomainResult<List<DetailTitle>> {
        return try {
            val result = icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading title detail"), null)
            } else {
                DomainResult.success(result.data?.mapNotNull {
                    it.map(ICDetailTitle::class.java)?.map(DetailTitle::class.java)
                })
            }
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    /**
     * Builds a map from title id to the set of creator ids credited on that title.
     */
    override suspend fun getTitlesCreator(dataRequestBody: DataRequestBody): DomainResult<Map<String, Set<String>>> {
        return try {
            val result = icDataTransferService.fetchTitlesFromIcdRequestBody(dataRequestBody)
            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(result.error ?: Exception("Error when loading titles creator"), null)
            } else {
                // Titles with a null or empty id or null credits are skipped, as are credits
                // without a creator id. Example: credits by c1, c1 and one with no creator give
                // "t1" to {c1}. If a title id repeats, toMap keeps the last entry. Null data gives
                // an empty map, not null.
                DomainResult.success(result.data?.mapNotNull {
                    val id = it.id
                    if (id != null && id.isNotEmpty() && it.credits != null) {
                        id to it.credits.mapNotNull { credits -> credits.creator?.id }.toSet()
                    } else {
                        null
                    }
                }?.toMap() ?: emptyMap())
            }
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

}
