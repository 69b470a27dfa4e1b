/*
 * Supplies one PromotionsRepository that combines the IC and UMS network services with the
 * application and the @UserMessagesGson binding. That is the same qualified binding the UMS
 * service is built with, not the unqualified Gson that other repositories take.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import com.google.gson.Gson
import com.weldaren.inkr.reader.app.UserMessagesGson
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ums.UMSService
import com.weldaren.inkr.reader.data.repository.promotion.PromotionsRepositoryImpl
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltPromotionRepositoryModule {
    @Provides
    @Singleton
    fun providePromotionsRepository(icDataTransferService: ICDataTransferService, umsService: UMSService, context: Application, @UserMessagesGson gson: Gson): PromotionsRepository = PromotionsRepositoryImpl(icDataTransferService, umsService, context, gson)
}
