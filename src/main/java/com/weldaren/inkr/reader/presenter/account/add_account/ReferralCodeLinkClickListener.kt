/*
 * Opens an input dialog for editing the referral code when a link in a TextView is clicked. The
 * dialog is prefilled with the code captured when this listener was built. Saving passes the
 * entered text to the activity's view model, while cancel and dismiss do nothing more.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import android.widget.TextView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.edit.EnterInputDialogFragment
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod

class ReferralCodeLinkClickListener(
    private val activity: AddAccountActivity,
    private val currentReferralCode: String,
) : NABLinkMovementMethod.OnLinkClickListener {

    override fun onClick(textView: TextView, url: String): Boolean {
        // The clicked url is not used, so every link opens this same dialog.
        EnterInputDialogFragment.showDialog(
            activity,
            activity.getString(R.string.enter_referral_code),
            hint = activity.getString(R.string.common_referral_code),
            initialText = currentReferralCode,
            positiveTextRes = R.string.common_save,
            positiveTextColorRes = com.briravia.ui_kit.R.color.color_labelPrimary,
            onPositiveClick = { referralCode ->
                activity.viewModel.updateReferralCode(referralCode)
            },
            negativeTextRes = R.string.common_cancel,
            negativeTextColorRes = com.briravia.ui_kit.R.color.color_labelPrimary,
            onNegativeClick = null,
            onDismiss = null
        )
        return true
    }

}
