/*
 * Streams purchased chapters for the given IDs through the base class's executeStrategy, which
 * receives three lambdas: a local query, a network call and a save step. The network call requests
 * the listed IDs with the Oid, Name, Order, IsPurchasedByCoin and ParentTitle fields, and also
 * asks for the parent title's Oid and Name. Each returned item is converted into a
 * PurchasedChapter. Results that are not successful keep their status and error but drop their
 * data, and the save step stores only non-null lists.
 */
package com.weldaren.inkr.reader.domain.use_case.monetization

import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

class GetPurchasedChaptersUseCaseImpl constructor(
    private val icChaptersRepository: ICChaptersRepository,
    private val chapterRepository: ChaptersRepository
) : SingleSourceStrategyUseCase<PurchasedChapter>(), GetPurchasedChaptersUseCase {
    override fun execute(chapterIds: List<String>): Flow<DomainResult<List<PurchasedChapter>>> {
        return executeStrategy(
            databaseQuery = { chapterRepository.getPurchasedChapters(chapterIds) },
            networkCall = {
                return@executeStrategy icChaptersRepository.purchasedChapters(
                    DataRequestBodyBuilder.builder()
                        .ids(chapterIds)
                        .addSelectFields(
                            listOf(
                                DataRequestField.Oid,
                                DataRequestField.Name,
                                DataRequestField.Order,
                                DataRequestField.IsPurchasedByCoin,
                                DataRequestField.ParentTitle
                            )
                        )
                        .includes(
                            DataRequestKey.ParentTitle,
                            DataIncludedRequestBodyBuilder.builder()
                                .fields(listOf(DataRequestField.Oid, DataRequestField.Name))
                                .build()
                        ).build()
                ).let { purchasedChaptersResult ->
                    when (purchasedChaptersResult.status) {
                        // Any status other than SUCCESS is rebuilt with the same status and error
                        // but with null data.
                        DomainResult.Status.SUCCESS -> {
                            DomainResult.success(
                                purchasedChaptersResult.data?.mapNotNull {
                                    // mapNotNull drops every item whose map call returns null, so
                                    // the list can be shorter than chapterIds; null data gives
                                    // success(null).
                                    it.map(PurchasedChapter::class.java)
                                }
                            )
                        }
                        else -> DomainResult(
                            purchasedChaptersResult.status,
                            null,
                            purchasedChaptersResult.error
                        )
                    }
                }
            },
            saveCallResult = { data ->
                data?.let {
                    // Only a non-null list reaches savePurchasedChapters; a null result saves
                    // nothing.
                    chapterRepository.savePurchasedChapters(it)
                }
            }
        )
    }
}
