/*
 * Opens a bottom-sheet screen from any Activity, with no transition animation. The extra it sends
 * carries the caller's system UI visibility flags when the caller is a TranslucentActivity. The
 * only interaction wired here is a close view that hides the sheet.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet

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
class ExplicitInfoBottomSheetActivity : Hilt_ExplicitInfoBottomSheetActivity() {
    companion object{
        /**
         * The extra holds the caller window's systemUiVisibility flags when the caller is a
         * TranslucentActivity. Any other caller passes -1.
         */
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, ExplicitInfoBottomSheetActivity::class.java)
            intent.putExtra(
                "CONTEXTUAL_STATUS_BAR_MODE",
                if (activity is TranslucentActivity)
                    activity.window.decorView.systemUiVisibility
                else
                    -1
            )
            activity.startActivity(intent)
            // This must follow startActivity, because overridePendingTransition applies to the
            // transition just requested.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation) //transition instantly
        }
    }

    override val viewModel: ExplicitInfoBottomSheetViewModel by viewModels()

    override val layout: Int
        get() = R.layout.activity_explicit_info_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup is nullable, so a layout without this view simply gets no close handler.
        findViewById<View?>(R.id.explicitClose)?.let { view ->
            view.setOnSingleClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

    }
}
