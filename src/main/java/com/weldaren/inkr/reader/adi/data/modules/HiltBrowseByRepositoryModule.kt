/*
 * Binds SectionTitleRepository and ContentSectionRepository as app-wide singletons.
 * provideSectionTitleRepository gathers the database, several storages, the IC network service and
 * two library repositories, then hands them to SectionTitleRepositoryImpl. The two library
 * repositories share the LibraryTitlesRepository type and differ in their type arguments and
 * qualifiers. The content section repository needs only the application context.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.content.Context

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.section_data.ContentSectionRepositoryImpl
import com.weldaren.inkr.reader.data.repository.section_data.SectionTitleRepositoryImpl
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltBrowseByRepositoryModule {

    @Provides
    @Singleton
    fun provideSectionTitleRepository(
        gson: Gson,
        database: INKRDatabase,
        genreStorage: GenreStorage,
        titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
        sharedPreferencesRepository: SharedPreferencesRepository,
        icDataTransferService: ICDataTransferService,
        @QualifierRecentlyReadTitlesRepository recentlyReadTitlesStorage : LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
        @DislikedTitlesRepository dislikeTitlesStorage : LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
        titlesStorage: TitlesStorage,
        chaptersStorage: ChaptersStorage,
        imageAssetStorage: ImageAssetStorage,
    ): SectionTitleRepository = SectionTitleRepositoryImpl(
        gson,
        database,
        genreStorage,
        titleKeyGenreCrossRefStorage,
        sharedPreferencesRepository,
        icDataTransferService,
        recentlyReadTitlesStorage,
        dislikeTitlesStorage,
        titlesStorage,
        chaptersStorage,
        imageAssetStorage
    )

    @Provides
    @Singleton
    fun provideContentSectionRepository(
        @ApplicationContext context: Context
    ) : ContentSectionRepository = ContentSectionRepositoryImpl(context)

}
