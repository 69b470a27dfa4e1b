/*
 * Exposes one app-wide INKRDatabase and the DAOs taken from it to Hilt's singleton graph.
 * provideINKRDatabase is the root: every other provider takes that database as its parameter, so
 * Dagger resolves the database first and each DAO comes from the same instance. Plain DAO types
 * are bound without a qualifier. The library DAOs at the end are bound under qualifier annotations
 * as LibraryDao<Entity, TitleWith…>, so consumers can inject the same generic interface for each
 * library list. As a result, the recently read, subscribed and downloaded DAOs can each be reached
 * through two different keys.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.content.Context
import com.weldaren.inkr.reader.app.LibraryDislikedDao
import com.weldaren.inkr.reader.app.LibraryDownloadedDao
import com.weldaren.inkr.reader.app.LibraryLikedDao
import com.weldaren.inkr.reader.app.LibraryReadLaterDao
import com.weldaren.inkr.reader.app.LibraryRecentlyReadDao
import com.weldaren.inkr.reader.app.LibrarySubscribedDao
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreatorDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CreditCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.CustomFilterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedChapterDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.DownloadedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.GenreDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.ImageAssetDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.LibraryDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RecentlyReadTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.RelatedTitleCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.SubscribedTitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.TitleKeyGenreCrossRefDao
import com.weldaren.inkr.reader.data.infrastructure.storage.daos.UserDao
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HiltDAOModule {
    @Singleton
    @Provides
    fun provideINKRDatabase(@ApplicationContext context: Context): INKRDatabase {
        // The @ApplicationContext qualifier supplies the application context, so the database
        // holds no Activity; @Singleton means getDatabase is reached at most once through this
        // graph.
        return INKRDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideTitleDao(db: INKRDatabase): TitleDao {
        return db.titleDao()
    }

    @Singleton
    @Provides
    fun provideGenreDao(db: INKRDatabase): GenreDao {
        return db.genreDao()
    }

    @Singleton
    @Provides
    fun provideChapterDao(db: INKRDatabase): ChapterDao {
        return db.chapterDao()
    }

    @Singleton
    @Provides
    fun provideTitleKeyGenreCrossRefDao(db: INKRDatabase): TitleKeyGenreCrossRefDao {
        return db.titleKeyGenreCrossRefDao()
    }

    @Singleton
    @Provides
    fun provideCreatorDao(db: INKRDatabase): CreatorDao {
        // CreatorDao is backed by the database's authorDao accessor, so the names of the two do
        // not match when tracing this binding.
        return db.authorDao()
    }

    @Singleton
    @Provides
    fun provideCreditCrossRefDao(db: INKRDatabase): CreditCrossRefDao {
        // CreditCrossRefDao is backed by titleAuthorCrossRefDao.
        return db.titleAuthorCrossRefDao()
    }

    @Singleton
    @Provides
    fun provideUserDao(db: INKRDatabase): UserDao {
        return db.userDao()
    }

    @Singleton
    @Provides
    fun provideSubscribedTitleDao(db: INKRDatabase): SubscribedTitleDao {
        // This is the unqualified binding. The same accessor is bound again as a qualified
        // LibraryDao in provideSubscribedDao, and the two keys must stay distinct in type or
        // qualifier or Dagger reports a duplicate binding.
        return db.subscribedTitleDao()
    }

    @Singleton
    @Provides
    fun provideDownloadedTitleDao(db: INKRDatabase): DownloadedTitleDao {
        // The same accessor also backs the qualified LibraryDao in provideDownloadedDao.
        return db.downloadedTitleDao()
    }

    @Singleton
    @Provides
    fun provideDownloadedChapterDao(db: INKRDatabase): DownloadedChapterDao {
        return db.downloadedChapterDao()
    }

    @Singleton
    @Provides
    fun provideRelatedTitleCrossRefDao(db: INKRDatabase): RelatedTitleCrossRefDao {
        return db.relatedTitleCrossRefDao()
    }

    @Singleton
    @Provides
    fun provideRecentlyReadDao(db: INKRDatabase): RecentlyReadTitleDao {
        // provideLibraryRecentlyReadDao returns this same type, which only compiles because that
        // binding carries the @LibraryRecentlyReadDao qualifier.
        return db.recentlyReadTitleDao()
    }

    @Singleton
    @Provides
    fun provideCustomFilterDao(db: INKRDatabase): CustomFilterDao {
        return db.customFilterDao()
    }

    ///Bellow dao must implement LibraryDao<Entity, TitleWithObj>
    @LibraryRecentlyReadDao
    @Singleton
    @Provides
    fun provideLibraryRecentlyReadDao(db: INKRDatabase): RecentlyReadTitleDao {
        // This returns the concrete RecentlyReadTitleDao rather than a cast LibraryDao. Consumers
        // using this qualifier must therefore request RecentlyReadTitleDao, and a LibraryDao<…>
        // request under the same qualifier would find no binding.
        return db.recentlyReadTitleDao()
    }

    /**
     * Because generics are erased, the cast checks only the raw LibraryDao type at runtime. A DAO
     * that does not implement LibraryDao throws ClassCastException when first provided, while the
     * type arguments are not checked at all. The inferred return type is the key consumers inject
     * with this qualifier.
     */
    @LibraryReadLaterDao
    @Singleton
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideReadLaterDao(db: INKRDatabase) = db.readLaterDao()
            as LibraryDao<ReadLaterTitleEntity, TitleWithReadLater>

    /**
     * Same cast pattern as the read-later binding, keyed as LibraryDao<SubscribedTitleEntity,
     * TitleWithSubscribed>.
     */
    @LibrarySubscribedDao
    @Singleton
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideSubscribedDao(db: INKRDatabase) = db.subscribedTitleDao()
            as LibraryDao<SubscribedTitleEntity, TitleWithSubscribed>

    @LibraryLikedDao
    @Singleton
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideLikedDao(db: INKRDatabase) = db.likedTitleDao()
            as LibraryDao<LikedTitleEntity, TitleWithLiked>

    @LibraryDislikedDao
    @Singleton
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideDislikedDao(db: INKRDatabase) = db.dislikedTitleDao()
            as LibraryDao<DislikedTitleEntity, TitleWithDisliked>

    /**
     * This is the second key for the downloaded-title accessor, alongside the plain
     * DownloadedTitleDao binding above.
     */
    @LibraryDownloadedDao
    @Singleton
    @Provides
    @Suppress("UNCHECKED_CAST")
    fun provideDownloadedDao(db: INKRDatabase) = db.downloadedTitleDao()
            as LibraryDao<DownloadedTitleEntity, TitleWithDownloaded>

    /**
     * The order of providers in a module has no effect on how Dagger resolves them.
     */
    @Singleton
    @Provides
    fun provideImageAssetDao(db: INKRDatabase): ImageAssetDao {
        return db.imageAssetDao()
    }
}
