/*
 * Wires the home and challenge repositories as application-wide singletons built from shared
 * lower-level bindings. All three take the one SharedPreferencesRepository singleton from
 * HiltMiscRepositoryModule. The two challenge repositories differ in their other input: one is
 * built with a Gson, the other with ICDataTransferService.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.ICGson
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.challenge.ChallengeRepositoryImpl
import com.weldaren.inkr.reader.data.repository.challenge.ICChallengeRepositoryImpl
import com.weldaren.inkr.reader.data.repository.home.HomeRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ICChallengeRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HiltHomeRepositoryModule {
    @Provides
    @Singleton
    fun provideHomeRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        remoteConfig: FirebaseRemoteConfig,
        gson: Gson,
    ): HomeRepository {
        // This takes the unqualified Gson binding together with FirebaseRemoteConfig, whereas
        // provideChallengeRepository below takes the @ICGson one.
        return HomeRepositoryImpl(
            sharedPreferencesRepository = sharedPreferencesRepository,
            remoteConfig = remoteConfig,
            gson = gson,
        )
    }

    @Provides
    @Singleton
    fun provideChallengeRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        @ICGson gson: Gson,
    ): ChallengeRepository {
        // Both Gson bindings share a type, so dropping @ICGson here would compile yet hand this
        // repository the other Gson instance.
        return ChallengeRepositoryImpl(
            sharedPreferencesRepository = sharedPreferencesRepository,
            gson = gson,
        )
    }

    @Provides
    @Singleton
    fun provideICChallengeRepository(
        icDataTransferService: ICDataTransferService,
        sharedPreferencesRepository: SharedPreferencesRepository,
    ): ICChallengeRepository {
        // Named arguments keep this call correct if the constructor's parameter order changes.
        return ICChallengeRepositoryImpl(
            icDataTransferService = icDataTransferService,
            sharedPreferencesRepository = sharedPreferencesRepository,
        )
    }
}
