/*
 * Fetches content entries from Contentful through two Retrofit API interfaces and turns each HTTP
 * response into a DomainResult. Every public method hands one API call to requestContentful, which
 * maps a successful body to success and maps a non-2xx code, a null body or a thrown exception to
 * an error, while letting cancellation propagate. Each method then builds a new DomainResult from
 * the status, data and error, either keeping the whole list response or narrowing it to its items.
 * Methods named getPreview call the preview API interface, and the others call the main one.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful

import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.network.BaseDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.apis.ContentfulAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.apis.ContentfulAppConfigPreviewAPIs
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulFWAConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulFreeInkEvent
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulINKRTipsCardInclude
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulINKRTipsList
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulInkConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulInkInclude
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulListResponse
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulStoreExploreMoreBanner
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulStoreProminentBanner
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulStorePromotionSection
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulWelcomeProminentBanner
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config.ContentfulAdConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config.ContentfulAdPlacementConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config.ContentfulInHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulCollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.concurrent.CancellationException

import retrofit2.Response

/**
 * The Gson instance is handed to BaseDataTransferService and also overrides its gson property, so
 * the base class and this class share one instance.
 */
class ContentfulDataTransferServiceImpl(
    override val gson: Gson,
    private val apis: ContentfulAPIs,
    private val appConfigPreviewAPIs: ContentfulAppConfigPreviewAPIs,
) : BaseDataTransferService(gson), ContentfulDataTransferService {

    /**
     * Runs the suspending Retrofit call once and reduces its outcome to a DomainResult. It throws
     * only on cancellation, so callers check the result status rather than catching exceptions.
     */
    private suspend fun <T> requestContentful(action: suspend () -> Response<T>): DomainResult<T> {
        return try {
            val response: Response<T> = action()
            if (response.isSuccessful) {
                // A 2xx response can still have a null body. It is reported as an error instead of
                // a success with null data, so a success result from this helper always carries a
                // body.
                response.body()?.let {
                    DomainResult.success(it)
                } ?: DomainResult.error(Exception("Response body is empty"))
            } else {
                // A failed response such as a 404 becomes an error whose message holds the status
                // code and the HTTP reason text. The error body is not read.
                DomainResult.error(
                    Exception("Network call has failed for a following reason ${response.code()} ${response.message()}")
                )
            }
        } catch (exception: CancellationException) {
            // The coroutine CancellationException on the JVM is this same java.util.concurrent
            // type. Rethrowing it keeps coroutine cancellation working, because the general catch
            // below would otherwise turn it into an ordinary error result.
            throw exception
        } catch (exception: Exception) {
            // Any other exception thrown by the call, for example an I/O or JSON parsing failure,
            // is wrapped unchanged as the error.
            DomainResult.error(exception)
        }
    }

    override suspend fun getStoreProminentList(): DomainResult<ContentfulListResponse<ContentfulStoreProminentBanner, Any>> {
        val result = requestContentful { apis.getStoreProminentBanners() }
        // Copies the status, data and error into a new DomainResult of the declared return type,
        // so the list response comes back whole with its included entries.
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getStoreExploreMoreBanners(): DomainResult<List<ContentfulEntryResponse<ContentfulStoreExploreMoreBanner>>> {
        val result = requestContentful { apis.getStoreExploreMoreBanners() }
        // Keeps only the items list. On an error the data is null, so the safe call gives null
        // items and the error passes through unchanged.
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getWelcomeProminentBanners(): DomainResult<ContentfulListResponse<ContentfulWelcomeProminentBanner, Any>> {
        val result = requestContentful { apis.getWelcomeProminentBanners() }
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getFreeInkEvents(): DomainResult<List<ContentfulEntryResponse<ContentfulFreeInkEvent>>> {
        val result = requestContentful { apis.getFreeInkEvent() }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getINKRTipsList(): DomainResult<ContentfulListResponse<ContentfulINKRTipsList, ContentfulINKRTipsCardInclude>> {
        val result = requestContentful { apis.getINKRTipsList() }
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getStorePromotionSection(): DomainResult<List<ContentfulEntryResponse<ContentfulStorePromotionSection>>> {
        val result = requestContentful { apis.getStorePromotionSection() }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getCollectionSectionIds(entryIds: List<String>): DomainResult<List<ContentfulEntryResponse<ContentfulCollectionSection>>> {
        // The entry ids are sent as one comma-separated string. For example, ["a", "b"] is sent as
        // "a,b", and the ids keep their order.
        val result = requestContentful { apis.getCollectionByEntryIds(entryIds.joinToString(",")) }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getCollectionSections(): DomainResult<List<ContentfulEntryResponse<ContentfulCollectionSection>>> {
        val result = requestContentful { apis.getCollectionEntries() }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getAdConfigs(): DomainResult<ContentfulListResponse<ContentfulAdConfig, ContentfulAdPlacementConfig>> {
        val result = requestContentful { apis.getAdConfigs() }
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getInHouseConfigs(): DomainResult<List<ContentfulEntryResponse<ContentfulInHouseAdConfig>>> {
        val result = requestContentful { apis.getInHouseAdConfigs() }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getInkConfigs(): DomainResult<ContentfulListResponse<ContentfulInkConfig, ContentfulInkInclude>> {
        val result = requestContentful { apis.getInkConfigs() }
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getPreviewInkConfigs(): DomainResult<ContentfulListResponse<ContentfulInkConfig, ContentfulInkInclude>> {
        // Same shape as getInkConfigs, but the request goes through the preview API interface
        // instead of the main one.
        val result = requestContentful { appConfigPreviewAPIs.getPreviewInkConfigs() }
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getFWAConfigs(): DomainResult<List<ContentfulEntryResponse<ContentfulFWAConfig>>> {
        val result = requestContentful { apis.getFWAConfigs() }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getPreviewFWAConfigs(): DomainResult<List<ContentfulEntryResponse<ContentfulFWAConfig>>> {
        // Preview counterpart of getFWAConfigs. It also narrows the response to its items.
        val result = requestContentful { appConfigPreviewAPIs.getPreviewFWAConfig() }
        return DomainResult(result.status, result.data?.items, result.error)
    }

    override suspend fun getInkPackageIntroductoryPass(): DomainResult<ContentfulListResponse<InkPackage, Any>> {
        val result = requestContentful { apis.getInkPackageIntroductoryPass() }
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getPass30InkPackage(): DomainResult<ContentfulEntryResponse<InkPackage>> {
        val result = requestContentful { apis.getPass30InkPackage() }
        // This endpoint returns a single entry response, not a list, so its data is passed through
        // without narrowing to items.
        return DomainResult(result.status, result.data, result.error)
    }

    override suspend fun getPreviewIntroductoryPass(): DomainResult<ContentfulListResponse<InkPackage, Any>> {
        // Preview counterpart of getInkPackageIntroductoryPass. It returns the whole list response
        // in the same way.
        val result = requestContentful { appConfigPreviewAPIs.getPreviewIntroductoryPass() }
        return DomainResult(result.status, result.data, result.error)
    }
}
