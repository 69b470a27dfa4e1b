/*
 * This view model serves a store title-listing section and adds only numOfTabs to
 * StoreContentSectionViewModel. All loading behaviour comes from that parent class. Dagger builds
 * it through Factory: the caller supplies the parent scope, section item, tab count and location,
 * and the graph injects the repositories, use cases and client. StoreTitleListingSectionView casts
 * its view model to this type and reads numOfTabs to decide whether to show the sort header.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section

import android.app.Application

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.BuildICQWithRecentDataUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope

/**
 * numOfTabs is public so the section view can read it. A value of 1 or less allows the sort
 * header. The default location matches the view's "section_" prefix.
 */
class StoreTitleListingSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    application: Application,
    @Assisted item: PresenterSectionItem,
    @Assisted val numOfTabs: Int,
    @Assisted location: String = StoreTitleListingSectionView.LOCATION_PREFIX,
    userRepository: UserRepository,
    titlesRepository: TitlesRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getPopularThemeUseCase: GetPopularThemeUseCase,
    buildICQWithRecentDataUseCase: BuildICQWithRecentDataUseCase,
    filterForLatestChaptersUseCase: FilterForLatestChaptersUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
) : StoreContentSectionViewModel(
    parentScope, application,
    item, location,
    userRepository, titlesRepository,
    filterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase,
    getPopularThemeUseCase,
    buildICQWithRecentDataUseCase,
    filterForLatestChaptersUseCase,
    appConfigRepository, icdClient = icdClient
) {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted item: PresenterSectionItem,
            @Assisted numOfTabs: Int,
            @Assisted location: String = StoreTitleListingSectionView.LOCATION_PREFIX,
        ) : StoreTitleListingSectionViewModel
    }
}
