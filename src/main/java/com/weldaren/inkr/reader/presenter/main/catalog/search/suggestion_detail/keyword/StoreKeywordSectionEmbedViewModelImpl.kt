/*
 * Concrete section view model that lists titles matching a single keyword id. It builds a
 * SectionDataProvider whose data comes from FilterTitlesUseCase, with the keyword id as the only
 * entry in the second criteria list. Each emitted result is converted to presenter form. That
 * upstream work runs on the IO dispatcher.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword

import android.app.Application
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.catalog.FilterTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * Only keywordId and filterTitlesUseCase are kept as fields; every other argument goes straight to
 * the parent constructor.
 */
class StoreKeywordSectionEmbedViewModelImpl(
    parentScope: CoroutineScope,
    private val keywordId: String,
    private val filterTitlesUseCase: FilterTitlesUseCase,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application
) : StoreKeywordSectionEmbedViewModel<List<BasicTitle>, Int>(
    parentScope,
    badgeSystemBadgeDisplayRepository,
    addSearchQueryUseCase,
    calculateIESavingUseCase,
    application
) {

    /**
     * The query is wrapped in a lambda passed with parentScope, so the filter flow is created only
     * when the provider invokes it, not when this method returns.
     */
    override fun createSectionProvider(): SectionDataProvider<List<BasicTitle>, Int> {
        return SectionDataProvider(parentScope, {
            // The first list stays empty, keywordId fills the second and the third value is null,
            // the mirror of the genre section. mapLatest cancels an unfinished conversion when a
            // newer list arrives, and flowOn moves both the use case flow and that mapping onto
            // Dispatchers.IO.
            filterTitlesUseCase.execute(
                FilteringCriteria(
                    listOf(),
                    listOf(keywordId),
                    null
                )
            ).mapLatest { it.toPresenter() }
                .flowOn(Dispatchers.IO)
        })
    }
}
