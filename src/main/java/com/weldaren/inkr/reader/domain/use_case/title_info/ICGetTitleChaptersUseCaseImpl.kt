/*
 * Loads one title's chapter list from the remote side. It builds a request that selects only the
 * chapter list field on the title and names which fields each listed chapter returns, including a
 * nested comment thread. It sends the request through the chapters repository and converts each
 * returned item to a Chapter, passing status and error through untouched.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICGetTitleChaptersUseCaseImpl(
    private val chaptersRepository: ICChaptersRepository
) : GetRemoteTitleChaptersUseCase {

    override suspend fun execute(titleId: String): DomainResult<out List<Chapter>?> {
        // The title id picks the parent object, and only ChapterList is selected on it. The
        // includes block below decides which fields come back for each chapter in that list. It
        // then goes one level deeper for each chapter's comment thread, which asks only for its id
        // and comment count.
        val body = DataRequestBodyBuilder.builder()
            .id(id = titleId)
            .addSelectFields(listOf(DataRequestField.ChapterList))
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
                            DataRequestField.AllowSubscriberBundlePurchase,
                            DataRequestField.CoinPrice,
                            DataRequestField.OriginalCoinPrice,
                            DataRequestField.NonMemberCoinPrice,
                            DataRequestField.InkrExtraCoinPrice,
                            DataRequestField.RevenueStreams,
                            DataRequestField.CommentThread,
                            DataRequestField.DiscountPrice,
                            DataRequestField.SubscriberAccessEndedAt
                        )
                    )
                    .include(
                        DataRequestKey.CommentThread,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(listOf(DataRequestField.Oid, DataRequestField.CommentCount))
                            .build()
                    )
                    .build()
            )
            .build()
        val result = chaptersRepository.chapters(body)
        // Rebuilds the result with the same status and error, and a null data list stays null. Any
        // item whose map call gives null is dropped, so three returned chapters with one
        // unmappable item yield a list of two.
        return DomainResult(
            status = result.status,
            data = result.data?.mapNotNull {
                it.map(Chapter::class.java)
            },
            error = result.error
        )
    }
}
