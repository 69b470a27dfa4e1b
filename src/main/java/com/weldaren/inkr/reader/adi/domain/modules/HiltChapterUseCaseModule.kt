/*
 * Supplies the chapter use cases to the singleton Hilt component, building each implementation
 * from repositories and services bound elsewhere in the graph. The domain locked-status calculator
 * built here is consumed by the chapter-list provider in the same module. Dagger resolves that
 * chain at compile time regardless of method order. A missing or duplicated binding for any
 * parameter fails the build rather than surfacing at runtime.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateDomainChaptersLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateDomainChaptersLockedStatusUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.chapters.DefaultGetChaptersForTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.chapters.GetChaptersForTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object HiltChapterUseCaseModule {

    /**
     * Needs both the user and title repositories, and is injected into
     * provideGetChaptersForTitlesUseCase below.
     */
    @Provides
    fun provideCalculateDomainChaptersLockedStatusUseCase(
        userRepository: UserRepository,
        titlesRepository: TitlesRepository
    ): CalculateDomainChaptersLockedStatusUseCase {
        return CalculateDomainChaptersLockedStatusUseCaseImpl(
            userRepository, titlesRepository
        )
    }

    /**
     * Unlike the domain variant above, this one takes ICDClient and PaymentServiceManager in place
     * of TitlesRepository.
     */
    @Provides
    fun provideCalculateChapterLockedStatusUseCase(
        userRepository: UserRepository,
        icdClient: ICDClient,
        paymentServiceManager: PaymentServiceManager
    ): CalculateChapterLockedStatusUseCase {
        return CalculateChapterLockedStatusUseCaseImpl(
            userRepository, icdClient, paymentServiceManager
        )
    }

    @Provides
    fun provideGetChaptersForTitlesUseCase(
        chaptersRepository: ChaptersRepository,
        userRepository: UserRepository,
        paymentServiceManager: PaymentServiceManager,
        calculateDomainChaptersLockedStatusUseCase: CalculateDomainChaptersLockedStatusUseCase,
        deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
    ): GetChaptersForTitlesUseCase {
        // Because these providers are unscoped, each request for GetChaptersForTitlesUseCase also
        // gets its own new CalculateDomainChaptersLockedStatusUseCase instance from the provider
        // above.
        return DefaultGetChaptersForTitlesUseCaseImpl(
            chaptersRepository, userRepository, paymentServiceManager, calculateDomainChaptersLockedStatusUseCase,
            deleteUnpublishedChaptersUseCase
        )
    }

}
