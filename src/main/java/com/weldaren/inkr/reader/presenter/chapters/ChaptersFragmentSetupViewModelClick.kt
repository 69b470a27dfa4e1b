/*
 * Handles a click on a View in the chapters screen. On the IO dispatcher it asks the fragment's
 * view model a yes-or-no question. On yes it starts that view model's getResourceViaContext$6
 * coroutine in the view model scope; otherwise it opens AddAccountActivity in contextual subscribe
 * mode.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import o.`getResourceViaContext$6`

internal class ChaptersFragmentSetupViewModelClick(private val fragment: ChaptersFragment) :
    Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p0: View) {
        // The work is tied to the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed, and the check runs off the main thread.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            if (ChaptersFragment.MediaMetadataCompat(fragment).`MediaBrowserCompat$CustomActionResultReceiver`()) {
                val viewModel = ChaptersFragment.MediaMetadataCompat(fragment)
                // Runs the view model's coroutine in the view model scope
                viewModel.viewModelScope.launch(
                    block = `getResourceViaContext$6`(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                // activity is null once the fragment is detached; the let block is then skipped
                // and the click does nothing.
                fragment.activity?.let {
                    AddAccountActivity.read(
                        it,
                        AddAccountMode.Contextual(
                            ChaptersFragment.IconCompatParcelizer(fragment),
                            AddAccountMode.ContextualBottomSheetType.SUBSCRIBE
                        )
                    )
                }
            }
        }
    }
}
