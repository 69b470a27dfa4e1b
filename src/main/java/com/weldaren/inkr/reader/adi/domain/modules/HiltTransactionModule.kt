/*
 * Binds two monetization use-case interfaces to their implementations for injection across the
 * whole application, with Dagger supplying each constructor argument from bindings declared
 * elsewhere. None of the providers carries a scope annotation, so every injection point receives a
 * freshly built instance that shares no state with any other.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetPurchasedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetPurchasedChaptersUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installing into SingletonComponent makes these bindings visible to every component below the
 * application one.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltTransactionModule {
    /**
     * Both chapter repositories must already be bound, or the Dagger graph fails at compile time.
     */
    @Provides
    fun provideGetPurchasedChaptersUseCase(
        icChaptersRepository: ICChaptersRepository,
        chapterRepository: ChaptersRepository
    ): GetPurchasedChaptersUseCase = GetPurchasedChaptersUseCaseImpl(
        icChaptersRepository, chapterRepository
    )

    /**
     * The four dependencies are passed in the order the implementation's constructor takes them;
     * reordering them here only compiles if the types still line up.
     */
    @Provides
    fun provideGetUserPassOfferEligibilityUseCase(
        userRepository: UserRepository,
        getInkConfigUseCase: GetInkConfigUseCase,
        deviceRepository: DeviceRepository,
        fetchPassEligibilityUseCase: FetchPassEligibilityUseCase
    ): GetUserPassOfferEligibilityUseCase = GetUserPassOfferEligibilityUseCaseImpl(
        userRepository, getInkConfigUseCase, deviceRepository, fetchPassEligibilityUseCase
    )
}
