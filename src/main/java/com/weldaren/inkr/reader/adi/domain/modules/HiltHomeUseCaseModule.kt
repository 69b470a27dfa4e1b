/*
 * Wires the home-screen feed and challenge use-case interfaces to their implementations for Hilt's
 * ViewModelComponent. Each provider receives its dependencies as parameters, which Dagger resolves
 * from the graph, and returns a newly built implementation. Some providers feed others here:
 * GetDailyChallengeUseCase from this object is injected into both challenge-listing use cases, and
 * ChapterIdsWithProgressForTitles feeds FilterForLatestChaptersUseCase. No provider carries a
 * scope annotation, so each injection point receives its own instance, and only the injected
 * repositories can hold state that is shared.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetChallengesInRangeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetDailyChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetDailyChallengeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.challenge.GetOnGoingChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetOnGoingChallengeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.challenge.GetUserAvailableChallengesUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetUserAvailableChallengesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.collection.GetCollectionSectionByAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.home.BuildHomeFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.home.BuildHomeFeedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreIEFeatureFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreIEFeatureFeedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.home.ChapterIdsWithProgressForTitles
import com.weldaren.inkr.reader.domain.use_case.home.ChapterIdsWithProgressForTitlesImpl
import com.weldaren.inkr.reader.domain.use_case.home.FetchFirebaseConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FetchFirebaseConfigUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FilterForLatestChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object HiltHomeUseCaseModule {
    /**
     * The three repositories go straight into the implementation. Because the arguments are named,
     * reordering them is harmless, but renaming a constructor parameter of
     * FetchFirebaseConfigUseCaseImpl breaks this call at compile time.
     */
    @Provides
    fun provideFetchFirebaseConfigUseCase(
        homeRepository: HomeRepository,
        subscriptionStateTimerConfigRepository: SubscriptionStateTimerConfigRepository,
        systemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    ): FetchFirebaseConfigUseCase = FetchFirebaseConfigUseCaseImpl(
        homeRepository = homeRepository,
        subscriptionStateTimerConfigRepository = subscriptionStateTimerConfigRepository,
        systemBadgeDisplayRepository = systemBadgeDisplayRepository,
    )

    @Provides
    fun provideBuildHomeFeedUseCase(
        icMetaRepository: ICMetaRepository,
        @QualifierRecentlyReadTitlesRepository recentlyReadTitlesStorage: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository dislikeTitlesStorage: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        contentSectionRepository: ContentSectionRepository,
        titlesRepository: TitlesRepository,
        userRepository: UserRepository,
        icTitlesRepository: ICTitlesRepository,
        storeFilterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
        getCollectionSectionByAudiencesUseCase: GetCollectionSectionByAudiencesUseCase,
        appConfigRepository: AppConfigRepository,
        getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
        icdClient: ICDClient,
    ): BuildHomeFeedUseCase = BuildHomeFeedUseCaseImpl(
        icMetaRepository = icMetaRepository,
        recentlyReadTitlesStorage = recentlyReadTitlesStorage,
        dislikeTitlesStorage = dislikeTitlesStorage,
        contentSectionRepository = contentSectionRepository,
        titlesRepository = titlesRepository,
        userRepository = userRepository,
        icTitlesRepository = icTitlesRepository,
        storeFilterViewingRestrictionTitleUseCase = storeFilterViewingRestrictionTitleUseCase,
        getCollectionSectionByAudiencesUseCase = getCollectionSectionByAudiencesUseCase,
        appConfigRepository = appConfigRepository,
        getCombineAudiencesUseCase = getCombineAudiencesUseCase,
        icdClient = icdClient
    )

    /**
     * Takes the same two qualified library repositories as provideBuildHomeFeedUseCase, so both
     * feed builders draw on the same bindings. Whether they share one instance depends on how
     * those bindings are scoped.
     */
    @Provides
    fun provideBuildStoreIEFeatureFeedUseCase(
        contentSectionRepository: ContentSectionRepository,
        @QualifierRecentlyReadTitlesRepository recentlyReadTitlesStorage: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository dislikeTitlesStorage: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        sectionTitlesRepository: SectionTitleRepository,
        getStorePromotionSectionUseCase: GetStorePromotionSectionUseCase,
        appConfigRepository: AppConfigRepository
    ): BuildStoreIEFeatureFeedUseCase = BuildStoreIEFeatureFeedUseCaseImpl(
        contentSectionRepository = contentSectionRepository,
        recentlyReadTitlesStorage = recentlyReadTitlesStorage,
        dislikeTitlesStorage = dislikeTitlesStorage,
        sectionTitlesRepository = sectionTitlesRepository,
        getStorePromotionSectionUseCase = getStorePromotionSectionUseCase
    )

    /**
     * GetDailyChallengeUseCase is built through provideGetDailyChallengeUseCase below. Because
     * that provider is unscoped, this use case gets a daily-challenge instance of its own.
     */
    @Provides
    fun provideGetUserAvailableChallengesUseCase(
        challengeRepository: ChallengeRepository,
        icChallengeRepository: ICChallengeRepository,
        getFWAConfigUseCase: GetFWAConfigUseCase,
        getDailyChallengeUseCase: GetDailyChallengeUseCase,
        userRepository: UserRepository
    ): GetUserAvailableChallengesUseCase = GetUserAvailableChallengesUseCaseImpl(
        challengeRepository = challengeRepository,
        icChallengeRepository = icChallengeRepository,
        getFWAConfigUseCase = getFWAConfigUseCase,
        getDailyChallengeUseCase = getDailyChallengeUseCase,
        userRepository = userRepository
    )

    /**
     * Takes the same five dependency types as provideGetUserAvailableChallengesUseCase. Each of
     * the two still receives a separate GetDailyChallengeUseCase instance, because nothing in this
     * object is scoped.
     */
    @Provides
    fun provideGetOnGoingChallengeUseCase(
        challengeRepository: ChallengeRepository,
        icChallengeRepository: ICChallengeRepository,
        getFWAConfigUseCase: GetFWAConfigUseCase,
        getDailyChallengeUseCase: GetDailyChallengeUseCase,
        userRepository: UserRepository
    ): GetOnGoingChallengeUseCase = GetOnGoingChallengeUseCaseImpl(
        challengeRepository = challengeRepository,
        icChallengeRepository = icChallengeRepository,
        getFWAConfigUseCase = getFWAConfigUseCase,
        getDailyChallengeUseCase = getDailyChallengeUseCase,
        userRepository = userRepository
    )

    /**
     * Dagger calls this whenever either challenge provider above needs a GetDailyChallengeUseCase.
     * It must not depend on either of them, or Dagger reports a dependency cycle at compile time.
     */
    @Provides
    fun provideGetDailyChallengeUseCase(
        getChallengesInRangeUseCase: GetChallengesInRangeUseCase,
        icChallengeRepository: ICChallengeRepository,
    ): GetDailyChallengeUseCase = GetDailyChallengeUseCaseImpl(
        getChallengesInRangeUseCase = getChallengesInRangeUseCase,
        icChallengeRepository = icChallengeRepository
    )

    /**
     * Its result is the dependency consumed by provideFilterForLatestChaptersUseCase. It is passed
     * positionally, so ChaptersRepository must stay the implementation's first constructor
     * parameter.
     */
    @Provides
    fun provideChapterIdsWithProgressForTitles(
        chaptersRepository: ChaptersRepository
    ): ChapterIdsWithProgressForTitles =
        ChapterIdsWithProgressForTitlesImpl(chaptersRepository)

    /**
     * Dagger matches this parameter by its type, ChapterIdsWithProgressForTitles, not by its name.
     * The name only has to agree with the named argument of FilterForLatestChaptersUseCaseImpl's
     * constructor.
     */
    @Provides
    fun provideFilterForLatestChaptersUseCase(getTitlesChapterIdsUseCase: ChapterIdsWithProgressForTitles): FilterForLatestChaptersUseCase =
        FilterForLatestChaptersUseCaseImpl(getTitlesChapterIdsUseCase = getTitlesChapterIdsUseCase)
}
