/*
 * Installs in the app-wide singleton component a provider that hands out the
 * FirebaseTrackingHelper object wherever AnalyticTracking is injected.
 */
package com.weldaren.inkr.reader.adi.presenter.modules

import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltAppModule {

    @Provides
    @Singleton
    fun provideAnalyticTracking(): AnalyticTracking {
        // A Kotlin object, so this is one instance in any case.
        return FirebaseTrackingHelper
    }
}
