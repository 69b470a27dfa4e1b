/*
 * Provides the push-service storage as one app-wide instance built from the Application and the
 * unqualified Gson binding.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.service.push.storage.PushServiceStorage
import com.weldaren.inkr.reader.data.service.push.storage.PushServiceStorageImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope

@InstallIn(SingletonComponent::class)
@Module
object HiltMineStorageModule {
    @Provides
    @Singleton
    fun providePushServiceStorage(context: Application, gson: Gson): PushServiceStorage {
        return PushServiceStorageImpl(
            scope = GlobalScope,
            application = context,
            gson = gson,
        )
    }
}
