/*
 * Placeholder section view model for the title logotype card, shown while real content loads. The
 * constructor builds a SectionItem of type Skeleton.TitleLogotype from the content section
 * repository and converts it with toPresenter. It hands that item, the badge repository and both
 * use cases to ContentSectionViewModel. The only override supplies a data provider whose flow
 * carries no content, so the section stays in its loading state. It also implements EpoxySkeleton.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_logotype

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
 * The dependencies are only forwarded to the base class. The skeleton item type is fixed here, so
 * callers cannot choose another section type.
 */
class TitleLogotypeSectionEmbedViewModelSkeleton(
    parentScope: CoroutineScope,
    contentSectionRepository: ContentSectionRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase,
) : ContentSectionViewModel(
    parentScope,
    SectionItem
        .create(
            type = SectionItemType.Skeleton.TitleLogotype,
                contentSectionRepository = contentSectionRepository,
        ).toPresenter(),
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase = filterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase = getSectionBadgeUseCase,
), EpoxySkeleton {

    // A skeleton section only ever reports a loading state.
    override fun createSectionProvider(): SectionDataProvider<SectionContentDataWrapper, Unit> {
        // The cold flow emits one DataResult.loading(null) on each collection and then completes.
        // Unit fills the provider's parameter slot because the skeleton takes no query input.
        return SectionDataProvider(parentScope, { flow { emit(DataResult.loading(null)) } }, Unit)
    }
}
