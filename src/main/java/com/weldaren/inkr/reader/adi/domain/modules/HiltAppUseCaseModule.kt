/*
 * Binds each domain use-case interface the app asks for to its concrete Impl class, so Hilt can
 * inject the interface anywhere under the app-wide component. Each provider receives repositories,
 * services or other use cases from the dependency graph and passes them straight into the Impl
 * constructor, with no logic of its own. Several providers take other use cases as inputs, so
 * those bindings must be buildable first, and Dagger works out that construction order itself.
 * None of the providers carries a scope annotation, so every injection point gets a fresh Impl.
 * Installing in SingletonComponent only decides where the bindings are visible, not how long an
 * instance lives.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCase
import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.DeleteExpireDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.app.DeleteExpireDownloadedChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.FetchAndCacheAllGenresUseCase
import com.weldaren.inkr.reader.domain.use_case.app.FetchAndCacheAllGenresUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.FetchAndHandleContentfulDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.FetchAndHandleContentfulDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.FetchAppConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.FetchAppConfigUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetInkPackageIntroductoryPassUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetInkPackageIntroductoryPassUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetOfferTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetOfferTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleBrowserBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleBrowserBadgeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleInfoBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleInfoBadgeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.GetUserInHouseAdConfigUserCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserInHouseAdConfigUserCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.MigratePushAPIUseCase
import com.weldaren.inkr.reader.domain.use_case.app.MigratePushAPIUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.PurchasePass30DayUseCase
import com.weldaren.inkr.reader.domain.use_case.app.PurchasePass30DayUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.RemoveScheduleDailyFreeInkNotiIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.app.RemoveScheduleDailyFreeInkNotiIfNeededUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.ScheduleDailyFreeInkNotiIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.app.ScheduleDailyFreeInkNotiIfNeededUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.TrackPassStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.app.TrackPassStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.TrackUserInfoUseCase
import com.weldaren.inkr.reader.domain.use_case.app.TrackUserInfoUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.challenge.CreateDailyChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.CreateDailyChallengeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.challenge.GetChallengesInRangeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetChallengesInRangeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.challenge.GetOnGoingChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetUserAvailableChallengesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.main.CompleteChallengeTaskUseCase
import com.weldaren.inkr.reader.domain.use_case.main.CompleteChallengeTaskUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.promotion.GetStorePromotionSectionUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.BuildSubStoreFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.BuildSubStoreFeedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.user.GetUserPurchasedTitlesDataUseCase
import com.weldaren.inkr.reader.domain.use_case.user.GetUserPurchasedTitlesDataUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared as an object, so Dagger calls the providers without creating a module instance. The
 * object holds no fields, so providers share no state through it. A dependency added to any Impl
 * must also be added as a parameter of its provider, because Hilt fills only the parameters
 * declared on these methods.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltAppUseCaseModule {

    /**
     * Dagger selects a provider by its return type, not its name, so any class injecting
     * CleanUpOnlineReadingResourcesUseCase receives a new Impl wired to whatever MiscRepository
     * binding the graph supplies.
     */
    @Provides
    fun provideCleanUpOnlineReadingResourcesUseCase(
        miscRepository: MiscRepository
    ): CleanUpOnlineReadingResourcesUseCase {
        return CleanUpOnlineReadingResourcesUseCaseImpl(miscRepository)
    }

    /**
     * Only the downloaded-chapter repository is handed over, and this provider applies no
     * filtering of its own. Any rule about which chapters count as expired therefore sits behind
     * DeleteExpireDownloadedChapterUseCaseImpl, not in this binding.
     */
    @Provides
    fun provideDeleteExpireDownloadedChapterUseCase(
        downloadChaptersRepository: DownloadChaptersRepository
    ): DeleteExpireDownloadedChapterUseCase {
        return DeleteExpireDownloadedChapterUseCaseImpl(downloadChaptersRepository)
    }

    /**
     * Arguments are passed by position, so their order must follow the Impl constructor. Here
     * MiscRepository comes first and AppConfigRepository second.
     */
    @Provides
    fun provideFetchAppConfigUseCase(
        miscRepository: MiscRepository, appConfigRepository: AppConfigRepository
    ): FetchAppConfigUseCase {
        return FetchAppConfigUseCaseImpl(miscRepository, appConfigRepository)
    }

    /**
     * The ad configuration is built from the user and app-config repositories. Because the binding
     * is unscoped, two screens injecting this use case each hold their own Impl object.
     */
    @Provides
    fun provideGetUserAdConfigUseCase(
        userRepository: UserRepository, appConfigRepository: AppConfigRepository
    ): GetUserAdConfigUseCase {
        return GetUserAdConfigUseCaseImpl(userRepository, appConfigRepository)
    }

    /**
     * Four repositories are forwarded. AdminToolRepository is also injected by the FWA-config and
     * introductory-pass providers, so changing its binding affects all three use cases.
     */
    @Provides
    fun provideGetInkConfigUseCase(
        miscRepository: MiscRepository,
        appConfigRepository: AppConfigRepository,
        userRepository: UserRepository,
        adminToolRepository: AdminToolRepository
    ): GetInkConfigUseCase {
        return GetInkConfigUseCaseImpl(
            miscRepository, appConfigRepository, userRepository, adminToolRepository
        )
    }

    /**
     * This is the only provider here that takes BuildConfigRepository. Any build-dependent
     * behaviour among these use cases reaches only GetFWAConfigUseCaseImpl through this binding.
     */
    @Provides
    fun provideGetFWAConfigUseCase(
        appConfigRepository: AppConfigRepository,
        userRepository: UserRepository,
        adminToolRepository: AdminToolRepository,
        buildConfigRepository: BuildConfigRepository
    ): GetFWAConfigUseCase {
        return GetFWAConfigUseCaseImpl(
            appConfigRepository, userRepository, adminToolRepository, buildConfigRepository
        )
    }

    /**
     * This provider depends on another use case, GetAudiencesUseCase, rather than on a repository,
     * so Hilt must build that use case first. If that use case's binding in turn required this
     * one, the cycle would be rejected when Dagger validates the graph.
     */
    @Provides
    fun provideGetUserInHouseAdConfigUserCase(
        getAudiencesUseCase: GetAudiencesUseCase, appConfigRepository: AppConfigRepository
    ): GetUserInHouseAdConfigUserCase {
        return GetUserInHouseAdConfigUserCaseImpl(getAudiencesUseCase, appConfigRepository)
    }

    /**
     * DeleteUnpublishedChaptersUseCase is injected as a ready-made use case alongside the
     * section-title repository. Saving section titles therefore reuses that use case instead of
     * repeating its work against a repository.
     */
    @Provides
    fun provideSaveSectionTitleUseCase(
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
        sectionTitleRepository: SectionTitleRepository
    ): SaveSectionTitleUseCase {
        return SaveSectionTitleUseCaseImpl(
            deleteUnpublishedChaptersUseCase, sectionTitleRepository
        )
    }

    /**
     * Contentful handling receives only ContentfulDataRepository. PurchasePass30DayUseCase below
     * injects the same repository type, so changing that binding reaches both.
     */
    @Provides
    fun provideFetchAndHandleContentfulDataUseCase(
        contentfulDataRepository: ContentfulDataRepository
    ): FetchAndHandleContentfulDataUseCase {
        return FetchAndHandleContentfulDataUseCaseImpl(contentfulDataRepository)
    }

    /**
     * Genre fetching and caching goes through ICMetaRepository alone. No other provider in this
     * module requests that repository.
     */
    @Provides
    fun provideFetchAndCacheAllGenresUseCase(
        icMetaRepository: ICMetaRepository
    ): FetchAndCacheAllGenresUseCase {
        return FetchAndCacheAllGenresUseCaseImpl(icMetaRepository)
    }

    /**
     * The argument order here (app config, admin tool, user) differs from the ink-config provider
     * above. Each list follows its own Impl constructor, so do not align them by copying.
     */
    @Provides
    fun provideGetInkPackageIntroductoryPassUseCase(
        appConfigRepository: AppConfigRepository,
        adminToolRepository: AdminToolRepository,
        userRepository: UserRepository
    ): GetInkPackageIntroductoryPassUseCase {
        return GetInkPackageIntroductoryPassUseCaseImpl(
            appConfigRepository, adminToolRepository, userRepository
        )
    }

    /**
     * Daily challenge creation and the range query below both receive ICChallengeRepository.
     * Whether they receive the same repository instance depends on that repository's own binding,
     * not on this module.
     */
    @Provides
    fun provideCreateDailyChallengeUseCase(
        icChallengeRepository: ICChallengeRepository
    ): CreateDailyChallengeUseCase {
        return CreateDailyChallengeUseCaseImpl(icChallengeRepository)
    }

    /**
     * This binding follows the same pattern as the one above: one repository in, one new Impl out
     * on every injection.
     */
    @Provides
    fun provideGetChallengesInRangeUseCase(
        icChallengeRepository: ICChallengeRepository
    ): GetChallengesInRangeUseCase {
        return GetChallengesInRangeUseCaseImpl(icChallengeRepository)
    }

    /**
     * This use case is composed from two other challenge use cases plus the challenge repository.
     * Both use-case bindings must resolve from the graph before CompleteChallengeTaskUseCaseImpl
     * can be built.
     */
    @Provides
    fun provideCompleteChallengeTaskUseCase(
        getUserAvailableChallengesUseCase: GetUserAvailableChallengesUseCase,
        getOnGoingChallengeUseCase: GetOnGoingChallengeUseCase,
        icChallengeRepository: ICChallengeRepository
    ): CompleteChallengeTaskUseCase {
        return CompleteChallengeTaskUseCaseImpl(
            getUserAvailableChallengesUseCase, getOnGoingChallengeUseCase, icChallengeRepository
        )
    }

    /**
     * This provider has the largest mix of inputs here: analytics, two account use cases,
     * audiences, the user repository and push. The parameter name getUserAudiencesUseCase does not
     * matter to Dagger, which matches on the GetAudiencesUseCase type.
     */
    @Provides
    fun provideTrackUserInfoUseCase(
        analyticTracking: AnalyticTracking,
        getUserUseCase: GetUserUseCase,
        checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
        getUserAudiencesUseCase: GetAudiencesUseCase,
        userRepository: UserRepository,
        pushService: PushService
    ): TrackUserInfoUseCase {
        return TrackUserInfoUseCaseImpl(
            analyticTracking,
            getUserUseCase,
            checkIsInkrExtraUserUseCase,
            getUserAudiencesUseCase,
            userRepository,
            pushService
        )
    }

    /**
     * Pass-status tracking shares the GetAudiencesUseCase dependency with the ad-config and
     * user-info providers, but each gets whatever instance the audiences binding yields per
     * request.
     */
    @Provides
    fun provideTrackPassStatusUseCase(
        userRepository: UserRepository,
        getAudiencesUseCase: GetAudiencesUseCase
    ): TrackPassStatusUseCase {
        return TrackPassStatusUseCaseImpl(userRepository, getAudiencesUseCase)
    }

    @Provides
    fun provideMigratePushAPIUseCase(
        pushService: PushService,
        appConfigRepository: AppConfigRepository,
        @SubscribedTitlesRepository subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        userRepository: UserRepository
    ): MigratePushAPIUseCase {
        return MigratePushAPIUseCaseImpl(
            pushService,
            appConfigRepository,
            subscribedTitlesRepository,
            userRepository
        )
    }

    /**
     * Six library repositories share the generic LibraryTitlesRepository type and differ in their
     * qualifier and type arguments. Each parameter needs both to match a provided binding.
     * Subscribed titles use the same qualifier and types as the push-migration provider above.
     */
    @Provides
    fun provideMigrateUserLibraryTitleUseCase(
        @QualifierRecentlyReadTitlesRepository
        recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @ReadLaterTitlesRepository
        readLaterTitleRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
        @SubscribedTitlesRepository
        subscribedTitleRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        @LikedTitlesRepository
        likedTitleRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
        @DislikedTitlesRepository
        dislikedTitleRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        @DownloadedTitlesRepository
        downloadedTitleRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
        appConfigRepository: AppConfigRepository,
        icTitlesRepository: ICTitlesRepository,
        titlesRepository: TitlesRepository
    ): MigrateUserLibraryTitleUseCase {
        // Nine arguments are passed by position, in the same order as the parameters above. The
        // qualified repositories have distinct generic types, so swapping two of them fails to
        // compile rather than silently mis-wiring.
        return MigrateUserLibraryTitleUseCaseImpl(
            recentlyReadTitleRepository,
            readLaterTitleRepository,
            subscribedTitleRepository,
            likedTitleRepository,
            dislikedTitleRepository,
            downloadedTitleRepository,
            appConfigRepository,
            icTitlesRepository,
            titlesRepository
        )
    }

    /**
     * Purchasing the 30-day pass needs both StoreTransactionManager and PaymentServiceManager from
     * the payment package, plus user data and Contentful data. All four are forwarded in the order
     * the Impl expects.
     */
    @Provides
    fun providePurchasePass30DayUseCase(
        userRepository: UserRepository,
        contentfulDataRepository: ContentfulDataRepository,
        storeTransactionManager: StoreTransactionManager,
        paymentServiceManager: PaymentServiceManager
    ): PurchasePass30DayUseCase {
        return PurchasePass30DayUseCaseImpl(
            userRepository,
            contentfulDataRepository,
            storeTransactionManager,
            paymentServiceManager
        )
    }

    /**
     * Three badge use cases here are each built on CalculateIESavingUseCase. This one and the
     * section badge take nothing else.
     */
    @Provides
    fun provideGetTitleInfoBadgeUseCase(
        calculateIESavingUseCase: CalculateIESavingUseCase
    ): GetTitleInfoBadgeUseCase {
        return GetTitleInfoBadgeUseCaseImpl(calculateIESavingUseCase)
    }

    /**
     * This binding is identical in shape to the title-info badge provider. The distinct return
     * type is what lets Dagger keep the two bindings apart.
     */
    @Provides
    fun provideGetSectionBadgeUseCase(
        calculateIESavingUseCase: CalculateIESavingUseCase
    ): GetSectionBadgeUseCase {
        return GetSectionBadgeUseCaseImpl(calculateIESavingUseCase)
    }

    /**
     * Unlike the other two badge providers, the title-browser badge also receives UserRepository,
     * so its result can depend on user data as well as the saving calculation.
     */
    @Provides
    fun provideGetTitleBrowserBadgeUseCase(
        calculateIESavingUseCase: CalculateIESavingUseCase, userRepository: UserRepository
    ): GetTitleBrowserBadgeUseCase {
        return GetTitleBrowserBadgeUseCaseImpl(calculateIESavingUseCase, userRepository)
    }

    /**
     * Offer-title lookup combines SectionTitleRepository, which SaveSectionTitleUseCase also uses,
     * with MiscRepository.
     */
    @Provides
    fun provideGetOfferTitleUseCase(
        sectionTitleRepository: SectionTitleRepository, miscRepository: MiscRepository
    ): GetOfferTitleUseCase {
        return GetOfferTitleUseCaseImpl(sectionTitleRepository, miscRepository)
    }

    /**
     * Scheduling and removal of the daily free ink notification both take the LocalNotification
     * type, here named notificationService. Each use case gets its own Impl over whatever instance
     * that binding supplies.
     */
    @Provides
    fun provideScheduleDailyFreeInkNotiIfNeededUseCase(
        notificationService: LocalNotification
    ): ScheduleDailyFreeInkNotiIfNeededUseCase {
        return ScheduleDailyFreeInkNotiIfNeededUseCaseImpl(notificationService)
    }

    /**
     * This is the counterpart to the scheduling provider above, with the same single dependency.
     */
    @Provides
    fun provideRemoveScheduleDailyFreeInkNotiIfNeededUseCase(
        notificationService: LocalNotification
    ): RemoveScheduleDailyFreeInkNotiIfNeededUseCase {
        return RemoveScheduleDailyFreeInkNotiIfNeededUseCaseImpl(notificationService)
    }

    /**
     * The method name says BuildSubStoreUseCase while the return type is BuildSubStoreFeedUseCase.
     * Dagger binds on the return type, so renaming the method changes nothing for injection sites.
     */
    @Provides
    fun provideBuildSubStoreUseCase(
        contentSectionRepository: ContentSectionRepository,
        getStorePromotionSectionUseCase: GetStorePromotionSectionUseCase
    ): BuildSubStoreFeedUseCase {
        return BuildSubStoreFeedUseCaseImpl(contentSectionRepository, getStorePromotionSectionUseCase)
    }

    /**
     * This is the only provider here that takes a data-layer client, ICDClient, directly instead
     * of a domain repository. GetUserPurchasedTitlesDataUseCaseImpl therefore depends on that
     * client's binding.
     */
    @Provides
    fun provideGetUserPurchasedTitlesDataUseCase(
        icdClient: ICDClient
    ): GetUserPurchasedTitlesDataUseCase {
        return GetUserPurchasedTitlesDataUseCaseImpl(icdClient)
    }

}
