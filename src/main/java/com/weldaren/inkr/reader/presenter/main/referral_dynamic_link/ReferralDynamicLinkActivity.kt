/*
 * Shows a screen with no visible layout of its own that redeems a referral code, either one passed
 * in or one the user types. Its view model emits a login-state, title and prompt-event triple, and
 * each emission chooses between the manual-entry dialog, a prefilled confirm dialog, a direct
 * claim, or sending the user to AddAccountActivity. The flag isLoginReferralFlow, shared with the
 * view model, marks that the user was sent to log in, so the next logged-in emission claims at
 * once instead of asking again. Claim results, loading state and Google Play update events come
 * from separate observers, and most outcomes end in finish().
 */
package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.account.claim_ink.ClaimInkActivity
import com.weldaren.inkr.reader.presenter.account.edit.EnterInputDialogFragment
import com.weldaren.inkr.reader.utils.showUpdateGooglePlayDialog
import dagger.hilt.android.AndroidEntryPoint
import com.briravia.ui_kit.R as UiKitR

@AndroidEntryPoint
class ReferralDynamicLinkActivity : Hilt_ReferralDynamicLinkActivity() {
    companion object {
        /**
         * Passing enterReferralCode as true opens the screen in manual-entry mode, so referralCode
         * may be empty. Both this opening and finish() use no_animation, so the screen appears and
         * closes without a transition.
         */
        fun startActivity(activity: Activity, referralCode: String, enterReferralCode : Boolean = false) {
            val intent = Intent(activity, ReferralDynamicLinkActivity::class.java).apply {
                putExtra("referral_code", referralCode)
                putExtra("is_enter_referral_code",enterReferralCode)
            }
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    internal val viewModel: ReferralDynamicLinkViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a code and outside entry mode there is nothing to claim or ask for, so the
        // screen closes before any observer is attached.
        if (viewModel.referralCode.isEmpty() && !viewModel.isEnterReferralCode) {
            finish()
            return
        }
        // The observed value is a triple of login state, screen title and prompt event.
        // distinctUntilChanged drops an emission equal to the previous triple, so an unchanged
        // state does not reopen a dialog.
        viewModel.data.distinctUntilChanged().observe(this) {
            val isLoggedIn = it.first
            val screenTitleArg = it.second
            val enterReferralTitleArg = it.third
            // Only when getContentIfNotHandled returns true is the empty entry dialog shown; any
            // other result falls through to the passed-in-code branch below.
            if(enterReferralTitleArg.getContentIfNotHandled() == true){
                EnterInputDialogFragment.showDialog(
                    this,
                    getString(R.string.enter_referral_code),
                    null,
                    getString(R.string.common_referral_code),
                    "",
                    R.string.common_claim,
                    UiKitR.color.color_labelPrimary,
                    {
                        // The typed code goes straight to the claim when logged in. Otherwise it
                        // travels to the login screen inside AddAccountMode.Referral, and the flag
                        // is set for the emission that follows login.
                        if (isLoggedIn) {
                            viewModel.claimInkReward(it)
                        } else {
                            //need show login screen
                            AddAccountActivity.startActivity(this, AddAccountMode.Referral(it))
                            viewModel.isLoginReferralFlow = true
                        }
                    },
                    R.string.common_cancel,
                    UiKitR.color.color_labelPrimary,
                    {
                        finish()
                    },
                    {
                        // The dismiss callback closes the screen only when the view model reports
                        // shouldDismiss. Dismissals it does not flag leave the activity open.
                        if (viewModel.shouldDismiss) {
                            finish()
                        }
                    })
            }else{
                if (isLoggedIn) {
                    // A non-empty title while logged in ends the screen with no claim made.
                    if (!screenTitleArg.isNullOrEmpty()) {
                        finish()
                        return@observe
                    }
                    // On the first pass, not coming back from login, the user confirms the
                    // passed-in code in a prefilled dialog. isClaiming stops a second dialog from
                    // opening while a claim is running.
                    if(!viewModel.isLoginReferralFlow){
                        if (screenTitleArg.isNullOrEmpty() && !viewModel.isClaiming) {
                            EnterInputDialogFragment.showDialog(
                                this,
                                getString(R.string.you_are_about_to_redeem_referral_code),
                                null,
                                getString(R.string.common_referral_code),
                                viewModel.referralCode,
                                R.string.common_claim,
                                UiKitR.color.color_labelPrimary,
                                {
                                    viewModel.claimInkReward(it)
                                },
                                R.string.common_cancel,
                                UiKitR.color.color_labelPrimary,
                                {
                                    finish()
                                },
                                {
                                    if (viewModel.shouldDismiss) {
                                        finish()
                                    }
                                })
                        }
                    }else{
                        // Coming back from the login flow, the claim starts without a dialog,
                        // unless one is already in progress.
                        if(!viewModel.isClaiming)
                            viewModel.claimInkReward(viewModel.referralCode())
                    }
                } else {
                    //need show login screen
                    AddAccountActivity.startActivity(this, AddAccountMode.Referral(viewModel.referralCode))
                    viewModel.isLoginReferralFlow = true
                }
            }
        }
        // Success opens ClaimInkActivity. Failure shows an alert, and both its OK button and its
        // dismissal close this screen.
        viewModel.claimRewardSuccessEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { isSuccess ->
                if (isSuccess) {
                    ClaimInkActivity.startActivity(this, false)
                } else {
                    AlertDialogFragment().builder(this@ReferralDynamicLinkActivity)
                        .setTitle(R.string.cannot_redeem_code)
                        .setPositiveButton(
                            R.string.common_ok
                        ) { _, _, _ ->
                            finish()
                        }
                        .setPositiveButtonTextColor(UiKitR.color.color_labelPrimary)
                        .setOnDismissListener {
                            finish()
                        }
                        .show()
                }
            }
        }
        // Shows the Google Play update dialog for every emission, with no consumption check,
        // unlike the other observers.
        viewModel.updateGooglePlayServiceEvent.observe(this) {
            showUpdateGooglePlayDialog()
        }
        // The event itself may be null, hence the safe call before reading contentIfNotHandled. A
        // true value shows the progress dialog and false hides it.
        viewModel.showLoadingDialog.observe(this) { event ->
            event?.contentIfNotHandled?.let { isShowLoading ->
                if (isShowLoading) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are examined. Each request code finishes the screen on its own extra:
     * earn_ink_success (which also clears the login-flow flag), DISMISS_LOGIN when it is true, or
     * ACCOUNT_CANCEL_LOGIN merely being present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                7 -> {
                    if (data != null) {
                        if (data.hasExtra("earn_ink_success")) {
                            viewModel.isLoginReferralFlow = false
                            finish()
                        }
                    }
                }

                404 -> {
                    if (data != null) {
                        if (data.hasExtra("DISMISS_LOGIN")) {
                            val dismiss = data.getBooleanExtra("DISMISS_LOGIN", false)
                            if (dismiss) {
                                finish()
                            }
                        }
                    }
                }

                606 -> {
                    if (data != null) {
                        if (data.hasExtra("ACCOUNT_CANCEL_LOGIN")) {
                            finish()
                        }
                    }
                }
            }
        }
        // The result is passed to the superclass after local handling, whatever its code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every close path goes through this override, so each exit uses the same no-animation
     * transition as startActivity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }
}
