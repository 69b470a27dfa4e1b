/*
 * Wires the title-update feature: each provider returns a use-case interface backed by its
 * implementation, so injection sites depend only on the interface. Several use cases are built
 * from others in this module, forming chains that Dagger resolves bottom-up. For example,
 * GetUpdateTitlesUseCase needs RefreshUpdateTitlesUseCase, which needs
 * RefreshTitleLatestChapterPublishedDateUseCase, which needs the ICD client. Qualifier annotations
 * pick specific bindings of generic repository and sync types. No provider is scoped, so
 * requesting one use case twice yields two separate object trees.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.AddUpdateStringsQueryUseCase
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.SyncMultipleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncSingleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.app.UpdateTitleQueriesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.ClearTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearTitlesNewChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.DefaultGetUpdatedTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.DefaultGetUpdatedTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.DefaultRefreshUpdatedTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.DefaultRefreshUpdatedTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.DetectNewChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.update.DetectNewChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.RefreshTitleLatestChapterPublishedDateUseCase
import com.weldaren.inkr.reader.domain.use_case.update.RefreshTitleLatestChapterPublishedDateUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.RefreshUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.RefreshUpdateTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.SearchUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.SearchUpdateTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.ShowUpdateBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ShowUpdateBadgeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.TrackSubscribeTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.TrackSubscribeTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.UpdateDetailChapterListsUseCase
import com.weldaren.inkr.reader.domain.use_case.update.UpdateDetailChapterListsUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCase
import com.weldaren.inkr.reader.domain.use_case.update.UpdateTitleOpenDateUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.VerifyUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.VerifyUpdateTitlesUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declaring the module as an object lets Dagger call the provider functions statically, without
 * creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltUpdateUseCaseModule {
    @AddUpdateStringsQueryUseCase
    @Provides
    fun provideAddUpdateStringsQueryUseCase(
        @UpdateTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(searchQueriesRepository)

    /**
     * Searching update titles draws on the general titles repository rather than the
     * update-specific one.
     */
    @Provides
    fun provideSearchUpdateTitlesUseCase(
        titlesRepository: TitlesRepository
    ): SearchUpdateTitlesUseCase = SearchUpdateTitlesUseCaseImpl(
        titlesRepository
    )

    /**
     * Needs only the update-titles repository, unlike the clear-all variant below, which also
     * needs a sync use case.
     */
    @Provides
    fun provideClearTitlesNewChapterUseCase(
        updateTitlesRepository: UpdateTitlesRepository
    ): ClearTitlesNewChapterUseCase = ClearTitlesNewChapterUseCaseImpl(
        updateTitlesRepository
    )

    @Provides
    fun provideClearAllTitlesNewChapterUseCase(
        updateTitlesRepository: UpdateTitlesRepository,
        @SyncMultipleUpdateSubscribedUseCase updateTitlesToAppSyncUseCase: UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>
    ): ClearAllTitlesNewChapterUseCase = ClearAllTitlesNewChapterUseCaseImpl(
        updateTitlesRepository,
        updateTitlesToAppSyncUseCase
    )

    @Provides
    fun provideDetectNewChaptersUseCase(
        @SubscribedTitlesRepository subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        chaptersRepository: ChaptersRepository,
        badgeRepository: BadgeRepository,
        icdClient: ICDClient,
        analyticTracking: AnalyticTracking
    ): DetectNewChaptersUseCase = DetectNewChaptersUseCaseImpl(
        subscribedTitlesRepository, chaptersRepository, badgeRepository, icdClient, analyticTracking
    )

    /**
     * Built as a dependency of VerifyUpdateTitlesUseCase; it also needs
     * DeleteUnpublishedChaptersUseCase, which must be bound outside this module.
     */
    @Provides
    fun provideUpdateDetailChapterListsUseCase(
        chaptersRepository: ChaptersRepository,
        icChaptersRepository: ICChaptersRepository,
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
    ): UpdateDetailChapterListsUseCase = UpdateDetailChapterListsUseCaseImpl(
        chaptersRepository, icChaptersRepository, deleteUnpublishedChaptersUseCase
    )

    /**
     * Dagger satisfies the refresh parameter by calling provideRefreshUpdateTitlesUseCase below,
     * so the declaration order of providers in this object does not matter.
     */
    @Provides
    fun provideGetUpdateTitlesUseCase(
        updateTitlesRepository: UpdateTitlesRepository,
        refreshUpdateTitlesUseCase: RefreshUpdateTitlesUseCase
    ): GetUpdateTitlesUseCase = GetUpdateTitlesUseCaseImpl(
        updateTitlesRepository, refreshUpdateTitlesUseCase
    )

    /**
     * The refresh parameter is supplied by provideDefaultRefreshUpdatedTitlesUseCase below, giving
     * this getter its own new refresh instance on each injection.
     */
    @Provides
    fun provideDefaultGetUpdatedTitlesUseCase(
        titlesRepository: TitlesRepository,
        defaultRefreshUpdatedTitlesUseCase: DefaultRefreshUpdatedTitlesUseCase
    ): DefaultGetUpdatedTitlesUseCase = DefaultGetUpdatedTitlesUseCaseImpl(
        titlesRepository, defaultRefreshUpdatedTitlesUseCase
    )

    /**
     * The implementation is built from the qualified subscribed-titles repository and the ICD
     * client only.
     */
    @Provides
    fun provideDefaultRefreshUpdatedTitlesUseCase(
        @SubscribedTitlesRepository subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        titlesRepository: TitlesRepository,
        icdClient: ICDClient
    ): DefaultRefreshUpdatedTitlesUseCase = DefaultRefreshUpdatedTitlesUseCaseImpl(
        subscribedTitlesRepository, icdClient
    )

    /**
     * Uses both the badge repository and the update-titles repository; DetectNewChaptersUseCase
     * likewise receives the badge repository.
     */
    @Provides
    fun provideShowUpdateBadgeUseCase(
        badgeRepository: BadgeRepository,
        updateTitlesRepository: UpdateTitlesRepository
    ): ShowUpdateBadgeUseCase = ShowUpdateBadgeUseCaseImpl(
        badgeRepository, updateTitlesRepository
    )

    /**
     * Takes the same qualified subscribed-titles repository as the detect and track providers,
     * plus the latest-published-date refresher provided further down.
     */
    @Provides
    fun provideRefreshUpdateTitlesUseCase(
        @SubscribedTitlesRepository subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        refreshTitleLatestChapterPublishedDateUseCase: RefreshTitleLatestChapterPublishedDateUseCase
    ): RefreshUpdateTitlesUseCase = RefreshUpdateTitlesUseCaseImpl(
        subscribedTitlesRepository, refreshTitleLatestChapterPublishedDateUseCase
    )

    /**
     * Combines two use cases from this module, so one request for it also runs
     * provideUpdateDetailChapterListsUseCase and provideDetectNewChaptersUseCase, each creating a
     * fresh object.
     */
    @Provides
    fun provideVerifyUpdateTitlesUseCase(
        updateDetailChapterListsUseCase: UpdateDetailChapterListsUseCase,
        detectNewChaptersUseCase: DetectNewChaptersUseCase
    ): VerifyUpdateTitlesUseCase = VerifyUpdateTitlesUseCaseImpl(
        updateDetailChapterListsUseCase, detectNewChaptersUseCase
    )

    /**
     * The end of the refresh chain, depending on nothing from this module except the ICD client
     * binding.
     */
    @Provides
    fun provideRefreshTitleLatestChapterPublishedDateUseCase(
        icdClient: ICDClient
    ): RefreshTitleLatestChapterPublishedDateUseCase = RefreshTitleLatestChapterPublishedDateUseCaseImpl(
        icdClient
    )

    /**
     * Sits at the top of the deepest chain shown: one injection builds this instance, one
     * VerifyUpdateTitlesUseCase, and under it one UpdateDetailChapterListsUseCase and one
     * DetectNewChaptersUseCase, five use-case objects in all.
     */
    @Provides
    fun provideTrackSubscribeTitlesUseCase(
        @SubscribedTitlesRepository subscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        verifyUpdateTitlesUseCase: VerifyUpdateTitlesUseCase,
        icdClient: ICDClient
    ): TrackSubscribeTitlesUseCase = TrackSubscribeTitlesUseCaseImpl(
        subscribedTitlesRepository, verifyUpdateTitlesUseCase, icdClient
    )

    @Provides
    fun provideUpdateTitleOpenDateUseCase(
        @SubscribedTitlesRepository libraryTitleRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        @SyncSingleUpdateSubscribedUseCase updateToAppSyncUseCase: UpdateTitleToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>,
        icdClient: ICDClient
    ): UpdateTitleOpenDateUseCase = UpdateTitleOpenDateUseCaseImpl(
        libraryTitleRepository, updateToAppSyncUseCase, icdClient
    )
}
