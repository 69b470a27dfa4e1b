/*
 * Provides the miscellaneous and device repositories, plus the SharedPreferencesRepository that
 * other modules here also depend on. Every binding is a singleton. SharedPreferencesRepository is
 * built once from the Application and then shared by MiscRepository, DeviceRepository and the home
 * and challenge repositories. Contexts arrive either as an @ApplicationContext Context or as
 * Application, both app-wide rather than tied to an Activity.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.data.repository.misc.DeviceRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.MicsRepositoryImpl
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HiltMiscRepositoryModule {
    @Provides
    @Singleton
    fun provideMiscRepository(
        @ApplicationContext context: Context,
        gson: Gson,
        sharedPreferencesRepository: SharedPreferencesRepository
    ): MiscRepository {
        return MicsRepositoryImpl(
            context = context,
            gson = gson,
            sharedPreferencesRepository = sharedPreferencesRepository
        )
    }

    @Singleton
    @Provides
    fun provideDeviceRepository(
        context: Application,
        storeTransactionManager: StoreTransactionManager,
        sharedPreferencesRepository: SharedPreferencesRepository,
    ): DeviceRepository {
        // The arguments are positional, so they must follow DeviceRepositoryImpl's constructor
        // order: context, then store transaction manager, then preferences.
        return DeviceRepositoryImpl(
            context,
            storeTransactionManager,
            sharedPreferencesRepository,
        )
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesRepository(context: Application): SharedPreferencesRepository {
        // Every injection of SharedPreferencesRepository in the graph resolves here, so all
        // consumers share this one instance.
        return SharedPreferencesRepository(context)
    }

    @Singleton
    @Provides
    fun provideAWSAppSyncClientRepository(
        context: Application,
        userRepository: UserRepository,
    ): AWSAppSyncClientRepository = AWSAppSyncClientRepository(
        context,
        userRepository,
    )
}
