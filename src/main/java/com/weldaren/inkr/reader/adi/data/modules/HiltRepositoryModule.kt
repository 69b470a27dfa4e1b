/*
 * Provides the comment repository as a singleton built from the same IC and UMS services as the
 * promotions repository, plus the application and the @UserMessagesGson binding. The qualifier
 * matters: dropping it would make Dagger inject the unqualified Gson binding instead.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.UserMessagesGson
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ums.UMSService
import com.weldaren.inkr.reader.data.repository.comment.CommentRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.comment.CommentRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltRepositoryModule {
    @Provides
    @Singleton
    fun provideCommentRepository(icDataTransferService: ICDataTransferService, umsService: UMSService, application : Application, @UserMessagesGson gson: Gson): CommentRepository = CommentRepositoryImpl(icDataTransferService, umsService, application, gson)
}
