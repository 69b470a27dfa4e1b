/*
 * Refreshes the app's remote configuration. Eight independent fetches from the config repository
 * each run as a one-shot flow, with the fetch itself moved to the IO dispatcher, and each
 * non-empty result is written back to the repository's cache. In-house ad configs also have their
 * image URLs handed to the misc repository for preloading. The flows are joined with combine and
 * only the first combined value is taken, so execute returns after every flow has emitted and its
 * caching step has run.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.ads.AdConfig
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class FetchAppConfigUseCaseImpl(
    private val miscRepository: MiscRepository,
    private val appConfigRepository: AppConfigRepository,
) : FetchAppConfigUseCase {
    // Fetches every config on IO in parallel and caches each result that came back
    override suspend fun execute() {
        // combine emits only after every source flow has emitted at least once. Each source here
        // emits exactly one value, so firstOrNull receives that single combination and then
        // cancels collection; the empty transform discards it. If any fetch or cache call throws,
        // the sibling flows are cancelled and the exception propagates out of execute.
        combine(
            listOf(
                flow<List<AdConfig>?> {
                    emit(appConfigRepository.fetchAdConfigs().data)
                }.flowOn(Dispatchers.IO).onEach {
                    if (!it.isNullOrEmpty()) {
                        appConfigRepository.cacheAdConfigs(it)
                    }
                },
                flow<List<InHouseAdConfig>?> {
                    emit(appConfigRepository.fetchInHouseAdConfigs().data)
                }.flowOn(Dispatchers.IO).onEach {
                    // A null or empty result leaves the cached in-house ad configs as they were
                    // and skips preloading.
                    if (it.isNullOrEmpty()) return@onEach
                    appConfigRepository.cacheInHouseAdConfigs(it)
                    // Each config can trigger up to three preloads, one for each image URL that is
                    // non-null.
                    it.forEach { inHouseAdConfig ->
                        inHouseAdConfig.inlineImageUrl?.let { miscRepository.preloadURL(it) }
                        inHouseAdConfig.pageHorizontalImageUrl?.let { miscRepository.preloadURL(it) }
                        inHouseAdConfig.pageVerticalImageUrl?.let { miscRepository.preloadURL(it) }
                    }
                },
                flow<List<InkConfig>?> {
                    emit(appConfigRepository.fetchInkConfigs().data)
                }.flowOn(Dispatchers.IO).onEach {
                    if (!it.isNullOrEmpty()) {
                        appConfigRepository.cacheInkConfigs(it)
                    }
                },
                flow<List<InkConfig>?> {
                    emit(appConfigRepository.fetchPreviewInkConfigs().data)
                }.flowOn(Dispatchers.IO).onEach {
                    if (!it.isNullOrEmpty()) {
                        appConfigRepository.cachePreviewInkConfigs(it)
                    }
                },
                flow<List<FWAConfig>?> {
                    emit(appConfigRepository.fetchFWAConfigs().data)
                }.flowOn(Dispatchers.IO).onEach {
                    if (!it.isNullOrEmpty()) {
                        appConfigRepository.cacheFWAConfigs(it)
                    }
                },
                flow<List<FWAConfig>?> {
                    emit(appConfigRepository.fetchPreviewFWAConfigs().data)
                }.flowOn(Dispatchers.IO).onEach {
                    if (!it.isNullOrEmpty()) {
                        appConfigRepository.cachePreviewFWAConfigs(it)
                    }
                },
                flow<InkPackage?> {
                    emit(appConfigRepository.fetchInkPackageIntroductoryPass().data)
                }.flowOn(Dispatchers.IO).onEach {
                    if (it != null) {
                        appConfigRepository.cacheInkPackageIntroductoryPass(it)
                    }
                },
                flow<List<InkPackage>?> {
                    emit(appConfigRepository.fetchPreviewInkPackageIntroductoryPass().data)
                }.flowOn(Dispatchers.IO).onEach {
                    // Only null is filtered here, so an empty list is still passed to the cache.
                    if (it != null) {
                        appConfigRepository.cachePreviewInkPackageIntroductoryPass(it)
                    }
                },
            )
        ) { }.firstOrNull()
    }
}
