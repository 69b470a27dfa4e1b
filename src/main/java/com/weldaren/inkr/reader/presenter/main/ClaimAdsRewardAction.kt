/*
 * Claims the close-viewer ads reward for one package and shows a snackbar with the reward amount
 * only if the claim succeeds.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.R

internal class ClaimAdsRewardAction(
    private val packageId: String,
    private val model: MainViewModel,
    private val reward: Int,
) {
    suspend operator fun invoke() {
        // An empty package id ends the action before any claim is tried.
        val packageId = packageId.takeIf { it.isNotEmpty() } ?: return
        val claimed = model.storeTransactionManager.claimCloseViewerAdsReward(packageId)
        if (claimed) {
            val message = model.application.getString(
                R.string.you_have_earn_ink, reward
            )
            model.sendDeepLinkDispatcherDataEvent(MainViewModel.ActionDispatcherDataType.ShowSneakBar(
                message
            ))
        }

    }
}
