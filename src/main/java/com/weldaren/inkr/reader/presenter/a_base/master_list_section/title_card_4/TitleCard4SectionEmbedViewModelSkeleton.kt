/*
 * Supplies a placeholder section for a master list while real content loads. The view model is
 * built on a fixed skeleton section item and exposes a data provider whose flow reports loading
 * and nothing else. The parent ContentSectionViewModel receives the repositories and use cases
 * unchanged, and the class also implements EpoxySkeleton.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_4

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
 * The section item is created here from SectionItemType.Skeleton.TitleCard1Strip instead of being
 * passed in, so every instance describes the same skeleton strip.
 */
class TitleCard4SectionEmbedViewModelSkeleton(
    parentScope: CoroutineScope,
    contentSectionRepository: ContentSectionRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase
) : ContentSectionViewModel(
    parentScope = parentScope,
    item = SectionItem.create(type = SectionItemType.Skeleton.TitleCard1Strip, contentSectionRepository = contentSectionRepository).toPresenter(),
    getSectionBadgeUseCase = getSectionBadgeUseCase,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase = filterViewingRestrictionTitleUseCase
), EpoxySkeleton {
    /**
     * The provider runs in parentScope and takes Unit as its skeleton value, which matches the
     * Unit type parameter.
     */
    override fun createSectionProvider(): SectionDataProvider<SectionContentDataWrapper, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                // Emits only the loading state
                flow {
                    // The loading result carries null data. The flow then completes, so no success
                    // or error result ever follows.
                    emit(DataResult.loading(null))
                }
            },
            skeleton = Unit,
        )
    }
}
