/*
 * Declares the Retrofit GET requests for Contentful's entries endpoint, each a suspend call that
 * returns a Retrofit Response, so non-2xx statuses come back to the caller instead of being
 * thrown. Every path is relative to the Retrofit base URL and names a space and the master
 * environment. Most pin the entry type with content_type. Bodies parse into
 * ContentfulListResponse, apart from getPass30InkPackage, which reads one ContentfulEntryResponse.
 * The second type argument names a class only for inkConfig, inkrTipsList and adsConfig, and is
 * Any elsewhere.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.apis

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

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentfulAPIs {

    /**
     * limit=1000 asks for up to 1000 entries in one page, Contentful's largest page size. No skip
     * parameter is sent, so entries past the first 1000 are not returned. The same holds for every
     * request below that sets limit=1000.
     */
    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries?content_type=fwaConfig&limit=1000")
    suspend fun getFWAConfigs(): Response<ContentfulListResponse<ContentfulFWAConfig, Any>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=freeInkEvent&limit=1000")
    suspend fun getFreeInkEvent(): Response<ContentfulListResponse<ContentfulFreeInkEvent, Any>>

    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries?content_type=inkConfig&limit=1000")
    suspend fun getInkConfigs(): Response<ContentfulListResponse<ContentfulInkConfig, ContentfulInkInclude>>

    /**
     * This is the only request with a runtime parameter: Retrofit URL-encodes entryId into the
     * sys.id[in] query, and Contentful matches any entry whose id is in that comma-separated list.
     * No content_type or limit is set, so entries of any type with those ids come back, up to the
     * default page size.
     */
    @GET("spaces/STORE_SPACE_ID/environments/master/entries")
    suspend fun getCollectionByEntryIds(
        @Query("sys.id[in]") entryId: String,
    ): Response<ContentfulListResponse<ContentfulCollectionSection, Any>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=collectionSection&limit=1000")
    suspend fun getCollectionEntries(): Response<ContentfulListResponse<ContentfulCollectionSection, Any>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=inkrTipsList&limit=1000")
    suspend fun getINKRTipsList(): Response<ContentfulListResponse<ContentfulINKRTipsList, ContentfulINKRTipsCardInclude>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=storeExploreMoreBanner&limit=1000")
    suspend fun getStoreExploreMoreBanners(): Response<ContentfulListResponse<ContentfulStoreExploreMoreBanner, Any>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=storeProminentBanner&limit=1000")
    suspend fun getStoreProminentBanners(): Response<ContentfulListResponse<ContentfulStoreProminentBanner, Any>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=welcomeProminentBanner&limit=1000")
    suspend fun getWelcomeProminentBanners(): Response<ContentfulListResponse<ContentfulWelcomeProminentBanner, Any>>

    @GET("spaces/STORE_SPACE_ID/environments/master/entries?content_type=storePromotionSection&limit=1000")
    suspend fun getStorePromotionSection(): Response<ContentfulListResponse<ContentfulStorePromotionSection, Any>>

    @GET("spaces/IN_HOUSE_AD_SPACE_ID/environments/master/entries?content_type=inHouseAd&limit=1000")
    suspend fun getInHouseAdConfigs(): Response<ContentfulListResponse<ContentfulInHouseAdConfig, Any>>

    /**
     * Besides content_type, fields.configId=android_main keeps only the adsConfig entries whose
     * configId field equals that value.
     */
    @GET("spaces/ADS_SPACE_ID/environments/master/entries?content_type=adsConfig&limit=1000&fields.configId=android_main")
    suspend fun getAdConfigs(): Response<ContentfulListResponse<ContentfulAdConfig, ContentfulAdPlacementConfig>>

    /**
     * This filters inkPackage entries by an exact packageName match and sets no limit, so the
     * default page size applies.
     */
    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries?content_type=inkPackage&fields.packageName=package.introductory_offer_pass")
    suspend fun getInkPackageIntroductoryPass(): Response<ContentfulListResponse<InkPackage, Any>>

    /**
     * This fetches one entry by the id in the path instead of querying a list, so the body parses
     * into a single ContentfulEntryResponse. A missing entry shows up as a non-2xx Response.
     */
    @GET("spaces/APP_CONFIG_SPACE_ID/environments/master/entries/19S96TdASvbUHJCOSL8GvF")
    suspend fun getPass30InkPackage(): Response<ContentfulEntryResponse<InkPackage>>
}
