/*
 * Builds the paged data source for server-side comic search and turns the inherited search string
 * into a stream of loading and success results. A missing string yields null data, and a string
 * that is too short yields an empty list. Longer strings go to the remote search, and the hits are
 * enriched with locally preferred genres and images. In app review mode, explicit or mature titles
 * are dropped, and each remaining title is paired with a saving rate and the user's extra status.
 * Calling search stores the string and then forces a reload, and the assisted factory supplies the
 * parent scope.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.server.on_comics

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSavingInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.SearchRemoteTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.getIKImagesForTitles
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Extends [ServerSearchOnComicEmbedViewModel] to search comics on the server and enrich them
 * with genres, images and saving info
 */
class ServerSearchOnComicEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val searchRemoteTitlesUseCase: SearchRemoteTitlesUseCase,
    internal val icdClient: ICDClient,
    @AddCatalogStringsQueryUseCase private val addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    internal val calculateIESavingUseCase: CalculateIESavingUseCase,
    internal val userRepository: UserRepository,
    internal val appConfigRepository: AppConfigRepository,
) :
    ServerSearchOnComicEmbedViewModel<List<TitleWithSavingInfo<BasicTitle>>, Int>(
        parentScope,
        badgeSystemBadgeDisplayRepository
    ) {

    override fun createSectionProvider(): SectionDataProvider<List<TitleWithSavingInfo<BasicTitle>>, Int> {
        // These are the title fields asked of the remote search. Genres, images, age rating,
        // explicitness and monetization counts are all read further down.
        val fields = listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.KeyGenres,
            TitleRequestField.Audiences,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.LastUpdated,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.IsExplicit,
            TitleRequestField.AgeRating,
        )
        // The flow is cold, so the search string is read again on every collection. That is why a
        // reload after search sees the new text.
        val dataFlow = flow<DataResult<List<TitleWithSavingInfo<BasicTitle>>>> {
            val ss = searchString.value
            // Null means no search has been made, and it is reported as success with null data
            // rather than as an empty result list.
            if (ss == null) {
                emit(DataResult.success(null))
            } else if (ss.length < 3) {
                // Strings of zero to two characters, such as "ab", return an empty list without
                // calling the server.
                emit(DataResult.success(emptyList()))
            } else {
                // onStart below makes a loading result come first, before any enriched list.
                emitAll(
                    searchRemoteTitlesUseCase.execute(ss, fields)
                        .distinctUntilChanged()
                        .flatMapLatest { titles ->
                            val keyGenresSyncFlow = icdClient.getLocalPreferredGenresForTitles(titles)
                                .map { it.successData() ?: emptyList() }
                            // Failed or missing lookups become empty collections, so titles can
                            // still be built without genres or images.
                            val imagesSyncFlow = icdClient.getIKImagesForTitles(titles)
                                .map { it.successData() ?: emptyList() }
                            // combine emits only after both lookups have produced a value, then
                            // again on each later change of either one.
                            combine(
                                keyGenresSyncFlow,
                                imagesSyncFlow
                            ) { keyGenres, imagesMap ->
                                titles.mapNotNull {
                                    // mapNotNull drops every title that fromIKTitleTitle returns
                                    // null for.
                                    BasicTitle.fromIKTitleTitle(it, imagesMap, keyGenres)
                                }
                            }
                        }
                        .map { titles ->
                            val userPaymentInfo =
                                userRepository.getUserPaymentInfo().firstSuccessOrError().data
                            // When no payment info is available, the user counts as not extra.
                            val isInkrExtraUser: Boolean =
                                userPaymentInfo?.isInkrExtraUser ?: false
                            titles.filter {
                                // The config is fetched once per title. firstOrNull gives null
                                // when the flow is empty, and the title is then kept.
                                val appReviewModeConfig = appConfigRepository.getAppReviewModeConfig().firstOrNull()
                                // Only when review mode is enabled is a title removed, and only if
                                // it is explicit or rated mature.
                                if (appReviewModeConfig != null && appReviewModeConfig.enable &&
                                    (it.isExplicit == true || it.ageRating == AgeRating.MATURE)
                                ) {
                                    return@filter false
                                }
                                return@filter true
                            }.map {
                                // Null counts become 0. For example, a title with no coin-only
                                // data is passed 0 for both coin-only values.
                                val ine = calculateIESavingUseCase.execute(
                                    it.totalCoinOnlyChapters ?: 0,
                                    it.totalSubscriptionChapters ?: 0,
                                    it.coinOnlyListedCoinPrice ?: 0,
                                    it.listedCoinPrice ?: 0
                                )
                                TitleWithSavingInfo(
                                    it,
                                    ine.rate,
                                    isInkrExtraUser
                                )
                            }
                                .let {
                                    DataResult.success(it)
                                }
                        }
                        .onStart {
                            emit(DataResult.loading())
                        }
                )
            }
        }
        // The lambda hands back the same cold flow, so each collection by the provider runs the
        // whole pipeline afresh.
        return SectionDataProvider(
            parentScope,
            { dataFlow },
            12
        )
    }

    override fun search(searchString: String) {
        // The string must be stored before the reload, since the flow reads it at collection time.
        super.search(searchString)
        reload(true)
    }

    fun addTitleIdToRecentSearch(titleId: String) {
        // Adding NonCancellable to the context replaces the parent job, so cancelling parentScope
        // does not stop the write.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            addSearchQueryUseCase.execute(titleId)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
        ): ServerSearchOnComicEmbedViewModelImpl
    }
}
