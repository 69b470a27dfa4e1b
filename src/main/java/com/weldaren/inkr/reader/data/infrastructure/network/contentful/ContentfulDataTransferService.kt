/*
 * Declares the suspend calls that read Contentful content: collection sections, store and welcome
 * banners, tips lists, ad and in-house ad configs, promotion sections, free-ink events, ink and
 * FWA configs, and ink packages. Each result is wrapped in DomainResult rather than a raw Retrofit
 * Response. Every method has a counterpart for the same entity type: the three getPreview methods
 * match ContentfulAppConfigPreviewAPIs, and the rest match ContentfulAPIs. All calls suspend, so
 * they must run in a coroutine.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful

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

interface ContentfulDataTransferService {

    /**
     * The ids come in as a list, but ContentfulAPIs.getCollectionByEntryIds sends one String in
     * its sys.id[in] query, which Contentful reads as comma-separated ids. A list such as [a, b]
     * therefore has to reach the request as "a,b". The out projection lets an implementation
     * return any List subtype, while callers can only read it.
     */
    suspend fun getCollectionSectionIds(entryIds: List<String>): DomainResult<out List<ContentfulEntryResponse<ContentfulCollectionSection>>>

    suspend fun getCollectionSections(): DomainResult<out List<ContentfulEntryResponse<ContentfulCollectionSection>>>

    /**
     * Unlike the List-returning methods, this keeps the whole ContentfulListResponse instead of an
     * unpacked list of entries. The welcome banner, tips, ad config, ink config and
     * introductory-pass methods keep it as well.
     */
    suspend fun getStoreProminentList(): DomainResult<ContentfulListResponse<ContentfulStoreProminentBanner, Any>>

    suspend fun getWelcomeProminentBanners(): DomainResult<ContentfulListResponse<ContentfulWelcomeProminentBanner, Any>>

    suspend fun getINKRTipsList(): DomainResult<ContentfulListResponse<ContentfulINKRTipsList, ContentfulINKRTipsCardInclude>>

    suspend fun getStoreExploreMoreBanners(): DomainResult<out List<ContentfulEntryResponse<ContentfulStoreExploreMoreBanner>>>

    suspend fun getInHouseConfigs(): DomainResult<out List<ContentfulEntryResponse<ContentfulInHouseAdConfig>>>

    suspend fun getAdConfigs(): DomainResult<ContentfulListResponse<ContentfulAdConfig, ContentfulAdPlacementConfig>>

    suspend fun getStorePromotionSection(): DomainResult<out List<ContentfulEntryResponse<ContentfulStorePromotionSection>>>

    suspend fun getFreeInkEvents(): DomainResult<out List<ContentfulEntryResponse<ContentfulFreeInkEvent>>>

    suspend fun getInkConfigs(): DomainResult<ContentfulListResponse<ContentfulInkConfig, ContentfulInkInclude>>

    /**
     * This has the same types as getInkConfigs and matches
     * ContentfulAppConfigPreviewAPIs.getPreviewInkConfigs. In the same way, getPreviewFWAConfigs
     * and getPreviewIntroductoryPass match that interface's other two requests.
     */
    suspend fun getPreviewInkConfigs(): DomainResult<ContentfulListResponse<ContentfulInkConfig, ContentfulInkInclude>>

    suspend fun getFWAConfigs(): DomainResult<out List<ContentfulEntryResponse<ContentfulFWAConfig>>>

    suspend fun getPreviewFWAConfigs(): DomainResult<out List<ContentfulEntryResponse<ContentfulFWAConfig>>>

    suspend fun getInkPackageIntroductoryPass(): DomainResult<ContentfulListResponse<InkPackage, Any>>

    suspend fun getPreviewIntroductoryPass(): DomainResult<ContentfulListResponse<InkPackage, Any>>

    /**
     * This is the only method that yields a single entry instead of a list; its ContentfulAPIs
     * counterpart asks for one entry by a fixed id.
     */
    suspend fun getPass30InkPackage(): DomainResult<ContentfulEntryResponse<InkPackage>>
}
