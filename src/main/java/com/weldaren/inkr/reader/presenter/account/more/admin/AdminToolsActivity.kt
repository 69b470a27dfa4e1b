/*
 * Hosts the admin tools screen, shows an alert each time the view model reports an error, and then
 * calls back to the view model once the alert is shown. The view model is scoped to this activity,
 * so fragments here that use activityViewModels get the same instance.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdminToolsActivity : Hilt_AdminToolsActivity() {
    private val viewModel: AdminToolsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_tools)
        // The triple holds a flag, then the title and message string resource ids; only a true
        // flag shows the dialog.
        viewModel.hasError.observe(this) { triple ->
            if (triple.first) {
                showDialog(triple.second, triple.third)
                viewModel.notifyShowedError()
            }
        }
        findViewById<View>(R.id.close).setOnSingleClickListener {
            finish()
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
        }
    }

    /**
     * The single OK button only dismisses, and the dismiss listener does nothing.
     */
    private fun showDialog(title: Int, msg: Int) {
        AlertDialogFragment().builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(R.string.common_ok, null)
            .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
            .setOnDismissListener { _ ->

            }
            .show()
    }
}
