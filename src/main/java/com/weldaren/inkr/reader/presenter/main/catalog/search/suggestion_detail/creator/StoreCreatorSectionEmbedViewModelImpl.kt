/*
 * Supplies one creator's titles as a store search section, with Int as the skeleton type. The
 * section provider observes the creator-detail use case for creatorId and maps each domain result
 * into a presenter DataResult of de-duplicated, name-sorted titles. With mapLatest, a newer
 * emission cancels mapping of an older one, and flowOn runs the request and the mapping on the IO
 * dispatcher.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator

import android.app.Application
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.creator.DefaultGetCreatorDetailUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * creatorId is requested as a one-element list, and only the first creator in a result is used.
 */
class StoreCreatorSectionEmbedViewModelImpl(
    parentScope: CoroutineScope,
    private val creatorId: String,
    private val getCreatorDetailUseCase: DefaultGetCreatorDetailUseCase,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application
) : StoreCreatorSectionEmbedViewModel<List<BasicTitle>, Int>(
    parentScope = parentScope,
    addSearchQueryUseCase = addSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase = calculateIESavingUseCase,
    application = application
) {
    /**
     * The provider is bound to parentScope, and dataFlow is a lambda that builds the flow, so the
     * provider decides when the request starts.
     */
    override fun createSectionProvider(): SectionDataProvider<List<BasicTitle>, Int> {
        // Seven title fields are compulsory, the essential-title field set is added as others, and
        // ALWAYS_OBSERVE is passed as the strategy.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                getCreatorDetailUseCase.execute(
                    listOf(creatorId),
                    dataRequestingValueForTitle = DataRequestingValue(
                        compulsory = listOf(
                            TitleRequestField.Essential,
                            TitleRequestField.Thumbnail,
                            TitleRequestField.ReleaseStatus,
                            TitleRequestField.TotalPublishedChapters,
                            TitleRequestField.LastUpdated,
                            TitleRequestField.LatestChapterPublishedDate,
                            TitleRequestField.KeyGenres
                        ),
                        others = TitleRequestFieldUtils.requestFieldsForEssentialTitle()
                    ),
                    strategy = DataRequestingStrategy.ALWAYS_OBSERVE
                ).mapLatest {
                    // Status and error come from the domain result. Data stays null for a
                    // non-success status, and also for a success whose creator list is null or
                    // empty.
                    DataResult(
                        status = it.toPresenter().status,
                        // Titles are only built from a successful result with a creator
                        data = if (it.status == DomainResult.Status.SUCCESS) it.data?.firstOrNull()?.let {
                            // A creator with a null or empty name turns even a successful emission
                            // into an error result with no data, because return@mapLatest leaves
                            // the whole mapping lambda.
                            if (it.name.isNullOrEmpty()) return@mapLatest DataResult.error(
                                error = Exception("Author name can't be null"),
                                data = null
                            )
                            // Works without a title are dropped, and repeats by id keep their
                            // first occurrence. The rest are ordered by name, and null works give
                            // an empty list. Example: titles B(id 1), A(id 2), B(id 1) become A,
                            // B.
                            it.works
                                ?.mapNotNull { it.title?.let { BasicTitle.fromDomainTitle(it) } }
                                ?.distinctBy { it.id }
                                ?.sortedBy { it.name }
                                .orEmpty()
                        } else null,
                        error = it.error
                    )
                }.flowOn(Dispatchers.IO)
            }
        )
    }
}
