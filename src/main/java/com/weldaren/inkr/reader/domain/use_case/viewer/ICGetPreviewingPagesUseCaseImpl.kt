/*
 * Builds a request for a chapter's previewing pages and returns the repository's result exactly as
 * it comes. The request selects the previewing pages and the view-tracking field, and asks for the
 * same per-page fields as the full page fetch. Nothing here sorts the pages, filters them by role
 * or hides trailing ones. A loading, error or success result goes straight back to the caller.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICGetPreviewingPagesUseCaseImpl(
    private val viewerTitlesRepository: ViewerTitlesRepository,
) : GetRemotePagesUseCase {
    override suspend fun execute(chapterId: String): DomainResult<List<Page>> {
        val requestBody = DataRequestBodyBuilder.builder()
            .id(chapterId)
            .addSelectFields(
                listOf(
                    DataRequestField.ChapterPreviewingPages,
                    DataRequestField.ToTrackChapterView
                )
            )
            .includes(
                DataRequestKey.ChapterPreviewingPages,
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

        return viewerTitlesRepository.fetchPreviewingPages(requestBody)
    }
}
