/*
 * Loads a title's chapter list and its chapter ad data from the CMS transfer service and converts
 * the service's DomainResult into domain results. Error statuses pass through with a fallback
 * exception when none is supplied. Coroutine cancellation is rethrown, and any other failure
 * becomes an error result.
 */
package com.weldaren.inkr.reader.data.repository.cms

import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.CMSChapterAdsData
import com.weldaren.inkr.reader.data.infrastructure.network.cms.entities.title_detail_response.CMSListChapterResponse
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.coroutines.cancellation.CancellationException

class CMSChaptersRepositoryImpl(
    private val cmsDataTransferService: CMSDataTransferService,
) : CMSChaptersRepository {

    /**
     * A title id of "abc-123" queries the CMS with "123", and an id with no dash is used whole.
     * Each response becomes a Chapter with zero progress, and a CMS order of 1 becomes 0. The
     * trailing nulls fill the remaining constructor parameters.
     */
    override suspend fun chapters(titleId: String): DomainResult<List<Chapter>> =
        try {
            // The CMS id is the last dash-separated segment of the title id
            val cmsTitleId = titleId.split("-").last()
            val result = cmsDataTransferService.getChapterDetail(cmsTitleId)

            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(
                    result.error ?: Exception("Error when loading title chapters"),
                    null,
                )
            } else {
                // A null payload or a payload of another type throws here, and the Throwable catch
                // below turns that into an error result.
                val listChapterResponse = result.data!! as CMSListChapterResponse
                DomainResult.success(
                    listChapterResponse.results.map { chapterResponse ->
                        Chapter(
                            id = chapterResponse.oid,
                            name = chapterResponse.name,
                            order = chapterResponse.order - 1,
                            totalPages = chapterResponse.totalPage,
                            thumbnail =
                                ChapterThumbnail(
                                    url = chapterResponse.thumbnail,
                                    color = chapterResponse.thumbnailAvgColor,
                                ),
                            progress = 0.0f,
                            firstPublishDate = chapterResponse.updatedAt,
                            null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                        )
                    }
                )
            }
        } catch (cancellation: CancellationException) {
            // This catch must stay ahead of the Throwable catch so that coroutine cancellation
            // propagates instead of becoming an error result.
            throw cancellation
        } catch (throwable: Throwable) {
            // Anything else thrown, Errors included, is returned as an error result.
            DomainResult.error(throwable)
        }

    /**
     * The title id goes to the service unchanged, unlike in chapters.
     */
    override suspend fun chaptersAdData(titleId: String): DomainResult<List<ChapterAdData>> =
        try {
            val result = cmsDataTransferService.getTitleChaptersAdsData(titleId)

            if (result.status == DomainResult.Status.ERROR) {
                DomainResult.error(
                    result.error ?: Exception("Error when fetching chapter ads data"),
                    null,
                )
            } else {
                // The unchecked cast is not verified element by element, and a null or empty list
                // is reported as an error.
                val cmsChapterAdsData = result.data as List<CMSChapterAdsData>?
                if (cmsChapterAdsData.isNullOrEmpty()) {
                    DomainResult.error(
                        result.error ?: Exception("Error when converting ads data"),
                        null,
                    )
                } else {
                    // Only the first element's chaptersAds are returned, and any further elements
                    // are ignored.
                    DomainResult.success(data = cmsChapterAdsData.first().chaptersAds)
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Only Exceptions are caught here, so Errors propagate to the caller.
            DomainResult.error(error = exception)
        }
}
