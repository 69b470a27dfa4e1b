/*
 * Provides one app-wide TitlesBrowserRepository built from the Application and Gson, created on
 * first request and reused afterward.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application

import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.title_browser.TitlesBrowserRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.title_browser.TitlesBrowserRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltTitleBrowserRepositoryModule {

    /**
     * The context parameter is typed as Application, so the repository receives the application
     * context and not an activity.
     */
    @Provides
    @Singleton
    fun provideTitlesBrowserRepository(
        context: Application,
        gson: Gson,
    ): TitlesBrowserRepository {
        return TitlesBrowserRepositoryImpl(
            context,
            gson
        )
    }
}
