/*
 * Drives the terms-and-policy slide-up panel inside AccountActivity. onCreate must run first,
 * because it inflates the lateinit binding that setupView and the click handlers use. After
 * attaching the panel, it loads a background picked by the current theme. The checkbox mirrors
 * viewModel.isAcceptTermAndPolicy, so a re-created panel shows the earlier choice. Continue starts
 * email sign-up only when the box is ticked, and hides the panel either way. Close asks the
 * activity to confirm. The save and restore hooks round-trip the slide-up's state through a
 * Bundle.
 */
package com.weldaren.inkr.reader.presenter.account

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.bumptech.glide.Glide
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutAccountTermAndPrivacyBinding
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class AccountTermAndPolicy(
    private val activity: AccountActivity,
    private val slideUpView: SlideUpView,
    private val viewModel: AccountViewModel,
) {

    companion object {
        private const val SAVED_STATE = "account_slide_up_saved_state"
    }

    private lateinit var binding: LayoutAccountTermAndPrivacyBinding

    fun onCreate(viewHeight: Float) {
        this.binding = LayoutAccountTermAndPrivacyBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false,
        )

        slideUpView.setSlideUpInitialHeight(viewHeight)
        slideUpView.attachView(binding.root)
        slideUpView.optimizeScrollingBehavior(binding.nestedScrollView)
        setupView()
        // The theme is checked each time onCreate runs, so the background follows the theme active
        // at creation.
        if (ThemeHelper.isDarkTheme(activity)) {
            Glide.with(activity)
                .load(R.drawable.terms_and_policies_dark)
                .apply {
                    into(binding.bgImage)
                }
        } else {
            Glide.with(activity)
                .load(R.drawable.terms_and_policies_light)
                .apply {
                    into(binding.bgImage)
                }
        }

        if (binding.btnClose.viewTreeObserver?.isAlive == true) {
        }
    }

    private fun setupView() {

        //setup clickable url in description
        NABLinkMovementMethod.linkifyHtml(
            binding.termAndPolicy,
            R.string.account_term_and_policy
        ).setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
            // The HTML string's links carry codes instead of addresses. "1101" maps to the terms
            // URL and "1102" to the privacy URL. Any other value opens nothing, yet true is still
            // returned.
            override fun onClick(textView: TextView, url: String): Boolean {
                if (url == "1101") {
                    CustomTabsHelper.launchUrl(
                        activity,
                        activity.getString(R.string.inkr_terms_of_service_url)
                    )
                }
                if (url == "1102") {
                    CustomTabsHelper.launchUrl(
                        activity,
                        activity.getString(R.string.inkr_privacy_policy_url)
                    )
                }
                return true
            }
        })

        // This listener is registered before the stored value is applied below. Applying the value
        // then fires it only if it differs from the current checkbox state. For example, restoring
        // true enables continue, while restoring false onto an unchecked box leaves continue as
        // the layout set it.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.continueId.isEnabled = isChecked
            viewModel.isAcceptTermAndPolicy = isChecked
        }
        binding.checkBox.isChecked = viewModel.isAcceptTermAndPolicy
        // The checked test is repeated here even though continue is enabled only when checked.
        // hide runs in both cases.
        binding.continueId.setOnSingleClickListener {
            if (binding.checkBox.isChecked) {
                viewModel.signUpWithEmailPassword()
            }
            hide()
        }
        binding.btnClose.setOnSingleClickListener {
            // Confirmation and any resulting close are left to the activity, not done here.
            activity.showDialogConfirmCloseTermAndPolicy()
        }
    }

    fun show() {
        slideUpView.show()
    }

    fun hide() {
        // The isShowing guard makes hide a no-op when the panel is already hidden, so repeated
        // continue taps do nothing extra.
        if (slideUpView.isShowing()) {
            slideUpView.hide()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
    }

    /**
     * The as? cast skips restoring when the key is missing or holds another type, and a null
     * bundle does the same.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        (savedInstanceState?.getSerializable(SAVED_STATE) as? SlideUpView.SaveState)?.let { state ->
            slideUpView.restoreSaveState(state)
        }
    }
}
