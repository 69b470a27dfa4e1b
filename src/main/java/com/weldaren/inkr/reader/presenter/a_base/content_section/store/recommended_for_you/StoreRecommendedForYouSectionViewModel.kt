/*
 * Provides the view model for a recommended-for-you store section and adds no logic beyond
 * StoreContentSectionViewModel. Dagger assisted injection supplies the repositories, use cases and
 * ICD client from the graph. Callers pass parentScope, the section item and the location through
 * Factory.create, and everything is forwarded to the base constructor.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you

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
 * The base constructor receives its arguments positionally, with getSectionBadgeUseCase placed
 * before getPopularThemeUseCase, which is a different order from this constructor's parameters.
 * icdClient is passed by name, so any change to the base signature has to keep these positions
 * lined up.
 */
class StoreRecommendedForYouSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    application: Application,
    @Assisted item: PresenterSectionItem,
    @Assisted location: String = "section_",
    userRepository: UserRepository,
    titlesRepository: TitlesRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getPopularThemeUseCase: GetPopularThemeUseCase,
    buildICQWithRecentDataUseCase: BuildICQWithRecentDataUseCase,
    filterForLatestChaptersUseCase: FilterForLatestChaptersUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) : StoreContentSectionViewModel(
    parentScope, application, item, location,
    userRepository,
    titlesRepository,
    filterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase,
    getPopularThemeUseCase,
    buildICQWithRecentDataUseCase,
    filterForLatestChaptersUseCase,
    appConfigRepository,
    icdClient = icdClient
) {

    @AssistedFactory
    interface Factory {
        /**
         * Only these three values are given at runtime. The location defaults to "section_", and
         * the section view then builds its own location from that prefix and the section id.
         */
        fun create(
            parentScope: CoroutineScope,
            item: PresenterSectionItem,
            location: String = "section_",
        ): StoreRecommendedForYouSectionViewModel
    }
}
