package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode

/**
 * Handle on/off read later.
 * If user not yet login, open add account activity with [AddAccountMode.Contextual]
 * */
internal suspend fun PricingBottomBarFragment.handleReadLater() {
    // A logged-in user toggles the status directly. Otherwise sign-in opens with the title id and
    // READ_LATER for context.
    if (viewModel.isLogIn()) {
        viewModel.updateReadLaterStatus()
    } else {
        // With no activity attached the tap does nothing.
        activity?.let {
            AddAccountActivity.startActivity(
                it,
                AddAccountMode.Contextual(titleId, AddAccountMode.ContextualBottomSheetType.READ_LATER)
            )
        }
    }
}
