/*
 * Turns the update-inbox search text into a stream of filtered, badged title results for a section
 * list, and clears new-chapter flags on request. Each non-empty query fans out through nested
 * flatMapLatest calls: the title-access flag, then the search results, then a flow that adds the
 * user's paid status, review-mode filtering and badges. A newer query or upstream emission cancels
 * the work still running for the older one. Work runs in the scope handed in at creation.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result

import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.update.SearchUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.main.inbox.update.update_title.UpdateTitleData
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.filterSuccessOrError
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class UpdateTitleSearchResultSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    val searchUpdateTitlesUseCase: SearchUpdateTitlesUseCase,
    private val clearTitlesNewChapterUseCase: ClearTitlesNewChapterUseCase,
    val badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    val userRepository: UserRepository,
    val appConfigRepository: AppConfigRepository,
) : UpdateTitleSearchResultSectionEmbedViewModel<UpdateTitleData, Int>(parentScope) {
    /**
     * The provider's lambda is the only data source, so every change to searchString drives a
     * fresh pipeline run.
     */
    override fun createSectionProvider(): SectionDataProvider<UpdateTitleData, Int> {
        return SectionDataProvider<UpdateTitleData, Int>(parentScope, {
            searchString
                .asFlow()
                //to prevent empty call
                .filter { !it.isNullOrEmpty() }
                .flatMapLatest { searchString ->
                    badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                        .flatMapLatest { isAccessEnableResult: DomainResult<Boolean> ->
                            searchUpdateTitlesUseCase.execute(
                                searchString
                            )
                                .flatMapLatest { searchResult: DomainResult<List<DomainTitle>> ->
                                    flow {
                                        // The payment lookup runs again for each search emission,
                                        // so a change in search results always pairs with current
                                        // payment info.
                                        val paymentInfo =
                                            userRepository.getUserPaymentInfo().firstSuccessOrError().data
                                        // An error result or a null flag both count as not an
                                        // extra user.
                                        val isINKREXTRAUser = paymentInfo?.isInkrExtraUser == true
                                        // Keyed by title id, so a duplicate id keeps the badge
                                        // computed last.
                                        val badgeMap = hashMapOf<String, Pair<List<ContextBadge>, Int?>>()
                                        val list = searchResult.data
                                            ?.filter {
                                                // The review-mode config is read once per title
                                                // inside the filter; if its flow ends without a
                                                // value, firstOrNull gives null and every title is
                                                // kept.
                                                val appReviewMode =
                                                    appConfigRepository.getAppReviewModeConfig()
                                                        .firstOrNull()
                                                if (appReviewMode != null && appReviewMode.enable) {
                                                    // With review mode on, a title is dropped if
                                                    // isExplicit is true or its rating is MATURE; e.g.
                                                    // isExplicit null with MATURE is dropped, while
                                                    // isExplicit false with any other rating is kept.
                                                    !(it.isExplicit == true || it.ageRating == AgeRating.MATURE)
                                                } else {
                                                    true
                                                }
                                            }
                                            ?.mapNotNull {
                                                //render badge
                                                badgeMap[it.id] = getSectionBadgeUseCase.execute(it)
                                                // mapNotNull drops titles whose conversion returns
                                                // null.
                                                UpdateTitle.fromDomainTitle(it)
                                            }

                                        // A search result with no data still emits success, with
                                        // an empty list, so the section shows no rows rather than
                                        // an error from this step.
                                        emit(
                                            DomainResult.success(
                                                UpdateTitleData(
                                                    list ?: emptyList(),
                                                    badgeMap,
                                                    isAccessEnableResult.data == true,
                                                    isINKREXTRAUser
                                                )
                                            )
                                        )
                                    }
                                }
                                .mapLatest { it.toPresenter() }
                                .filterSuccessOrError()
                        }
                }
        })
    }

    /**
     * Returns at once; the clear runs on the IO dispatcher in parentScope and stops if that scope
     * is cancelled.
     */
    fun clearNewChapters(titleIds: List<String>) {
        parentScope.launch(Dispatchers.IO) {
            clearTitlesNewChapterUseCase.execute(titleIds)
        }
    }

    /**
     * Dagger supplies the repositories and use cases, while the caller passes only the parent
     * coroutine scope.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope
        ): UpdateTitleSearchResultSectionEmbedViewModelImpl
    }
}
