/*
 * Creates the five AppSync list services that HiltSyncRepositoryModule wraps into repositories.
 * Each provider builds one service from AWSAppSyncClientRepository and marks it with a SyncService
 * annotation. It returns the service as AppSyncService with four concrete type arguments and five
 * star projections, so consumers must ask for exactly that shape. The recently read service is the
 * only one that also takes Gson. It is also the only one that uses the recently read sync adding
 * and removal params instead of the general ones.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.SyncServiceDisliked
import com.weldaren.inkr.reader.app.SyncServiceLiked
import com.weldaren.inkr.reader.app.SyncServiceReadLater
import com.weldaren.inkr.reader.app.SyncServiceRecentlyRead
import com.weldaren.inkr.reader.app.SyncServiceSubscribed
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncDislikedService
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncLikedService
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncReadLaterService
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncRecentlyReadService
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncService
import com.weldaren.inkr.reader.data.infrastructure.network.sync.AppSyncSubscribedService
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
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

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSyncStorageModule {

    /**
     * The return type is the full nine-argument AppSyncService interface rather than
     * AppSyncDislikedService. That type plus the annotation form the binding key, so the
     * repository module depends only on the interface.
     */
    @Provides
    @Singleton
    @SyncServiceDisliked
    fun provideSyncServiceDisliked(
        awsAppSyncClientRepository: AWSAppSyncClientRepository,
    ): AppSyncService<
            DislikedTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam,
            *,
            *,
            *,
            *,
            *> {
        return AppSyncDislikedService(
            awsAppSyncClientRepository
        )
    }

    /**
     * Same shape as the disliked service apart from LikedTitleAddingParam. SyncServiceLiked must
     * match the annotation on the liked repository's service parameter.
     */
    @Provides
    @Singleton
    @SyncServiceLiked
    fun provideSyncServiceLiked(
        awsAppSyncClientRepository: AWSAppSyncClientRepository,
    ): AppSyncService<
            LikedTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam,
            *,
            *,
            *,
            *,
            *> {
        return AppSyncLikedService(
            awsAppSyncClientRepository
        )
    }

    /**
     * Read-later service; its annotation and type arguments match the parameter of
     * provideSyncMultipleReadLater.
     */
    @Provides
    @Singleton
    @SyncServiceReadLater
    fun provideSyncServiceReadLater(
        awsAppSyncClientRepository: AWSAppSyncClientRepository,
    ): AppSyncService<
            ReadLaterTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam,
            *,
            *,
            *,
            *,
            *> {
        return AppSyncReadLaterService(
            awsAppSyncClientRepository
        )
    }

    /**
     * The only service that receives Gson as well as the client repository. Its binding type
     * carries the recently read sync param types, which match provideSyncMultipleRecentlyRead.
     */
    @Provides
    @Singleton
    @SyncServiceRecentlyRead
    fun provideSyncServiceRecentlyRead(
        gson: Gson,
        awsAppSyncClientRepository: AWSAppSyncClientRepository,
    ): AppSyncService<
            RecentlyReadTitleAddingParam,
            RecentlyReadTitleSyncAddingParam,
            GeneralRemovalParam,
            RecentlyReadTitleSyncRemovalParam,
            *,
            *,
            *,
            *,
            *> {
        return AppSyncRecentlyReadService(
            gson,
            awsAppSyncClientRepository
        )
    }

    /**
     * Subscribed service, built the same way as disliked, liked and read later from the client
     * repository alone.
     */
    @Provides
    @Singleton
    @SyncServiceSubscribed
    fun provideSyncServiceSubscribed(
        awsAppSyncClientRepository: AWSAppSyncClientRepository,
    ): AppSyncService<
            SubscribedTitleAddingParam,
            GeneralSyncAddingParam,
            GeneralRemovalParam,
            GeneralSyncRemovalParam,
            *,
            *,
            *,
            *,
            *> {
        return AppSyncSubscribedService(
            awsAppSyncClientRepository
        )
    }
}
