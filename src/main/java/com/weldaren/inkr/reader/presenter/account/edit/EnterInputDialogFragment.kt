/*
 * Shows a dialog that cannot be cancelled, with one text field and two buttons, and passes the
 * trimmed text to the caller's button callback. showDialog stores the title, hint and starting
 * text in the builder. inflateView reads them back from the bundle to fill the layout. As the user
 * types, the text is saved under a separate key, which the button handlers read and trim, using an
 * empty string when nothing was saved.
 */
package com.weldaren.inkr.reader.presenter.account.edit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged

class EnterInputDialogFragment : AlertDialogFragment() {

    companion object {

        /**
         * showDialog writes the first three keys and inflateView reads them; inflateView writes
         * KEY_SAVE_TEXT, and the button handlers read it.
         */
        private const val KEY_INPUT_TITLE = "inputTitle"
        private const val KEY_INITIAL_TEXT = "initialText"
        private const val KEY_HINT_TEXT = "hintText"
        private const val KEY_SAVE_TEXT = "saveText"

        fun showDialog(
            activity: FragmentActivity,
            title: String,
            message: String? = null,
            hint: String,
            initialText: String,
            negativeTextRes: Int,
            negativeTextColorRes: Int,
            onNegativeClick: ((text: String) -> Unit)?,

            positiveTextRes: Int,
            positiveTextColorRes: Int,
            onPositiveClick: ((text: String) -> Unit)?,

            onDismiss: (() -> Unit)?
        ) {
            val dialog = EnterInputDialogFragment().builder(activity)
                .setView(R.layout.fragment_account_enter_referral)
                .setNegativeButton(negativeTextRes) { fragment, _, data ->
                    onNegativeClick?.invoke(
                        data.getCharSequence(KEY_SAVE_TEXT)
                            ?.toString()?.trim() ?: ""
                    )
                }
                .setString(KEY_INPUT_TITLE, title)
                .setString(KEY_INITIAL_TEXT, initialText)
                .setString(KEY_HINT_TEXT, hint)
                .setNegativeButtonTextColor(negativeTextColorRes)
                .apply {
                    // Both handlers treat a missing saved value as an empty string, so typing "
                    // abc " sends "abc" to onPositiveClick.
                    positiveTextRes.let { positiveRes ->
                        setPositiveButton(positiveRes) { fragment, _, data ->
                            onPositiveClick?.invoke(
                                data.getCharSequence(KEY_SAVE_TEXT)
                                    ?.toString()?.trim() ?: ""
                            )
                        }.setPositiveButtonTextColor(positiveTextColorRes)
                    }
                }
                .setOnDismissListener { fragment ->
                    onDismiss?.invoke()
                }
             // Back presses and outside taps do not close the dialog, so the user leaves it
             // through the buttons.
             dialog.isCancelable = false
             dialog.show()
        }
    }

    /**
     * The dialog is kept here so onCreateDialog can set its keyboard mode before returning it.
     */
    private var thisDialog: Dialog? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        thisDialog = super.onCreateDialog(savedInstanceState)
        // Keeps the soft keyboard open so the focused field can be typed into right away.
        thisDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return thisDialog!!
    }

    override fun inflateView(bundle: Bundle?): View {
        val view = super.inflateView(bundle)
        val inputTitle = bundle?.getCharSequence(KEY_INPUT_TITLE)
        // This is a var because the text listener below reassigns it with each edit.
        var initialText = bundle?.getCharSequence(KEY_INITIAL_TEXT)
        val hintText = bundle?.getCharSequence(KEY_HINT_TEXT)
        val title = view?.findViewById<AppCompatTextView>(R.id.title)
        title?.text = inputTitle
        view?.findViewById<EditText>(R.id.edReferralCode)?.apply {
            hint = hintText
            requestFocus()
            // Keep the typed text in the bundle so the button callbacks can read it
            afterTextChanged {
                initialText = it
                bundle?.putCharSequence(KEY_SAVE_TEXT, initialText)
            }
            // The text is set after the listener is attached, so the pre-filled text goes through
            // the same path that stores KEY_SAVE_TEXT.
            setText(initialText)
        }
        return view!!
    }
}
