/*
 * Fetches seven kinds of content from the repository and caches each result whose data is
 * non-null. Each fetch-and-cache pipeline is a cold flow that emits one fetch result, drops it
 * when its data is null and caches it otherwise, all on the IO dispatcher. Nothing runs until
 * combine collects all seven pipelines together, and execute suspends until they finish.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FetchAndHandleContentfulDataUseCaseImpl(
    private val contentfulDataRepository: ContentfulDataRepository
) : FetchAndHandleContentfulDataUseCase {
    override suspend fun execute() {
        // Every pipeline below follows this pattern: fetch once, keep only non-null data, then
        // cache that data. A null data value is filtered out, so nothing is cached for that
        // section and the flow completes without emitting.
        val collectionSectionCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchCollectionSection())
        }.map { it.data }.filterNotNull().onEach { collectionSectionList ->
            contentfulDataRepository.cacheCollectionSections(collectionSectionList)
        }.flowOn(Dispatchers.IO)
        val storeProminentCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchStoreProminentBanners())
        }.map { it.data }.filterNotNull().onEach { prominentBanners ->
            contentfulDataRepository.cacheStoreProminentBanners(prominentBanners)
        }.flowOn(Dispatchers.IO)
        val storeExploreCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchStoreExploreBanners())
        }.map { it.data }.filterNotNull().onEach { exploreBanners ->
            contentfulDataRepository.cacheStoreExploreBanner(exploreBanners)
        }.flowOn(Dispatchers.IO)
        val welcomeProminentCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchWelcomeProminentBanners())
        }.map { it.data }.filterNotNull().onEach { prominentBanners ->
            contentfulDataRepository.cacheWelcomeProminentBanners(prominentBanners)
        }.flowOn(Dispatchers.IO)
        val freeInkEventCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchFreeInkEvents())
        }.map { it.data }.filterNotNull().onEach { freeInkEventList ->
            contentfulDataRepository.cacheFreeInkEvent(freeInkEventList)
        }.flowOn(Dispatchers.IO)

        val storePromotionCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchStorePromotionSection())
        }.map { it.data }.filterNotNull().onEach { storePromotionList ->
            contentfulDataRepository.cacheStorePromotionSection(storePromotionList)
        }.flowOn(Dispatchers.IO)

        val tipsListCacheFlow: Flow<Any?> = flow {
            emit(contentfulDataRepository.fetchINKRTipsList())
        }.map { it.data }.filterNotNull().onEach { freeInkEventList ->
            contentfulDataRepository.cacheINKRTipsList(freeInkEventList)
        }.flowOn(Dispatchers.IO)

        // combine collects the seven flows concurrently and emits only after every one has emitted
        // at least once. If any pipeline completes empty, no combined value ever appears,
        // firstOrNull returns null and the result is ignored; an exception from any fetch or cache
        // propagates out of execute.
        combine(
            collectionSectionCacheFlow,
            storeProminentCacheFlow,
            storeExploreCacheFlow,
            welcomeProminentCacheFlow,
            freeInkEventCacheFlow,
            storePromotionCacheFlow,
            tipsListCacheFlow
        ) {
            // The combined value is discarded, because the caching already happened in onEach.
            Unit
        }.firstOrNull()
    }
}
