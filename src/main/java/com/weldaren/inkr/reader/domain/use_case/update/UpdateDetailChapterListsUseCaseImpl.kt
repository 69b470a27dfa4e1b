/*
 * Refreshes the stored chapter lists of the given titles from the chapter repository used for the
 * fetch. One request covers all title ids, each returned item is mapped into a Chapter, then the
 * fetched chapter ids per title go to the unpublished-chapter use case and the chapters are
 * cached. A fetch error is returned as an error result, and every other path ends in success.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

class UpdateDetailChapterListsUseCaseImpl(
    private val chaptersRepository: ChaptersRepository,
    private val icChaptersRepository: ICChaptersRepository,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
) : UpdateDetailChapterListsUseCase {

    override suspend fun execute(titleIds: List<String>): DomainResult<Unit> {
        // An empty id list makes no request and succeeds at once.
        if (titleIds.isEmpty()) return DomainResult.success(Unit)

        // For each title the request selects its id and chapter list, and for each chapter the
        // listed display, price and access fields plus its comment thread, of which only the id
        // and comment count are fetched.
        val requestBody = DataRequestBodyBuilder.builder()
            .ids(titleIds)
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.ChapterList,
                )
            )
            .includes(
                DataRequestKey.ChapterList,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.Order,
                            DataRequestField.TotalPage,
                            DataRequestField.ThumbnailURL,
                            DataRequestField.ThumbnailAvgColor,
                            DataRequestField.FirstPublishedDate,
                            DataRequestField.IsPurchasedByCoin,
                            DataRequestField.IsPurchasedBySubs,
                            DataRequestField.DiscountPrice,
                            DataRequestField.AllowSubscriberBundlePurchase,
                            DataRequestField.CoinPrice,
                            DataRequestField.OriginalCoinPrice,
                            DataRequestField.NonMemberCoinPrice,
                            DataRequestField.InkrExtraCoinPrice,
                            DataRequestField.RevenueStreams,
                            DataRequestField.CommentThread,
                            DataRequestField.DiscountPrice,
                            DataRequestField.SubscriberAccessEndedAt,
                        )
                    )
                    .include(
                        DataRequestKey.CommentThread,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                listOf(
                                    DataRequestField.Oid,
                                    DataRequestField.CommentCount,
                                )
                            )
                            .build()
                    )
                    .build()
            )
            .build()

        val result = icChaptersRepository.chaptersForTitles(requestBody)

        // Holds only titles with at least one mapped chapter, and stays empty unless the status is
        // SUCCESS.
        val dataMap = HashMap<String, List<Chapter>>()
        // Any status other than SUCCESS or ERROR falls through with an empty map and so returns
        // success without cleanup or caching.
        when (result.status) {
            DomainResult.Status.SUCCESS -> {
                val icDataMap = result.data
                // Items whose mapping yields null are dropped, so three items with one null give
                // two chapters; a title left with none gets no entry.
                icDataMap?.forEach { (titleId, chapterList) ->
                    val entities = chapterList.mapNotNull { item ->
                        item.map(Chapter::class.java)
                    }
                    if (entities.isNotEmpty()) dataMap[titleId] = entities
                }
            }
            DomainResult.Status.ERROR -> {
                // A null error still yields an error result, carrying a generic exception.
                return DomainResult.error(
                    result.error ?: Exception(
                        "Error when fetch list subscribed title chapters"
                    )
                )
            }
            else -> Unit
        }

        // If nothing was mapped, the unpublished-chapter use case and the cache write are both
        // skipped.
        if (dataMap.isEmpty()) return DomainResult.success(Unit)

        val unpublishedChapters = HashMap<String, List<String>>()
        // Builds each title's list of fetched chapter ids; since dataMap holds only non-empty
        // lists, every title in it gets an entry.
        dataMap.forEach { (titleId, chapters) ->
            if (chapters.isNotEmpty()) {
                unpublishedChapters[titleId] = chapters.map { it.id }
            }
        }
        if (unpublishedChapters.isNotEmpty()) {
            // Runs before caching, and its return value is not used, so caching and success follow
            // whatever it returns.
            deleteUnpublishedChaptersUseCase.execute(unpublishedChapters)
        }

        // Caches the mapped chapters of every title in dataMap in one call.
        chaptersRepository.cache(dataMap)
        return DomainResult.success(Unit)
    }
}
