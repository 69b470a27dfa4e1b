/*
 * Shows a bottom sheet after sign-in that lets the user claim something through
 * SuccessfullySignInViewModel and returns the outcome to the caller. Tapping continue calls
 * claim(). The view model's doing, showErrorDialog and successfullyEvent streams then drive the
 * progress view, a retry dialog, or hiding the sheet. Any success flag is put on resultIntent,
 * which finish() always returns with RESULT_OK. Callers open it only through the companion's
 * startActivity, which supplies the title, chapter and rent extras.
 */
package com.weldaren.inkr.reader.presenter.account.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.databinding.ActivitySuccessfullyAddAccountBinding
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessfullySignInBottomSheetActivity :
    Hilt_SuccessfullySignInBottomSheetActivity() {

    /**
     * The content view comes from the view binding in onCreate, not from a layout resource id.
     */
    @LayoutRes
    override val layout: Int = 0

    private lateinit var viewBinding: ActivitySuccessfullyAddAccountBinding
    override val viewModel: SuccessfullySignInViewModel by viewModels()

    /**
     * Carries extras collected during the activity's life and is handed back as the result in
     * finish().
     */
    private val resultIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivitySuccessfullyAddAccountBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        // The binding is inflated and set before super.onCreate, so the views exist before the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)

        viewModel.apply {
            // While doing is true, the continue button is replaced by the progress group, so it
            // cannot be tapped again mid-request.
            doing.observe(this@SuccessfullySignInBottomSheetActivity) {
                if (it) {
                    viewBinding.btnContinueID.visibility = View.GONE
                    viewBinding.vProgressGroupID.visibility = View.VISIBLE
                } else {
                    viewBinding.btnContinueID.visibility = View.VISIBLE
                    viewBinding.vProgressGroupID.visibility = View.GONE
                }
            }
            showErrorDialog.observe(this@SuccessfullySignInBottomSheetActivity) {
                // Only content that contentIfNotHandled yields is shown; a null result shows no
                // dialog.
                it.contentIfNotHandled?.also {
                    AlertDialogFragment()
                        .builder(this@SuccessfullySignInBottomSheetActivity)
                        .setTitle(com.weldaren.inkr.reader.R.string.account_something_went_wrong_title)
                        .setMessage(com.weldaren.inkr.reader.R.string.try_again_to_claim_ink)
                        .setNegativeButton(com.weldaren.inkr.reader.R.string.common_ok, null)
                        .setPositiveButton(com.weldaren.inkr.reader.R.string.common_retry) { _, _, _ ->
                            claim()
                        }
                        .setNegativeButtonTextColor(
                            com.briravia.ui_kit.R.color.color_labelPrimary
                        )
                        .setOnDismissListener { _ -> }
                        .show()
                }
            }
            successfullyEvent.observe(this@SuccessfullySignInBottomSheetActivity) {
                // The Boolean from the event is stored under CLAIM_GIFT_CODE_AND_RENT_CHAPTER
                // before the sheet is hidden, so the extra is already in resultIntent when
                // finish() runs.
                it.contentIfNotHandled?.let { needRent ->
                    resultIntent.putExtra(CLAIM_GIFT_CODE_AND_RENT_CHAPTER, needRent)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }

        viewBinding.btnContinueID.setOnSingleClickListener {
            viewModel.claim()
        }

    }

    override fun finish() {
        // RESULT_OK is set even when no claim succeeded; in that case the intent simply lacks the
        // CLAIM_GIFT_CODE_AND_RENT_CHAPTER extra.
        setResult(Activity.RESULT_OK, resultIntent)
        super.finish()
    }


    companion object {
        const val CLAIM_GIFT_CODE_AND_RENT_CHAPTER = "CLAIM_GIFT_CODE_AND_RENT_CHAPTER"
        const val RENT_VALUE = "RENT_VALUE"

        fun startActivity(
            activity: Activity,
            titleID: String,
            titleName: String,
            chapterID: String,
            rentValue: Int
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    SuccessfullySignInBottomSheetActivity::class.java
                ).also { // pass on the caller's status bar mode
                    // Passes the caller's systemUiVisibility only for a TranslucentActivity; any
                    // other caller sends -1.
                    it.putExtra(
                        "CONTEXTUAL_STATUS_BAR_MODE",
                        if (activity is TranslucentActivity) {
                            activity.window.decorView.systemUiVisibility
                        } else -1
                    )
                    it.putExtra("title_id", titleID)
                    it.putExtra("title_name", titleName)
                    it.putExtra("chapter_id", chapterID)
                    it.putExtra(RENT_VALUE, rentValue)
                },
                4
            )
            // Both directions use no_animation, so no window transition runs when the sheet opens.
            activity.overridePendingTransition(
                com.weldaren.inkr.reader.R.anim.no_animation,
                com.weldaren.inkr.reader.R.anim.no_animation
            )
        }
    }
}
