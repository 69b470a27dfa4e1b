/*
 * Collects the display name, password and password confirmation for e-mail sign-up, keeping every
 * edit in the activity-scoped AccountViewModel so values carry across the account flow. Each
 * password edit reruns validate, which sets the field errors and enables the continue button only
 * when both passwords pass. Continue hides the keyboard, waits briefly, clears focus and asks
 * AccountActivity to show the terms and privacy step. The view model's doing LiveData swaps the
 * button label for a loading indicator while work runs.
 */
package com.weldaren.inkr.reader.presenter.account.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentAccountSignUpWithEmailBinding
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.AccountViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpEmailFragment : Hilt_SignUpEmailFragment() {
    /**
     * Assigned in onCreateView before validate runs, because validate writes to its views.
     */
    lateinit var binding: FragmentAccountSignUpWithEmailBinding
    /**
     * Shared with the host activity, so the e-mail entered earlier and the fields typed here
     * survive fragment recreation.
     */
    private val viewModel by activityViewModels<AccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSignUpWithEmailBinding.inflate(inflater, container, false)
        binding.email.setText(viewModel.email)
        // Runs on the stored view model values, so errors and button state match restored input
        // before any typing.
        validate()
        if (viewModel.name.isNullOrEmpty()) {
            // Default the display name to the local part of the e-mail address
            viewModel.name = viewModel.email?.split("@")?.firstOrNull().orEmpty()
        }
        binding.edName.setText(viewModel.name)
        binding.edPassword.setText(viewModel.password)
        binding.reEdPassword.setText(viewModel.rePassword)
        // While doing is true the button text is blanked so the loading view stands in its place.
        viewModel.doing.observe(viewLifecycleOwner, Observer {
            binding.loading.run {
                if (it) {
                    binding.signUp.setText("")
                    visibility = View.VISIBLE
                } else {
                    binding.signUp.setText(R.string.common_continue)
                    visibility = View.GONE
                }
            }
        })
        // Listeners are attached after the restoring setText calls, so restoring does not fire
        // them; the name never affects button state.
        binding.edName.afterTextChanged {
            viewModel.name = binding.edName.text.toString()
        }
        binding.edPassword.afterTextChanged {
            viewModel.password = binding.edPassword.text.toString()
            validate()
        }

        binding.reEdPassword.afterTextChanged {
            viewModel.rePassword = binding.reEdPassword.text.toString()
            validate()
        }
        binding.signUp.setOnSingleClickListener {
            // Ignores taps while a request is still marked in progress.
            if (viewModel.doing.value == true) return@setOnSingleClickListener
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
            lifecycleScope.launch {
                // Runs after the hide-keyboard request, inside the fragment's lifecycle scope.
                delay(100)
                val activity = activity
                // Nothing happens when the host is not AccountActivity.
                if (activity is AccountActivity) {
                    binding.edPassword.clearFocus()
                    binding.reEdPassword.clearFocus()
                    binding.edName.clearFocus()
                    activity.showTermAndPrivacy()
                }
            }
        }
        binding.close.setOnSingleClickListener {
            // Records the cancellation on the shared view model before finishing the host
            // activity.
            viewModel.cancelLogin = true
            activity?.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edName.requestFocus()
        context?.let { MiscUtils.showKeyboard(it) }
    }

    private fun validate() {
        var validPass = validatePassword(viewModel.password)
        // An empty password shows no error, yet validPass stays false, so the button remains
        // disabled.
        if (!validPass && viewModel.password.isNullOrEmpty()) {
            binding.pwlLayout.error = null
        } else if (!validPass) {
            binding.pwlLayout.error = context?.getString(R.string.sign_in_invalid_password)
        } else {
            binding.pwlLayout.error = null
        }

        // The confirmation must pass the same length rule before the match check; with "secret1"
        // and "secret2" both pass length, the mismatch sets an error and disables the button.
        var validReEmail = validatePassword(viewModel.rePassword)
        if (!validReEmail && viewModel.rePassword.isNullOrEmpty()) {
            binding.rePwlLayout.error = null
        } else if (!validReEmail) {
            binding.rePwlLayout.error = context?.getString(R.string.sign_in_invalid_password)
        } else {
            if (!viewModel.rePassword.isNullOrEmpty()) {
                if (viewModel.rePassword != viewModel.password) {
                    binding.rePwlLayout.error =
                        context?.getString(R.string.password_do_not_match)
                    validReEmail = false
                } else {
                    binding.rePwlLayout.error = null
                }
            } else binding.rePwlLayout.error = null
        }

        binding.signUp.isEnabled = validPass && validReEmail
    }

    private fun validatePassword(text: String?): Boolean {
        // Requires at least six characters: "12345" fails, "123456" passes, and null fails.
        return !text.isNullOrEmpty() && text.length > 5
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as "account" each time the fragment resumes.
        activity?.let { FirebaseTrackingHelper.currentScreen(it, "account") }
    }

    companion object {
        const val TAG = "SignUpEmailFragment"
        fun getInstance(): SignUpEmailFragment {
            return SignUpEmailFragment()
        }
    }
}
