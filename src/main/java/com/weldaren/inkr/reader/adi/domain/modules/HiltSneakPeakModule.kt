/*
 * Supplies the sneak-peek use cases as application-wide singletons. Each @Singleton provider runs
 * at most once per SingletonComponent, and every injection point then shares that instance. The
 * notify-me and unsubscribe use cases are built from the same two dependency types,
 * LocalSneakPeekRepository and LocalNotification. The sneak-peek-to-title conversion combines
 * MiscRepository with GetGenreUseCase.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekUnSubscribeUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeeksToTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeeksToTitlesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.impl.SneakPeekNotifyMeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.impl.SneakPeekUnSubscribeUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so classes in its child components, such as ViewModels, can
 * inject these use cases through inherited bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltSneakPeakModule {

    @Singleton
    @Provides
    fun provideSneakPeekNotifyMeUseCase(
        localSneakPeekRepository: LocalSneakPeekRepository,
        localNotification: LocalNotification
    ): SneakPeekNotifyMeUseCase {
        return SneakPeekNotifyMeUseCaseImpl(
            localSneakPeekRepository = localSneakPeekRepository,
            localNotification = localNotification,
        )
    }

    @Singleton
    @Provides
    fun provideSneakPeekUnSubscribeUseCase(
        localSneakPeekRepository: LocalSneakPeekRepository,
        localNotification: LocalNotification
    ): SneakPeekUnSubscribeUseCase {
        return SneakPeekUnSubscribeUseCaseImpl(
            localSneakPeekRepository = localSneakPeekRepository,
            localNotification = localNotification,
        )
    }

    @Singleton
    @Provides
    fun provideSneakPeeksToTitlesUseCase(
        miscRepository: MiscRepository,
        getGenreUseCase: GetGenreUseCase
    ): SneakPeeksToTitlesUseCase {
        // The arguments are positional, so MiscRepository must remain the first constructor
        // parameter of SneakPeeksToTitlesUseCaseImpl and GetGenreUseCase the second.
        return SneakPeeksToTitlesUseCaseImpl(miscRepository, getGenreUseCase)
    }
}
