/*
 * Hosts the weekly free unlock screen. onCreate inflates the data-bound layout, wires the close
 * and instruction toolbar buttons, places PickTitleForFreeUnlockFragment into
 * rootFragmentContainer, and only then starts observing the view model. When alreadyUnlock turns
 * true, UnlockedTitleFragment replaces the picker in the same container, so both fragments share
 * one slot. Each fragment is tagged as TAG plus its simple class name. The instruction button
 * shows a dialog whose feedback button opens an external page.
 */
package com.weldaren.inkr.reader.presenter.weekly_free_unlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityWeeklyFreeUnlockBinding
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeeklyFreeUnlockActivity : Hilt_WeeklyFreeUnlockActivity() {

    private val viewModel: WeeklyFreeUnlockViewModel by viewModels()
    private lateinit var viewBinding: ActivityWeeklyFreeUnlockBinding

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_weekly_free_unlock)
        viewBinding.toolbarCloseButton.setOnClickListener {
            finish()
        }
        viewBinding.toolbarInstructionButton.setOnClickListener {
            showAboutWeeklyFreeUnlockDialog()
        }
        // The picker is added before onSyncData runs, so if alreadyUnlock is already true on first
        // observe, the unlocked fragment replaces the picker rather than the other way round.
        replaceFragment(
            PickTitleForFreeUnlockFragment(),
            R.id.rootFragmentContainer,
            "${WeeklyFreeUnlockActivity.TAG}_${PickTitleForFreeUnlockFragment::class.simpleName}"
        )
        onSyncData()
    }

    private fun onSyncData() {
        // distinctUntilChanged keeps repeated equal values from replacing the fragment again. A
        // false value does nothing, so nothing here brings the picker back.
        viewModel.alreadyUnlock.distinctUntilChanged().observe(this) {
            if (it) {
                replaceFragment(
                    UnlockedTitleFragment(),
                    R.id.rootFragmentContainer,
                    "${WeeklyFreeUnlockActivity.TAG}_${UnlockedTitleFragment::class.simpleName}"
                )
            }
        }
    }

    private
    fun showAboutWeeklyFreeUnlockDialog() {
        AlertDialogFragment()
            .builder(this@WeeklyFreeUnlockActivity)
            .setTitle(R.string.about_free_unlock_for_members)
            .setMessage(R.string.about_free_unlock_desc)
            .setNegativeButton(
                R.string.common_give_feedback
            ) { _, _, _ ->
                CustomTabsHelper.launchUrl(
                    this,
                    getString(R.string.weekly_free_unlock_feedback_url)
                )

            }
            .setPositiveButton(
                R.string.common_got_it
            ) { _, _, _ -> }
            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .show()
    }


    companion object {
        val TAG: String = WeeklyFreeUnlockActivity::class.java.simpleName
        const val location: String = "weekly_free_ie_unlock"
        /**
         * Starts the screen with a bare intent that carries no extras.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, WeeklyFreeUnlockActivity::class.java)
            context.startActivity(intent)
        }
    }
}
