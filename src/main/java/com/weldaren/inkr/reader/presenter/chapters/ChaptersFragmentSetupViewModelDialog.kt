/*
 * Builds a two-button dialog when a View is clicked. The title comes from a string resource
 * resolved through the host activity, and both button colours go into the dialog's argument
 * Bundle. One button gets its listener from zaau.RemoteActionCompatParcelizer. The static
 * companion method onPositiveClick starts the view model's getResourceViaContext$8 coroutine in
 * the view model scope.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import android.view.View
import com.briravia.ui.kit.AlertDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import o.`getResourceViaContext$8`
import o.zaau

class ChaptersFragmentSetupViewModelDialog(private val fragment: ChaptersFragment) :
    Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p0: View) {
        val alertDialog = AlertDialogFragment()
        // read must be set before the title lookup below, since that lookup resolves the string
        // through it.
        alertDialog.read = fragment.activity
        alertDialog.`MediaBrowserCompat$CustomActionResultReceiver` = Bundle()
        alertDialog.read.getString(2131821770).apply {
            alertDialog.`MediaBrowserCompat$CustomActionResultReceiver`.putCharSequence("title", this)
        }
        alertDialog.`MediaBrowserCompat$CustomActionResultReceiver`.putInt("positiveTextColor", 2131099733)
        alertDialog.`MediaBrowserCompat$CustomActionResultReceiver`.putInt("negativeTextColor", 2131099760)

        // The first button's listener ignores all three of its arguments and runs no code of its
        // own.
        alertDialog.IconCompatParcelizer(2131820930, { _, _, _ -> })
            .RemoteActionCompatParcelizer(2131821040, zaau.RemoteActionCompatParcelizer(fragment))
            .read()
    }

    companion object {
        @JvmStatic
        fun onPositiveClick(
            fragment: ChaptersFragment,
            dialog: AlertDialogFragment,
            id: Int,
            bundle: Bundle?
        ) {
            val viewModel = ChaptersFragment.MediaMetadataCompat(fragment)
            // Runs the view model's coroutine in the view model scope
            viewModel.viewModelScope.launch(
                block = `getResourceViaContext$8`(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
