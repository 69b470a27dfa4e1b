/*
 * Builds the terms-and-policy sheet inside a slide-up view and links it to the add-account view
 * model. onCreate must run first, because it inflates the binding that every other method uses,
 * and then wires the links, checkbox and buttons. The checkbox state is mirrored into the view
 * model, and Continue picks a sign-up step from the view model's authentication type. The slide-up
 * state is saved to and restored from a bundle under one key.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.bumptech.glide.Glide
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.ThemeHelper
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutAccountTermAndPrivacyBinding
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class AddAccountTermAndPolicy(
    private val activity: AddAccountActivity,
    private val slideUpView: SlideUpView,
    private val viewModel: AddAccountViewModel
) {

    /**
     * Assigned only in onCreate, so touching it before that throws.
     */
    private lateinit var binding: LayoutAccountTermAndPrivacyBinding

    fun onCreate(viewHeight: Float) {
        val inflater = LayoutInflater.from(activity)
        binding = LayoutAccountTermAndPrivacyBinding.inflate(inflater, null, false)
        // The initial height is set before the view is attached and its scrolling is tuned.
        slideUpView.setSlideUpInitialHeight(viewHeight)
        slideUpView.attachView(binding.root)
        slideUpView.optimizeScrollingBehavior(binding.nestedScrollView)

        setupView()

        // The background image follows the current theme.
        if (ThemeHelper.isDarkTheme(activity)) {
            Glide.with(activity).load(R.drawable.terms_and_policies_dark).into(binding.bgImage)
        } else {
            Glide.with(activity).load(R.drawable.terms_and_policies_light).into(binding.bgImage)
        }

        if (!binding.btnClose.viewTreeObserver.isAlive) {
            return
        }
    }

    /**
     * Runs with the binding as receiver, so its views are referenced directly.
     */
    private fun setupView() = binding.run {
        NABLinkMovementMethod.linkifyHtml(termAndPolicy, R.string.account_term_and_policy)
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // Only these two link values open a page. Any other link is consumed without
                    // launching anything, since onClick returns true in every case.
                    if (url == "1101") {
                        CustomTabsHelper.launchUrl(
                            activity, activity.getString(R.string.inkr_terms_of_service_url)
                        )
                    }
                    if (url == "1102") {
                        CustomTabsHelper.launchUrl(
                            activity, activity.getString(R.string.inkr_privacy_policy_url)
                        )
                    }
                    return true
                }
            })

        // Keeps Continue's enabled state and the view model flag in step with the box.
        checkBox.setOnCheckedChangeListener { _, check ->
            continueId.isEnabled = check
            viewModel.isAcceptTermAndPolicy = check
        }
        // The listener is registered before this assignment, so it fires when the stored value
        // differs from the current state; for example, restoring true enables Continue.
        checkBox.isChecked = viewModel.isAcceptTermAndPolicy

        continueId.setOnSingleClickListener {
            if (checkBox.isChecked) {
                val authType = viewModel.signUpAuthenticationType
                // Google reuses its stored id token with the flag true, and any other type does
                // nothing.
                when (authType) {
                    is Authentication.Google -> {
                        viewModel.authenticateWithGoogle(authType.idToken, true)
                    }
                    is Authentication.Apple -> {
                        viewModel.acceptAppleTermAndPolicy()
                    }
                    else -> {}
                }
            }
            // Hides the sheet even when the box is unchecked.
            hide()
        }
        btnClose.setOnSingleClickListener {
            activity.showDialogConfirmCloseTermAndPolicy()
        }
    }

    fun show() {
        slideUpView.show()
    }

    fun hide() {
        // Calls hide only while the sheet is showing.
        if (slideUpView.isShowing()) {
            slideUpView.hide()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle, or a value of another type, leaves the view's state unchanged.
        val state = savedInstanceState?.getSerializable(SAVED_STATE) as? SlideUpView.SaveState ?: return
        slideUpView.restoreSaveState(state)
    }

    companion object {
        private const val SAVED_STATE = "account_slide_up_saved_state"
    }
}
