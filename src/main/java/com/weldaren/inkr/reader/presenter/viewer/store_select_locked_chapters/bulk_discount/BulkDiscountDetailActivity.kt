/*
 * Shows bulk discount details as a bottom sheet over the calling screen. It has a close button and
 * an HTML text whose links open web pages in custom tabs. Both closing and tapping a link hide the
 * sheet through bottomSheetBehavior. start passes on the caller's system UI visibility and the
 * dark-theme flag, and turns off the window transition.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BulkDiscountDetailActivity : Hilt_BulkDiscountDetailActivity() {
    override val viewModel: BulkDiscountDetailViewModel by viewModels()

    override val layout: Int = R.layout.activity_bulk_discount_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Close hides the sheet rather than calling finish; the safe call skips this when the
        // layout has no close view.
        findViewById<View>(R.id.close)?.setOnSingleClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Consume clicks on the sheet itself
        bottomSheet.setOnSingleClickListener {  }

        // The link's span text picks the page: "1101" opens inkr_extra_url, "1102" opens
        // inkr_coins_url, and any other text opens nothing but still hides the sheet.
        NABLinkMovementMethod.linkifyHtml(findViewById(R.id.learnCoinBonus), R.string.learn_more_about_inkr_extra_and_coin)
            .setOnLinkClickListener { widget, spanText ->
                if (spanText == "1101") {
                    CustomTabsHelper.launchUrl(widget.context, getString(R.string.inkr_extra_url))
                } else if (spanText == "1102") {
                    CustomTabsHelper.launchUrl(widget.context, getString(R.string.inkr_coins_url))
                }

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // Returning true marks the link click as handled.
                true
            }
    }

    companion object {
        fun start(activity: Activity, forceDarkTheme: Boolean = false) {
            val intent = Intent(activity, BulkDiscountDetailActivity::class.java)
            intent.putExtra(
                "CONTEXTUAL_STATUS_BAR_MODE",
                if (activity is TranslucentActivity) activity.window.decorView.systemUiVisibility
                else -1
            )
            intent.putExtra("force_dark_theme", forceDarkTheme)
            activity.startActivity(intent)
            // Both the enter and exit transitions use no_animation.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }
}
