/*
 * Runs the general unlock-method filter sheet the same way as the store variant, differing only in
 * its layout resource. The companion starts it for result code 4 with no transition, and OK hides
 * the sheet.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.unlock_method_bottom_sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlockMethodBottomSheetActivity : Hilt_UnlockMethodBottomSheetActivity() {
    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, UnlockMethodBottomSheetActivity::class.java)
            intent.putExtra("CONTEXTUAL_STATUS_BAR_MODE", if (activity is TranslucentActivity) activity.window.decorView.systemUiVisibility else -1)
            // Request code 4 identifies this bottom sheet's result
            activity.startActivityForResult(intent, 4)
            // Both the enter and exit animations are set to no_animation, so the activity appears
            // without the default window transition.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    /**
     * The viewModels delegate creates this view model lazily on first access and keeps it across
     * configuration changes of this activity.
     */
    override val viewModel: UnlockMethodBottomSheetViewModel by viewModels()

    override val layout: Int = R.layout.activity_filter_unlock_method

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.btnOk).setOnSingleClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
