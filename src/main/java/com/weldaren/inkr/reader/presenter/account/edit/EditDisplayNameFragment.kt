/*
 * Dialog for editing the display name, sharing the activity-scoped AccountViewModel so the parent
 * screen reads the same name. Each text change is written to viewModel.name, and the field starts
 * from that value.
 */
package com.weldaren.inkr.reader.presenter.account.edit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.DialogEditDisplayNameBinding
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.presenter.account.AccountViewModel
import com.weldaren.inkr.reader.presenter.utils.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDisplayNameFragment : Hilt_EditDisplayNameFragment() {

    private var thisDialog: Dialog? = null
    private val viewModel: AccountViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        thisDialog = super.onCreateDialog(savedInstanceState)
        // Asks for the keyboard to be shown as soon as the dialog appears.
        thisDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Depends on the base class always returning a dialog.
        return thisDialog!!
    }

    override fun inflateView(savedInstanceState: Bundle?): View {
        val view = super.inflateView(savedInstanceState)

        val edDisplayName = view?.findViewById<EditText>(R.id.edDisplayName)
        edDisplayName?.requestFocus()
        edDisplayName?.afterTextChanged {
            viewModel.name = edDisplayName.text.toString()
        }
        // The listener is already attached, so this fill triggers it once and writes the same
        // value back into viewModel.name.
        edDisplayName?.setText(viewModel.name)

        return view!!
    }
}
