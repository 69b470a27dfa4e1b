/*
 * Shows the email-and-password sign-in screen and hands the actual sign-in to an AccountViewModel
 * shared with the hosting activity, so the email and password entered here are held in that view
 * model. onCreateView fills the fields from the view model and keeps the view model and the button
 * state in step as the password is edited. It also observes the view model's doing flag to swap
 * the button label for a spinner. A tap on sign in runs the sign-in off the main thread and, on
 * success, opens the sync dialog, runs the success use case and logs a login event.
 */
package com.weldaren.inkr.reader.presenter.account.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentAccountSignInWithEmailBinding
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.AccountViewModel
import com.weldaren.inkr.reader.presenter.account.sync_dialog.SyncDialogActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.UserEventInput
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInEmailFragment : Hilt_SignInEmailFragment() {

    companion object {
        fun getInstance(): SignInEmailFragment = SignInEmailFragment()
        const val TAG = "SignInEmailFragment"

    }

    private lateinit var binding: FragmentAccountSignInWithEmailBinding
    /**
     * activityViewModels scopes this view model to the activity, so other fragments of the same
     * activity share its email, password and flags.
     */
    internal val viewModel: AccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSignInWithEmailBinding.inflate(inflater, container, false)

        binding.email.setText(viewModel.email)
        // validate reads viewModel.password rather than the field, so the button state already
        // matches the password set on the next line.
        validate()
        binding.edPassword.setText(viewModel.password)
        viewModel.doing.observe(viewLifecycleOwner) {
            if (it) {
                binding.signIn.text = ""
                binding.loading.visibility = View.VISIBLE
            } else {
                binding.signIn.setText(R.string.sign_in)
                binding.loading.visibility = View.GONE
            }
        }
        binding.edPassword.afterTextChanged {
            viewModel.password = binding.edPassword.text.toString()
            validate()
        }
        binding.signIn.setOnSingleClickListener {
            // Ignores taps while a sign-in is already in progress, so a second request is not
            // started.
            if (viewModel.doing.value == true)
                return@setOnSingleClickListener
            // lifecycleScope cancels this coroutine if the fragment is destroyed, and
            // Dispatchers.IO keeps the sign-in call off the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                if (viewModel.signInWithEmailPassword()) {
                    activity?.let {
                        SyncDialogActivity.startActivity(it)
                    }
                    viewModel.handleAccountSignInSuccessUseCase()
                    FirebaseTrackingHelper.sendTrackingEvent(
                        UserEventInput.Login(
                            UserEventInput.AccountType.EMAIL
                        )
                    )
                }
            }
        }
        binding.forgotPassword.setOnSingleClickListener {
            ((activity as? AccountActivity)?.showResetPassword())
        }
        binding.close.setOnSingleClickListener {
            // Marks the login as cancelled in the shared view model before the activity closes.
            viewModel.cancelLogin = true
            activity?.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edPassword.requestFocus()
        context?.let { MiscUtils.showKeyboard(it) }
    }

    private fun validate() {
        // Clears the password error only when the password is empty; a non-empty password keeps
        // any error already shown.
        if (viewModel.password.isNullOrEmpty()) {
            binding.pwlLayout.error = null
        }
        binding.signIn.isEnabled =
            !viewModel.password.isNullOrEmpty()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { FirebaseTrackingHelper.currentScreen(it,"account") }
    }
}
