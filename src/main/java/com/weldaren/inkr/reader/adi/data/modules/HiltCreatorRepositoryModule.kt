/*
 * Provides the three creator repositories as singletons. One is built from the database and
 * several storages, one wraps the IC network service, and one wraps creator storage alone. The
 * main CreatorsRepositoryImpl also needs the titles repository. It does not receive it through its
 * constructor but through setTitlesRepo, called right after construction.
 */
package com.weldaren.inkr.reader.adi.data.modules

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.storage.INKRDatabase
import com.weldaren.inkr.reader.data.repository.creator.CMSCreatorsRepositoryImpl
import com.weldaren.inkr.reader.data.repository.creator.CreatorsRepositoryImpl
import com.weldaren.inkr.reader.data.repository.creator.ICCreatorsRepositoryImpl
import com.weldaren.inkr.reader.data.repository.title.TitlesRepositoryImpl
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.data.storage.credit_cross_ref_storage.CreditCrossRefStorage
import com.weldaren.inkr.reader.data.storage.genre_storage.GenreStorage
import com.weldaren.inkr.reader.data.storage.title_key_genre_cross_ref_storage.TitleKeyGenreCrossRefStorage
import com.weldaren.inkr.reader.data.storage.title_storage.TitlesStorage
import com.weldaren.inkr.reader.domain.repository.creator.CMSCreatorsRepository
import com.weldaren.inkr.reader.domain.repository.creator.CreatorsRepository
import com.weldaren.inkr.reader.domain.repository.creator.ICCreatorsRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltCreatorRepositoryModule {

    @Provides
    @Singleton
    fun provideCreatorsRepository(
        database: INKRDatabase,
        creatorStorage : CreatorStorage,
        creditCrossRefStorage : CreditCrossRefStorage,
        titleKeyGenreCrossRefStorage: TitleKeyGenreCrossRefStorage,
        titlesStorage : TitlesStorage,
        genreStorage: GenreStorage,
        icDataTransferService: ICDataTransferService,
        titlesRepository: TitlesRepository
    ) : CreatorsRepository = CreatorsRepositoryImpl(
        database,
        creatorStorage,
        creditCrossRefStorage,
        titleKeyGenreCrossRefStorage,
        titlesStorage,
        genreStorage,
        icDataTransferService
    ).also { CreatorsRepositoryImpl.setTitlesRepo(titlesRepository as TitlesRepositoryImpl) }

    @Provides
    @Singleton
    fun provideICCreatorsRepository(
        icDataTransferService: ICDataTransferService
    ) : ICCreatorsRepository = ICCreatorsRepositoryImpl(icDataTransferService)

    /**
     * Only the creator storage is passed, so this repository receives no database or network
     * service from the graph.
     */
    @Provides
    @Singleton
    fun provideCMSCreatorsRepository(
        creatorStorage: CreatorStorage,
    ) : CMSCreatorsRepository = CMSCreatorsRepositoryImpl(
        creatorStorage = creatorStorage
    )

}
