/*
 * Builds one detailed title view from three calls to the CMS service, made one after another:
 * title detail, then chapter detail, then publisher detail. Only a failed title call stops the
 * process. A missing chapter result gives a chapter count of 0, and a missing publisher result
 * gives a null publisher. Any exception thrown along the way becomes an error result.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.domain.entities.Publisher
import com.weldaren.inkr.reader.domain.entities.creator.CMSCreditResponse
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.cms.CMSDetailTitle
import com.weldaren.inkr.reader.domain.repository.title_info.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class CMSTitlesRepositoryImpl(
    private val cmsDataTransferService: CMSDataTransferService,
) : CMSTitlesRepository {
    /**
     * The CMS lookups use only the part of titleId after its last hyphen, so "some-title-123" is
     * sent as "123". An id with no hyphen is sent whole, while the full titleId is kept as the
     * result's id.
     */
    override suspend fun titleDetail(titleId: String): DomainResult<CMSDetailTitle> {
        try {
            //--------> Get title detail from cms
            val titleResult = cmsDataTransferService.getTitleDetail(titleId.split("-").last())
            // Only the title call's status is checked; the chapter and publisher calls below go on
            // even if they fail.
            if (titleResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(Exception("Failed to fetched data from cms"), null)
            }
            // The code assumes a non-error result always has data. If it is null, the
            // NullPointerException is caught below and returned as an error result.
            val response = titleResult.data!!

            //--------> Get chapter detail of a title
            val chapterResult = cmsDataTransferService.getChapterDetail(titleId.split("-").last())
            // The chapter call's status is never checked, so a failure just shows as zero
            // chapters.
            val chapterCount = chapterResult.data?.totalCount ?: 0

            //--------> Get publisher detail of a title
            val publisherResult =
                cmsDataTransferService.getPublisherDetail(response.publisher.toString())
            // This can be null, and then no Publisher is built.
            val pubResponse = publisherResult.data

            //--------> Create CMSDetailTitle
            val detailTitle = CMSDetailTitle(
                id = titleId,
                name = response.info.name,
                alias = response.alias,
                completed = response.releaseStatus != TitleStatus.ONGOING,
                numOfChapters = chapterCount,
                thumbnailUrl = response.info.thumbnail ?: "",
                thumbnailColor = response.info.thumbnailColor ?: "",
                bannerUrl = response.info.banner ?: "",
                bannerColor = response.info.bannerColor ?: "",
                releaseFrequency = null,
                plotPoints = response.info.summary?.values,
                description = response.info.summary?.values?.joinToString("\n") ?: "",
                titleAuthors = response.creditList?.sortedBy { it.order }?.map { item ->
                    CMSCreditResponse(
                        creator = item.creator, role = item.role
                    )
                } ?: listOf(),
                publisher = pubResponse?.let {
                    Publisher(
                        id = it.pubId,
                        name = it.name,
                        avatar = it.avatar,
                        lastUpdated = it.updatedAt
                    )
                },
                keyGenres = response.keyGenreList ?: listOf("Genre"),
                subGenres = null,
                otherFacts = null,
                readingDirection = ReadingDirection.fromValue(response.readingDirection),
                readingStyle = ReadingStyle.fromValue(response.readingStyle),
                lastUpdated = response.updatedAt.time,
                artworks = response.info.artworkList?.map { it.url },
                pageReadCount = 0L
            )

            return DomainResult.success(detailTitle)
        } catch (e: Exception) {
            // Any exception is returned with null data, including a null title payload or a
            // failure while building the title.
            return DomainResult.error(e, null)
        }

    }
}
