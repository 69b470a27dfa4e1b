/*
 * Shows a one-time prompt after sign-in that asks how this device's reading progress should join
 * account sync, and skips the prompt when it is not needed. startActivity opens the screen unless
 * one is already open. onCreate then checks login, the stored initial-sync flag and local progress
 * through SyncDialogViewModel, in that order. Only when all three allow it does it show the
 * merge-or-clear dialog, and every path past the login check closes through doFinish.
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.INKRApp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SyncDialogActivity : Hilt_SyncDialogActivity() {

    companion object {

        /**
         * doFinish emits -1 here when the prompt closes; with no replay, a value sent while
         * nothing collects is dropped, and the one-slot buffer gives tryEmit room while a
         * collector is busy.
         */
        val closeSyncDialogFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)

        fun startActivity(context: Activity) {
            val app = context.application as? INKRApp ?: return
            // Only one instance is allowed: nothing starts if the app's activity list already
            // holds a SyncDialogActivity.
            val activity = app.activities.find { it is SyncDialogActivity }
            if (activity != null) return
            val intent = Intent(context, SyncDialogActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    private val viewModel: SyncDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            // isShowing lives in the view model, so a recreated activity does not run the checks
            // or show the dialog a second time.
            if (viewModel.isShowing) return@launchWhenCreated
            val isLogin = viewModel.isLogIn()
            if (!isLogin) {
                // When not logged in, the activity closes without emitting on closeSyncDialogFlow
                // and without touching sync state.
                finishAndRemoveTask()
                return@launchWhenCreated
            }
            viewModel.isShowing = true
            // check if already do initial sync
            if (viewModel.isAlreadyDoInitialSync()) {
                doFinish()
                return@launchWhenCreated
            }
            // check if local has chapter read
            val hasLocalData = withContext(Dispatchers.IO) {
                viewModel.hasLocalReadingProgress()
            }
            if (!hasLocalData) {
                viewModel.syncWithoutLocalReadingProgress()
                doFinish()
                return@launchWhenCreated
            }
            // Local progress exists and no initial sync has run, so the user must choose: yes
            // merges the progress with the account, clear all discards it, and any dismissal then
            // finishes through doFinish.
            AlertDialogFragment()
                .builder(this@SyncDialogActivity)
                .setTitle(R.string.sync_device_data_title)
                .setMessage(R.string.sync_device_data_subtitle)
                .setNegativeButton(R.string.common_yes) { _, _, _ ->
                    viewModel.syncWithMerge()
                }
                .setPositiveButton(R.string.common_clear_all) { _, _, _ ->
                    viewModel.syncWithClear()
                }
                .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                .setOnDismissListener {
                    doFinish()
                }
                .show()
                .setCancelable(false)
        }

    }

    private fun doFinish() {
        finishAndRemoveTask()
        closeSyncDialogFlow.tryEmit(-1)
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }
}
