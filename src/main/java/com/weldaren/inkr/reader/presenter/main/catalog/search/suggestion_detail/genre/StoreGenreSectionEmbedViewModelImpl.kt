/*
 * Concrete section view model that lists titles matching a single genre id. It builds a
 * SectionDataProvider whose data comes from FilterTitlesUseCase, with the genre id as the only
 * entry in the first criteria list. Each emitted result is converted to presenter form. That
 * upstream work runs on the IO dispatcher.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.genre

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
 * Only genreId and filterTitlesUseCase are kept as fields; every other argument goes straight to
 * the parent constructor.
 */
class StoreGenreSectionEmbedViewModelImpl(
    parentScope: CoroutineScope,
    private val genreId: String,
    private val filterTitlesUseCase: FilterTitlesUseCase,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application
) : StoreGenreSectionEmbedViewModel<List<BasicTitle>, Int>(
    parentScope,
    badgeSystemBadgeDisplayRepository,
    addSearchQueryUseCase,
    calculateIESavingUseCase,
    application
) {

    override fun createSectionProvider(): SectionDataProvider<List<BasicTitle>, Int> {
        // The query is wrapped in a lambda passed with parentScope, so the filter flow is created
        // only when the provider invokes it, not when this method returns.
        return SectionDataProvider(parentScope, {
            // genreId fills the first list while the second list stays empty and the third value
            // is null, the reverse of the keyword section. mapLatest cancels an unfinished
            // conversion when a newer list arrives.
            filterTitlesUseCase.execute(
                FilteringCriteria(
                    listOf(genreId),
                    listOf(),
                    null
                )
            ).mapLatest { it.toPresenter() }
                .flowOn(Dispatchers.IO)
        })
    }
}
