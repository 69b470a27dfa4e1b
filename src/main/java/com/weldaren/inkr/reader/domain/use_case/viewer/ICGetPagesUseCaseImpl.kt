/*
 * Fetches a chapter's pages from the remote source and puts them in reading order. The request
 * body selects the chapter's pages and its view-tracking field, and for each included page asks
 * for size, type, safe area, colours and focus area. A loading or error result from the repository
 * is returned unchanged. On success, SINGLE and DOUBLE pages are sorted by order and lose as many
 * trailing pages as the app config hides for the chapter. EXTRA pages follow them in the order
 * they were fetched.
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

class ICGetPagesUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository,
    private val appConfigRepository: AppConfigRepository,
) : GetRemotePagesUseCase {
    override suspend fun execute(chapterId: String): DomainResult<List<Page>> {
        val requestBody = DataRequestBodyBuilder.builder()
            .id(chapterId)
            .addSelectFields(
                listOf(
                    DataRequestField.ChapterPages,
                    DataRequestField.ToTrackChapterView
                )
            )
            .includes(
                DataRequestKey.ChapterPages,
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

        val result = viewerTitlesRepository.fetchPages(requestBody)
        return when (result.status) {
            // Only a successful result leads to the hidden-pages config being read.
            DomainResult.Status.LOADING, DomainResult.Status.ERROR -> result
            DomainResult.Status.SUCCESS -> {
                val prePages = mutableListOf<Page>()
                val sufPages = mutableListOf<Page>()

                // Null data counts as an empty list. Pages with any role other than SINGLE, DOUBLE
                // or EXTRA are dropped.
                result.data.orEmpty().forEach {
                    when (it.role) {
                        PageRole.SINGLE, PageRole.DOUBLE -> prePages.add(it)
                        PageRole.EXTRA -> sufPages.add(it)
                        else -> {}
                    }
                }

                // Only the first value the config flow emits is read. No config, or no entry for
                // this chapter, means zero hidden pages.
                val hiddenPagesEntity =
                    appConfigRepository.getChaptersHiddenPages().firstOrNull()
                        ?.get(chapterId)

                val numberOfHiddenPages = hiddenPagesEntity?.noOfLastPages ?: 0

                // Hide the configured last pages only when some pages would remain
                val dropLastPages = if (prePages.size > numberOfHiddenPages) {
                    numberOfHiddenPages
                } else 0

                // Example: with 5 main pages and noOfLastPages 2, the first 3 by order are kept.
                // With noOfLastPages 5 or more, none are dropped, because the main pages must
                // outnumber the hidden count. EXTRA pages are never sorted or trimmed.
                DomainResult.success(prePages.sortedBy { page -> page.order }.dropLast(dropLastPages) + sufPages)
            }
        }
    }
}
