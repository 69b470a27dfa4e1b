/*
 * Opens a bottom sheet for style and origin filters over the calling activity and hides it when OK
 * is tapped. It launches without animation and hands over the caller's system UI visibility flags
 * under CONTEXTUAL_STATUS_BAR_MODE. Those flags are -1 for a caller that is not a
 * TranslucentActivity.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet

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
class StyleOriginBottomSheetActivity : Hilt_StyleOriginBottomSheetActivity() {

    companion object {
        fun startActivity(activity: Activity) {
            with(
                Intent(
                    activity,
                    StyleOriginBottomSheetActivity::class.java
                )
            ) {
                putExtra(
                    "CONTEXTUAL_STATUS_BAR_MODE",
                    if (activity is TranslucentActivity) activity.window.decorView.systemUiVisibility else -1
                )
                // The result returns to the caller's onActivityResult under request code 4.
                activity.startActivityForResult(this, 4)
            }
            // Must follow the start call so the no_animation pair applies to this transition.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    override val viewModel: StyleOriginBottomSheetViewModel by viewModels()

    override val layout: Int
        get() = R.layout.activity_filter_style_origin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the store-category sheet, this lookup is non-null, so the layout must contain
        // btnOk.
        findViewById<View>(R.id.btnOk).setOnSingleClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
