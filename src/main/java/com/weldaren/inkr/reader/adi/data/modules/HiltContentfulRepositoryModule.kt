/*
 * Provides the Contentful data, collection section and app config repositories as singletons. The
 * data and collection repositories both take the Application and the default Gson. They differ in
 * which network service they receive: the data repository gets the Contentful service and the
 * collection repository gets the IC service. The app config repository receives the Contentful
 * service, shared preferences, Firebase Remote Config and two Gson instances. The entry points in
 * the entry_points package also expose this repository.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.ContentfulGson
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.contentful.AppConfigRepositoryImpl
import com.weldaren.inkr.reader.data.repository.contentful.CollectionSectionRepositoryImpl
import com.weldaren.inkr.reader.data.repository.contentful.ContentfulDataRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltContentfulRepositoryModule {

    @Provides
    @Singleton
    fun provideContentfulDataRepository(
        context: Application,
        gson: Gson,
        contentfulDataTransferService: ContentfulDataTransferService,
    ) : ContentfulDataRepository = ContentfulDataRepositoryImpl(
        application = context,
        gson = gson,
        contentfulDataTransferService = contentfulDataTransferService
    )

    @Provides
    @Singleton
    fun provideCollectionSectionRepository(
        context: Application,
        gson: Gson,
        icDataTransferService: ICDataTransferService
    ) : CollectionSectionRepository = CollectionSectionRepositoryImpl(
        application = context,
        gson = gson,
        icDataTransferService = icDataTransferService
    )

    @Provides
    @Singleton
    fun provideAppConfigRepository(
        @ContentfulGson
        contentfulGson: Gson,
        contentfulDataTransferService: ContentfulDataTransferService,
        sharedPreferencesRepository: SharedPreferencesRepository,
        firebaseRemoteConfig: FirebaseRemoteConfig,
        gson: Gson
    ) : AppConfigRepository = AppConfigRepositoryImpl(
        contentfulGson = contentfulGson,
        contentfulDataTransferService = contentfulDataTransferService,
        sharedPreferencesRepository = sharedPreferencesRepository,
        gson = gson,
        firebaseRemoteConfig = firebaseRemoteConfig
    )

}
