/*
 * Shows the store unlock-method filter as a bottom sheet activity. The companion launcher starts
 * it for a result without a transition animation, and onCreate lets the OK button hide the sheet.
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
class StoreUnlockMethodBottomSheetActivity : Hilt_StoreUnlockMethodBottomSheetActivity() {
    companion object {
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, StoreUnlockMethodBottomSheetActivity::class.java)
            // Passes the caller's decorView systemUiVisibility flags when the caller is a
            // TranslucentActivity, and -1 otherwise, so a non-translucent caller sends no flags.
            intent.putExtra("CONTEXTUAL_STATUS_BAR_MODE", if (activity is TranslucentActivity) activity.window.decorView.systemUiVisibility else -1)
            // Request code 4 identifies this bottom sheet's result
            activity.startActivityForResult(intent, 4)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    override val viewModel: UnlockMethodBottomSheetViewModel by viewModels()

    override val layout: Int = R.layout.activity_filter_store_unlock_method

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.btnOk).setOnSingleClickListener {
            // Setting STATE_HIDDEN asks BottomSheetBehavior to slide the sheet out, but nothing
            // here finishes the activity or sets a result.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
