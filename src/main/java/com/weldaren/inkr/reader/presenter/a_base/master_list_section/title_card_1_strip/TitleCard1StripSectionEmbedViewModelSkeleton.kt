/*
 * Builds a loading-placeholder view model for a title-card strip section by creating a SectionItem
 * of the TitleCard1Strip skeleton type, converting it with toPresenter and passing it to
 * ContentSectionViewModel together with the badge and viewing-restriction dependencies.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_card_1_strip

import com.weldaren.inkr.android.masterlist.view_model.EpoxySkeleton
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import kotlinx.coroutines.CoroutineScope

/**
 * Apart from parentScope and the repositories, nothing here is configurable: the section item is
 * fixed to the TitleCard1Strip skeleton type, and the EpoxySkeleton interface lets list code tell
 * this model apart from view models for loaded content.
 */
class TitleCard1StripSectionEmbedViewModelSkeleton(
    parentScope: CoroutineScope,
    contentSectionRepository: ContentSectionRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase
) : ContentSectionViewModel(
    parentScope = parentScope,
    item = SectionItem.create(
        type = SectionItemType.Skeleton.TitleCard1Strip,
        contentSectionRepository = contentSectionRepository
    ).toPresenter(),
    getSectionBadgeUseCase = getSectionBadgeUseCase,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase = filterViewingRestrictionTitleUseCase,
), EpoxySkeleton
