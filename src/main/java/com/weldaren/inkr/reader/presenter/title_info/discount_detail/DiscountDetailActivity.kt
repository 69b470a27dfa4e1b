/*
 * Shows discount details in a bottom sheet activity opened by the two companion launchers, which
 * pass the caller's system UI flags and a select-chapter flag as extras and suppress the
 * transition animation. onCreate inflates the binding and sets it as content before the base
 * onCreate. The sheet hides on the close button or on any link tapped in the learn-more text,
 * after the matching URL opens in a custom tab.
 */
package com.weldaren.inkr.reader.presenter.title_info.discount_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityDiscountDetailBinding
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscountDetailActivity : Hilt_DiscountDetailActivity() {
  companion object {
    const val DISCOUNT_DETAIL_REQUEST_CODE = 10101
    private const val IS_FROM_SELECT_CHAPTER = "is-from-select-chapter"
    const val HIDE_DISCOUNT_BULK = "HIDE_DISCOUNT_BULK"
    /**
     * Starts the sheet without expecting a result.
     */
    fun startActivity(activity: Activity, isFromSelectChapter: Boolean = false) {
      val intent = Intent(activity, DiscountDetailActivity::class.java).apply {
        // Only a TranslucentActivity caller sends its decor view's systemUiVisibility flags; any
        // other caller sends -1.
        val mode = if (activity is TranslucentActivity) {
          activity.window.decorView.systemUiVisibility
        } else -1
        putExtra("CONTEXTUAL_STATUS_BAR_MODE", mode)
        putExtra(IS_FROM_SELECT_CHAPTER, isFromSelectChapter)
      }
      activity.startActivity(intent)
      // Passing no_animation for both enter and exit replaces the default activity transition.
      activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    /**
     * Sends the same extras as startActivity plus force_dark_theme; the caller gets the outcome in
     * onActivityResult under DISCOUNT_DETAIL_REQUEST_CODE.
     */
    fun startForResult(
      activity: Activity,
      isFromSelectChapter: Boolean = false,
      forceDarkTheme: Boolean = false
    ) {
      val intent = Intent(activity, DiscountDetailActivity::class.java).apply {
        val mode = if (activity is TranslucentActivity) {
          activity.window.decorView.systemUiVisibility
        } else -1
        putExtra("CONTEXTUAL_STATUS_BAR_MODE", mode)
        putExtra(IS_FROM_SELECT_CHAPTER, isFromSelectChapter)
        putExtra("force_dark_theme", forceDarkTheme)
      }
      activity.startActivityForResult(intent, DISCOUNT_DETAIL_REQUEST_CODE)
      activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }
  }

  override val viewModel: DiscountDetailViewModel by viewModels()
  private lateinit var viewBinding: ActivityDiscountDetailBinding

  /**
   * 0 is not a layout resource; the content view comes from the binding inflated in onCreate.
   */
  override val layout: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    viewBinding = ActivityDiscountDetailBinding.inflate(LayoutInflater.from(this))
    setContentView(viewBinding.root)
    // bottomSheet and bottomSheetBehavior are read only after this call, once the content view is
    // in place.
    super.onCreate(savedInstanceState)
    viewBinding.close.setOnSingleClickListener {
      bottomSheetBehavior.state = STATE_HIDDEN
    }
    // Consume taps on the sheet itself
    bottomSheet.setOnSingleClickListener { }
    viewBinding.learnCoinBonus.apply {
      NABLinkMovementMethod
        .linkifyHtml(this, R.string.learn_more_about_inkr_extra_and_coin)
        .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
          override fun onClick(textView: TextView, url: String): Boolean {
            // Link targets are matched as plain strings; an unmatched target opens nothing but
            // still hides the sheet.
            when (url) {
              "1101" -> {
                CustomTabsHelper.launchUrl(
                  textView.context,
                  getString(R.string.inkr_extra_url)
                )
              }
              "1102" -> {
                CustomTabsHelper.launchUrl(
                  textView.context,
                  getString(R.string.inkr_coins_url)
                )
              }
            }
            // Runs after every link tap, so the sheet closes as the custom tab opens.
            bottomSheetBehavior.state = STATE_HIDDEN
            return true
          }
        })
    }
  }
}
