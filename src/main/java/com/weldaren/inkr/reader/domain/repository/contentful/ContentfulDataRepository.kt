/*
 * Declares suspend access to content entries (welcome and store prominent banners, free ink
 * events, store promotion sections, explore banners, tips lists and collection sections) split
 * into cache writes, remote fetches and cached reads. Every fetch and get returns DomainResult;
 * every cache write returns Unit and takes a non-null list. Collection sections are cached in
 * their raw ContentfulEntryResponse form, while fetchCollectionByIds returns plain
 * CollectionSection objects.
 */
package com.weldaren.inkr.reader.domain.repository.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulCollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.contentful.FreeInkEvent
import com.weldaren.inkr.reader.domain.entities.contentful.INKRTipsList
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.prominent.StoreProminent
import com.weldaren.inkr.reader.domain.entities.prominent.WelcomeProminent
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface ContentfulDataRepository {
    suspend fun cacheWelcomeProminentBanners(data: List<WelcomeProminent>)

    suspend fun cacheFreeInkEvent(data: List<FreeInkEvent>)

    suspend fun cacheStorePromotionSection(data: List<StorePromotionSection>)

    /**
     * Takes the wrapped entry responses exactly as fetchCollectionSection returns them, not plain
     * CollectionSection objects.
     */
    suspend fun cacheCollectionSections(sections: List<ContentfulEntryResponse<ContentfulCollectionSection>>)

    suspend fun cacheStoreProminentBanners(data: List<StoreProminent>)

    suspend fun cacheStoreExploreBanner(data: List<StoreExploreMoreBanner>)

    suspend fun cacheINKRTipsList(data: List<INKRTipsList>)

    /**
     * Its result type matches the input of cacheCollectionSections, so a successful fetch can be
     * cached without conversion.
     */
    suspend fun fetchCollectionSection(): DomainResult<List<ContentfulEntryResponse<ContentfulCollectionSection>>>

    /**
     * Returns a single InkPackage and has no cache or get counterpart in this interface.
     */
    suspend fun fetchPass30InkPackage(): DomainResult<InkPackage>

    suspend fun fetchFreeInkEvents(): DomainResult<List<FreeInkEvent>>

    suspend fun fetchStorePromotionSection(): DomainResult<List<StorePromotionSection>>

    suspend fun fetchWelcomeProminentBanners(): DomainResult<List<WelcomeProminent>>

    suspend fun fetchStoreProminentBanners(): DomainResult<List<StoreProminent>>

    suspend fun fetchStoreExploreBanners(): DomainResult<List<StoreExploreMoreBanner>>
    /**
     * Unlike fetchCollectionSection, it returns unwrapped CollectionSection objects for the given
     * entry ids.
     */
    suspend fun fetchCollectionByIds(entryIds: List<String>): DomainResult<List<CollectionSection>>

    suspend fun fetchINKRTipsList(): DomainResult<List<INKRTipsList>>

    /**
     * The get methods, from here to the end, are the read side of the cache writes above; their
     * result types match what was cached, apart from collection sections, which have no get here.
     */
    suspend fun getWelcomeProminentBanners(): DomainResult<List<WelcomeProminent>>

    suspend fun getFreeInkEvent(): DomainResult<List<FreeInkEvent>>

    suspend fun getStorePromotionSection(): DomainResult<List<StorePromotionSection>>
    /**
     * Narrows the store promotion read to the given ids; no matching by-ids cache write exists.
     */
    suspend fun getStorePromotionSectionByIds(ids: List<String>): DomainResult<List<StorePromotionSection>>

    suspend fun getStoreProminentBanners(): DomainResult<List<StoreProminent>>

    suspend fun getStoreExploreBanners(): DomainResult<List<StoreExploreMoreBanner>>

    suspend fun getINKRTipsList(): DomainResult<List<INKRTipsList>>
}
