/*
 * Exposes the subscription state timer config repository as an app-wide singleton built from
 * Firebase Remote Config and the unqualified Gson binding, which is a different Dagger key from
 * the qualified Gson instances used by the network services.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.subscription.SubscriptionStateTimerConfigRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltPaymentRepositoryModule {
    @Provides
    @Singleton
    fun provideSubscriptionStateTimerConfigRepository(remoteConfig: FirebaseRemoteConfig, gson: Gson): SubscriptionStateTimerConfigRepository = SubscriptionStateTimerConfigRepositoryImpl(remoteConfig, gson)
}
