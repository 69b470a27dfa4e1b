/*
 * Provides the sub-store repository and the popular-theme use case for the application component.
 * The repository is a @Singleton built from SharedPreferencesRepository and ICDataTransferService,
 * so all its consumers share one instance and any in-memory state it keeps. GetPopularThemeUseCase
 * is unscoped, so each request builds a new use case that still receives that same shared
 * repository.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.sub_store.SubStoreRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.sub_store.SubStoreRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCase
import com.weldaren.inkr.reader.domain.use_case.sub_store.GetPopularThemeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSubStoreUseCaseModule {
    /**
     * Consumers depend only on the SubStoreRepository interface, so swapping the implementation
     * class means changing just this function.
     */
    @Singleton
    @Provides
    fun provideSubStoreRepository(
        sharedPreferencesRepository: SharedPreferencesRepository,
        icDataTransferService: ICDataTransferService
    ): SubStoreRepository = SubStoreRepositoryImpl(
        sharedPreferencesRepository = sharedPreferencesRepository,
        icDataTransferService = icDataTransferService
    )

    /**
     * It has no scope annotation even though it is installed in SingletonComponent. Dagger
     * therefore builds a fresh GetPopularThemeUseCaseImpl for each request instead of reusing one.
     */
    @Provides
    fun provideGetPopularThemeUseCase(
        userRepository: UserRepository,
        subStoreRepository: SubStoreRepository,
        getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase,
        getGenreUseCase: GetGenreUseCase
    ): GetPopularThemeUseCase = GetPopularThemeUseCaseImpl(
        userRepository = userRepository,
        subStoreRepository = subStoreRepository,
        getViewingRestrictionDataUseCase = getViewingRestrictionDataUseCase,
        getGenreUseCase = getGenreUseCase
    )
}
