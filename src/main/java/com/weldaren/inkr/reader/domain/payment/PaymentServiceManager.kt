/*
 * Declares the payment account contract: two flows emit the saving configuration and user info as
 * nullable values, while suspend fetch calls return a DomainResult for user info, coin and ink
 * histories, saving configuration and a Stripe portal URL. Memory cache preparation and data
 * clearing are suspend calls with no result. Each purchase method takes chapter ids and reports
 * its outcome as DomainResult<Boolean>.
 */
package com.weldaren.inkr.reader.domain.payment

import com.weldaren.inkr.reader.domain.entities.SavingConfigure
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface PaymentServiceManager {
    /**
     * The element type is nullable, so collectors must handle a missing configuration.
     */
    fun cachedSavingConfig(): Flow<SavingConfigure?>

    fun cachedCurrentUserInfo(): Flow<PaymentUserInfo?>

    suspend fun fetchCurrentUserInfo(): DomainResult<PaymentUserInfo>

    suspend fun fetchCoinTransactionHistory(): DomainResult<List<CoinTransaction>>

    suspend fun fetchInkTransactionHistory(): DomainResult<List<InkTransaction>>

    suspend fun fetchSavingConfiguration(): DomainResult<SavingConfigure>

    suspend fun fetchStripePortalURL(): DomainResult<String>

    suspend fun prepareMemCache()

    suspend fun clearData()

    suspend fun purchaseChapters(chapterIds: List<String>): DomainResult<Boolean>

    suspend fun purchaseDiscountChapters(chapterIds: List<String>): DomainResult<Boolean>

    suspend fun purchaseMultipleChaptersByCoin(chapterIds: List<String>): DomainResult<Boolean>

    suspend fun purchaseMultipleChaptersBySubs(chapterIds: List<String>): DomainResult<Boolean>

    suspend fun purchaseSubscriberBundleChapters(chapterIds: List<String>): DomainResult<Boolean>
}
