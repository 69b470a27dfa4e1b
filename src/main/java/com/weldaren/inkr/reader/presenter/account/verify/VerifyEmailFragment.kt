/*
 * Shows a screen asking the user to verify their email, filling in the address from the current
 * user in the shared AccountViewModel. A "having problem" dialog offers three actions: resend the
 * verification email off the main thread, open a support page in a custom tab, or pass sign-out to
 * the hosting AccountActivity. The screen is reported as "account" to tracking on each resume.
 */
package com.weldaren.inkr.reader.presenter.account.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentAccountVerifyEmailBinding
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.AccountViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifyEmailFragment : Hilt_VerifyEmailFragment() {

    private lateinit var binding: FragmentAccountVerifyEmailBinding
    /**
     * Obtained with activityViewModels, so this is the activity's instance, shared with sibling
     * fragments rather than created per fragment.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountVerifyEmailBinding.inflate(inflater, container, false)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards; a null user or null email leaves the message text as it was.
        viewModel.currentUser.observe(viewLifecycleOwner) {
            it?.email?.let { email ->
                binding.verifyMessage.text = activity?.getString(R.string.verify_for_email, email)
            }
        }

        binding.havingProblem.setOnSingleClickListener {
            havingProblem()
        }

        // Finishes the whole hosting activity, not just this fragment.
        binding.close.setOnSingleClickListener { activity?.finish() }

        return binding.root
    }

    private fun havingProblem() {
        // The sign-out button calls confirmClearReadingHistoryDialog only when the host is an
        // AccountActivity; with any other host it does nothing.
        AlertDialogFragment().builder(activity)
            .setTitle(R.string.having_problem_title)
            .setMessage(R.string.having_problem_msg)
            .setPositiveButton(R.string.having_problem_action_resent) { dialog, d, w ->
                lifecycleScope.launch(Dispatchers.IO) {
                    // Runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
                    // cancelled if the fragment is destroyed first.
                    viewModel.resendVerificationEmail()
                }
            }
            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setNegativeButton(R.string.having_problem_action_contact) { dialog, d, w ->
                binding.root.context.run {
                    val inkrVerifySupport = getString(R.string.inkr_verify_support_url)
                    CustomTabsHelper.launchUrl(this, inkrVerifySupport)
                }
            }
            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setNeutralButton(R.string.having_problem_action_sign_out) { dialog, w, v ->
                (activity as? AccountActivity)?.confirmClearReadingHistoryDialog()
            }
            .show()
    }

    companion object {
        const val TAG = "VerifyEmailFragment"

        /**
         * Takes no arguments, because the email comes from the view model rather than a bundle.
         */
        fun getInstance(): VerifyEmailFragment {
            return VerifyEmailFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            // Sent on every resume, so returning from the support tab reports the screen again.
            FirebaseTrackingHelper.currentScreen(this, "account")
        }
    }
}
