/*
 * Fetches a chapter's renting pages and returns them without a configured number of trailing
 * reading pages. execute builds a request body for the chapter and passes it to the repository's
 * fetchRentingPages. On success it splits the pages by role and sorts the reading pages by order.
 * It then drops the last pages as set by the app config's hidden-pages entry for this chapter, and
 * appends the extra pages after them.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.firstOrNull

internal class ICGetRentingPagesUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val appConfigRepository: AppConfigRepository
) : GetRemoteRentingPagesUseCase {

    override suspend fun execute(chapterId: String): DomainResult<List<Page>> {
        // The request selects the chapter's renting pages and the view-tracking field, and asks
        // that each included page carry its id, size, type, safe area, colours and focus area.
        val requestBody = DataRequestBodyBuilder.builder()
            .id(chapterId)
            .addSelectFields(
                listOf(
                    DataRequestField.ChapterRentingPages,
                    DataRequestField.ToTrackChapterView
                )
            )
            .includes(
                DataRequestKey.ChapterRentingPages,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Width,
                            DataRequestField.Height,
                            DataRequestField.Type,
                            DataRequestField.SafeArea,
                            DataRequestField.PageAvgColor,
                            DataRequestField.PageTextColor,
                            DataRequestField.FocusArea
                        )
                    )
                    .key(DataRequestKey.Page)
                    .build()
            )
            .build()

        val pagesResult = viewerTitlesRepository.fetchRentingPages(requestBody)

        return when (pagesResult.status) {
            // Loading and error results are returned as they are, so the caller sees the
            // repository's status and data unchanged.
            DomainResult.Status.LOADING, DomainResult.Status.ERROR -> pagesResult

            DomainResult.Status.SUCCESS -> {
                val pages = mutableListOf<Page>()
                val exPage = mutableListOf<Page>()
                // Null data counts as an empty list and gives a successful empty result; pages
                // whose role is not EXTRA, SINGLE or DOUBLE are dropped.
                pagesResult.data.orEmpty().forEach {
                    when (it.role) {
                        PageRole.EXTRA -> exPage.add(it)
                        PageRole.SINGLE, PageRole.DOUBLE -> pages.add(it)
                        else -> {}
                    }
                }


                // Only the first emission of the config flow is read; an empty flow or no entry
                // for this chapter means no pages are hidden.
                val hiddenPagesConfig = appConfigRepository
                    .getChaptersHiddenPages()
                    .firstOrNull()?.get(chapterId)
                val byReadingPaidOnlyHidden = hiddenPagesConfig?.noOfLastPages ?: 0

                // Trailing pages are hidden only when at least one reading page would remain: with
                // 10 pages and 3 hidden the result keeps 7, but with 3 pages and 3 hidden all 3
                // are kept.
                val toTakeFrom = if (pages.size > byReadingPaidOnlyHidden) byReadingPaidOnlyHidden else 0
                val sortedPages = pages
                    .sortedBy { it.order }
                    .dropLast(toTakeFrom)

                // Extra pages follow the sorted reading pages in their fetched order and are never
                // hidden.
                DomainResult.success(sortedPages + exPage)
            }
        }
    }
}
