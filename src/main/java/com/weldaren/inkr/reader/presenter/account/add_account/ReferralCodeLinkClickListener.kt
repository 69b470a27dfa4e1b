package com.weldaren.inkr.reader.presenter.account.add_account

import android.widget.TextView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.edit.EnterInputDialogFragment
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod

class ReferralCodeLinkClickListener(
    private val activity: AddAccountActivity,
    private val currentReferralCode: String,
) : NABLinkMovementMethod.OnLinkClickListener {

    /**
     * The url is ignored, so any link in the text opens the referral code editor.
     */
    override fun onClick(textView: TextView, url: String): Boolean {
        // The dialog is prefilled with the current code. Saving passes the new code to the view
        // model; cancel and dismiss do nothing more.
        EnterInputDialogFragment.showDialog(
            activity,
            activity.getString(R.string.enter_referral_code),
            hintText = activity.getString(R.string.common_referral_code),
            currentReferralCode = currentReferralCode,
            positiveButtonTextRes = R.string.common_save,
            positiveButtonColorRes = com.briravia.ui_kit.R.color.color_labelPrimary,
            onSaveButtonClick = { referralCode ->
                activity.viewModel.updateReferralCode(referralCode)
            },
            negativeButtonTextRes = R.string.common_cancel,
            negativeButtonColorRes = com.briravia.ui_kit.R.color.color_labelPrimary,
            onCancelButtonClick = null,
            onDismiss = null
        )
        return true
    }

}
