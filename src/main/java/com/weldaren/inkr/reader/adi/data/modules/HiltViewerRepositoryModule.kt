/*
 * Provides the viewer's repositories as application-wide singletons. Settings are built on
 * SharedPreferencesRepository alone, while viewer titles are built from Remote Config, both the IC
 * and CMS transfer services, Gson, the Application, and local title and chapter storage.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.viewer.ViewerSettingRepositoryImpl
import com.weldaren.inkr.reader.data.repository.viewer.ViewerTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltViewerRepositoryModule {

    /**
     * Hilt hands out this single instance to every ViewerSettingRepository injection site.
     */
    @Provides
    @Singleton
    fun provideViewerSettingRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
    ): ViewerSettingRepository {
        return ViewerSettingRepositoryImpl(sharedPreferencesRepository)
    }

    /**
     * Every dependency here is a binding from another module, and each is passed to
     * ViewerTitlesRepositoryImpl by position in the listed order, so adding a parameter means
     * updating both this signature and the constructor call.
     */
    @Provides
    @Singleton
    fun provideViewerTitlesRepository(
        remoteConfig: FirebaseRemoteConfig,
        icDataTransferService: ICDataTransferService,
        cmsDataTransferService: CMSDataTransferService,
        sharedPreferencesRepository: SharedPreferencesRepository,
        gson: Gson,
        application: Application,
        titlesStorage: TitlesStorage,
        chaptersStorage: ChaptersStorage,
    ): ViewerTitlesRepository {
        return ViewerTitlesRepositoryImpl(
            remoteConfig,
            icDataTransferService,
            cmsDataTransferService,
            sharedPreferencesRepository,
            gson,
            application,
            titlesStorage,
            chaptersStorage,
        )
    }
}
