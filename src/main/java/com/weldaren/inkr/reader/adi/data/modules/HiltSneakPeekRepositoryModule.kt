/*
 * Provides a local sneak peek repository built on SharedPreferencesRepository and the unqualified
 * Gson, plus a local notification helper, each as an app-wide singleton.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.content.Context
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.repository.sneak_peek.LocalSneakPeekRepositoryImpl
import com.weldaren.inkr.reader.data.service.notification.LocalNotificationImpl
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltSneakPeekRepositoryModule {
    @Provides
    @Singleton
    fun provideLocalSneakPeekRepository(gson: Gson, sharedPreferencesRepository: SharedPreferencesRepository): LocalSneakPeekRepository = LocalSneakPeekRepositoryImpl(gson, sharedPreferencesRepository)

    @Provides
    @Singleton
    fun provideLocalNotification(@ApplicationContext context: Context) : LocalNotification = LocalNotificationImpl(context)



}
