/*
 * Redeems the promotion SKU carried by a RedeemPromotion pending action; the cast throws for any
 * other action type.
 */
package com.weldaren.inkr.reader.presenter.main

internal class RedeemPromotionAction(
    private val model: MainViewModel,
    private val action: MainViewModel.PendingAction,
) {
    suspend operator fun invoke() {
        val pendingAction = action as MainViewModel.PendingAction.RedeemPromotion
        model.redeemPromotion(pendingAction.sku)
    }
}
