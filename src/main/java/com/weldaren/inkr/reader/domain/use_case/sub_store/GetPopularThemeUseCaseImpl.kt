/*
 * Provides a sub-store's popular themes as genres and refreshes the cached theme ids when they are
 * older than 30 minutes or the viewing restriction has changed. Each value from the
 * viewing-restriction flow restarts the work. It reads the cached ids and their cache time,
 * fetches up to 10 ids filtered by the current restrictions if a refresh is needed, and caches the
 * result only when the fetch succeeds. It then forwards everything the genre use case emits for
 * the chosen ids.
 */
package com.weldaren.inkr.reader.domain.use_case.sub_store

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.SubStoreName
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentStatsRequestBody
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.sub_store.SubStoreRepository
import com.weldaren.inkr.reader.domain.use_case.SingleSourceStrategyUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetPopularThemeUseCaseImpl(
    val userRepository: UserRepository,
    val subStoreRepository: SubStoreRepository,
    private val getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
    val getGenreUseCase: GetGenreUseCase,
) : SingleSourceStrategyUseCase<DomainResult<List<Genre>>>(), GetPopularThemeUseCase {
    override suspend fun execute(subStoreName: SubStoreName): Flow<DomainResult<List<Genre>>> {
        // transformLatest cancels a running fetch or genre emission as soon as new restriction
        // data arrives, so only the newest restrictions are followed.
        return getViewingRestrictionDataUseCase.execute().transformLatest { restrictionData ->
            var popularTheme: List<String> = subStoreRepository.getPopularThemeIds(subStoreName)
            val catchTiming = subStoreRepository.popularThemeCacheTime(subStoreName)
            // Age of the cache in ms; e.g. ids cached 40 minutes ago give 2,400,000, which is
            // above the 1,800,000 limit, so they are fetched again.
            val catchTime = System.currentTimeMillis() - catchTiming
            val isRestrictionChanged = userRepository.isViewingRestrictionChanged()
            if (catchTime > 30 * 60 * 1000 /* 30m */ || isRestrictionChanged) {
                // Each audience the user may not view is excluded from the request. With all three
                // allowed, the list stays empty.
                val audience = ArrayList<String>()
                if (!restrictionData.isHorrorAllowed) audience.add(StoreCatalogSearchType.Audience.Horror.value)
                if (!restrictionData.isBLAllowed) audience.add(StoreCatalogSearchType.Audience.BL.value)
                if (!restrictionData.isGLAllowed) audience.add(StoreCatalogSearchType.Audience.GL.value)
                val requestBody = ContentStatsRequestBody(
                    substore = subStoreName.value,
                    max = 10,
                    excludeAudience = audience,
                    excludeExplicit = !restrictionData.isExplicitContentAllowed
                )
                val result: DomainResult<List<String>?> =
                    subStoreRepository.fetchPopularThemeIds(requestBody)
                // On failure the stale cached ids are still used and the cache is not rewritten,
                // so a later emission will try again. A successful null becomes an empty list, and
                // that empty list is cached.
                if (result.status == DomainResult.Status.SUCCESS) {
                    popularTheme = result.data ?: emptyList()
                    subStoreRepository.cachePopularThemeIds(subStoreName, popularTheme)
                }
            }
            // Genres are resolved from whichever ids were chosen, cached or fresh, and every value
            // of that flow is passed on.
            emitAll(getGenreUseCase.execute(popularTheme))
        }
    }
}
