/*
 * Wires the library-sync use cases into the Hilt singleton component. Each provider builds one
 * implementation from repositories and other use cases, and Dagger picks a provider by its return
 * type plus its qualifier annotation. Five title lists (recently read, read later, subscribed,
 * liked, disliked) each get add, delete, fetch (SyncAll), retry and status use cases keyed to that
 * list's AppSyncTitlesRepository qualifier; update exists only for recently read and subscribed,
 * and my-library data runs through MyLibraryDataSyncRepository. Aggregators receive the per-list
 * instances through their qualifiers. Providers marked @Singleton yield one shared instance;
 * unmarked ones build a fresh object per injection, and a singleton keeps whichever copy it
 * received when it was created.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.CMSSyncGetChaptersUseCase
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.ICSyncGetChaptersUseCase
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.SyncAddMultipleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncAddMultipleLikedUseCase
import com.weldaren.inkr.reader.app.SyncAddMultipleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncAddMultipleRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncAddMultipleSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleLikedUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleLikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleLikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncGetDislikedUseCase
import com.weldaren.inkr.reader.app.SyncGetLikedUseCase
import com.weldaren.inkr.reader.app.SyncGetReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncGetRecentlyReadMergeUseCase
import com.weldaren.inkr.reader.app.SyncGetRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncGetSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncMultipleDisliked
import com.weldaren.inkr.reader.app.SyncMultipleLiked
import com.weldaren.inkr.reader.app.SyncMultipleReadLater
import com.weldaren.inkr.reader.app.SyncMultipleRecentlyRead
import com.weldaren.inkr.reader.app.SyncMultipleSubscribed
import com.weldaren.inkr.reader.app.SyncMultipleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncRetryAllUseCaseQualifier
import com.weldaren.inkr.reader.app.SyncRetryDislikedUseCase
import com.weldaren.inkr.reader.app.SyncRetryLikedUseCase
import com.weldaren.inkr.reader.app.SyncRetryReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncRetryRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncRetryShortcutUseCase
import com.weldaren.inkr.reader.app.SyncRetrySubscribedUseCase
import com.weldaren.inkr.reader.app.SyncSingleUpdateRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncSingleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncStatusAllUseCase
import com.weldaren.inkr.reader.app.SyncStatusDislikedUseCase
import com.weldaren.inkr.reader.app.SyncStatusLikedUseCase
import com.weldaren.inkr.reader.app.SyncStatusReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncStatusRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncStatusShortcutUseCase
import com.weldaren.inkr.reader.app.SyncStatusSubscribedUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.BasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.ICBasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveRecentTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteAllDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetAllShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.ClearStatusAndFailQueueUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetChaptersForSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetSyncStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetTitlesForSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.InitialSyncWithClearLocalProgressUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.RemoveLocalLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncMergeUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncRetryAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.SyncRetryUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.impl.ClearStatusAndFailQueueUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.DeleteUnpublishedChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetAllUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetCMSChaptersForSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetGeneralSyncStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetICChaptersForSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetMyLibraryDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetMyLibrarySyncStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetSpecificSyncStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.GetTitlesForSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.InitialSyncWithClearLocalProgressUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.RemoveLocalLibraryDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SetMyLibraryDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncAllRecentlyReadMergeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncAllRecentlyReadUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncAllSubscribedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncAllUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncMergeRecentlyReadUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncRetryAllUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncRetryMyLibraryDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.impl.SyncRetryUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.AddTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.AddTitlesToAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteRecentlyReadTitlesFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteRecentlyReadTitlesFromAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteTitlesFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteTitlesFromAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.single.AddTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.AddTitleToAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteRecentlyReadTitleFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteRecentlyReadTitleFromAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteTitleFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteTitleFromAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.update.VerifyUpdateTitlesUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSyncUseCaseModule {

    /**
     * One of two GetChaptersForSyncUseCase bindings, told apart from the IC one only by its
     * qualifier. It is unscoped, so each request builds a new implementation, and with it a new
     * DeleteUnpublishedChaptersUseCase from the unqualified provider further down.
     */
    @Provides
    @CMSSyncGetChaptersUseCase
    fun provideCMSSyncGetChaptersUseCase(
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
        cmsChaptersRepository: CMSChaptersRepository,
        chapterRepository: ChaptersRepository
    ): GetChaptersForSyncUseCase {
        // Arguments go in this constructor's order, with the delete use case first. The IC
        // implementation below takes it last, so the two argument lists cannot be copied between
        // providers.
        return GetCMSChaptersForSyncUseCaseImpl(
            deleteUnpublishedChaptersUseCase,
            cmsChaptersRepository,
            chapterRepository
        )
    }

    /**
     * Injected into both recently-read SyncAll providers further down. Those are singletons, so
     * each keeps the one instance of this use case that was built when it was created, even though
     * this provider itself is unscoped.
     */
    @Provides
    @ICSyncGetChaptersUseCase
    fun provideICSyncGetChaptersUseCase(
        icChaptersRepository: ICChaptersRepository,
        chaptersRepository: ChaptersRepository,
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
    ): GetChaptersForSyncUseCase {
        // The chapter repository for IC comes first and the unpublished-chapter deletion comes
        // last, the reverse of the CMS implementation's order.
        return GetICChaptersForSyncUseCaseImpl(
            icChaptersRepository,
            chaptersRepository,
            deleteUnpublishedChaptersUseCase
        )
    }

    /**
     * Singleton that receives the AppSync repository of all five lists plus
     * MyLibraryDataSyncRepository. That lets one call act on the sync state of every list and of
     * my-library data. A list that should take part in this clearing has to be passed in here
     * explicitly, because nothing collects the lists automatically.
     */
    @Provides
    @Singleton
    fun provideClearStatusAndFailQueueUseCase(
        @SyncMultipleRecentlyRead appSyncRecentlyReadTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        @SyncMultipleReadLater appSyncReadLaterTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncMultipleDisliked appSyncDislikedTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncMultipleLiked appSyncLikedTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncMultipleSubscribed appSyncSubscribedTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        myLibraryDataSyncRepository: MyLibraryDataSyncRepository
    ): ClearStatusAndFailQueueUseCase {
        // Positional order is recently read, read later, disliked, liked, subscribed, then
        // my-library data. The repositories differ only in generic arguments, and this order must
        // match the constructor's parameters.
        return ClearStatusAndFailQueueUseCaseImpl(
            appSyncRecentlyReadTitlesRepository,
            appSyncReadLaterTitlesRepository,
            appSyncDislikedTitlesRepository,
            appSyncLikedTitlesRepository,
            appSyncSubscribedTitlesRepository,
            myLibraryDataSyncRepository
        )
    }

    /**
     * Builds the clear-local-progress initial sync from SyncRepository, the aggregate
     * GetAllUseCase, the recently-read library repository and ChaptersRepository. GetAllUseCase
     * depends on every list's SyncAll use case, so creating this singleton instantiates that
     * entire graph, including the GetTitlesForSync and chapter-sync helpers beneath it.
     */
    @Provides
    @Singleton
    fun provideInitialSyncWithClearLocalProgressUseCase(
        syncRepository: SyncRepository,
        getAllUseCase: GetAllUseCase,
        @QualifierRecentlyReadTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        chaptersRepository: ChaptersRepository
    ): InitialSyncWithClearLocalProgressUseCase {
        return InitialSyncWithClearLocalProgressUseCaseImpl(
            syncRepository,
            getAllUseCase,
            libraryTitlesRepository,
            chaptersRepository
        )
    }

    @Provides
    @Singleton
    @SyncRetryRecentlyReadUseCase
    fun provideSyncRetryRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        @SyncGetRecentlyReadUseCase syncAllUseCase: SyncAllUseCase
    ): SyncRetryUseCase {
        // Recently read is the only list whose repository uses the RecentlyReadTitleSync parameter
        // types. The same implementation class accepts it as readily as the General ones used by
        // the other four retries.
        return SyncRetryUseCaseImpl(getUserUseCase, appSyncTitlesRepository, syncAllUseCase)
    }

    /**
     * Read-later retry: both the repository and the SyncAll use case carry read-later qualifiers.
     * The result is a singleton shared by the retry-all aggregate and by any direct consumer.
     */
    @Provides
    @Singleton
    @SyncRetryReadLaterUseCase
    fun provideSyncRetryReadLaterUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleReadLater appSyncTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncGetReadLaterUseCase syncAllUseCase: SyncAllUseCase
    ): SyncRetryUseCase {
        return SyncRetryUseCaseImpl(getUserUseCase, appSyncTitlesRepository, syncAllUseCase)
    }

    /**
     * Subscribed retry. Its SyncAll input is the subscribed implementation, which also verifies
     * updated titles, so a retry here runs through that path.
     */
    @Provides
    @Singleton
    @SyncRetrySubscribedUseCase
    fun provideSyncRetrySubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncGetSubscribedUseCase syncAllUseCase: SyncAllUseCase
    ): SyncRetryUseCase {
        return SyncRetryUseCaseImpl(getUserUseCase, appSyncTitlesRepository, syncAllUseCase)
    }

    /**
     * Liked retry, built from the liked repository and the liked SyncAll singleton.
     */
    @Provides
    @Singleton
    @SyncRetryLikedUseCase
    fun provideSyncRetryLikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleLiked appSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncGetLikedUseCase syncAllUseCase: SyncAllUseCase
    ): SyncRetryUseCase {
        return SyncRetryUseCaseImpl(getUserUseCase, appSyncTitlesRepository, syncAllUseCase)
    }

    /**
     * Disliked retry, built from the disliked repository and the disliked SyncAll singleton.
     */
    @Provides
    @Singleton
    @SyncRetryDislikedUseCase
    fun provideSyncRetryDislikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncGetDislikedUseCase syncAllUseCase: SyncAllUseCase
    ): SyncRetryUseCase {
        return SyncRetryUseCaseImpl(getUserUseCase, appSyncTitlesRepository, syncAllUseCase)
    }

    /**
     * Shares the SyncRetryUseCase type but uses a different implementation. It is built on
     * MyLibraryDataSyncRepository and the get/set my-library-data use cases rather than on a
     * SyncAll use case. Those two use cases are unscoped, so this singleton holds its own
     * instances, separate from the ones GetAllUseCase receives.
     */
    @Provides
    @Singleton
    @SyncRetryShortcutUseCase
    fun provideSyncRetryShortcutUseCase(
        myLibraryDataSyncRepository: MyLibraryDataSyncRepository,
        getMyLibraryDataUseCase: GetMyLibraryDataUseCase,
        setMyLibraryDataUseCase: SetMyLibraryDataUseCase
    ): SyncRetryUseCase {
        return SyncRetryMyLibraryDataUseCaseImpl(
            myLibraryDataSyncRepository,
            getMyLibraryDataUseCase,
            setMyLibraryDataUseCase
        )
    }

    @Provides
    @Singleton
    @SyncRetryAllUseCaseQualifier
    fun provideSyncRetryAllUseCase(
        @SyncRetryRecentlyReadUseCase recentlyReadSyncRetryUseCase: SyncRetryUseCase,
        @SyncRetryReadLaterUseCase readLaterSyncRetryUseCase: SyncRetryUseCase,
        @SyncRetryLikedUseCase likedSyncRetryUseCase: SyncRetryUseCase,
        @SyncRetryDislikedUseCase dislikedSyncRetryUseCase: SyncRetryUseCase,
        @SyncRetrySubscribedUseCase subscribedSyncRetryUseCase: SyncRetryUseCase,
        @SyncRetryShortcutUseCase myLibraryDataSyncRetryUseCase: SyncRetryUseCase
    ): SyncRetryAllUseCase {
        // Order is recently read, read later, liked, disliked, subscribed, then my-library data.
        // All arguments share one type, so only position tells the implementation which is which.
        // This order also differs from GetAllUseCase's order.
        return SyncRetryAllUseCaseImpl(
            recentlyReadSyncRetryUseCase,
            readLaterSyncRetryUseCase,
            likedSyncRetryUseCase,
            dislikedSyncRetryUseCase,
            subscribedSyncRetryUseCase,
            myLibraryDataSyncRetryUseCase
        )
    }

    /**
     * Single-title delete use cases are unscoped, so each injection gets a fresh object. Read
     * later, subscribed, liked and disliked all return
     * DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>. These four
     * share one type and are separated only by their qualifiers.
     */
    @Provides
    @SyncDeleteSingleReadLaterUseCase
    fun provideSyncDeleteSingleReadLaterUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleReadLater appSyncTitleRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        // Built from the current-user use case and the list's repository only. Unlike the
        // multi-title delete variants, it receives no BuildConfigRepository.
        return DeleteTitleFromAppSyncUseCaseImpl(getUserUseCase, appSyncTitleRepository)
    }

    @Provides
    @SyncDeleteSingleSubscribedUseCase
    fun provideSyncDeleteSingleSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitleRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitleFromAppSyncUseCaseImpl(getUserUseCase, appSyncTitleRepository)
    }

    /**
     * Returns a dedicated interface rather than the generic DeleteTitleFromAppSyncUseCase. This
     * matches a repository whose sync removal type is RecentlyReadTitleSyncRemovalParam instead of
     * GeneralSyncRemovalParam.
     */
    @Provides
    @SyncDeleteSingleRecentlyReadUseCase
    fun provideSyncDeleteSingleRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>
    ): DeleteRecentlyReadTitleFromAppSyncUseCase {
        return DeleteRecentlyReadTitleFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository
        )
    }

    /**
     * Liked single delete, wired to the liked AppSync repository.
     */
    @Provides
    @SyncDeleteSingleLikedUseCase
    fun provideSyncDeleteSingleLikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleLiked appSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitleFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository
        )
    }

    /**
     * Disliked single delete, wired to the disliked AppSync repository.
     */
    @Provides
    @SyncDeleteSingleDislikedUseCase
    fun provideSyncDeleteSingleDislikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): DeleteTitleFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitleFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository
        )
    }

    /**
     * Multi-title delete variants add BuildConfigRepository to the single-title inputs. How build
     * configuration affects a batch delete is decided inside the implementation.
     */
    @Provides
    @SyncDeleteMultipleReadLaterUseCase
    fun provideSyncDeleteMultipleReadLaterUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleReadLater appSyncTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitlesFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Liked batch delete. Its return type is identical to the other General batch deletes, so the
     * qualifier alone selects it.
     */
    @Provides
    @SyncDeleteMultipleLikedUseCase
    fun provideSyncDeleteMultipleLikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleLiked appSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitlesFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Disliked batch delete, same shape as read later and liked.
     */
    @Provides
    @SyncDeleteMultipleDislikedUseCase
    fun provideSyncDeleteMultipleDislikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitlesFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Subscribed batch delete, same shape, using the subscribed repository.
     */
    @Provides
    @SyncDeleteMultipleSubscribedUseCase
    fun provideSyncDeleteMultipleSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam> {
        return DeleteTitlesFromAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Unqualified and unscoped, so every injection constructs a new implementation; both
     * chapter-sync providers above get their own copy. It depends on the chapter and download
     * stores, the downloaded and recently-read library repositories, RemoveRecentTitlesUseCase and
     * ICDClient. Each of those needs a binding before this use case can be created.
     */
    @Provides
    fun provideDeleteUnpublishedChaptersUseCase(
        chaptersRepository: ChaptersRepository,
        downloadChaptersRepository: DownloadChaptersRepository,
        @DownloadedTitlesRepository downloadedTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
        @QualifierRecentlyReadTitlesRepository recentlyReadTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        removeRecentTitlesUseCase: RemoveRecentTitlesUseCase,
        icdClient: ICDClient
    ): DeleteUnpublishedChaptersUseCase {
        return DeleteUnpublishedChaptersUseCaseImpl(
            chaptersRepository,
            downloadChaptersRepository,
            downloadedTitlesRepository,
            recentlyReadTitlesRepository,
            removeRecentTitlesUseCase,
            icdClient
        )
    }

    /**
     * Recently-read batch delete. Like its single-title counterpart, it has its own interface
     * because of the RecentlyReadTitleSync removal type, and it also receives
     * BuildConfigRepository.
     */
    @Provides
    @SyncDeleteMultipleRecentlyReadUseCase
    fun provideSyncDeleteMultipleRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): DeleteRecentlyReadTitlesFromAppSyncUseCase {
        return DeleteRecentlyReadTitlesFromAppSyncUseCaseImpl(
            getUserUseCase, appSyncTitlesRepository, buildConfigRepository
        )
    }

    /**
     * Single-title add use cases keep the list's full adding-param pair in the return type, e.g.
     * AddTitleToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam>. Unlike the
     * deletes, each list's add type is already distinct, and the qualifier only adds to it. One
     * generic implementation serves all five lists.
     */
    @Provides
    @SyncAddSingleReadLaterUseCase
    fun provideSyncAddSingleReadLaterUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleReadLater appSyncTitleRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): AddTitleToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitleRepository)
    }

    /**
     * Recently read is the one add use case whose second type argument is
     * RecentlyReadTitleSyncAddingParam, matching its repository.
     */
    @Provides
    @SyncAddSingleRecentlyReadUseCase
    fun provideSyncAddSingleRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleRecentlyRead appSyncTitleRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>
    ): AddTitleToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam> {
        return AddTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitleRepository)
    }

    /**
     * Subscribed single add, typed on SubscribedTitleAddingParam.
     */
    @Provides
    @SyncAddSingleSubscribedUseCase
    fun provideSyncAddSingleSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitleRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): AddTitleToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitleRepository)
    }

    /**
     * Liked single add, typed on LikedTitleAddingParam.
     */
    @Provides
    @SyncAddSingleLikedUseCase
    fun provideSyncAddSingleLikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleLiked appSyncTitleRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): AddTitleToAppSyncUseCase<LikedTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitleRepository)
    }

    /**
     * Disliked single add, typed on DislikedTitleAddingParam.
     */
    @Provides
    @SyncAddSingleDislikedUseCase
    fun provideSyncAddSingleDislikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): AddTitleToAppSyncUseCase<DislikedTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitlesRepository)
    }

    /**
     * Batch add variants use AddTitlesToAppSyncUseCaseImpl and, like the batch deletes, receive
     * BuildConfigRepository. They are unscoped, so every consumer gets a separate instance.
     */
    @Provides
    @SyncAddMultipleReadLaterUseCase
    fun provideSyncAddMultipleReadLaterUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleReadLater appSyncTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): AddTitlesToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitlesToAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Liked batch add, wired to the liked repository.
     */
    @Provides
    @SyncAddMultipleLikedUseCase
    fun provideSyncAddMultipleLikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleLiked appSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): AddTitlesToAppSyncUseCase<LikedTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitlesToAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Disliked batch add, wired to the disliked repository.
     */
    @Provides
    @SyncAddMultipleDislikedUseCase
    fun provideSyncAddMultipleDislikedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): AddTitlesToAppSyncUseCase<DislikedTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitlesToAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Subscribed batch add, wired to the subscribed repository.
     */
    @Provides
    @SyncAddMultipleSubscribedUseCase
    fun provideSyncAddMultipleSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): AddTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam> {
        return AddTitlesToAppSyncUseCaseImpl(
            getUserUseCase,
            appSyncTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Recently-read batch add. Besides ordinary injection sites, the SyncMergeUseCase singleton
     * below requests it by this qualifier and keeps the instance it receives for its lifetime.
     */
    @Provides
    @SyncAddMultipleRecentlyReadUseCase
    fun provideSyncAddMultipleRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        buildConfigRepository: BuildConfigRepository
    ): AddTitlesToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam> {
        return AddTitlesToAppSyncUseCaseImpl(
            getUserUseCase, appSyncTitlesRepository, buildConfigRepository
        )
    }

    /**
     * Batch update is provided only for subscribed. It takes the user use case and repository but
     * no BuildConfigRepository, unlike batch add and delete.
     */
    @Provides
    @SyncMultipleUpdateSubscribedUseCase
    fun provideSyncMultipleUpdateSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam> {
        return UpdateTitlesToAppSyncUseCaseImpl(getUserUseCase, appSyncTitlesRepository)
    }

    /**
     * Single-title update for recently read, typed on the recently-read adding-param pair.
     */
    @Provides
    @SyncSingleUpdateRecentlyReadUseCase
    fun provideSyncSingleUpdateRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>
    ): UpdateTitleToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam> {
        return UpdateTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitlesRepository)
    }

    /**
     * Single-title update for subscribed. Its type differs from the recently-read one only in type
     * arguments, and the qualifier is still required.
     */
    @Provides
    @SyncSingleUpdateSubscribedUseCase
    fun provideSyncSingleUpdateSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): UpdateTitleToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam> {
        return UpdateTitleToAppSyncUseCaseImpl(getUserUseCase, appSyncTitlesRepository)
    }

    /**
     * Unscoped. Each injection also builds a new SetMyLibraryDataUseCase for it. It combines the
     * current user, the my-library sync repository, the shortcut repository and the
     * get-all-shortcuts use case. GetAllUseCase, the shortcut retry and direct consumers therefore
     * each hold different instances.
     */
    @Provides
    fun provideGetMyLibraryDataUseCase(
        getUserUseCase: GetUserUseCase,
        myLibraryDataSyncRepository: MyLibraryDataSyncRepository,
        libraryShortcutRepository: LibraryShortcutRepository,
        getAllShortcutUseCase: GetAllShortcutUseCase,
        setMyLibraryDataUseCase: SetMyLibraryDataUseCase
    ): GetMyLibraryDataUseCase {
        return GetMyLibraryDataUseCaseImpl(
            getUserUseCase,
            myLibraryDataSyncRepository,
            libraryShortcutRepository,
            getAllShortcutUseCase,
            setMyLibraryDataUseCase
        )
    }

    /**
     * Singleton aggregate over the five non-merge SyncAll use cases plus my-library data. It is
     * what the clear-local-progress initial sync calls. Because those SyncAll use cases are
     * singletons too, the instances here are the same ones the retry and status providers receive.
     */
    @Provides
    @Singleton
    fun provideGetAllUseCase(
        @SyncGetReadLaterUseCase syncReadLaterUseCase: SyncAllUseCase,
        @SyncGetSubscribedUseCase syncSubscribedUseCase: SyncAllUseCase,
        @SyncGetRecentlyReadUseCase syncRecentlyReadUseCase: SyncAllUseCase,
        @SyncGetLikedUseCase syncLikedUseCase: SyncAllUseCase,
        @SyncGetDislikedUseCase syncDislikedUseCase: SyncAllUseCase,
        getMyLibraryDataUseCase: GetMyLibraryDataUseCase
    ): GetAllUseCase {
        // Order is read later, subscribed, recently read, liked, disliked, then my-library data.
        // All five SyncAll arguments share one type, so position alone identifies them in the
        // constructor.
        return GetAllUseCaseImpl(
            syncReadLaterUseCase,
            syncSubscribedUseCase,
            syncRecentlyReadUseCase,
            syncLikedUseCase,
            syncDislikedUseCase,
            getMyLibraryDataUseCase
        )
    }

    @Provides
    @Singleton
    fun provideSyncMergeUseCase(
        syncRepository: SyncRepository,
        getUserUseCase: GetUserUseCase,
        @SyncGetRecentlyReadMergeUseCase syncRecentlyReadMergeUseCase: SyncAllUseCase,
        @SyncAddMultipleRecentlyReadUseCase addTitlesToAppSyncUseCase: AddTitlesToAppSyncUseCase<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>,
        @QualifierRecentlyReadTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        chaptersRepository: ChaptersRepository
    ): SyncMergeUseCase<RecentlyReadTitle> {
        // Argument order is sync repository, user, merge SyncAll, batch add, library repository,
        // chapters.
        return SyncMergeRecentlyReadUseCaseImpl(
            syncRepository,
            getUserUseCase,
            syncRecentlyReadMergeUseCase,
            addTitlesToAppSyncUseCase,
            libraryTitlesRepository,
            chaptersRepository
        )
    }

    /**
     * Unscoped and built from the user use case, the shortcut repository and the my-library sync
     * repository. Both GetMyLibraryDataUseCase and the shortcut retry take one, so a fresh
     * instance is made for each.
     */
    @Provides
    fun provideSetMyLibraryDataUseCase(
        getUserUseCase: GetUserUseCase,
        libraryShortcutRepository: LibraryShortcutRepository,
        myLibraryDataSyncRepository: MyLibraryDataSyncRepository
    ): SetMyLibraryDataUseCase {
        return SetMyLibraryDataUseCaseImpl(
            getUserUseCase,
            libraryShortcutRepository,
            myLibraryDataSyncRepository
        )
    }

    /**
     * Per-list status use cases wrap a single AppSync repository and are singletons. Every
     * consumer of a given status qualifier shares one instance, and the same class serves all five
     * lists.
     */
    @Provides
    @SyncStatusReadLaterUseCase
    @Singleton
    fun provideSyncStatusReadLaterUseCase(
        @SyncMultipleReadLater appSyncTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): GetSyncStatusUseCase {
        return GetSpecificSyncStatusUseCaseImpl(appSyncTitlesRepository)
    }

    /**
     * Subscribed status, reading from the subscribed AppSync repository.
     */
    @Provides
    @SyncStatusSubscribedUseCase
    @Singleton
    fun provideSyncStatusSubscribedUseCase(
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): GetSyncStatusUseCase {
        return GetSpecificSyncStatusUseCaseImpl(appSyncTitlesRepository)
    }

    /**
     * Liked status, reading from the liked AppSync repository.
     */
    @Provides
    @SyncStatusLikedUseCase
    @Singleton
    fun provideSyncStatusLikedUseCase(
        @SyncMultipleLiked appSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): GetSyncStatusUseCase {
        return GetSpecificSyncStatusUseCaseImpl(appSyncTitlesRepository)
    }

    /**
     * Disliked status, reading from the disliked AppSync repository.
     */
    @Provides
    @SyncStatusDislikedUseCase
    @Singleton
    fun provideSyncStatusDislikedUseCase(
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>
    ): GetSyncStatusUseCase {
        return GetSpecificSyncStatusUseCaseImpl(appSyncTitlesRepository)
    }

    /**
     * Recently-read status. It is the only one typed on the RecentlyReadTitleSync parameters,
     * which GetSpecificSyncStatusUseCaseImpl accepts like the General ones.
     */
    @Provides
    @SyncStatusRecentlyReadUseCase
    @Singleton
    fun provideSyncStatusRecentlyReadUseCase(
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>
    ): GetSyncStatusUseCase {
        return GetSpecificSyncStatusUseCaseImpl(appSyncTitlesRepository)
    }

    /**
     * Combined status over every list. It receives the five AppSync repositories,
     * MyLibraryDataSyncRepository and the five non-merge SyncAll use cases. The repositories
     * arrive recently read first, while the SyncAll use cases start with read later. The two
     * groups therefore do not line up list by list, and each must match its own constructor
     * positions.
     */
    @Provides
    @SyncStatusAllUseCase
    @Singleton
    fun provideSyncStatusAllUseCase(
        @SyncMultipleRecentlyRead recentlyReadAppSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        @SyncMultipleReadLater readLaterAppSyncTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncMultipleSubscribed subscribedAppSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncMultipleLiked likedAppSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SyncMultipleDisliked dislikedAppSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        myLibraryDataSyncRepository: MyLibraryDataSyncRepository,
        @SyncGetReadLaterUseCase syncReadLaterUseCase: SyncAllUseCase,
        @SyncGetSubscribedUseCase syncSubscribedUseCase: SyncAllUseCase,
        @SyncGetRecentlyReadUseCase syncRecentlyReadUseCase: SyncAllUseCase,
        @SyncGetLikedUseCase syncLikedUseCase: SyncAllUseCase,
        @SyncGetDislikedUseCase syncDislikedUseCase: SyncAllUseCase
    ): GetSyncStatusUseCase {
        // Eleven positional arguments: five repositories, the my-library repository, then five
        // SyncAll use cases in the order read later, subscribed, recently read, liked, disliked.
        return GetGeneralSyncStatusUseCaseImpl(
            recentlyReadAppSyncTitlesRepository,
            readLaterAppSyncTitlesRepository,
            subscribedAppSyncTitlesRepository,
            likedAppSyncTitlesRepository,
            dislikedAppSyncTitlesRepository,
            myLibraryDataSyncRepository,
            syncReadLaterUseCase,
            syncSubscribedUseCase,
            syncRecentlyReadUseCase,
            syncLikedUseCase,
            syncDislikedUseCase
        )
    }

    /**
     * Status for my-library/shortcut data alone, built from MyLibraryDataSyncRepository only. It
     * shares the GetSyncStatusUseCase type with the six others.
     */
    @Provides
    @SyncStatusShortcutUseCase
    @Singleton
    fun provideSyncStatusShortcutUseCase(
        myLibraryDataSyncRepository: MyLibraryDataSyncRepository
    ): GetSyncStatusUseCase {
        return GetMyLibrarySyncStatusUseCaseImpl(myLibraryDataSyncRepository)
    }

    /**
     * Unscoped helper combining the IC and basic title-sync repositories. Every SyncAll provider
     * below requests it, and each of those singletons keeps its own instance.
     */
    @Provides
    fun provideGetTitlesForSyncUseCase(
        icSyncTitlesRepository: ICBasicSyncTitlesRepository,
        syncTitlesRepository: BasicSyncTitlesRepository
    ): GetTitlesForSyncUseCase {
        return GetTitlesForSyncUseCaseImpl(icSyncTitlesRepository, syncTitlesRepository)
    }

    /**
     * Unscoped. It receives every library title repository (including downloaded), plus the
     * download, chapter, shortcut, update, section and title stores and the
     * delete-downloaded-pages use case. Creating it therefore requires all thirteen bindings.
     */
    @Provides
    fun provideRemoveLocalLibraryDataUseCase(
        @QualifierRecentlyReadTitlesRepository recentlyReadLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @ReadLaterTitlesRepository readLaterLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
        @LikedTitlesRepository likedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
        @DislikedTitlesRepository dislikedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        @SubscribedTitlesRepository subscribedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        @DownloadedTitlesRepository downloadedLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
        downloadChaptersRepository: DownloadChaptersRepository,
        chapterRepository: ChaptersRepository,
        shortcutRepository: LibraryShortcutRepository,
        updateTitlesRepository: UpdateTitlesRepository,
        deleteAllDownloadedTitlesPagesUseCase: DeleteAllDownloadedTitlesPagesUseCase,
        sectionTitleRepository: SectionTitleRepository,
        titlesRepository: TitlesRepository
    ): RemoveLocalLibraryDataUseCase {
        // Thirteen positional arguments. The six library repositories share the
        // LibraryTitlesRepository base type with different generic arguments, so their order must
        // follow the constructor.
        return RemoveLocalLibraryDataUseCaseImpl(
            recentlyReadLibraryTitlesRepository,
            readLaterLibraryTitlesRepository,
            likedLibraryTitlesRepository,
            dislikedLibraryTitlesRepository,
            subscribedLibraryTitlesRepository,
            downloadedLibraryTitlesRepository,
            downloadChaptersRepository,
            chapterRepository,
            shortcutRepository,
            updateTitlesRepository,
            deleteAllDownloadedTitlesPagesUseCase,
            sectionTitleRepository,
            titlesRepository
        )
    }

    /**
     * The same SyncAllUseCaseImpl class serves read later, liked and disliked; only the qualified
     * repository pair differs. It receives the user use case, SyncRepository, the list's AppSync
     * and library repositories, GetTitlesForSyncUseCase and BuildConfigRepository.
     */
    @Provides
    @SyncGetReadLaterUseCase
    @Singleton
    fun provideSyncGetReadLaterUseCase(
        getUserUseCase: GetUserUseCase,
        syncRepository: SyncRepository,
        @SyncMultipleReadLater appSyncTitlesRepository: AppSyncTitlesRepository<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @ReadLaterTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
        getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
        buildConfigRepository: BuildConfigRepository
    ): SyncAllUseCase {
        // Order is user, sync repository, AppSync repository, library repository, title fetcher,
        // build config. The liked and disliked providers repeat exactly this order.
        return SyncAllUseCaseImpl(
            getUserUseCase,
            syncRepository,
            appSyncTitlesRepository,
            libraryTitlesRepository,
            getTitlesForSyncUseCase,
            buildConfigRepository
        )
    }

    /**
     * Subscribed uses its own implementation. It extends the common inputs with
     * VerifyUpdateTitlesUseCase and UpdateTitlesRepository, placed before BuildConfigRepository,
     * so its fetch also touches update-title data.
     */
    @Provides
    @SyncGetSubscribedUseCase
    @Singleton
    fun provideSyncGetSubscribedUseCase(
        getUserUseCase: GetUserUseCase,
        syncRepository: SyncRepository,
        @SyncMultipleSubscribed appSyncTitlesRepository: AppSyncTitlesRepository<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @SubscribedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
        verifyUpdateTitlesUseCaseImpl: VerifyUpdateTitlesUseCase,
        updateTitlesRepository: UpdateTitlesRepository,
        buildConfigRepository: BuildConfigRepository
    ): SyncAllUseCase {
        return SyncAllSubscribedUseCaseImpl(
            getUserUseCase,
            syncRepository,
            appSyncTitlesRepository,
            libraryTitlesRepository,
            getTitlesForSyncUseCase,
            verifyUpdateTitlesUseCaseImpl,
            updateTitlesRepository,
            buildConfigRepository
        )
    }

    /**
     * Recently read uses its own implementation. It adds ChaptersRepository and the IC-qualified
     * chapter-sync use case, so it depends on the DeleteUnpublishedChaptersUseCase graph as well.
     * GetAllUseCase, the recently-read retry and combined status all share this instance.
     */
    @Provides
    @SyncGetRecentlyReadUseCase
    @Singleton
    fun provideSyncGetRecentlyReadUseCase(
        getUserUseCase: GetUserUseCase,
        syncRepository: SyncRepository,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        @QualifierRecentlyReadTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
        chaptersRepository: ChaptersRepository,
        @ICSyncGetChaptersUseCase getICChaptersForSyncUseCase: GetChaptersForSyncUseCase,
        buildConfigRepository: BuildConfigRepository
    ): SyncAllUseCase {
        // ChaptersRepository and the IC chapter-sync use case sit between the title fetcher and
        // BuildConfigRepository.
        return SyncAllRecentlyReadUseCaseImpl(
            getUserUseCase,
            syncRepository,
            appSyncTitlesRepository,
            libraryTitlesRepository,
            getTitlesForSyncUseCase,
            chaptersRepository,
            getICChaptersForSyncUseCase,
            buildConfigRepository
        )
    }

    /**
     * Takes exactly the same inputs as the plain recently-read provider and differs only in
     * implementation class and qualifier. Within this module, only the SyncMergeUseCase provider
     * requests it, so GetAllUseCase and status never see the merge variant.
     */
    @Provides
    @SyncGetRecentlyReadMergeUseCase
    @Singleton
    fun provideSyncGetRecentlyReadMergeUseCase(
        getUserUseCase: GetUserUseCase,
        syncRepository: SyncRepository,
        @SyncMultipleRecentlyRead appSyncTitlesRepository: AppSyncTitlesRepository<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>,
        @QualifierRecentlyReadTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
        chaptersRepository: ChaptersRepository,
        @ICSyncGetChaptersUseCase getICChaptersForSyncUseCase: GetChaptersForSyncUseCase,
        buildConfigRepository: BuildConfigRepository
    ): SyncAllUseCase {
        // Argument order mirrors the plain recently-read implementation one for one.
        return SyncAllRecentlyReadMergeUseCaseImpl(
            getUserUseCase,
            syncRepository,
            appSyncTitlesRepository,
            libraryTitlesRepository,
            getTitlesForSyncUseCase,
            chaptersRepository,
            getICChaptersForSyncUseCase,
            buildConfigRepository
        )
    }

    /**
     * Liked fetch: the generic SyncAllUseCaseImpl with the liked AppSync and library repositories.
     */
    @Provides
    @SyncGetLikedUseCase
    @Singleton
    fun provideSyncGetLikedUseCase(
        getUserUseCase: GetUserUseCase,
        syncRepository: SyncRepository,
        @SyncMultipleLiked appSyncTitlesRepository: AppSyncTitlesRepository<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @LikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
        getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
        buildConfigRepository: BuildConfigRepository
    ): SyncAllUseCase {
        return SyncAllUseCaseImpl(
            getUserUseCase,
            syncRepository,
            appSyncTitlesRepository,
            libraryTitlesRepository,
            getTitlesForSyncUseCase,
            buildConfigRepository
        )
    }

    @Provides
    @SyncGetDislikedUseCase
    @Singleton
    fun getSyncGetDislikedUseCase(
        getUserUseCase: GetUserUseCase,
        syncRepository: SyncRepository,
        @SyncMultipleDisliked appSyncTitlesRepository: AppSyncTitlesRepository<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam>,
        @DislikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        getTitlesForSyncUseCase: GetTitlesForSyncUseCase,
        buildConfigRepository: BuildConfigRepository
    ): SyncAllUseCase {
        return SyncAllUseCaseImpl(
            getUserUseCase,
            syncRepository,
            appSyncTitlesRepository,
            libraryTitlesRepository,
            getTitlesForSyncUseCase,
            buildConfigRepository
        )
    }


}
