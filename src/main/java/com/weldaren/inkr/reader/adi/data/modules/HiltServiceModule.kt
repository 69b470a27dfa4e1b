/*
 * Binds the shareable URL generation service to its Firebase-based implementation, created once
 * from the Application so the singleton holds an application-wide context rather than an activity
 * one.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import com.weldaren.inkr.reader.data.service.share.FirebaseShareableURLGenerationService
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltServiceModule {
    @Provides
    @Singleton
    fun provideShareableURLGenerationService(context: Application): ShareableURLGenerationService =
        FirebaseShareableURLGenerationService(context)
}
