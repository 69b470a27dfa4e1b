/*
 * Shows a bottom sheet telling the user they earned ink through a referral, with its subtext
 * chosen by whether they are the referrer. A caller opens it for a result through startActivity.
 * The view model's ink config supplies the REFERRAL reward shown in the title, and the screen
 * closes when that entry is missing. Hiding the sheet returns RESULT_OK with EARN_INK_SUCCESS set
 * to true.
 */
package com.weldaren.inkr.reader.presenter.account.claim_ink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityClaimInkBinding
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClaimInkActivity: Hilt_ClaimInkActivity() {

    companion object {
        const val EARN_INK_SUCCESS = "earn_ink_success"
        private const val IS_REFERRER = "is_referrer"

        /**
         * Forwards the caller's system UI visibility flags under "CONTEXTUAL_STATUS_BAR_MODE" when
         * it is a TranslucentActivity, or -1 otherwise, and starts with request code 7 and no
         * transition animation.
         */
        fun startActivity(activity: Activity, isReferrer: Boolean = false) {
            val intent = Intent(activity, ClaimInkActivity::class.java)
            val visibility = if (activity is TranslucentActivity) {
                activity.window.decorView.systemUiVisibility
            } else {
                -1
            }
            intent.putExtra("CONTEXTUAL_STATUS_BAR_MODE", visibility)
            intent.putExtra(IS_REFERRER, isReferrer)
            activity.startActivityForResult(intent, 7)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    override val viewModel : ClaimInkViewModel by viewModels()
    override val layout: Int = 0

    private lateinit var viewBinding: ActivityClaimInkBinding

    /**
     * Lazy because the intent is read only after the activity exists; a missing extra counts as
     * not the referrer.
     */
    private val isReferrer: Boolean by lazy { intent.getBooleanExtra(IS_REFERRER, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityClaimInkBinding.inflate(LayoutInflater.from(this)).apply {
            setContentView(this.root)
        }
        super.onCreate(savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        viewBinding.apply {
            subtext.setText(getString(if (isReferrer) R.string.your_friend_use_your_code else R.string.you_have_enter_referral_code))
            btnGotIt.setOnSingleClickListener {
                // Hiding the sheet leads to onStateChanged with STATE_HIDDEN, which sets the
                // success result and finishes.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        viewModel.inkData.observe(this) {
            // Nothing to do until the config and its activity list are available
            val availableActivities = it.data?.availableActivities ?: return@observe
            // An empty list, or one without a REFERRAL entry, finishes without calling setResult,
            // so the caller receives Android's default cancelled result.
            if (availableActivities.isEmpty()) { return@observe finish() }
            val activity = availableActivities.firstOrNull {it.activityType == InkActivityType.REFERRAL }
            if (activity == null) {
                return@observe finish()
            }
            // A null inkAwarded is shown as 0 in the formatted title.
            viewBinding.claimInkTitle.setText(getString(R.string.earn_ink, activity.inkAwarded ?: 0))
        }
    }


    /**
     * Only a hide yields the success result; collapsed and expanded states are copied into
     * viewModel.state, and any other state, such as dragging, is ignored.
     */
    override fun onStateChanged(view: View, state: Int) {
        if (BottomSheetBehavior.STATE_HIDDEN == state) {
            val intent = Intent()
            intent.putExtra(EARN_INK_SUCCESS, true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (
            BottomSheetBehavior.STATE_HIDDEN == state
            || BottomSheetBehavior.STATE_COLLAPSED == state
            || BottomSheetBehavior.STATE_EXPANDED == state
        ) {
            viewModel.state.value = state
        }
    }
}
