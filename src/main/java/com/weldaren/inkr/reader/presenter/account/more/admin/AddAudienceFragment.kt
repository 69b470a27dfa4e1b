/*
 * Collects one audience name in a dialog and, on dismiss, merges it into the comma-separated
 * audience string held by the view model shared with the host activity. The field is focused with
 * the keyboard kept visible, each edit replaces the local text, and only dismissal writes it back.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAudienceFragment : Hilt_AddAudienceFragment() {

    private val viewModel: AdminToolsViewModel by activityViewModels()
    private var audience = ""
    private var thisDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            thisDialog = it
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun inflateView(bundle: Bundle?): View {
        val view = super.inflateView(bundle)

        view?.findViewById<EditText?>(R.id.edAudience)?.apply {
            requestFocus()
            afterTextChanged {
                audience = text.toString()
            }
        }
        return view!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (audience.isNotBlank()) {
            // For example, input "  kids " becomes "mru-audience-kids"; blank input stays
            // unprefixed and is not appended below.
            audience = "mru-audience-" + audience.trim()
        }
        viewModel.apply {
            // An empty list takes the new value as is; otherwise a list "a" plus "b" gives "a,b".
            if (this.audience.isEmpty()) {
                this.audience = this@AddAudienceFragment.audience
            } else if (this@AddAudienceFragment.audience.isNotBlank()) {
                this.audience = "${this.audience},${this@AddAudienceFragment.audience}"
            }
        }
        super.onDismiss(dialog)
    }
}
