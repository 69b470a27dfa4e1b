/*
 * Runs the account screen: it watches the view model's live data and swaps the fragment shown in
 * the container between detail, verify-email, enter-email, sign-in and sign-up, and it shows error
 * dialogs, loading dialogs and the terms-and-policy sheet. Editing the avatar runs as a chain: a
 * choice request comes back to onActivityResult, the CAMERA permission is requested, a chooser
 * opens, the image goes to a crop screen, and the cropped path reaches viewModel.updateAvatar.
 * Each way of leaving the screen goes through finish, which adds login-flow flags to a shared
 * result intent and always returns RESULT_OK to the caller.
 */
package com.weldaren.inkr.reader.presenter.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityAccountBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.account.detail.AccountDetailFragment
import com.weldaren.inkr.reader.presenter.account.edit.CropImageActivity
import com.weldaren.inkr.reader.presenter.account.enter.EnterEmailFragment
import com.weldaren.inkr.reader.presenter.account.signin.SignInEmailFragment
import com.weldaren.inkr.reader.presenter.account.signup.SignUpEmailFragment
import com.weldaren.inkr.reader.presenter.account.sync_dialog.SyncDialogActivity
import com.weldaren.inkr.reader.presenter.account.verify.VerifyEmailFragment
import com.weldaren.inkr.reader.presenter.helper.ImagePickerHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    companion object {
        const val CROP_RESULT_KEY = "CROP_RESULT_KEY"

        const val IS_LOGIN_FLOW = "IS_LOGIN_FLOW"
        const val ACCOUNT_CANCEL_LOGIN = "ACCOUNT_CANCEL_LOGIN"

        const val ACCOUNT_SNACK_BAR_RESULT = "ACCOUNT_SNACK_BAR_RESULT"
        const val ACCOUNT_EDIT_AVATAR = "ACCOUNT_EDIT_AVATAR"

        /**
         * Request code checked in onActivityResult for the crop screen's reply; the picker step
         * uses 97 instead.
         */
        const val CROP_REQUEST_CODE = 98
        /**
         * The caller matches its own onActivityResult on this code to read the snack-bar message
         * and login flags that finish puts in the result.
         */
        const val ACCOUNT_RESULT_CODE = 606

        /**
         * Opens the screen for a result with a slide-up entry, which pairs with the slide-down
         * exit set in finish.
         */
        fun startActivity(
            context: Activity,
            isReferralFlow: Boolean = false,
            isIntroductoryPass: Boolean = false
        ) {
            val intent = Intent(context, AccountActivity::class.java)
            intent.putExtra("login_referral_flow", isReferralFlow)
            intent.putExtra("login_introductory_pass_flow", isIntroductoryPass)
            context.startActivityForResult(intent, ACCOUNT_RESULT_CODE)
            context.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    internal lateinit var binding: ActivityAccountBinding

    /**
     * Built in onCreate after the observers are registered; showTermAndPrivacy,
     * onSaveInstanceState and the closeTAP observer all need it to be set.
     */
    private lateinit var slideUpTermAndPolicy: AccountTermAndPolicy

    /**
     * Shared by doFinish and finish, so a message id stored by doFinish travels with the login
     * flags added later in finish.
     */
    private val resultIntent = Intent()
    internal val viewModel: AccountViewModel by viewModels()

    /**
     * Does nothing unless the fragment now in the container is an AccountDetailFragment.
     */
    fun openStoreAccount() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                as? AccountDetailFragment
        fragment?.openStoreAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        // Chooses the fragment from login state, email verification, stored email and the observed
        // flag. For example, when logged out with a stored email and an emitted value of true,
        // SignInEmailFragment is shown; with false, SignUpEmailFragment is shown.
        viewModel.isEmailExist.observe(this, {
            if (viewModel.isLoggedIn()) {
                if (viewModel.checkVerifiedEmail()) {
                    replaceFragment(
                            AccountDetailFragment.getInstance(),
                            R.id.fragmentContainer,
                            "AccountDetailFragment"
                    )
                } else {
                    replaceFragment(
                            VerifyEmailFragment.getInstance(),
                            R.id.fragmentContainer,
                            "VerifyEmailFragment"
                    )
                }
            } else {
                // Any logged-out path marks the login flow, so a back press then sets cancelLogin
                // and finish reports IS_LOGIN_FLOW as true.
                viewModel.isLoginFlow = true
                if (viewModel.email.isNullOrEmpty()) {
                    replaceFragment(
                            EnterEmailFragment.getInstance(),
                            R.id.fragmentContainer,
                            "EnterEmailFragment"
                    )
                } else {
                    // Open Sign up email or Sign in email
                    if (it) {
                        replaceFragment(
                                SignInEmailFragment.getInstance(),
                                R.id.fragmentContainer,
                                "SignInEmailFragment"
                        )
                    } else {
                        replaceFragment(
                                SignUpEmailFragment.getInstance(),
                                R.id.fragmentContainer,
                                "SignUpEmailFragment"
                        )
                    }
                }
            }
        }
        )

        // The first value of the triple gates the dialog, and the second and third are its title
        // and message resources; the view model is told once the dialog has been shown.
        viewModel.hasError.observe(this, {
            if (!it.first) return@observe
            showDialog(it.second, it.third)
            viewModel.notifyShowedError()
        })

        // The sheet is switched on before closeTAP is observed; only an emitted false hides it.
        viewModel.toggleTermAndPolicy(true)
        viewModel.closeTAP.observe(this, {
            if (it == false) {
                slideUpTermAndPolicy.hide()
            }
        })

        // contentIfNotHandled lets each logout event finish the screen at most once, with the
        // sign-out message.
        viewModel.logoutSuccessEvent.observe(this, {
            if (it != null && it.contentIfNotHandled != null) {
                doFinish(R.string.sign_out_successfully)
            }
        })

        viewModel.showLoadingDialog.observe(this, {
            it?.contentIfNotHandled?.let { loading ->
                if (loading) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        })

        // A finished sign-up is passed on to the same success use case that a sign-in uses.
        viewModel.userSignUpEvent.observe(this, {
            if (it.contentIfNotHandled != null) {
                viewModel.handleAccountSignInSuccessUseCase()
            }
        })

        // Saved sheet state is restored right away, while sizing waits until the view has been
        // laid out.
        slideUpTermAndPolicy = AccountTermAndPolicy(this, binding.slideUpView, viewModel).apply {
            onRestoreInstanceState(savedInstanceState)
        }
        // Posting defers sizing until after layout; the guard skips it if the activity is already
        // finishing or destroyed. The 500dp height is converted to pixels for this device.
        binding.slideUpView.post {
            if (!isFinishing && !isDestroyed) {
                slideUpTermAndPolicy.onCreate(MiscUtils.dpToPx(this, 500.0f))
            }
        }

        // Every emission from the sync dialog's flow closes this screen with the sign-in success
        // message, for as long as the lifecycle scope is alive.
        lifecycleScope.launch {
            SyncDialogActivity.closeSyncDialogFlow.collect {
                doFinish(R.string.sign_in_successfully)
            }
        }
    }

    fun showTermAndPrivacy() {
        slideUpTermAndPolicy.show()
    }

    override fun onPause() {
        super.onPause()
        currentFocus?.let { MiscUtils.hideKeyboard(this, it) }
    }

    /**
     * Sheet state is written before super so it is part of the saved bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        slideUpTermAndPolicy.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A value of 1 in ACCOUNT_EDIT_AVATAR starts the camera path and 2 starts the gallery
        // path. Both return without calling super; any other value falls through.
        if (requestCode == 404 && resultCode == Activity.RESULT_OK) {
            val result = data?.getIntExtra(ACCOUNT_EDIT_AVATAR, 0) ?: 0
            if (result == 1) {
                pickOrTakeImageFromDevice(true)
                return
            } else if (result == 2) {
                pickOrTakeImageFromDevice(false)
                return
            }
        }

        // An empty or missing cropped path ends the method early, before super is called.
        if (requestCode == CROP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val imagePath = data?.getStringExtra(CROP_RESULT_KEY)
            if (imagePath.isNullOrEmpty()) return
            viewModel.updateAvatar(imagePath)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Leaving during login is recorded so finish can put ACCOUNT_CANCEL_LOGIN in the result.
        if (viewModel.isLoginFlow) {
            viewModel.cancelLogin = true
        }
        super.onBackPressed()
    }

    /**
     * Both the camera and gallery paths wait for the CAMERA permission, and a denial ends the flow
     * silently. The chooser is titled with the activity's title.
     */
    private fun pickOrTakeImageFromDevice(isCamera: Boolean = true) {
        requestPermission(object : BaseActivity.RequestPermissionsCallbackResume {
            override fun onResult(
                    requestPermissions: Array<String>,
                    realRequestPermissions: Array<String>?,
                    granted: Boolean
            ) {
                if (!granted) return
                val chooserIntent = if (isCamera) {
                    val cameraIntents = ImagePickerHelper.getCameraIntents(this@AccountActivity, packageManager)
                    // Only the first camera intent is offered; with none found, chooserIntent is
                    // null and the toast below is shown.
                    if (!cameraIntents.isNullOrEmpty()) {
                        val intent = cameraIntents.first()
                        Intent.createChooser(intent, title)
                    } else {
                        null
                    }
                } else {
                    ImagePickerHelper.getPickImageChooserIntent(
                            this@AccountActivity,
                            title,
                            false
                    )
                }

                if (chooserIntent == null) {
                    Toast.makeText(this@AccountActivity, "Unable to find any picker app", Toast.LENGTH_SHORT)
                            .show()
                    return
                }
                // Uses the BaseActivity callback overload with request 97. A result other than OK
                // returns false, and every other result returns true.
                startActivityForResult(
                        chooserIntent,
                        97
                ) { requestCode, resultCode, intent ->
                    if (resultCode != Activity.RESULT_OK) return@startActivityForResult false

                    if (requestCode == 97) {
                        val imageUri =
                                ImagePickerHelper.getPickImageResultUri(this@AccountActivity, intent)
                        // The crop screen receives the source flag, and its reply comes back
                        // through onActivityResult under CROP_REQUEST_CODE.
                        if (imageUri != null) {
                            val cropIntent = CropImageActivity.getCropIntent(
                                    this@AccountActivity,
                                    imageUri,
                                    isCamera
                            )
                            startActivityForResult(cropIntent, CROP_REQUEST_CODE)
                        }
                    }
                    return@startActivityForResult true
                }
            }
        }, Manifest.permission.CAMERA)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen through the overridden finish; if the screen is already
        // finishing or destroyed, the item falls through to super.
        when (item.itemId) {
            android.R.id.home -> {
                if (!isFinishing && !isDestroyed) {
                    finish()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The local-progress check runs on IO, and the dialog is built on Main. Clear all logs out
     * with true, the other action logs out with false, and cancel does nothing. With no local
     * progress, logout(false) is called directly from the IO coroutine.
     */
    fun confirmClearReadingHistoryDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (viewModel.hasLocalReadingProgress()) {
                withContext(Dispatchers.Main) {
                    AlertDialogFragment().builder(this@AccountActivity)
                            .setTitle(R.string.sync_delete_device_data_title)
                            .setMessage(R.string.sync_delete_device_data_subtitle)
                            .setPositiveButtonTextColor(
                                    com.briravia.ui_kit.R.color.color_systemRed
                            )
                            .setPositiveButton(R.string.common_clear_all) { _, _, _ ->
                                viewModel.logout(true)
                            }
                            .setNegativeButton(R.string.sync_delete_device_data_positive_action) { _, _, _ ->
                                viewModel.logout(false)
                            }
                            .setNegativeButtonTextColor(
                                    com.briravia.ui_kit.R.color.color_labelPrimary
                            )
                            .setNeutralButton(R.string.common_cancel) { _, _, _ -> }
                            .show()
                }
            } else {
                viewModel.logout(false)
            }
        }
    }

    /**
     * Shows an information-only dialog whose single OK button has no action.
     */
    private fun showDialog(
            title: Int,
            msg: Int
    ) {
        AlertDialogFragment().builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(R.string.common_ok, null)
                .setNegativeButtonTextColor(
                        com.briravia.ui_kit.R.color.color_labelPrimary
                )
                .setOnDismissListener { }
                .show()
    }

    /**
     * The stored email is inserted into the message. resetPassword runs on IO, and the snack bar
     * appears on Main only when it returns true; a false result shows nothing.
     */
    fun showResetPassword() {
        AlertDialogFragment().builder(this)
                .setTitle(R.string.forgot_password_title)
                .setMessage(getString(R.string.forgot_password_msg, viewModel.email))
                .setNegativeButton(R.string.forgot_password_action_send) { _, _, _ ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        if (viewModel.resetPassword()) {
                            withContext(Dispatchers.Main) {
                                SnackBarUtils.showSnackBar(
                                        binding.fragmentContainer,
                                        R.string.forgot_password_action_callback
                                )
                            }
                        }
                    }
                }
                .setNegativeButtonTextColor(
                        com.briravia.ui_kit.R.color.color_labelPrimary
                )
                .setPositiveButton(R.string.common_cancel) { _, _, _ -> }
                .setPositiveButtonTextColor(
                        com.briravia.ui_kit.R.color.color_labelPrimary
                )
                .setOnDismissListener { }
                .show()
    }

    /**
     * Only close anyway asks the view model to switch the sheet off, and continue sign up just
     * dismisses the dialog.
     */
    fun showDialogConfirmCloseTermAndPolicy() {
        AlertDialogFragment().builder(this)
                .setTitle(R.string.account_term_and_policy_warning_title)
                .setMessage(R.string.account_term_and_policy_warning_subTitle)
                .setNegativeButton(R.string.account_term_and_policy_warning_close_anyway) { _, _, _ ->
                    viewModel.toggleTermAndPolicy(false)
                }
                .setNegativeButtonTextColor(
                        com.briravia.ui_kit.R.color.color_labelPrimary
                )
                .setPositiveButton(R.string.account_term_and_policy_warning_continue_sign_up) { _, _, _ -> }
                .setPositiveButtonTextColor(
                        com.briravia.ui_kit.R.color.color_labelPrimary
                )
                .setOnDismissListener { }
                .show()
    }

    /**
     * Stores the message id for the caller to show as a snack bar, then exits through finish.
     */
    internal fun doFinish(@StringRes msgId: Int) {
        resultIntent.putExtra(ACCOUNT_SNACK_BAR_RESULT, msgId)
        finish()
    }

    override fun finish() {
        // Added on every exit, including home and back presses; the cancel flag is added only when
        // it has been set. The result is RESULT_OK even when the user cancelled.
        resultIntent.putExtra(IS_LOGIN_FLOW, viewModel.isLoginFlow)
        if (viewModel.cancelLogin) resultIntent.putExtra(ACCOUNT_CANCEL_LOGIN, true)
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

}
