/*
 * Provides a placeholder title grid section that appears as a loading skeleton. The class hands
 * its parent view model a section item of the skeleton title-grid type, built from the given
 * content repository, along with the badge repository and use cases, which it forwards unchanged.
 * Its data provider never loads real content.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.EpoxySkeleton
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * The section item is built once, at construction, and converted with toPresenter before it
 * reaches the parent view model.
 */
class TitleGridSectionEmbedViewModelSkeleton(
    parentScope: CoroutineScope,
    contentSectionRepository: ContentSectionRepository,

    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase
) : ContentSectionViewModel(
    parentScope,
    SectionItem.create(
        type = SectionItemType.Skeleton.TitleGrid,
        contentSectionRepository = contentSectionRepository
    ).toPresenter(),
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase = filterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase = getSectionBadgeUseCase
), EpoxySkeleton {
    /**
     * Each call builds a new provider that shares the parent scope.
     */
    override fun createSectionProvider(): SectionDataProvider<SectionContentDataWrapper, Unit> {
        // The content flow emits a single loading result with null data and then completes. The
        // skeleton value is Unit because the provider's second type parameter is Unit.
        return SectionDataProvider(
            parentScope,
            {
                // A skeleton section only ever shows the loading state
                flow { emit(DataResult.loading(null)) }
            },
            skeleton = Unit
        )
    }
}
