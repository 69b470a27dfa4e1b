/*
 * Wires library-related use cases into the application-wide Dagger graph: each provider method
 * takes repositories, clients or other use cases bound elsewhere and returns a concrete
 * implementation behind its interface. No provider carries a scope annotation, so Dagger calls the
 * method again for every injection point. Each consumer therefore gets its own use-case object,
 * while sharing whatever scoping the injected repositories have. Some interfaces are bound several
 * times: six title-removal use cases and eleven search-query recorders. For those, qualifier
 * annotations on both the provider and its parameters decide which repository goes into which
 * instance, and a missing qualifier makes graph generation fail at compile time. The providers
 * have no call order among themselves; Dagger chains them only through their declared parameter
 * and return types.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.AddCatalogStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddCmsStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddDislikedStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddDownloadedStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddFilterTitleStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddFinishedStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddGenreStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddLikedStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddReadLaterStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddRecentlyReadStringsQueryUseCase
import com.weldaren.inkr.reader.app.AddSubscribedStringsQueryUseCase
import com.weldaren.inkr.reader.app.CatalogTitleQueriesRepository
import com.weldaren.inkr.reader.app.CmsTitleQueriesRepository
import com.weldaren.inkr.reader.app.DislikedTitleQueriesRepository
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.DownloadedTitleQueriesRepository
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.FilterResultTitleQueriesRepository
import com.weldaren.inkr.reader.app.FinishedTitleQueriesRepository
import com.weldaren.inkr.reader.app.GenreTitleQueriesRepository
import com.weldaren.inkr.reader.app.ICGetTitleDetailInfoUseCase
import com.weldaren.inkr.reader.app.LikedTitleQueriesRepository
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitleQueriesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.RecentlyReadTitleQueriesRepository
import com.weldaren.inkr.reader.app.RemoveDislikedTitlesUseCase
import com.weldaren.inkr.reader.app.RemoveDownloadedTitlesUseCase
import com.weldaren.inkr.reader.app.RemoveFinishedTitlesUseCase
import com.weldaren.inkr.reader.app.RemoveLikedTitlesUseCase
import com.weldaren.inkr.reader.app.RemoveReadLaterTitlesUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribedTitlesUseCase
import com.weldaren.inkr.reader.app.SubscribedTitleQueriesRepository
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.SyncAddMultipleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleLikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncDeleteMultipleSubscribedUseCase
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
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.titles.AddTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveDownloadedTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveRecentTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.SyncAddTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.titles.SyncRemoveRecentTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.titles.SyncRemoveTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.titles.SyncUnsubscribedTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteAllDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteAllDownloadedTitlesPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.DownloadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DownloadChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetAllShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetAllShortcutUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetFileSizeUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetFileSizeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetLibraryFeedUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetLibraryFeedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetNumberOfDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetNumberOfDownloadedChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetRemainingChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetRemainingChapterUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.GetVisibleShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetVisibleShortcutUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.RemoveDownloadedShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.RemoveDownloadedShortcutUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.ShowDownloadShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.ShowDownloadShortcutUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.UpdateSafeAreaAndSmartZoomUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.UpdateSafeAreaAndSmartZoomUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetLastReadTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetLastReadTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.SetMyLibraryDataUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.AddTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteRecentlyReadTitlesFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.DeleteTitlesFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetRemoteDetailTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetChapterPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.SetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.SetViewingRestrictionDataUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared as a Kotlin object so Dagger can call the provider methods without creating a module
 * instance. Installing it in SingletonComponent makes every binding here visible to all Hilt
 * components below the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltMineUseCaseModule {
    /**
     * The qualifier selects the recently-read specialisation of the four-type-argument
     * LibraryTitlesRepository, and ICDClient is passed in unchanged beside it. The same qualified
     * binding is consumed by provideGetLastReadTitleUseCase and provideRemoveRecentTitlesUseCase.
     */
    @Provides
    fun provideGetReadingProgressOfTitleUseCase(
        @QualifierRecentlyReadTitlesRepository recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        icdClient: ICDClient
    ): GetReadingProgressOfTitleUseCase =
        GetReadingProgressOfTitleUseCaseImpl(
            recentlyReadTitleRepository,
            icdClient
        )

    /**
     * Dagger matches the qualifier and the full parameterised type together. A change to the
     * recently-read repository's generic arguments must therefore be mirrored here, above, and in
     * provideRemoveRecentTitlesUseCase, or the binding will not be found.
     */
    @Provides
    fun provideGetLastReadTitleUseCase(
        @QualifierRecentlyReadTitlesRepository recentlyReadTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>
    ): GetLastReadTitleUseCase =
        GetLastReadTitleUseCaseImpl(
            recentlyReadTitlesRepository
        )

    /**
     * The visible-shortcut, all-shortcut and downloaded-shortcut-removal providers each wrap the
     * same LibraryShortcutRepository binding. Whether they see one repository instance depends on
     * how that repository is scoped where it is bound.
     */
    @Provides
    fun provideGetVisibleShortcutUseCase(
        libraryShortcutRepository: LibraryShortcutRepository
    ): GetVisibleShortcutUseCase =
        GetVisibleShortcutUseCaseImpl(
            libraryShortcutRepository
        )

    /**
     * Same single dependency as the visible-shortcut provider; only the implementation class
     * differs.
     */
    @Provides
    fun provideGetAllShortcutUseCase(
        libraryShortcutRepository: LibraryShortcutRepository
    ): GetAllShortcutUseCase =
        GetAllShortcutUseCaseImpl(
            libraryShortcutRepository
        )

    /**
     * Third consumer of LibraryShortcutRepository; provideShowDownloadShortcutUseCase further down
     * also takes it, together with SetMyLibraryDataUseCase.
     */
    @Provides
    fun provideRemoveDownloadedShortcutUseCase(
        libraryShortcutRepository: LibraryShortcutRepository
    ): RemoveDownloadedShortcutUseCase =
        RemoveDownloadedShortcutUseCaseImpl(
            libraryShortcutRepository
        )

    @RemoveDownloadedTitlesUseCase
    @Provides
    fun provideRemoveDownloadedTitlesUseCase(
        @DownloadedTitlesRepository libraryDownloadedTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>
    ): RemoveTitlesUseCase<GeneralRemovalParam> =
        RemoveDownloadedTitlesUseCaseImpl(
            libraryDownloadedTitlesRepository
        )

    /**
     * Disliked, liked and read-later removals share SyncRemoveTitlesUseCaseImpl, each given its
     * own qualified repository and its own qualified sync deleter. The element and
     * adding-parameter types differ per list, but the removal parameter is GeneralRemovalParam in
     * all three, which is what lets one implementation class accept any of them.
     */
    @RemoveDislikedTitlesUseCase
    @Provides
    fun provideRemoveDislikedTitlesUseCase(
        @DislikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        @SyncDeleteMultipleDislikedUseCase deleteTitlesFromAppSyncUseCase: DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>
    ): RemoveTitlesUseCase<GeneralRemovalParam> =
        SyncRemoveTitlesUseCaseImpl(
            libraryTitlesRepository,
            deleteTitlesFromAppSyncUseCase
        )

    /**
     * Same construction as the disliked binding. Both DeleteTitlesFromAppSyncUseCase parameters
     * share one exact type, so passing another list's sync qualifier here would still compile. The
     * repository and sync qualifiers have to be kept paired by hand.
     */
    @RemoveLikedTitlesUseCase
    @Provides
    fun provideRemoveLikedTitlesUseCase(
        @LikedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
        @SyncDeleteMultipleLikedUseCase deleteTitlesFromAppSyncUseCase: DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>
    ): RemoveTitlesUseCase<GeneralRemovalParam> =
        SyncRemoveTitlesUseCaseImpl(
            libraryTitlesRepository,
            deleteTitlesFromAppSyncUseCase
        )

    @RemoveFinishedTitlesUseCase
    @Provides
    fun provideRemoveFinishedTitlesUseCase(): RemoveTitlesUseCase<GeneralRemovalParam> =
        object : RemoveTitlesUseCase<GeneralRemovalParam> {
            override suspend fun execute(requestValues: List<LibraryRemovalValue<GeneralRemovalParam>>) {
                // Does nothing
            }
        }

    /**
     * SyncUnsubscribedTitlesUseCaseImpl is the only removal binding that also takes
     * UpdateTitlesRepository, UserRepository and PushService besides the repository and sync
     * deleter. Each of those must be bound somewhere in SingletonComponent or a parent, or Dagger
     * rejects the graph at compile time.
     */
    @RemoveSubscribedTitlesUseCase
    @Provides
    fun provideRemoveSubscribedTitlesUseCase(
        @SubscribedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
        @SyncDeleteMultipleSubscribedUseCase deleteTitlesFromAppSyncUseCase: DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>,
        updateTitlesRepository: UpdateTitlesRepository,
        userRepository: UserRepository,
        pushService: PushService
    ): RemoveTitlesUseCase<GeneralRemovalParam> =
        SyncUnsubscribedTitlesUseCaseImpl(
            libraryTitlesRepository,
            deleteTitlesFromAppSyncUseCase,
            updateTitlesRepository,
            userRepository,
            pushService
        )

    @RemoveReadLaterTitlesUseCase
    @Provides
    fun provideRemoveReadLaterTitlesUseCase(
        @ReadLaterTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
        @SyncDeleteMultipleReadLaterUseCase deleteTitlesFromAppSyncUseCase: DeleteTitlesFromAppSyncUseCase<GeneralRemovalParam, GeneralSyncRemovalParam>,
    ): RemoveTitlesUseCase<GeneralRemovalParam> =
        SyncRemoveTitlesUseCaseImpl(
            libraryTitlesRepository,
            deleteTitlesFromAppSyncUseCase
        )


    /**
     * Returns the distinct RemoveRecentTitlesUseCase type rather than
     * RemoveTitlesUseCase<GeneralRemovalParam>, so it needs no qualifier of its own. It also takes
     * ChaptersRepository, plus a DeleteRecentlyReadTitlesFromAppSyncUseCase, which is a different
     * sync-deletion type from the one the other removals use.
     */
    @Provides
    fun provideRemoveRecentTitlesUseCase(
        @QualifierRecentlyReadTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        chapterRepository: ChaptersRepository,
        @SyncDeleteMultipleRecentlyReadUseCase deleteRecentlyReadTitlesFromAppSyncUseCase: DeleteRecentlyReadTitlesFromAppSyncUseCase
    ): RemoveRecentTitlesUseCase =
        SyncRemoveRecentTitlesUseCaseImpl(
            libraryTitlesRepository,
            chapterRepository,
            deleteRecentlyReadTitlesFromAppSyncUseCase
        )

    /**
     * AddTitlesUseCase is keyed by its type argument, so
     * AddTitlesUseCase<ReadLaterTitleAddingParam> can be injected without a qualifier. Any other
     * list would need its own provider with a different adding-parameter type.
     */
    @Provides
    fun provideAddTitlesUseCase(
        @ReadLaterTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
        @SyncAddMultipleReadLaterUseCase addTitlesToAppSyncUseCase: AddTitlesToAppSyncUseCase<ReadLaterTitleAddingParam, GeneralSyncAddingParam>,
    ): AddTitlesUseCase<ReadLaterTitleAddingParam> =
        SyncAddTitlesUseCaseImpl(
            libraryTitlesRepository,
            addTitlesToAppSyncUseCase
        )

    @AddCatalogStringsQueryUseCase
    @Provides
    fun provideAddSearchQueryUseCase(
        @CatalogTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * Dagger ignores provider method names and keys only on qualifier and type. The catalog
     * provider above can therefore be named provideAddSearchQueryUseCase while this one follows
     * the Strings pattern.
     */
    @AddGenreStringsQueryUseCase
    @Provides
    fun provideAddGenreStringsQueryUseCase(
        @GenreTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * The input qualifier says FilterResult while the output says FilterTitle, so searching the
     * code for one name will not turn up its partner.
     */
    @AddFilterTitleStringsQueryUseCase
    @Provides
    fun provideAddFilterTitleStringsQueryUseCase(
        @FilterResultTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * Adding another list means declaring both qualifier annotations and writing a provider like
     * this one; nothing here generates the pairs.
     */
    @AddCmsStringsQueryUseCase
    @Provides
    fun provideAddCmsStringsQueryUseCase(
        @CmsTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * The query repository here is a SearchQueriesRepository, unrelated in the graph to the
     * disliked LibraryTitlesRepository used for removal above.
     */
    @AddDislikedStringsQueryUseCase
    @Provides
    fun provideAddDislikedStringsQueryUseCase(
        @DislikedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    @AddLikedStringsQueryUseCase
    @Provides
    fun provideAddLikedStringsQueryUseCase(
        @LikedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * Downloaded queries get a recorder even though downloaded removal skips the sync deleter; the
     * two bindings do not interact.
     */
    @AddDownloadedStringsQueryUseCase
    @Provides
    fun provideAddDownloadedStringsQueryUseCase(
        @DownloadedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * Finished titles have a working query recorder although their removal binding above is the
     * no-op object.
     */
    @AddFinishedStringsQueryUseCase
    @Provides
    fun provideAddFinishedStringsQueryUseCase(
        @FinishedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    @AddSubscribedStringsQueryUseCase
    @Provides
    fun provideAddSubscribedStringsQueryUseCase(
        @SubscribedTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * Read-later queries; same one-repository, one-implementation construction as the other ten.
     */
    @AddReadLaterStringsQueryUseCase
    @Provides
    fun provideAddReadLaterStringsQueryUseCase(
        @ReadLaterTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * Last of the eleven recorders. RecentlyReadTitleQueriesRepository is a different qualifier
     * from QualifierRecentlyReadTitlesRepository, which marks the recently-read title repository.
     */
    @AddRecentlyReadStringsQueryUseCase
    @Provides
    fun provideAddRecentlyReadStringsQueryUseCase(
        @RecentlyReadTitleQueriesRepository searchQueriesRepository: SearchQueriesRepository
    ): AddSearchQueryUseCase = AddSearchQueryUseCaseImpl(
        searchQueriesRepository
    )

    /**
     * DownloadChaptersRepository is also the sole dependency of the three deletion providers
     * further down.
     */
    @Provides
    fun provideGetNumberOfDownloadedChapterUseCase(
        downloadChaptersRepository: DownloadChaptersRepository
    ): GetNumberOfDownloadedChapterUseCase =
        GetNumberOfDownloadedChapterUseCaseImpl(
            downloadChaptersRepository
        )

    /**
     * Two types are named DownloadChapterUseCase. The one imported from the mine package is
     * returned, while the parameter is the viewer package's version, written with its full name.
     * Writing the parameter with the short name would make the provider depend on its own return
     * type, which Dagger rejects as a dependency cycle.
     */
    @Provides
    fun provideDownloadChapterUseCase(
        miscRepository: MiscRepository,
        getChapterPageUseCase: GetChapterPageUseCase,
        downloadChapterUseCase: com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase,
        chunkViewerPageUseCase: ChunkViewerPageUseCase
    ): DownloadChapterUseCase = DownloadChapterUseCaseImpl(
        miscRepository,
        getChapterPageUseCase,
        downloadChapterUseCase,
        chunkViewerPageUseCase
    )

    /**
     * Combines the shortcut repository with SetMyLibraryDataUseCase from the sync package, so that
     * use case must also be bound in the graph.
     */
    @Provides
    fun provideShowDownloadShortcutUseCase(
        libraryShortcutRepository: LibraryShortcutRepository,
        setMyLibraryDataUseCase: SetMyLibraryDataUseCase
    ): ShowDownloadShortcutUseCase = ShowDownloadShortcutUseCaseImpl(
        libraryShortcutRepository,
        setMyLibraryDataUseCase
    )

    /**
     * Shares MiscRepository with the chapter-download provider above.
     */
    @Provides
    fun provideGetFileSizeUseCase(
        miscRepository: MiscRepository
    ): GetFileSizeUseCase = GetFileSizeUseCaseImpl(
        miscRepository
    )

    /**
     * The implementation receives three dependencies at once: downloaded-chapter storage, the
     * general ChaptersRepository and ICDClient.
     */
    @Provides
    fun provideGetDownloadedChapterUseCase(
        downloadChaptersRepository: DownloadChaptersRepository,
        chapterRepository: ChaptersRepository,
        icdClient: ICDClient
    ): GetDownloadedChapterUseCase =
        GetDownloadedChapterUseCaseImpl(
            downloadChaptersRepository,
            chapterRepository,
            icdClient
        )

    /**
     * Also takes CalculateChapterLockedStatusUseCase, which must be bound elsewhere for this
     * provider to resolve.
     */
    @Provides
    fun provideGetRemainingChapterUseCase(
        downloadChaptersRepository: DownloadChaptersRepository,
        icdClient: ICDClient,
        calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase
    ): GetRemainingChapterUseCase =
        GetRemainingChapterUseCaseImpl(
            downloadChaptersRepository,
            icdClient,
            calculateChapterLockedStatusUseCase
        )

    /**
     * Three deletion providers each wrap DownloadChaptersRepository alone and differ only in the
     * implementation class chosen.
     */
    @Provides
    fun provideDeleteDownloadedChaptersUseCase(
        downloadChaptersRepository: DownloadChaptersRepository
    ): DeleteDownloadedChaptersUseCase =
        DeleteDownloadedChaptersUseCaseImpl(
            downloadChaptersRepository
        )

    /**
     * Second of the three deletion providers; same single dependency.
     */
    @Provides
    fun provideDeleteDownloadedTitlesPagesUseCase(
        downloadChaptersRepository: DownloadChaptersRepository
    ): DeleteDownloadedTitlesPagesUseCase =
        DeleteDownloadedTitlesPagesUseCaseImpl(
            downloadChaptersRepository
        )

    /**
     * Third deletion provider; its implementation class is the all-titles variant of the one
     * above.
     */
    @Provides
    fun provideDeleteAllDownloadedTitlesPagesUseCase(
        downloadChaptersRepository: DownloadChaptersRepository
    ): DeleteAllDownloadedTitlesPagesUseCase =
        DeleteAllDownloadedTitlesPagesUseCaseImpl(
            downloadChaptersRepository
        )

    @Provides
    fun provideUpdateSafeAreaAndSmartZoomUseCase(
        titlesRepository: TitlesRepository,
        @ICGetTitleDetailInfoUseCase getICRemoteDetailTitleUseCase: GetRemoteDetailTitleUseCase
    ): UpdateSafeAreaAndSmartZoomUseCase =
        UpdateSafeAreaAndSmartZoomUseCaseImpl(
            titlesRepository,
            getICRemoteDetailTitleUseCase
        )

    /**
     * Both arguments are passed positionally, so their order must match the
     * GetLibraryFeedUseCaseImpl constructor.
     */
    @Provides
    fun provideGetLibraryFeedUseCase(
        userRepository: UserRepository,
        contentSectionRepository: ContentSectionRepository
    ): GetLibraryFeedUseCase = GetLibraryFeedUseCaseImpl(
        userRepository, contentSectionRepository
    )

    /**
     * The setter and getter below each wrap UserRepository only. That repository is also injected
     * into the library-feed and subscribed-removal providers.
     */
    @Provides
    fun provideSetViewingRestrictionDataUseCase(
        userRepository: UserRepository
    ): SetViewingRestrictionDataUseCase = SetViewingRestrictionDataUseCaseImpl(
        userRepository
    )

    /**
     * Read counterpart of the setter above, built the same way from UserRepository.
     */
    @Provides
    fun provideGetViewingRestrictionDataUseCase(
        userRepository: UserRepository
    ): GetViewingRestrictionDataUseCase = GetViewingRestrictionDataUseCaseImpl(
        userRepository
    )

}
