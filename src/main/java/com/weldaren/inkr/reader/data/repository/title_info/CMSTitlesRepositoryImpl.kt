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
    override suspend fun titleDetail(titleId: String): DomainResult<CMSDetailTitle> {
        try {
            //--------> Get title detail from cms
            val titleResult = cmsDataTransferService.getTitleDetail(titleId.split().last())
            if (titleResult.status == DomainResult.Status.ERROR) {
                return DomainResult.error(Exception("Failed to fetched data from cms"), null)
            }
            val response = titleResult.data!!

            //--------> Get chapter detail of a title
            val chapterResult = cmsDataTransferService.getChapterDetail(titleId.split().last())
            val chapterCount = chapterResult.data?.totalCount ?: 0

            //--------> Get publisher detail of a title
            val publisherResult =
                cmsDataTransferService.getPublisherDetail(response.publisher.toString())
            val pubResponse = publisherResult.data

            //--------> Create CMSDetailTitle
            val detailTitle = CMSDetailTitle(
                titleId = titleId,
                name = response.info.name,
                alias = response.alias,
                isCompleted = response.releaseStatus != TitleStatus.ONGOING,
                chapterCount = chapterCount,
                titleImageURL = response.info.thumbnail ?: "",
                titleImageColorCode = response.info.thumbnailColor ?: "",
                bannerImageURL = response.info.banner ?: "",
                bannerImageColorCode = response.info.bannerColor ?: "",
                imageShareURL = null,
                description = response.info.summary?.values,
                credits = response.creditList?.sortedBy { it.order }?.map { item ->
                    CMSCreditResponse(
                        creator = item.creator, role = item.role
                    )
                } ?: listOf(),
                publisher = pubResponse?.let {
                    Publisher(
                        id = it.pubId,
                        name = it.name,
                        image = it.avatar,
                        updatedDate = it.updatedAt
                    )
                },
                keywords = response.keyGenreList ?: listOf("Genre"),
                fullKeywords = null,
                textKeyword = null,
                status = "",
                readingDirection = ReadingDirection.fromValue(response.readingDirection),
                readingStyle = ReadingStyle.fromValue(response.readingStyle),
                updatedAt = response.updatedAt.time,
                artworkList = response.info.artworkList?.map { it.url },
                freeChapterCountU18 = 0L,
                freeChapterCountU12 = 0L,
                freeChapterCountO12 = 0L
            )

            return DomainResult.success(detailTitle)
        } catch (e: Exception) {
            return DomainResult.error(e, null)
        }

    }
}
