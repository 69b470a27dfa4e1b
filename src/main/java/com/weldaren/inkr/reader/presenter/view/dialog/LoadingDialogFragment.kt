/*
 * Builds a dialog fragment that shows the dialog_loading layout, with the window's own background
 * removed so only that layout is drawn.
 */
package com.weldaren.inkr.reader.presenter.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R

class LoadingDialogFragment : AlertDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Safe call: if the dialog has no window, the background is left as it is.
        dialog.window?.setBackgroundDrawable(null)
        return dialog
    }

    companion object {
        fun createDialog(activity: FragmentActivity): AlertDialogFragment {
            return LoadingDialogFragment().builder(activity).setView(R.layout.dialog_loading)
        }
    }
}
