/*
 * Builds the application-wide Hilt bindings for the reader's library data layer. These cover the
 * per-list title repositories, the saved search query stores, and the download, recommendation,
 * shortcut and push services. Hilt supplies the shared inputs: the Room-style INKRDatabase, the
 * title and chapter storages, Gson and SharedPreferencesRepository. Each provider wraps them into
 * one implementation. The title-list providers differ only in the entity, synced-model and
 * sort-option types they plug in. All seven query providers write through the same preferences
 * repository and are told apart by a preferences group and a QueryStorage key.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.DislikedTitleQueriesRepository
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.DownloadHTTPClient
import com.weldaren.inkr.reader.app.DownloadedTitleQueriesRepository
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.LibraryDislikedStorage
import com.weldaren.inkr.reader.app.LibraryDownloadedStorage
import com.weldaren.inkr.reader.app.LibraryLikedStorage
import com.weldaren.inkr.reader.app.LibraryReadLaterStorage
import com.weldaren.inkr.reader.app.LibraryRecentlyReadStorage
import com.weldaren.inkr.reader.app.LibrarySubscribedStorage
import com.weldaren.inkr.reader.app.LikedTitleQueriesRepository
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.QueryStorage
import com.weldaren.inkr.reader.app.ReadLaterTitleQueriesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.RecentlyReadTitleQueriesRepository
import com.weldaren.inkr.reader.app.SharePreferences
import com.weldaren.inkr.reader.app.SubscribedTitleQueriesRepository
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.UpdateTitleQueriesRepository
import com.weldaren.inkr.reader.data.infrastructure.network.ic.PushDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.repository.download.DownloadChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.download.DownloadingTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.download.MockDownloadingChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.download.MockDownloadingTitleRepositoryImpl
import com.weldaren.inkr.reader.data.repository.library.LibraryRecentlyReadTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.library.LibraryShortcutRepositoryImpl
import com.weldaren.inkr.reader.data.repository.library.LibraryTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.library.MockRecommendationRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.search.SearchQueriesRepositoryImpl
import com.weldaren.inkr.reader.data.service.push.PushServiceImpl
import com.weldaren.inkr.reader.data.service.push.storage.PushServiceStorage
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.downloaded_chapter_storage.DownloadedChapterStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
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
import com.weldaren.inkr.reader.domain.repository.download.DownloadChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadingChaptersRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitleRepository
import com.weldaren.inkr.reader.domain.repository.download.DownloadingTitlesRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.library.RecommendationRepository
import com.weldaren.inkr.reader.domain.repository.search.SearchQueriesRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository
import com.weldaren.inkr.reader.domain.service.push.PushService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object HiltMineRepositoryModule {
    @SubscribedTitlesRepository
    @Provides
    @Singleton
    fun provideSubscribedTitlesRepository(
        database: INKRDatabase,
        titleStorage: TitlesStorage,
        @LibrarySubscribedStorage
        libraryTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
    ): LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption> {
        // The two class tokens tell the generic implementation which synced model and entity to
        // work with. values() hands over every SubscribedTitleSortOption constant in declaration
        // order. The argument order must match the LibraryTitlesRepositoryImpl constructor:
        // database, model class, title storage, list storage, entity class, sort options.
        return LibraryTitlesRepositoryImpl(
            database,
            LibrarySyncedSubscribedTitle::class.java,
            titleStorage,
            libraryTitleStorage,
            SubscribedTitleEntity::class.java,
            SubscribedTitleSortOption.values(),
        )
    }

    @DislikedTitlesRepository
    @Provides
    @Singleton
    fun provideDislikedTitlesRepository(
        database: INKRDatabase,
        titleStorage: TitlesStorage,
        @LibraryDislikedStorage
        libraryTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
    ): LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption> {
        // Passes every DislikedTitleSortOption constant, in declaration order, as the set this
        // list can be sorted by.
        return LibraryTitlesRepositoryImpl(
            database,
            LibrarySyncedDislikedTitle::class.java,
            titleStorage,
            libraryTitleStorage,
            DislikedTitleEntity::class.java,
            DislikedTitleSortOption.values(),
        )
    }

    /**
     * Unlike the other title lists, recently read needs a dedicated RecentlyReadStorage, plus
     * chapter storage and the shared preferences repository. That is why it is served by a
     * separate implementation class while exposing the same LibraryTitlesRepository interface.
     */
    @QualifierRecentlyReadTitlesRepository
    @Provides
    @Singleton
    fun provideRecentlyReadTitlesRepository(
        database: INKRDatabase,
        sharedPreferencesRepository: SharedPreferencesRepository,
        titleStorage: TitlesStorage,
        @LibraryRecentlyReadStorage
        recentlyReadStorage: RecentlyReadStorage,
        chaptersStorage: ChaptersStorage,
    ): LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption> {
        // Argument order differs from LibraryTitlesRepositoryImpl: the entity class comes right
        // after the model class, before the title storage. Reordering these to match the other
        // providers would not fit this constructor.
        return LibraryRecentlyReadTitlesRepositoryImpl(
            database,
            LibrarySyncedRecentlyReadTitle::class.java,
            RecentlyReadTitleEntity::class.java,
            titleStorage,
            recentlyReadStorage,
            chaptersStorage,
            sharedPreferencesRepository,
            RecentlyReadSortOption.values(),
        )
    }

    /**
     * Read-later list binding, qualified so that consumers asking for the read-later repository
     * get this instance and not another list's.
     */
    @ReadLaterTitlesRepository
    @Provides
    @Singleton
    fun provideReadLaterTitlesRepository(
        database: INKRDatabase,
        titleStorage: TitlesStorage,
        @LibraryReadLaterStorage
        libraryTitleStorage: LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater>,
    ): LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption> {
        // Wires the read-later entity, synced model and every ReadLaterTitleSortOption into the
        // shared generic implementation.
        return LibraryTitlesRepositoryImpl(
            database,
            LibrarySyncedReadLaterTitle::class.java,
            titleStorage,
            libraryTitleStorage,
            ReadLaterTitleEntity::class.java,
            ReadLaterTitleSortOption.values(),
        )
    }

    @LikedTitlesRepository
    @Provides
    @Singleton
    fun provideLikedTitlesRepository(
        database: INKRDatabase,
        titleStorage: TitlesStorage,
        @LibraryLikedStorage
        libraryTitleStorage: LibraryTitleStorage<LikedTitleEntity, TitleWithLiked>,
    ): LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption> {
        // Same construction as the other generic lists, parameterised with the liked entity, model
        // and sort options.
        return LibraryTitlesRepositoryImpl(
            database,
            LibrarySyncedLikedTitle::class.java,
            titleStorage,
            libraryTitleStorage,
            LikedTitleEntity::class.java,
            LikedTitleSortOption.values(),
        )
    }

    /**
     * All seven query providers return the plain SearchQueriesRepository type. Without distinct
     * qualifiers, Dagger would report duplicate bindings for that type.
     */
    @DislikedTitleQueriesRepository
    @Provides
    @Singleton
    fun provideDislikedTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
    ): SearchQueriesRepository {
        // Disliked search history is kept in the Library preferences group under the Disliked
        // query key. Each list's history is separated only by that key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.Library,
            gson,
            QueryStorage.Disliked.value,
        )
    }

    @DownloadedTitleQueriesRepository
    @Provides
    @Singleton
    fun provideDownloadedTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        @DownloadedTitlesRepository
        localSearchTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    ): SearchQueriesRepository {
        // Uses the Library preferences group with the Downloaded query key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.Library,
            gson,
            QueryStorage.Downloaded.value,
        )
    }

    /**
     * Query store for liked titles, kept apart from the other lists by its qualifier and key.
     */
    @LikedTitleQueriesRepository
    @Provides
    @Singleton
    fun provideLikedTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        @LikedTitlesRepository
        localSearchTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    ): SearchQueriesRepository {
        // Library preferences group, Liked query key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.Library,
            gson,
            QueryStorage.Liked.value,
        )
    }

    /**
     * Query store for read-later titles.
     */
    @ReadLaterTitleQueriesRepository
    @Provides
    @Singleton
    fun provideReadLaterTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        @ReadLaterTitlesRepository
        localSearchTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    ): SearchQueriesRepository {
        // Library preferences group, ReadLater query key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.Library,
            gson,
            QueryStorage.ReadLater.value,
        )
    }

    /**
     * Query store for recently read titles. Its title-repository parameter uses the
     * QualifierRecentlyReadTitlesRepository qualifier, the one the recently read provider above
     * declares.
     */
    @RecentlyReadTitleQueriesRepository
    @Provides
    @Singleton
    fun provideRecentlyReadTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        @QualifierRecentlyReadTitlesRepository
        localSearchTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    ): SearchQueriesRepository {
        // Library preferences group, RecentlyRead query key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.Library,
            gson,
            QueryStorage.RecentlyRead.value,
        )
    }

    /**
     * Query store for subscribed titles.
     */
    @SubscribedTitleQueriesRepository
    @Provides
    @Singleton
    fun provideSubscribedTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        @SubscribedTitlesRepository
        localSearchTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    ): SearchQueriesRepository {
        // Library preferences group, Subscribed query key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.Library,
            gson,
            QueryStorage.Subscribed.value,
        )
    }

    /**
     * The UpdateTitlesRepository parameter carries no qualifier, so it resolves to an unqualified
     * binding of that type.
     */
    @UpdateTitleQueriesRepository
    @Provides
    @Singleton
    fun provideUpdateTitleQueriesRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        localSearchTitlesRepository: UpdateTitlesRepository,
    ): SearchQueriesRepository {
        // This is the only query store placed in the UpdateTitle preferences group instead of
        // Library. Its history therefore sits apart from the library lists even apart from the
        // key.
        return SearchQueriesRepositoryImpl(
            sharedPreferencesRepository,
            SharePreferences.UpdateTitle,
            gson,
            QueryStorage.UpdateTitle.value,
        )
    }

    @DownloadedTitlesRepository
    @Provides
    @Singleton
    fun provideDownloadedTitlesRepository(
        database: INKRDatabase,
        titleStorage: TitlesStorage,
        @LibraryDownloadedStorage
        libraryTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
    ): LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption> {
        // Wires the downloaded entity, synced model and every DownloadedTitleSortOption into the
        // generic implementation.
        return LibraryTitlesRepositoryImpl(
            database,
            LibrarySyncedDownloadedTitle::class.java,
            titleStorage,
            libraryTitleStorage,
            DownloadedTitleEntity::class.java,
            DownloadedTitleSortOption.values(),
        )
    }

    /**
     * Unqualified binding: any site injecting LibraryShortcutRepository receives this single
     * instance.
     */
    @Provides
    @Singleton
    fun provideLibraryShortcutRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
    ): LibraryShortcutRepository {
        // Shortcut data is built only from shared preferences and Gson, so it needs no database.
        return LibraryShortcutRepositoryImpl(sharedPreferencesRepository, gson)
    }

    /**
     * Receives the Application as its context, so the instance can be held for the app's lifetime
     * without tying it to an activity.
     */
    @Provides
    @Singleton
    fun provideRecommendationRepository(
        context: Application,
        gson: Gson,
    ): RecommendationRepository {
        // The recommendation repository gets only the Application context and Gson, with no
        // database or network client.
        return MockRecommendationRepositoryImpl(context, gson)
    }

    @Provides
    @Singleton
    fun provideDownloadingChaptersRepository(): DownloadingChaptersRepository {
        return MockDownloadingChaptersRepositoryImpl()
    }

    /**
     * Combines the downloaded-title list storage with per-chapter download storage and the general
     * title and chapter storages. One instance can then read across all of them.
     */
    @Provides
    @Singleton
    fun provideDownloadingTitlesRepository(
        database: INKRDatabase,
        @LibraryDownloadedStorage
        downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
        downloadedChapterStorage: DownloadedChapterStorage,
        titlesStorage: TitlesStorage,
        chaptersStorage: ChaptersStorage,
    ): DownloadingTitlesRepository {
        // Argument order follows the DownloadingTitlesRepositoryImpl constructor: database,
        // downloaded titles, downloaded chapters, titles, chapters.
        return DownloadingTitlesRepositoryImpl(
            database,
            downloadedTitleStorage,
            downloadedChapterStorage,
            titlesStorage,
            chaptersStorage,
        )
    }

    @Provides
    fun provideDownloadChaptersRepository(
        context: Application,
        database: INKRDatabase,
        @DownloadHTTPClient okHttpClient: OkHttpClient,
        @LibraryDownloadedStorage
        downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
        downloadedChapterStorage: DownloadedChapterStorage,
        chaptersStorage: ChaptersStorage,
    ): DownloadChaptersRepository {
        // Downloads go through the OkHttpClient qualified with @DownloadHTTPClient rather than an
        // unqualified client. FirebaseAuth is fetched directly here instead of being injected.
        return DownloadChaptersRepositoryImpl(
            context,
            database,
            downloadedTitleStorage,
            downloadedChapterStorage,
            FirebaseAuth.getInstance(),
            okHttpClient,
            chaptersStorage,
        )
    }

    /**
     * Scoped as a singleton, built from the Application context and Gson alone.
     */
    @Provides
    @Singleton
    fun provideDownloadingTitleRepository(
        context: Application,
        gson: Gson,
    ): DownloadingTitleRepository {
        // The Application context outlives any screen, so holding it in this singleton does not
        // pin an activity.
        return MockDownloadingTitleRepositoryImpl(context, gson)
    }

    /**
     * The Firebase messaging instance, push storage and transfer service are all injected. Hilt
     * must have a binding for each before this provider can run.
     */
    @Provides
    @Singleton
    fun providePushService(
        application: Application,
        firebaseMessaging: FirebaseMessaging,
        pushServiceStorage: PushServiceStorage,
        pushDataTransferService: PushDataTransferService,
    ): PushService {
        // GlobalScope is passed as the coroutine scope. Coroutines the service starts in it are
        // not cancelled with any component or screen lifecycle.
        return PushServiceImpl(
            GlobalScope,
            application,
            firebaseMessaging,
            pushServiceStorage,
            pushDataTransferService,
        )
    }
}
