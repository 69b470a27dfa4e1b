/*
 * Wires the library-title bottom sheet use cases into Hilt's singleton component. Each provider
 * takes repositories and sync use cases chosen by qualifier and wraps them in a concrete
 * implementation. Five qualified LibraryTitlesRepository bindings feed three groups: context
 * readers, removal use cases and add use cases. The combined TitleContext reader built here is
 * then injected back into the two contextual option providers. No provider carries a scope
 * annotation, so Dagger builds a fresh object for every injection.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.AddToDislikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToLikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateContextualOptionUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateRemoveFromSaleContextualOptionUseCase
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.RemoveDislikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveFromRecentUseCase
import com.weldaren.inkr.reader.app.RemoveLikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.SyncAddSingleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleLikedUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncAddSingleSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleDislikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleLikedUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleReadLaterUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleRecentlyReadUseCase
import com.weldaren.inkr.reader.app.SyncDeleteSingleSubscribedUseCase
import com.weldaren.inkr.reader.app.TitleContextUseCase
import com.weldaren.inkr.reader.app.TitleDislikeContextUseCase
import com.weldaren.inkr.reader.app.TitleLikeContextUseCase
import com.weldaren.inkr.reader.app.TitleReadLaterContextUseCase
import com.weldaren.inkr.reader.app.TitleRecentlyReadContextUseCase
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.TitleContext
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCase
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateRemoveFromSaleContextualOptionUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveRecentTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.add.SyncAddTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleDislikeContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleLikeContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleReadContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleReadLaterContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleSubscribeContextUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.remove.SyncRemoveRecentTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.remove.SyncRemoveTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.library.title.remove.SyncUnsubscribeTitleUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sync.single.AddTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteRecentlyReadTitleFromAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.DeleteTitleFromAppSyncUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * SingletonComponent makes these bindings reachable from any Hilt injection point. Declaring the
 * module as an object lets Dagger call the providers without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltBottomSheetUseCaseModule {

    @Provides
    @TitleDislikeContextUseCase
    fun provideGetTitleContextUseCase(
        @DislikedTitlesRepository
        dislikeTitlesStorage: LibraryTitlesRepository<
            LibrarySyncedDislikedTitle,
            DislikedTitleAddingParam,
            GeneralRemovalParam,
            DislikedTitleSortOption
            >
    ): GetTitleContextUseCase<Boolean> {
        // Only the disliked-titles repository is passed in, so the Boolean answer rests on that
        // one list. The qualifier on the parameter picks it out of the five
        // LibraryTitlesRepository bindings.
        return GetTitleDislikeContextUseCaseImpl(
            dislikeTitlesStorage
        )
    }

    @Provides
    @TitleReadLaterContextUseCase
    fun provideTitleReadLaterContextUseCase(
        @ReadLaterTitlesRepository
        readLaterTitleRepository: LibraryTitlesRepository<
            LibrarySyncedReadLaterTitle,
            ReadLaterTitleAddingParam,
            GeneralRemovalParam,
            ReadLaterTitleSortOption
            >
    ): GetTitleContextUseCase<Boolean> {
        // The provider is unscoped, so each site that asks for the read-later Boolean context gets
        // its own GetTitleReadLaterContextUseCaseImpl.
        return GetTitleReadLaterContextUseCaseImpl(
            readLaterTitleRepository
        )
    }

    /**
     * Recently-read variant. Every recently-read parameter in this module uses
     * QualifierRecentlyReadTitlesRepository, so renaming that qualifier means updating each of
     * those parameters.
     */
    @Provides
    @TitleRecentlyReadContextUseCase
    fun provideTitleRecentlyReadContextUseCase(
        @QualifierRecentlyReadTitlesRepository
        recentlyReadTitleRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam,
            RecentlyReadSortOption
            >
    ): GetTitleContextUseCase<Boolean> {
        // The repository is the only input, so this reader sees whatever the recently-read
        // repository holds and nothing from the other lists.
        return GetTitleReadContextUseCaseImpl(
            recentlyReadTitleRepository
        )
    }

    @Provides
    @TitleLikeContextUseCase
    fun provideTitleLikeContextUseCase(
        @LikedTitlesRepository
        likedTitleRepository: LibraryTitlesRepository<
            LibrarySyncedLikedTitle,
            LikedTitleAddingParam,
            GeneralRemovalParam,
            LikedTitleSortOption
            >
    ): GetTitleContextUseCase<Boolean> {
        // Arguments and result mirror the other Boolean readers; only the implementation class and
        // the repository differ.
        return GetTitleLikeContextUseCaseImpl(
            likedTitleRepository
        )
    }

    @Provides
    @TitleSubscribeUseCase
    fun provideTitleSubscribeUseCase(
        @SubscribedTitlesRepository
        subscribedTitleRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle,
            SubscribedTitleAddingParam,
            GeneralRemovalParam,
            SubscribedTitleSortOption
            >,
        icdClient: ICDClient
    ): GetTitleContextUseCase<SubscribeContext> {
        // Unlike the four Boolean readers, this one also receives ICDClient. ICDClient is injected
        // by type alone, so the graph needs exactly one unqualified ICDClient binding.
        return GetTitleSubscribeContextUseCaseImpl(
            subscribedTitleRepository,
            icdClient
        )
    }

    @Provides
    @TitleContextUseCase
    fun provideTitleContextUseCase(
        @QualifierRecentlyReadTitlesRepository
        recentlyReadTitleRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam,
            RecentlyReadSortOption
            >,
        @ReadLaterTitlesRepository
        readLaterTitleRepository: LibraryTitlesRepository<
            LibrarySyncedReadLaterTitle,
            ReadLaterTitleAddingParam,
            GeneralRemovalParam,
            ReadLaterTitleSortOption
            >,
        @SubscribedTitlesRepository
        subscribedTitleRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle,
            SubscribedTitleAddingParam,
            GeneralRemovalParam,
            SubscribedTitleSortOption
            >,
        @LikedTitlesRepository
        likedTitleRepository: LibraryTitlesRepository<
            LibrarySyncedLikedTitle,
            LikedTitleAddingParam,
            GeneralRemovalParam,
            LikedTitleSortOption
            >,
        @DislikedTitlesRepository
        dislikedTitleRepository: LibraryTitlesRepository<
            LibrarySyncedDislikedTitle,
            DislikedTitleAddingParam,
            GeneralRemovalParam,
            DislikedTitleSortOption
            >,
        icdClient: ICDClient
    ): GetTitleContextUseCase<TitleContext> {
        // Arguments are positional, so their order must follow GetTitleContextUseCaseImpl's
        // constructor: recently read, read later, subscribed, liked, disliked, then ICDClient.
        return GetTitleContextUseCaseImpl(
            recentlyReadTitleRepository,
            readLaterTitleRepository,
            subscribedTitleRepository,
            likedTitleRepository,
            dislikedTitleRepository,
            icdClient
        )
    }

    @BottomSheetCreateContextualOptionUseCase
    @Provides
    fun provideCreateContextualOptionUseCase(
        @TitleContextUseCase
        getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
        getFWAConfigUseCase: GetFWAConfigUseCase
    ): CreateContextualOptionUseCase {
        // Builds the general option builder from the same two inputs the remove-from-sale provider
        // uses, so the two differ only in implementation class.
        return CreateContextualOptionUseCaseImpl(
            getTitleContextUseCase,
            getFWAConfigUseCase
        )
    }

    @BottomSheetCreateRemoveFromSaleContextualOptionUseCase
    @Provides
    fun provideCreateLikeContextualOptionUseCase(
        @TitleContextUseCase
        getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
        getFWAConfigUseCase: GetFWAConfigUseCase
    ): CreateContextualOptionUseCase {
        // Both option providers receive the same two dependencies, so any difference in output
        // between the two bindings comes from the implementation class alone.
        return CreateRemoveFromSaleContextualOptionUseCaseImpl(
            getTitleContextUseCase,
            getFWAConfigUseCase
        )
    }

    /**
     * Recently-read removal returns RemoveRecentTitleUseCase rather than the generic
     * RemoveTitleUseCase. Besides the library repository and its sync deleter, it also needs
     * ChaptersRepository.
     */
    @RemoveFromRecentUseCase
    @Provides
    fun provideRemoveRecentTitleUseCase(
        @QualifierRecentlyReadTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam,
            RecentlyReadSortOption
            >,
        titleChapterRepository: ChaptersRepository,
        @SyncDeleteSingleRecentlyReadUseCase
        deleteRecentlyReadTitleFromAppSyncUseCase: DeleteRecentlyReadTitleFromAppSyncUseCase
    ): RemoveRecentTitleUseCase {
        // The sync deleter here is the non-generic DeleteRecentlyReadTitleFromAppSyncUseCase under
        // @SyncDeleteSingleRecentlyReadUseCase, unlike the generic deleters the other removal
        // providers take.
        return SyncRemoveRecentTitleUseCaseImpl(
            libraryRepository,
            titleChapterRepository,
            deleteRecentlyReadTitleFromAppSyncUseCase
        )
    }

    @RemoveReadLaterTitleUseCase
    @Provides
    fun provideRemoveReadLaterTitleUseCase(
        @ReadLaterTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedReadLaterTitle,
            ReadLaterTitleAddingParam,
            GeneralRemovalParam,
            ReadLaterTitleSortOption
            >,
        @SyncDeleteSingleReadLaterUseCase
        deleteTitleFromAppSyncUseCase: DeleteTitleFromAppSyncUseCase<
            GeneralRemovalParam,
            GeneralSyncRemovalParam
            >
    ): RemoveTitleUseCase<GeneralRemovalParam> {
        // SyncRemoveTitleUseCaseImpl infers its type parameters from the two arguments. The same
        // class serves read-later, liked and disliked removal, which differ only in the repository
        // and deleter they get.
        return SyncRemoveTitleUseCaseImpl(
            libraryRepository,
            deleteTitleFromAppSyncUseCase
        )
    }

    @RemoveSubscribeTitleUseCase
    @Provides
    fun provideRemoveSubscribeTitleUseCase(
        @SubscribedTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle,
            SubscribedTitleAddingParam,
            GeneralRemovalParam,
            SubscribedTitleSortOption
            >,
        @SyncDeleteSingleSubscribedUseCase
        deleteTitleFromAppSyncUseCase: DeleteTitleFromAppSyncUseCase<
            GeneralRemovalParam,
            GeneralSyncRemovalParam
            >,
        updateTitlesRepository: UpdateTitlesRepository,
        userRepository: UserRepository,
        pushService: PushService
    ): RemoveTitleUseCase<GeneralRemovalParam> {
        // Besides the subscribed repository and its sync deleter, this implementation receives
        // UpdateTitlesRepository, UserRepository and PushService, all resolved by type with no
        // qualifiers.
        return SyncUnsubscribeTitleUseCaseImpl(
            libraryRepository,
            deleteTitleFromAppSyncUseCase,
            updateTitlesRepository,
            userRepository,
            pushService
        )
    }

    @RemoveLikeTitleUseCase
    @Provides
    fun provideRemoveLikeTitleUseCase(
        @LikedTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedLikedTitle,
            LikedTitleAddingParam,
            GeneralRemovalParam,
            LikedTitleSortOption
            >,
        @SyncDeleteSingleLikedUseCase
        deleteTitleFromAppSyncUseCase: DeleteTitleFromAppSyncUseCase<
            GeneralRemovalParam,
            GeneralSyncRemovalParam
            >
    ): RemoveTitleUseCase<GeneralRemovalParam> {
        // Same implementation class as read-later removal, so liked and read-later removal differ
        // only in the injected repository and deleter.
        return SyncRemoveTitleUseCaseImpl(
            libraryRepository,
            deleteTitleFromAppSyncUseCase
        )
    }

    @RemoveDislikeTitleUseCase
    @Provides
    fun provideRemoveDislikeTitleUseCase(
        @DislikedTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedDislikedTitle,
            DislikedTitleAddingParam,
            GeneralRemovalParam,
            DislikedTitleSortOption
            >,
        @SyncDeleteSingleDislikedUseCase
        deleteTitleFromAppSyncUseCase: DeleteTitleFromAppSyncUseCase<
            GeneralRemovalParam,
            GeneralSyncRemovalParam
            >
    ): RemoveTitleUseCase<GeneralRemovalParam> {
        // The repository and the deleter must refer to the same list. The repositories differ by
        // type, so a wrong repository fails to compile, but every generic deleter shares one type,
        // so a wrong deleter qualifier still compiles.
        return SyncRemoveTitleUseCaseImpl(
            libraryRepository,
            deleteTitleFromAppSyncUseCase
        )
    }

    /**
     * Each add provider returns AddTitleUseCase parameterised by its list's adding param, so the
     * keys already differ by type. Injection sites must still name the qualifier to match.
     */
    @AddToReadLaterTitleUseCase
    @Provides
    fun provideAddToReadLaterTitleUseCase(
        @ReadLaterTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedReadLaterTitle,
            ReadLaterTitleAddingParam,
            GeneralRemovalParam,
            ReadLaterTitleSortOption
            >,
        @SyncAddSingleReadLaterUseCase
        addTitleToAppSyncUseCase: AddTitleToAppSyncUseCase<
            ReadLaterTitleAddingParam,
            GeneralSyncAddingParam
            >
    ): AddTitleUseCase<ReadLaterTitleAddingParam> {
        // SyncAddTitleUseCaseImpl infers ReadLaterTitleAddingParam from both arguments. Pairing a
        // repository and a sync adder with different adding params would not compile, unlike the
        // shared-type deleters above.
        return SyncAddTitleUseCaseImpl(
            libraryRepository,
            addTitleToAppSyncUseCase
        )
    }

    /**
     * Subscribed add takes only the repository and its sync adder. Subscribed removal, by
     * contrast, also needs UpdateTitlesRepository, UserRepository and PushService.
     */
    @AddToSubscribeTitleUseCase
    @Provides
    fun provideAddToSubscribeTitleUseCase(
        @SubscribedTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle,
            SubscribedTitleAddingParam,
            GeneralRemovalParam,
            SubscribedTitleSortOption
            >,
        @SyncAddSingleSubscribedUseCase
        addTitleToAppSyncUseCase: AddTitleToAppSyncUseCase<
            SubscribedTitleAddingParam,
            GeneralSyncAddingParam
            >
    ): AddTitleUseCase<SubscribedTitleAddingParam> {
        // The SubscribedTitleAddingParam appearing in both argument types is what ties the
        // subscribed repository to its matching sync adder.
        return SyncAddTitleUseCaseImpl(
            libraryRepository,
            addTitleToAppSyncUseCase
        )
    }

    @AddToLikeTitleUseCase
    @Provides
    fun provideAddToLikeTitleUseCase(
        @LikedTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedLikedTitle,
            LikedTitleAddingParam,
            GeneralRemovalParam,
            LikedTitleSortOption
            >,
        @SyncAddSingleLikedUseCase
        addTitleToAppSyncUseCase: AddTitleToAppSyncUseCase<
            LikedTitleAddingParam,
            GeneralSyncAddingParam
            >
    ): AddTitleUseCase<LikedTitleAddingParam> {
        // Same generic implementation as the other adds, here instantiated with
        // LikedTitleAddingParam.
        return SyncAddTitleUseCaseImpl(
            libraryRepository,
            addTitleToAppSyncUseCase
        )
    }

    /**
     * Disliked add, the last of four add providers. Recently-read titles get only context and
     * removal bindings in this module, with no add binding.
     */
    @AddToDislikeTitleUseCase
    @Provides
    fun provideAddToDislikeTitleUseCase(
        @DislikedTitlesRepository
        libraryRepository: LibraryTitlesRepository<
            LibrarySyncedDislikedTitle,
            DislikedTitleAddingParam,
            GeneralRemovalParam,
            DislikedTitleSortOption
            >,
        @SyncAddSingleDislikedUseCase
        addTitleToAppSyncUseCase: AddTitleToAppSyncUseCase<
            DislikedTitleAddingParam,
            GeneralSyncAddingParam
            >
    ): AddTitleUseCase<DislikedTitleAddingParam> {
        // Instantiated with DislikedTitleAddingParam. Each call builds a new instance because the
        // provider is unscoped.
        return SyncAddTitleUseCaseImpl(
            libraryRepository,
            addTitleToAppSyncUseCase
        )
    }
}
