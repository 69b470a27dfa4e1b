/*
 * Builds the sync repositories that the app-wide Hilt component hands out, each created once and
 * then reused. Five list repositories (read later, recently read, subscribed, disliked, liked)
 * each wrap one AppSyncService from HiltSyncStorageModule. Each service is matched by its
 * SyncService annotation and its four concrete type arguments. Each list repository also gets the
 * SharedPreferencesRepository and its own name string. The other providers wire SyncRepository,
 * MyLibraryDataSyncRepository and the two basic title-sync repositories from shared preferences,
 * the user repository, storage or the IC transfer service. No provider calls another; Dagger works
 * out the build order from the parameters.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.weldaren.inkr.reader.app.SyncMultipleDisliked
import com.weldaren.inkr.reader.app.SyncMultipleLiked
import com.weldaren.inkr.reader.app.SyncMultipleReadLater
import com.weldaren.inkr.reader.app.SyncMultipleRecentlyRead
import com.weldaren.inkr.reader.app.SyncMultipleSubscribed
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.sync.AppSyncTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.sync.BasicSyncTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.sync.ICBasicSyncTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.sync.MyLibraryDataSyncRepositoryImpl
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.sync.AppSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.BasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.ICBasicSyncTitlesRepository
import com.weldaren.inkr.reader.domain.repository.sync.MyLibraryDataSyncRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSyncRepositoryModule {

    /**
     * SyncRepository is backed by SharedPreferencesRepository alone; no network service is part of
     * this binding.
     */
    @Provides
    @Singleton
    fun provideSyncRepository(
        sharedPreferencesRepository: com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
    ): SyncRepository {
        return com.weldaren.inkr.reader.data.repository.sync.SyncRepositoryImpl(
            sharedPreferencesRepository
        )
    }

    /**
     * Exposes the read-later repository under SyncMultipleReadLater. A consumer gets it only by
     * requesting AppSyncTitlesRepository with these same four type arguments and that annotation.
     */
    @SyncMultipleReadLater
    @Provides
    @Singleton
    fun provideSyncMultipleReadLater(
        @com.weldaren.inkr.reader.app.SyncServiceReadLater service: AppSyncService<
                ReadLaterTitleAddingParam,
                GeneralSyncAddingParam,
                GeneralRemovalParam,
                GeneralSyncRemovalParam,
                *,
                *,
                *,
                *,
                *>,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): AppSyncTitlesRepository<
            ReadLaterTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam> {
        // The service's last five type arguments are star projections, so this repository relies
        // only on the adding and removal parameter types. The name "ReadLater" is what tells this
        // instance apart from the other four built the same way.
        return AppSyncTitlesRepositoryImpl(
            service,
            sharedPreferencesRepository,
            "ReadLater"
        )
    }

    /**
     * Recently read is the one list that uses RecentlyReadTitleSyncAddingParam and
     * RecentlyReadTitleSyncRemovalParam instead of the general sync params. Its service binding
     * therefore has a distinct type and cannot be swapped with the others.
     */
    @SyncMultipleRecentlyRead
    @Provides
    @Singleton
    fun provideSyncMultipleRecentlyRead(
        @com.weldaren.inkr.reader.app.SyncServiceRecentlyRead service: AppSyncService<
                RecentlyReadTitleAddingParam,
                RecentlyReadTitleSyncAddingParam,
                GeneralRemovalParam,
                RecentlyReadTitleSyncRemovalParam,
                *,
                *,
                *,
                *,
                *>,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): AppSyncTitlesRepository<
            RecentlyReadTitleAddingParam,
            RecentlyReadTitleSyncAddingParam,
            GeneralRemovalParam,
            RecentlyReadTitleSyncRemovalParam> {
        // Built like the other lists; only the service and the "RecentlyRead" name differ.
        return AppSyncTitlesRepositoryImpl(
            service,
            sharedPreferencesRepository,
            "RecentlyRead"
        )
    }

    /**
     * Paired with the service that HiltSyncStorageModule marks with SyncServiceSubscribed. If
     * either annotation changed without the other, this parameter would have no matching binding.
     */
    @SyncMultipleSubscribed
    @Provides
    @Singleton
    fun provideSyncMultipleSubscribed(
        @com.weldaren.inkr.reader.app.SyncServiceSubscribed service: AppSyncService<
                SubscribedTitleAddingParam,
                GeneralSyncAddingParam,
                GeneralRemovalParam,
                GeneralSyncRemovalParam,
                *,
                *,
                *,
                *,
                *>,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): AppSyncTitlesRepository<
            SubscribedTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam> {
        return AppSyncTitlesRepositoryImpl(
            service,
            sharedPreferencesRepository,
            "Subscribed"
        )
    }

    /**
     * Disliked and liked differ only in their first type argument, DislikedTitleAddingParam versus
     * LikedTitleAddingParam. That argument and the annotation are what keep the two bindings
     * apart.
     */
    @SyncMultipleDisliked
    @Provides
    @Singleton
    fun provideSyncMultipleDisliked(
        @com.weldaren.inkr.reader.app.SyncServiceDisliked service: AppSyncService<
                DislikedTitleAddingParam,
                GeneralSyncAddingParam,
                GeneralRemovalParam,
                GeneralSyncRemovalParam,
                *,
                *,
                *,
                *,
                *>,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): AppSyncTitlesRepository<
            DislikedTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam> {
        return AppSyncTitlesRepositoryImpl(
            service,
            sharedPreferencesRepository,
            "Disliked"
        )
    }

    /**
     * Liked list repository, fed by the service that carries SyncServiceLiked.
     */
    @SyncMultipleLiked
    @Provides
    @Singleton
    fun provideSyncMultipleLiked(
        @com.weldaren.inkr.reader.app.SyncServiceLiked service: AppSyncService<
                LikedTitleAddingParam,
                GeneralSyncAddingParam,
                GeneralRemovalParam,
                GeneralSyncRemovalParam,
                *,
                *,
                *,
                *,
                *>,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): AppSyncTitlesRepository<
            LikedTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam> {
        return AppSyncTitlesRepositoryImpl(
            service,
            sharedPreferencesRepository,
            "Liked"
        )
    }

    /**
     * Library sync is built from the user repository alone, with no AppSync service or shared
     * preferences.
     */
    @Provides
    @Singleton
    fun provideMyLibraryDataSyncRepository(
        userRepository: UserRepository
    ): MyLibraryDataSyncRepository {
        return MyLibraryDataSyncRepositoryImpl(
            userRepository
        )
    }

    /**
     * Combines title storage and image asset storage into one repository; both come from other
     * bindings in the same singleton graph.
     */
    @Provides
    @Singleton
    fun provideBasicSyncTitlesRepository(
        titlesStorage: TitlesStorage,
        imageAssetStorage: ImageAssetStorage
    ): BasicSyncTitlesRepository {
        return BasicSyncTitlesRepositoryImpl(
            titlesStorage,
            imageAssetStorage
        )
    }

    /**
     * Backed only by ICDataTransferService, so it stays separate from the AppSync-based list
     * repositories above.
     */
    @Provides
    @Singleton
    fun provideICBasicSyncTitlesRepository(
        icDataTransferService: ICDataTransferService
    ): ICBasicSyncTitlesRepository {
        return ICBasicSyncTitlesRepositoryImpl(
            icDataTransferService
        )
    }
}
