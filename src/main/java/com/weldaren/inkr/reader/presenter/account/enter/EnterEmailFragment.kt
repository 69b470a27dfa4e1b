/*
 * Collects the user's email for the account flow, keeping it in an AccountViewModel shared with
 * the host activity. Each edit is trimmed into that model and validated. The continue button asks
 * the model whether the address already exists. The model's doing flag swaps the button label for
 * a spinner, and isEmailValid drives the field error and the button's enabled state.
 */
package com.weldaren.inkr.reader.presenter.account.enter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentAccountEnterEmailBinding
import com.weldaren.inkr.reader.presenter.account.AccountViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterEmailFragment : Hilt_EnterEmailFragment() {
    private lateinit var binding: FragmentAccountEnterEmailBinding
    /**
     * Scoped to the activity, so the typed email and loading state outlive this fragment.
     */
    internal val viewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_account_enter_email,
                container,
                false
            )
        binding.lifecycleOwner = viewLifecycleOwner
        // Refills the field with any email already held by the shared model.
        binding.edEmail.setText(viewModel.email)
        viewModel.doing.observe(viewLifecycleOwner) {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
            // While doing is true, the label is blanked so only the loading indicator shows.
            if (it) {
                binding.continueId.text = ""
            } else {
                binding.continueId.setText(R.string.common_continue)
            }
        }
        binding.edEmail.afterTextChanged {
            viewModel.email = binding.edEmail.text.toString()
            viewModel.email = viewModel.email?.trim()
            viewModel.checkValidEmail()
        }

        binding.continueId.setOnSingleClickListener {
            // The existence check runs on the IO dispatcher, in the fragment's lifecycle scope
            // rather than the view's.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.checkIfEmailExist()
            }
        }

        binding.close.setOnSingleClickListener {
            // Marks the login as cancelled in the shared model before the host activity finishes.
            viewModel.cancelLogin = true
            activity?.finish()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isEmailValid.observe(
            viewLifecycleOwner, {
                // An empty or null email that is invalid disables continue without showing error
                // text.
                if (!it && !viewModel.email.isNullOrEmpty()) {
                    binding.emailLayout.error =
                        context?.getString(R.string.invalid_email)
                } else {
                    binding.emailLayout.error = null
                }
                binding.continueId.isEnabled = it
            }
        )
        binding.edEmail.requestFocus()
        context?.let { MiscUtils.showKeyboard(it) }
    }

    override fun onResume() {
        super.onResume()

        // Reports the "account" screen on every resume, not only the first.
        activity?.let { activity ->
            FirebaseTrackingHelper.currentScreen(activity, "account")
        }
    }

    companion object {
        const val TAG = "EnterEmailFragment"

        fun getInstance(): EnterEmailFragment {
            return EnterEmailFragment()
        }
    }
}
