/*
 * Provides two metadata repositories as singletons, one per backend. The CMS one is built from
 * CMSDataTransferService alone, and the IC one from ICDataTransferService plus GenreStorage, all
 * of them bindings defined elsewhere in the graph.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.weldaren.inkr.reader.data.infrastructure.network.cms.CMSDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.meta.CMSMetaRepositoryImpl
import com.weldaren.inkr.reader.data.repository.meta.ICMetaRepositoryImpl
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.domain.repository.meta.CMSMetaRepository
import com.weldaren.inkr.reader.domain.repository.meta.ICMetaRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HiltMetaRepositoryModule {
    @Provides
    @Singleton
    fun provideCMSMetaRepository(
        cmsDataTransferService: CMSDataTransferService
    ): CMSMetaRepository {
        return CMSMetaRepositoryImpl(cmsDataTransferService)
    }

    @Provides
    @Singleton
    fun provideICMetaRepository(
        genreStorage: GenreStorage,
        icDataTransferService: ICDataTransferService,
    ): ICMetaRepository {
        // Named arguments here, unlike the single positional argument above, keep this call
        // correct if the constructor's parameter order changes.
        return ICMetaRepositoryImpl(
            genreStorage = genreStorage,
            icDataTransferService = icDataTransferService,
        )
    }
}
