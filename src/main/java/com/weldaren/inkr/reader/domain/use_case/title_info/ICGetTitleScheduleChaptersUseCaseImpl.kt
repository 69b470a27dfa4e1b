/*
 * Loads one title's scheduled chapter list along the same path as the regular chapter loader. It
 * sends a request on the title id that selects ScheduleChapterList, with a nested field list for
 * each scheduled chapter. The request goes to the chapters repository, and each returned item is
 * converted to a Chapter.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICGetTitleScheduleChaptersUseCaseImpl(
    private val chaptersRepository: ICChaptersRepository
) : GetRemoteTitleChaptersUseCase {

    override suspend fun execute(titleId: String): DomainResult<out List<Chapter>?> {
        // Unlike the regular chapter request, this one asks for SchedulePublishDate and leaves out
        // the coin and subscription purchase flags, the comment thread and the subscriber access
        // end date. It also nests nothing below the chapter level.
        val body = DataRequestBodyBuilder.builder()
            .id(id = titleId)
            .addSelectFields(listOf(DataRequestField.ScheduleChapterList))
            .includes(
                DataRequestKey.ScheduleChapterList,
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
                            DataRequestField.AllowSubscriberBundlePurchase,
                            DataRequestField.CoinPrice,
                            DataRequestField.OriginalCoinPrice,
                            DataRequestField.NonMemberCoinPrice,
                            DataRequestField.InkrExtraCoinPrice,
                            DataRequestField.RevenueStreams,
                            DataRequestField.DiscountPrice,
                            DataRequestField.SchedulePublishDate
                        )
                    )
                    .build()
            )
            .build()
        val result = chaptersRepository.chapters(body)
        // Status and error are copied as returned, and null data stays null. Items whose map call
        // gives null are left out, so the list can be shorter than the response.
        return DomainResult(
            status = result.status,
            data = result.data?.mapNotNull {
                it.map(Chapter::class.java)
            },
            error = result.error
        )
    }
}
