/*
 * Supplies Hilt with singleton repositories for title updates and badges. The update repository
 * combines the database, the subscribed-titles library storage, title and chapter storage, the IC
 * transfer service and ICDClient. The two badge repositories draw on shared preferences together
 * with the user repository, or on Firebase Remote Config alone.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.weldaren.inkr.reader.app.LibrarySubscribedStorage
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.repository.badge.BadgeRepositoryImpl
import com.weldaren.inkr.reader.data.repository.badge.SystemBadgeDisplayRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.updates.UpdateTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.update.UpdateTitlesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltUpdateRepositoryModule {

    @Provides
    @Singleton
    fun provideUpdateTitlesRepository(
        database: INKRDatabase,
        @LibrarySubscribedStorage subscribedTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
        icDataTransferService: ICDataTransferService,
        titlesStorage: TitlesStorage,
        chaptersStorage: ChaptersStorage,
        icdClient: ICDClient,
    ): UpdateTitlesRepository {
        return UpdateTitlesRepositoryImpl(
            database,
            subscribedTitleStorage,
            icDataTransferService,
            titlesStorage,
            chaptersStorage,
            icdClient,
        )
    }

    /**
     * Depends on UserRepository, which must be provided by another module; BadgeRepositoryImpl
     * receives it after SharedPreferencesRepository, in that positional order.
     */
    @Provides
    @Singleton
    fun provideBadgeRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        userRepository: UserRepository,
    ): BadgeRepository {
        return BadgeRepositoryImpl(sharedPreferencesRepository, userRepository)
    }

    /**
     * The only input is the FirebaseRemoteConfig binding from the graph, so this repository gets
     * no local storage or user data.
     */
    @Provides
    @Singleton
    fun provideSystemBadgeDisplayRepository(
        remoteConfig: FirebaseRemoteConfig,
    ): SystemBadgeDisplayRepository {
        return SystemBadgeDisplayRepositoryImpl(remoteConfig)
    }
}
