/*
 * Sends a begin-purchase tracking event, then unlocks chapters either entirely by coin or split
 * between a subscription-bundle purchase and a coin purchase, folding the outcome into one
 * DomainResult.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.OrderDetailInput

internal suspend fun ConfirmUnlockResult(title: IKTitle?, model: OrderDetailViewModel, orderDetailData: OrderDetailViewModel.OrderDetailData, haveToPerformSubscriberBundle: Boolean): DomainResult<Boolean> {
    // tracking begin purchase event
    FirebaseTrackingHelper.sendTrackingEvent(
        OrderDetailInput.BeginPurchase(
            title?.oid.orEmpty(),
            title?.name.orEmpty(),
            model.selectedChapterIds.size,
            orderDetailData.discountConfig.originalAmount,
            title?.monetizationType
        )
    )
    // Without a bundle, every selected chapter id is bought with coin, while the split branch
    // works from lockChapters instead.
    return if (!haveToPerformSubscriberBundle) {
        model.paymentServiceManager.purchaseMultipleChaptersByCoin(model.selectedChapterIds)
    } else {
        // A chapter is bundle-eligible only if its flag is true and its revenue streams include
        // both COIN and SUBSCRIPTION; a null flag or null streams exclude it.
        val subscriberBundleChapters = orderDetailData.lockChapters.filter {
            it.allowSubscriberBundlePurchase == true && (it.revenueStreams?.contains(
                RevenueStream.COIN
            ) == true) && (it.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true)
        }
        val subscriberBundleChapterIds = subscriberBundleChapters.map { it.id }
        // The rest go to coin, so four locked chapters with one eligible chapter give one
        // subscription id and three coin ids.
        val onlyCoinChapterIds =
            orderDetailData.lockChapters.filter { it.id !in subscriberBundleChapterIds }
                .map { it.id }

        val subscriberResult =
            model.paymentServiceManager.purchaseMultipleChaptersBySubs(subscriberBundleChapterIds)

        val coinResult =
            model.paymentServiceManager.purchaseMultipleChaptersByCoin(onlyCoinChapterIds)

        // The coin purchase has already run even if the subscription purchase failed; the
        // subscription error is reported first, then the coin error, then a generic exception.
        if (subscriberResult.status == DomainResult.Status.SUCCESS && coinResult.status == DomainResult.Status.SUCCESS) DomainResult.success(
            true
        ) else DomainResult.error(
            subscriberResult.error ?: coinResult.error ?: Exception("Error when unlock chapter")
        )
    }
}
