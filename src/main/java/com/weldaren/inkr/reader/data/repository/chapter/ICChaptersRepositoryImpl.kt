/*
 * Turns ICDataTransferService responses into DomainResult values for chapter lists, per-title
 * chapter maps, purchased chapters and chapter ad data. Each method first returns the response's
 * own error, or a default exception, when its status is ERROR. The chapter methods then convert
 * each raw item with map(ICDetailChapter::class.java) and drop items that come back null.
 * Exceptions thrown along the way become error results.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.chapter.ICDetailChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICChaptersRepositoryImpl(
        private val icDataTransferService: ICDataTransferService
) : ICChaptersRepository {
    override suspend fun chapters(dataRequestBody: DataRequestBody): DomainResult<List<ICDetailChapter>> {
        return try {
            val response = icDataTransferService.getChapters(dataRequestBody)
            // An ERROR status returns at once; the default exception is used only when the
            // response carries no error.
            if (response.status == DomainResult.Status.ERROR)
                return DomainResult.error(response.error ?: Exception("Error when loading title chapters"), null)
            // chapters is null when response.data is null, and shorter than the data when some
            // items convert to null.
            val chapters = response.data?.mapNotNull {
                it.map(ICDetailChapter::class.java)
            }
            // Chapters were returned but none of them could be converted
            if (chapters.isNullOrEmpty() && !response.data.isNullOrEmpty()) {
                return DomainResult.error(Exception("Error when convert chapters"))
            }
            DomainResult.success(chapters)
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    override suspend fun chaptersAdData(dataRequestBody: DataRequestBody): DomainResult<List<ChapterAdData>> {
        return try {
            val response = icDataTransferService.getTitleChaptersAdsData(dataRequestBody)
            if (response.status == DomainResult.Status.ERROR)
                return DomainResult.error(response.error ?: Exception("Error when fetching chapter ads data"), null)
            val listAdsData = response.data
            if (!listAdsData.isNullOrEmpty()) {
                // Only the first entry's chaptersAds is returned; with two entries, the second is
                // ignored.
                DomainResult.success(listAdsData.first().chaptersAds)
            } else {
                // Null or empty data becomes an error; response.error is used when set.
                DomainResult.error(response.error ?: Exception("Error when converting ads data"), null)
            }
        } catch (e: Exception) {
            DomainResult.error(e)
        }
    }

    override suspend fun chaptersForTitles(dataRequestBody: DataRequestBody): DomainResult<Map<String, List<ICDetailChapter>>> {
        return try {
            val chapters = HashMap<String, List<ICDetailChapter>>()
            val response = icDataTransferService.getTitleChaptersMap(dataRequestBody)
            if (response.status == DomainResult.Status.ERROR)
                return DomainResult.error(response.error ?: Exception("Error when loading title chapters"), null)
            // Every key is kept, even when all of its chapters fail conversion and its list ends
            // up empty.
            response.data?.forEach { (k, list) ->
                chapters[k] = list.mapNotNull {
                    it.map(ICDetailChapter::class.java)
                }
            }
            // This is empty only when the service returned no keys or null data.
            if (chapters.isEmpty()) {
                DomainResult.error(Exception("List chapters is null"))
            } else {
                DomainResult.success(chapters)
            }
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }

    override suspend fun purchasedChapters(dataRequestBody: DataRequestBody): DomainResult<List<ICDetailChapter>> {
        return try {
            val response = icDataTransferService.getChapters(dataRequestBody)
            if (response.status == DomainResult.Status.ERROR)
                return DomainResult.error(response.error ?: Exception("Error when loading title chapters"), null)
            val chapters = response.data?.mapNotNull {
                it.map(ICDetailChapter::class.java)
            }
            // Unlike chapters, only null data is an error; an empty or fully failed conversion
            // still succeeds with an empty list.
            if (chapters == null) {
                DomainResult.error(Exception("List chapters is null"))
            } else {
                DomainResult.success(chapters)
            }
        } catch (e: Throwable) {
            DomainResult.error(e)
        }
    }
}
