/*
 * Registers with Hilt how each viewer use case is built, so the app's single dependency graph can
 * hand them to whoever asks. Each provider takes its dependencies as parameters, which Dagger
 * fills from other bindings, builds one implementation and returns it under its interface type.
 * Several bindings feed one another here: the page, download and chunking use cases go into
 * ViewChapterUseCase, and the IC and CMS remote fetchers go into the title and page loaders.
 * Dagger resolves these links from the types, so the order of the methods does not matter. No
 * provider carries a scope annotation, so Dagger builds a new instance on each injection even
 * though the module sits in SingletonComponent.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.BottomSheetCreateViewerContextualOptionUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateViewerRemovedFromSaleContextualOptionUseCase
import com.weldaren.inkr.reader.app.CMSGetPagesUseCase
import com.weldaren.inkr.reader.app.CMSGetViewerTitleUseCase
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.ICGetPagesUseCase
import com.weldaren.inkr.reader.app.ICGetPreviewingPagesUseCase
import com.weldaren.inkr.reader.app.ICGetViewerTitleUseCase
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.SyncSingleUpdateRecentlyReadUseCase
import com.weldaren.inkr.reader.app.TitleContextUseCase
import com.weldaren.inkr.reader.app.TitleDislikeContextUseCase
import com.weldaren.inkr.reader.app.TitleLikeContextUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.TitleContext
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_browser.TitlesBrowserRepository
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCase
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateViewerContextualOptionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateViewerRemovedFromSaleContextualOptionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetCachedChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.CMSGetPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.CMSGetViewerTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadPageUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChapterPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChapterPageUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChaptersAdsDataUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChaptersAdsDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetDownloadedPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetRemotePagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetRemoteRentingPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetRemoteViewerTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetTitleLikedWidgetContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerSimilarOpenFromNotification
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerSimilarOpenFromNotificationImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerSimilarTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerSimilarTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerTitleIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerTitleIfNeededUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetViewerTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.HasDownloadedPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ICGetPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ICGetPreviewingPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ICGetRentingPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ICGetViewerTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ReloadPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ReloadPageUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.SaveReadingProgressUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.SaveReadingProgressUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ViewChapterUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Contains Hilt providers for Viewer use cases
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltViewerUseCaseModule {

    /**
     * Two providers below return CreateContextualOptionUseCase, so each needs its own qualifier,
     * and any injection site must name one of them. Without the qualifiers Dagger would reject the
     * graph at compile time for a duplicate binding. Both providers take the same two inputs, and
     * only the implementation they build differs.
     */
    @Provides
    @BottomSheetCreateViewerContextualOptionUseCase
    fun provideCreateViewerContextualOptionUseCase(
        @TitleContextUseCase
        getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
        getFWAConfigUseCase: GetFWAConfigUseCase,
    ): CreateContextualOptionUseCase {
        // The arguments are positional, which is safe here because the two parameters have
        // different types and a swap would not compile.
        return CreateViewerContextualOptionUseCaseImpl(
            getTitleContextUseCase,
            getFWAConfigUseCase,
        )
    }

    /**
     * This is the removed-from-sale variant, reached only through its own qualifier. It shares the
     * TitleContext-qualified context use case and the FWA config use case with the provider above.
     */
    @Provides
    @BottomSheetCreateViewerRemovedFromSaleContextualOptionUseCase
    fun provideCreateViewerRemovedFromSaleContextualOptionUseCase(
        @TitleContextUseCase
        getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
        getFWAConfigUseCase: GetFWAConfigUseCase,
    ): CreateContextualOptionUseCase {
        // The argument order follows the constructor, as in the default viewer variant.
        return CreateViewerRemovedFromSaleContextualOptionUseCaseImpl(
            getTitleContextUseCase,
            getFWAConfigUseCase,
        )
    }

    /**
     * This takes the IC and CMS remote title fetchers, both typed GetRemoteViewerTitleUseCase and
     * told apart only by their qualifiers. They are provided further down in this module.
     */
    @Provides
    fun provideGetViewerTitleIfNeededUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
        @ICGetViewerTitleUseCase
        getICRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
        @CMSGetViewerTitleUseCase
        getCMSRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
    ): GetViewerTitleIfNeededUseCase {
        // The two fetchers share one type and are passed by position. Swapping their order would
        // still compile but would route IC requests to the CMS fetcher and CMS requests to the IC
        // fetcher. Named arguments, as in GetViewerTitleUseCaseImpl below, would guard against
        // this.
        return GetViewerTitleIfNeededUseCaseImpl(
            viewerTitlesRepository,
            getICRemoteViewerTitleUseCase,
            getCMSRemoteViewerTitleUseCase,
        )
    }

    /**
     * This has no dependencies, so Dagger can build it anywhere in the graph. Its only consumer
     * here is ViewChapterUseCase.
     */
    @Provides
    fun provideChunkViewerPageUseCase(): ChunkViewerPageUseCase {
        // Being unscoped, this creates a new instance each time ViewChapterUseCase, or anything
        // else, asks for one.
        return ChunkViewerPageUseCaseImpl()
    }

    /**
     * This takes the same three inputs as the if-needed variant above, but it builds a separate
     * GetViewerTitleUseCase binding.
     */
    @Provides
    fun provideGetViewerTitleUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
        @ICGetViewerTitleUseCase
        getICRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
        @CMSGetViewerTitleUseCase
        getCMSRemoteViewerTitleUseCase: GetRemoteViewerTitleUseCase,
    ): GetViewerTitleUseCase {
        // Named arguments keep the IC and CMS fetchers, which share one type, from being swapped.
        return GetViewerTitleUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
            getICRemoteViewerTitleUseCase = getICRemoteViewerTitleUseCase,
            getCMSRemoteViewerTitleUseCase = getCMSRemoteViewerTitleUseCase,
        )
    }

    @Provides
    @ICGetViewerTitleUseCase
    fun provideICGetViewerTitleUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
    ): GetRemoteViewerTitleUseCase {
        // The IC fetcher reads through the shared ViewerTitlesRepository binding.
        return ICGetViewerTitleUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
        )
    }

    @Provides
    @CMSGetViewerTitleUseCase
    fun provideCMSGetViewerTitleUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
    ): GetRemoteViewerTitleUseCase {
        // This also reads through ViewerTitlesRepository.
        return CMSGetViewerTitleUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
        )
    }

    /**
     * This ties the page loading, downloading and chunking use cases together. All three are bound
     * in this module, while MiscRepository comes from another module.
     */
    @Provides
    fun provideViewChapterUseCase(
        getChapterPageUseCase: GetChapterPageUseCase,
        downloadChapterUseCase: DownloadChapterUseCase,
        miscRepository: MiscRepository,
        chunkViewerPageUseCase: ChunkViewerPageUseCase,
    ): ViewChapterUseCase {
        // Each collaborator is passed by name, so adding a constructor parameter forces a matching
        // change here.
        return ViewChapterUseCaseImpl(
            getChapterPageUseCase = getChapterPageUseCase,
            downloadChapterUseCase = downloadChapterUseCase,
            miscRepository = miscRepository,
            chunkViewerPageUseCase = chunkViewerPageUseCase,
        )
    }

    @Provides
    fun provideGetChapterPageUseCase(
        getCachedChapterUseCase: GetCachedChapterUseCase,
        @ICGetPagesUseCase
        getICRemotePagesUseCase: GetRemotePagesUseCase,
        @CMSGetPagesUseCase
        getCMSRemotePagesUseCase: GetRemotePagesUseCase,
        @ICGetPreviewingPagesUseCase getRemotePreviewingPagesUseCase: GetRemotePagesUseCase,
        getICRemoteRentingPagesUseCase: GetRemoteRentingPagesUseCase,
        viewerTitlesRepository: ViewerTitlesRepository,
        titlesBrowserRepository: TitlesBrowserRepository,
        icdClient: ICDClient,
        calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    ): GetChapterPageUseCase {
        // This is the largest constructor in the module. Named arguments keep the three same-typed
        // page fetchers from being swapped.
        return GetChapterPageUseCaseImpl(
            getICRemotePagesUseCase = getICRemotePagesUseCase,
            getCMSRemotePagesUseCase = getCMSRemotePagesUseCase,
            getRemotePreviewingPagesUseCase = getRemotePreviewingPagesUseCase,
            getICRemoteRentingPagesUseCase = getICRemoteRentingPagesUseCase,
            viewerTitlesRepository = viewerTitlesRepository,
            titlesBrowserRepository = titlesBrowserRepository,
            icdClient = icdClient,
            calculateChapterLockedStatusUseCase = calculateChapterLockedStatusUseCase,
        )
    }

    /**
     * This has no qualifier, so it must remain the only GetRemoteRentingPagesUseCase binding in
     * the graph, or Dagger will fail with a duplicate binding.
     */
    @Provides
    fun provideICGetRentingPagesUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
        appConfigRepository: AppConfigRepository,
    ): GetRemoteRentingPagesUseCase {
        // The renting fetcher needs the app config repository in addition to the viewer titles
        // repository.
        return ICGetRentingPagesUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
            appConfigRepository = appConfigRepository,
        )
    }

    @Provides
    @ICGetPagesUseCase
    fun provideICGetPagesUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
        appConfigRepository: AppConfigRepository,
    ): GetRemotePagesUseCase {
        // Like the renting fetcher, this uses AppConfigRepository. The previewing and CMS fetchers
        // below do not.
        return ICGetPagesUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
            appConfigRepository = appConfigRepository,
        )
    }

    /**
     * This binds the previewing page fetcher under its own qualifier. GetChapterPageUseCase
     * receives it as getRemotePreviewingPagesUseCase.
     */
    @Provides
    @ICGetPreviewingPagesUseCase
    fun provideICGetPreviewingPagesUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
    ): GetRemotePagesUseCase {
        // This depends only on ViewerTitlesRepository.
        return ICGetPreviewingPagesUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
        )
    }

    /**
     * This is the CMS page fetcher, the third GetRemotePagesUseCase binding.
     */
    @Provides
    @CMSGetPagesUseCase
    fun provideCMSGetPagesUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
    ): GetRemotePagesUseCase {
        // It also depends only on ViewerTitlesRepository.
        return CMSGetPagesUseCaseImpl(
            viewerTitlesRepository = viewerTitlesRepository,
        )
    }

    /**
     * This reuses the DownloadChapterUseCase binding from this module, so reloading a page and
     * viewing a chapter share the same download path and the same DownloadPageUseCase chain.
     */
    @Provides
    fun provideReloadPageUseCase(
        miscRepository: MiscRepository,
        downloadChapterUseCase: DownloadChapterUseCase,
    ): ReloadPageUseCase {
        // This passes the misc repository and the download use case by name.
        return ReloadPageUseCaseImpl(
            miscRepository = miscRepository,
            downloadChapterUseCase = downloadChapterUseCase,
        )
    }

    /**
     * The reading mode is derived from viewer settings together with the ICD client, both injected
     * from outside this module.
     */
    @Provides
    fun provideGetReadingModeUseCase(
        viewerSettingRepository: ViewerSettingRepository,
        icdClient: ICDClient,
    ): GetReadingModeUseCase {
        // This constructs the impl with both collaborators named.
        return GetReadingModeUseCaseImpl(
            viewerSettingRepository = viewerSettingRepository,
            icdClient = icdClient,
        )
    }

    @Provides
    fun provideGetLastReadChapterUseCase(
        @QualifierRecentlyReadTitlesRepository
        recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    ): GetLastReadChapterUseCase {
        // This passes the recently read repository by position to its only parameter.
        return GetLastReadChapterUseCaseImpl(
            recentlyReadTitleRepository,
        )
    }

    @Provides
    fun provideSaveReadingProgressUseCase(
        @QualifierRecentlyReadTitlesRepository
        recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @SyncSingleUpdateRecentlyReadUseCase
        updateTitleToAppSyncUseCase: UpdateTitleToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>,
    ): SaveReadingProgressUseCase {
        // The arguments are positional in constructor order. Their types differ, so a swap would
        // fail to compile.
        return SaveReadingProgressUseCaseImpl(
            recentlyReadTitleRepository,
            updateTitleToAppSyncUseCase,
        )
    }

    /**
     * Downloading a chapter is built on top of the page download use case provided just below.
     */
    @Provides
    fun provideDownloadChapterUseCase(
        pageDownloadUseCase: DownloadPageUseCase,
    ): DownloadChapterUseCase {
        // DownloadPageUseCase is injected under the parameter name pageDownloadUseCase.
        return DownloadChapterUseCaseImpl(
            pageDownloadUseCase = pageDownloadUseCase,
        )
    }

    /**
     * This is the bottom of the download chain: DownloadChaptersRepository, then page, then
     * chapter, then the view and reload use cases.
     */
    @Provides
    fun provideDownloadPageUseCase(
        downloadChaptersRepository: DownloadChaptersRepository,
    ): DownloadPageUseCase {
        // This passes the downloads repository by name.
        return DownloadPageUseCaseImpl(
            downloadChaptersRepository = downloadChaptersRepository,
        )
    }

    /**
     * This combines the similar titles repository with the IC titles repository.
     */
    @Provides
    fun provideGetViewerSimilarTitlesUseCase(
        similarTitlesRepository: SimilarTitlesRepository,
        icTitlesRepository: ICTitlesRepository,
    ): GetViewerSimilarTitlesUseCase {
        // This builds the impl with named arguments.
        return GetViewerSimilarTitlesUseCaseImpl(
            similarTitlesRepository = similarTitlesRepository,
            icTitlesRepository = icTitlesRepository,
        )
    }

    @Provides
    fun provideGetViewerSimilarOpenFromNotification(
        similarTitlesRepository: SimilarTitlesRepository,
        icTitlesRepository: ICTitlesRepository,
        @DownloadedTitlesRepository dislikedTitles: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
        @QualifierRecentlyReadTitlesRepository recentlyReadTitles: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    ): GetViewerSimilarOpenFromNotification {
        // Named arguments map the two library repositories onto their constructor slots.
        return GetViewerSimilarOpenFromNotificationImpl(
            similarTitlesRepository = similarTitlesRepository,
            icTitlesRepository = icTitlesRepository,
            dislikedTitles = dislikedTitles,
            recentlyReadTitles = recentlyReadTitles,
        )
    }

    @Provides
    fun provideGetTitleLikedWidgetContextUseCase(
        @TitleLikeContextUseCase
        getLikedTitleContextUseCase: GetTitleContextUseCase<Boolean>,
        @TitleDislikeContextUseCase
        getDislikedTitleContextUseCase: GetTitleContextUseCase<Boolean>,
    ): GetTitleLikedWidgetContextUseCase {
        // Named arguments keep the like and dislike context use cases, which share one type, from
        // being swapped.
        return GetTitleLikedWidgetContextUseCaseImpl(
            getLikedTitleContextUseCase = getLikedTitleContextUseCase,
            getDislikedTitleContextUseCase = getDislikedTitleContextUseCase,
        )
    }

    /**
     * CalculateChapterLockedStatusUseCase is written fully qualified because the title_info type
     * shares its simple name with the imported chapters type used by GetChapterPageUseCase. Using
     * the imported name here would request a different binding.
     */
    @Provides
    fun provideGetCachedChapterUseCase(
        viewerTitlesRepository: ViewerTitlesRepository,
        paymentServiceManager: PaymentServiceManager,
        calculateChapterLockedStatusUseCase: com.weldaren.inkr.reader.domain.use_case.title_info.CalculateChapterLockedStatusUseCase,
        userRepository: UserRepository,
    ): GetCachedChapterUseCase {
        // The arguments are positional in constructor order. All four types differ.
        return GetCachedChapterUseCaseImpl(
            viewerTitlesRepository,
            paymentServiceManager,
            calculateChapterLockedStatusUseCase,
            userRepository,
        )
    }

    /**
     * The ads data is assembled from the IC and CMS chapter repositories, the current user and the
     * payment service. The IC repository is injected under the name detailTitleRepository.
     */
    @Provides
    fun provideGetChaptersAdsDataUseCase(
        detailTitleRepository: ICChaptersRepository,
        cmsChapterRepository: CMSChaptersRepository,
        userUseCase: GetUserUseCase,
        paymentServiceManager: PaymentServiceManager,
    ): GetChaptersAdsDataUseCase {
        // The arguments are positional. Each has a distinct type, so a reorder would not compile.
        return GetChaptersAdsDataUseCaseImpl(
            detailTitleRepository,
            cmsChapterRepository,
            userUseCase,
            paymentServiceManager,
        )
    }

    /**
     * This needs only the viewer titles repository.
     */
    @Provides
    fun provideHasDownloadedPagesUseCase(
        viewerTitleRepository: ViewerTitlesRepository,
    ): HasDownloadedPagesUseCase {
        // This passes the repository by position to its only parameter.
        return HasDownloadedPagesUseCaseImpl(
            viewerTitleRepository,
        )
    }

    /**
     * Reading downloaded pages needs the misc repository in addition to the viewer titles
     * repository.
     */
    @Provides
    fun provideGetDownloadedPagesUseCase(
        miscRepository: MiscRepository,
        viewerTitleRepository: ViewerTitlesRepository,
    ): GetDownloadedPagesUseCase {
        // The misc repository comes first, in the order the constructor declares.
        return GetDownloadedPagesUseCaseImpl(miscRepository, viewerTitleRepository)
    }
}
