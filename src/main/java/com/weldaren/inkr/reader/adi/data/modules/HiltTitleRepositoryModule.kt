/*
 * Tells Hilt how to build the title, chapter, genre, similar-title, IC and CMS repositories, each
 * bound to its domain interface and created once for the application's lifetime. The
 * database-backed implementations take INKRDatabase together with the storage objects and data
 * transfer services they need, while the IC and CMS providers take only their one transfer
 * service. provideTitlesRepository also builds a ChaptersRepositoryImpl itself and links the two
 * classes through setters on their companion objects, so that link is made only when Hilt first
 * builds TitlesRepository.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application

import com.google.gson.Gson
import com.weldaren.inkr.reader.app.LibraryDislikedStorage
import com.weldaren.inkr.reader.app.LibraryDownloadedStorage
import com.weldaren.inkr.reader.app.LibraryLikedStorage
import com.weldaren.inkr.reader.app.LibraryReadLaterStorage
import com.weldaren.inkr.reader.app.LibraryRecentlyReadStorage
import com.weldaren.inkr.reader.app.LibrarySubscribedStorage
import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DownloadedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDisliked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDownloaded
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithLiked
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithReadLater
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithSubscribed
import com.weldaren.inkr.reader.data.repository.chapter.ChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.chapter.ICChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.cms.CMSChaptersRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.title.ICTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.title.TitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.title_info.CMSTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.title_info.GenreTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.title_info.ICGenreTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.repository.title_info.SimilarTitlesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.chapter_storage.ChaptersStorage
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.image_asset_storage.ImageAssetStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.LibraryTitleStorage
import com.weldaren.inkr.reader.data.storage.library_title_storage.RecentlyReadStorage
import com.weldaren.inkr.reader.data.storage.related_title_cross_ref_storage.RelatedTitleCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.CMSTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.GenreTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.ICGenreTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltTitleRepositoryModule {

    /**
     * Hilt calls this when something needs ChaptersRepository, supplying each parameter from a
     * binding declared in another module.
     */
    @Provides
    @Singleton
    fun provideChaptersRepository(
        database: INKRDatabase,
        chaptersStorage: ChaptersStorage,
        titlesStorage: TitlesStorage,
        icDataTransferService: ICDataTransferService,
    ): ChaptersRepository {
        // Arguments are positional, so their order has to follow the ChaptersRepositoryImpl
        // constructor; the declared return type keeps the concrete class hidden from injection
        // sites.
        return ChaptersRepositoryImpl(
            database,
            chaptersStorage,
            titlesStorage,
            icDataTransferService,
        )
    }

    /**
     * The qualifier annotations choose which LibraryTitleStorage or RecentlyReadStorage binding
     * Hilt supplies for each library list; without one, Hilt would look for an unqualified binding
     * of that type instead.
     */
    @Provides
    @Singleton
    fun provideTitlesRepository(
        application: Application,
        gson: Gson,
        database: INKRDatabase,
        genreStorage: GenreStorage,
        creatorStorage: CreatorStorage,
        titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
        creditCrossRefStorage: CreditCrossRefStorage,
        relatedTitleCrossRefStorage: RelatedTitleCrossRefStorage,
        @LibraryLikedStorage likedTitleStorage: LibraryTitleStorage<LikedTitleEntity, TitleWithLiked>,
        @LibraryDislikedStorage dislikedTitleStorage: LibraryTitleStorage<DislikedTitleEntity, TitleWithDisliked>,
        @LibraryReadLaterStorage readLaterStorage: LibraryTitleStorage<ReadLaterTitleEntity, TitleWithReadLater>,
        @LibrarySubscribedStorage subscribedTitleStorage: LibraryTitleStorage<SubscribedTitleEntity, TitleWithSubscribed>,
        @LibraryDownloadedStorage downloadedTitleStorage: LibraryTitleStorage<DownloadedTitleEntity, TitleWithDownloaded>,
        @LibraryRecentlyReadStorage recentlyReadTitleStorage: RecentlyReadStorage,
        titlesStorage: TitlesStorage,
        chaptersStorage: ChaptersStorage,
        imageAssetStorage: ImageAssetStorage,
        icDataTransferService: ICDataTransferService,
        sharedPreferencesRepository: SharedPreferencesRepository,
    ): TitlesRepository {
        // Calling the provider directly runs it as an ordinary Kotlin function, outside Dagger's
        // scoping, so this ChaptersRepositoryImpl is created here from the same storages and
        // service that were injected into this provider.
        val chaptersRepository = provideChaptersRepository(database,
            chaptersStorage,
            titlesStorage,
            icDataTransferService)
        // The new object is wired to chaptersRepository inside apply before it is returned, so any
        // caller that receives TitlesRepository from Hilt already has the companion links in
        // place.
        return TitlesRepositoryImpl(
            application,
            gson,
            database,
            genreStorage,
            creatorStorage,
            titleKeyGenreCrossRefStorage,
            creditCrossRefStorage,
            relatedTitleCrossRefStorage,
            likedTitleStorage,
            dislikedTitleStorage,
            readLaterStorage,
            subscribedTitleStorage,
            downloadedTitleStorage,
            recentlyReadTitleStorage,
            titlesStorage,
            chaptersStorage,
            imageAssetStorage,
            icDataTransferService,
            sharedPreferencesRepository,
        ).apply {
            // Titles and chapters repositories reference each other through their companions
            TitlesRepositoryImpl.setChaptersRepo(chaptersRepository as ChaptersRepositoryImpl)
            // Inside apply, this is the new TitlesRepositoryImpl; the cast on the line above
            // succeeds only because provideChaptersRepository builds a ChaptersRepositoryImpl, and
            // any other implementation returned there would throw ClassCastException.
            ChaptersRepositoryImpl.setTitlesRepo(this)
        }
    }

    /**
     * Builds genre-based title lookups from the database, genre storage, title-genre cross
     * references and title storage; no network service is passed in.
     */
    @Provides
    @Singleton
    fun provideGenreTitlesRepository(
        database: INKRDatabase,
        genreStorage: GenreStorage,
        titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
        titlesStorage: TitlesStorage,
    ): GenreTitlesRepository {
        return GenreTitlesRepositoryImpl(
            database,
            genreStorage,
            titleKeyGenreCrossRefStorage,
            titlesStorage,
        )
    }

    @Provides
    @Singleton
    fun provideSimilarTitlesRepository(
        application: Application,
        database: INKRDatabase,
        genreStorage: GenreStorage,
        titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
        gson: Gson,
        titlesStorage: TitlesStorage,
        chaptersStorage: ChaptersStorage,
    ): SimilarTitlesRepository {
        // Arguments reach SimilarTitlesRepositoryImpl by position, with gson fifth between the
        // cross-reference storage and titlesStorage; moving them compiles only while each position
        // still receives the type the constructor declares.
        return SimilarTitlesRepositoryImpl(
            application,
            database,
            genreStorage,
            titleKeyGenreCrossRefStorage,
            gson,
            titlesStorage,
            chaptersStorage,
        )
    }

    /**
     * Like the IC chapter and title providers below, this repository receives only
     * ICDataTransferService and no database or storage object.
     */
    @Provides
    @Singleton
    fun provideICGenreTitlesRepository(icDataTransferService: ICDataTransferService): ICGenreTitlesRepository {
        return ICGenreTitlesRepositoryImpl(icDataTransferService)
    }

    /**
     * The CMS chapter and title repositories likewise receive only CMSDataTransferService.
     */
    @Provides
    @Singleton
    fun provideCMSChaptersRepository(
        cmsDataTransferService: CMSDataTransferService,
    ): CMSChaptersRepository {
        return CMSChaptersRepositoryImpl(cmsDataTransferService)
    }

    @Provides
    @Singleton
    fun provideICChaptersRepository(
        icDataTransferService: ICDataTransferService,
    ): ICChaptersRepository {
        return ICChaptersRepositoryImpl(icDataTransferService)
    }

    @Provides
    @Singleton
    fun provideICTitlesRepository(icDataTransferService: ICDataTransferService): ICTitlesRepository {
        return ICTitlesRepositoryImpl(icDataTransferService)
    }

    @Provides
    @Singleton
    fun provideCMSTitlesRepository(
        cmsDataTransferService: CMSDataTransferService,
    ): CMSTitlesRepository {
        return CMSTitlesRepositoryImpl(cmsDataTransferService)
    }
}
