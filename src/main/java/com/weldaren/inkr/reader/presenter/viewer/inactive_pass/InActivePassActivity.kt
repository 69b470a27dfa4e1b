/*
 * Hosts a two-button alert over a translucent activity and finishes the activity whenever the
 * dialog is dismissed, so the activity lives only as long as the prompt. The positive button opens
 * the account screen; the negative button's callback does nothing.
 */
package com.weldaren.inkr.reader.presenter.viewer.inactive_pass

import android.os.Bundle
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.account.more.AccountMoreActivity

class InActivePassActivity : TranslucentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Held so the positive-button callback passes this activity as the context to
        // AccountMoreActivity.startActivity.
        val activity = this@InActivePassActivity

        AlertDialogFragment().builder(this)
            .setTitle("This chapter is not available")
            .setMessage("To read this chapter, you need to be a Lumio Plus Subscriber. Visit your account to check your Lumio Plus status.")
            .setPositiveButton("View Account") { _, _, _ ->
                AccountMoreActivity.startActivity(activity)
            }
            .setPositiveButtonTextColor(R.color.color_labelPrimary)
            .setNegativeButtonTextColor(R.color.color_labelPrimary)
            .setNegativeButton("Okay") { _, _, _ -> }
            .setOnDismissListener {
                // Finishing here ties the activity's life to the dialog, so no empty translucent
                // screen is left behind.
                this.finish()
            }
            .show()
    }
}
