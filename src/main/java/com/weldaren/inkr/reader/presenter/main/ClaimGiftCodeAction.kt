/*
 * Handles a pending gift-code claim: it claims a code that is present, or asks the UI to open the
 * enter-code dialog.
 */
package com.weldaren.inkr.reader.presenter.main

internal class ClaimGiftCodeAction(
    private val model: MainViewModel,
    private val action: MainViewModel.PendingAction,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the action is any other PendingAction type.
        val pendingAction = action as MainViewModel.PendingAction.ClaimGiftCode
        when (val code = pendingAction.code) {
            // A null or empty code sends two events in this order: a dialog that must not finish
            // the activity, then the gift-code entry dialog.
            null, "" -> {
                model.sendDeepLinkDispatcherDataEvent(
                    MainViewModel.ActionDispatcherDataType.ShowDialog(
                        isFinishActivity = false
                    )
                )
                model.sendDeepLinkDispatcherDataEvent(MainViewModel.ActionDispatcherDataType.ShowEnterGiftCodeDialog)
            }
            else -> {
                model.claimCode(code)
            }
        }

    }
}
