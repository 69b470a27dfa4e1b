/*
 * Asks the billing client about all special-offer and coin products in one in-app query and emits
 * exactly one DomainResult per call on the given collector. The request is built first, then sent
 * through the suspending queryDetails. If the reply is usable, coin packages are mapped from it.
 * Special offers are added only for eligible users; for everyone else the offer list is empty. An
 * empty reply or an ERROR code emits a failure instead.
 */
package com.weldaren.inkr.reader.data.payment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.CoinProductType
import com.weldaren.inkr.reader.domain.payment.CoinPurchaseOption
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.payment.SpecialOffer
import com.weldaren.inkr.reader.domain.payment.SpecialOfferType
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.icon
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun StoreTransactionManagerImpl.emitUserAvailableCoinPackages(
    collector: FlowCollector<DomainResult<Pair<List<CoinPurchaseOption>, List<SpecialOffer>>>>,
    userInfo: PaymentUserInfo?
) {
    // Both enums go into one product list, so a single query answers for coins and offers alike.
    val products = mutableListOf<QueryProductDetailsParams.Product>()
    SpecialOfferType.values().forEach {
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
    }
    CoinProductType.values().forEach {
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
    }
    val params = QueryProductDetailsParams
        .newBuilder()
        .setProductList(products)
        .build()

    // A null productDetailsList becomes an empty list, which falls through to the error emission
    // at the end.
    val productDetails = queryDetails(params)
    val productsDetailsList =
        productDetails.productDetailsList ?: emptyList<ProductDetails>()

    // Only an empty list or ERROR counts as failure; other non-OK codes with a non-empty list
    // still proceed.
    if (productsDetailsList.isNotEmpty() && productDetails.billingResult.responseCode != BillingClient.BillingResponseCode.ERROR) {
        // today holds now plus 30 days: an expiry 10 days ahead is earlier, so offers show, while
        // one 45 days ahead hides them. A null userInfo or expiredAt gives false.
        val today = Calendar.getInstance()
        today.time = Date()
        today.add(Calendar.DAY_OF_MONTH, 30)
        // Special offers are only shown to Play Store INKR Extra users whose subscription expires within 30 days
        val needToDisplaySpecialOfferTab =
            ((userInfo?.expiredAt ?: null)?.let {
                (!(it > today.time
                        || (!(userInfo?.isInkrExtraUser ?: false))
                        || (!(userInfo?.subscriptionPaymentMethod == PaymentMethod.PlayStore)))
                        )
            } ?: false)

        // Packages keep CoinProductType declaration order, and a type with no matching productId
        // in the reply is dropped rather than failing the call.
        val coinPackages = CoinProductType.values().mapNotNull { productType ->
            val productDetailsItem =
                productsDetailsList.find { it.productId == productType.id }
                    ?: return@mapNotNull null
            CoinPurchaseOption(
                productType.icon(),
                when (productType) {
                    // Only these two tiers get a badge label; every other type passes null.
                    CoinProductType.Coin80 -> R.string.coin_shop_great_start
                    CoinProductType.Coin320 -> R.string.coin_shop_popular_choice
                    else -> null
                },
                storeProductDetailToInkrProductDetail(productDetailsItem),
                productType.coin,
            )
        }

        // Ineligible users still get a success carrying coin packages, with an empty offer list.
        if (!needToDisplaySpecialOfferTab) {
            collector.emit(DomainResult.success(Pair(coinPackages, emptyList())))
            return
        }

        // Offers the store did not return are skipped, the same way coin types are.
        val specialOfferPackages = SpecialOfferType.values().mapNotNull { productType ->
            val productDetailsItem =
                productsDetailsList.find { it.productId == productType.id }
                    ?: return@mapNotNull null
            SpecialOffer(
                productType.icon(),
                productType.coinValue,
                storeProductDetailToInkrProductDetail(productDetailsItem),
                productType.months,
                productType.savingAmount
            )
        }

        collector.emit(
            DomainResult.success(
                Pair(
                    coinPackages, specialOfferPackages
                )
            )
        )
        return
    }

    // Reached only when the reply was empty or carried ERROR.
    collector.emit(DomainResult.error(Exception("Something's went wrong without reason")))
}
