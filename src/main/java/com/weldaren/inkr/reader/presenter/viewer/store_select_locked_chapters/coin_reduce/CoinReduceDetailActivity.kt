/*
 * Shows a bottom-sheet detail screen about a reduced coin price for a title or for the chapters a
 * reader selected. The companion start helper packs two optional sale configs, a dark-theme flag,
 * an IE-sale flag and the caller's status-bar flags into the intent. The activity reads those
 * extras lazily, and onCreate fills in the offer end time and the price text. A chapter config
 * whose sale is on takes precedence over the title config. Tapping a link in the learn-more text
 * opens a page and hides the sheet.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.coin_reduce

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityCoinReduceDetailBinding
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CoinReduceDetailActivity : Hilt_CoinReduceDetailActivity() {

    companion object {
        private const val TITLE_SCHEDULED_MONETIZATION_CONFIG = "SCHEDULE_MONETIZATION_CMS_CONFIG"
        private const val CHAPTER_SCHEDULED_MONETIZATION_CONFIG =
            "CHAPTER_SCHEDULED_MONETIZATION_CONFIG"

        /**
         * Both configs may be null; they are read back in this class with getSerializableExtra
         * under the same keys, so the keys must not change on one side only.
         */
        fun start(
            activity: Activity,
            titleConfig: TitleScheduledMonetizationConfig?,
            chapterConfig: ChapterScheduledMonetizationConfig?,
            forceDarkTheme: Boolean = false,
            hasSaleForIE: Boolean = false
        ) {
            val intent = Intent(activity, CoinReduceDetailActivity::class.java)
            // A TranslucentActivity caller passes its decor view's systemUiVisibility flags along,
            // and any other caller passes -1.
            val contextualStatusBarMode = when (activity) {
                is TranslucentActivity -> {
                    activity.window.decorView.systemUiVisibility
                }
                else -> -1
            }

            intent.putExtra(
                "CONTEXTUAL_STATUS_BAR_MODE",
                contextualStatusBarMode
            )
            intent.putExtra("force_dark_theme", forceDarkTheme)

            intent.putExtra("has_sale_for_ie", hasSaleForIE)

            intent.putExtra(TITLE_SCHEDULED_MONETIZATION_CONFIG, titleConfig)
            intent.putExtra(CHAPTER_SCHEDULED_MONETIZATION_CONFIG, chapterConfig)
            activity.startActivity(intent)

            // This call comes right after startActivity so that no_animation replaces the default
            // enter and exit transitions.
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    private lateinit var viewBinding: ActivityCoinReduceDetailBinding

    /**
     * The safe cast gives null when the extra is missing or has another type, which the sale
     * checks in onCreate treat as no sale.
     */
    private val titleScheduledMonetizationConfig by lazy {
        intent.getSerializableExtra(TITLE_SCHEDULED_MONETIZATION_CONFIG) as? TitleScheduledMonetizationConfig?
    }

    private val chapterScheduledMonetizationConfig by lazy {
        intent.getSerializableExtra(CHAPTER_SCHEDULED_MONETIZATION_CONFIG) as? ChapterScheduledMonetizationConfig?
    }

    /**
     * This is false when there is no intent or no extra.
     */
    private val hasSaleForIE by lazy { intent?.getBooleanExtra("has_sale_for_ie", false) ?: false }

    override val viewModel: CoinReduceDetailViewModel by viewModels()
    override val layout: Int
        get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflation and setContentView happen before super.onCreate; bottomSheet and
        // bottomSheetBehavior, used below, are not declared in this class.
        viewBinding = ActivityCoinReduceDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        viewBinding.close.setOnSingleClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // The empty listener makes the sheet clickable, so taps on its body are consumed and do
        // not reach the views behind it.
        bottomSheet.setOnSingleClickListener { }

        // The chapter-level sale is checked first, and the title-level sale is only a fallback. If
        // neither sale is on, the texts keep whatever the layout sets.
        if (chapterScheduledMonetizationConfig?.isSaleOn == true) {
            // The short elapsed string has all whitespace removed, so a result such as "2 d"
            // becomes "2d". A null endDate leaves tvOfferEndTime untouched.
            chapterScheduledMonetizationConfig?.endDate?.let { endDate ->
                val endDateDate = Regex("\\s+").replace(
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        this,
                        RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                        endDate,
                        false
                    ),
                    ""
                )

                viewBinding.tvOfferEndTime.text = getString(
                    R.string.limited_time_offer_end_time_format,
                    endDateDate
                )
            }
            // A missing price becomes an empty string, so the format string is still filled and
            // shows a blank instead of failing.
            val originPrice =
                chapterScheduledMonetizationConfig?.originalCoinPerChapter?.toString() ?: ""

            // Only the first target config is used; an empty list yields null and therefore empty
            // sale prices.
            val targetConfig =
                chapterScheduledMonetizationConfig?.targetConfigs?.firstOrNull()

            // The IE flag chooses the IE per-chapter target price and a separate message, then
            // switches the header to the purple members-sale style.
            if (hasSaleForIE) {
                viewBinding.saveMore.text = getString(
                    R.string.some_chapters_you_selected_from_this_title_are_currently_on_sale_for_IE,
                    originPrice,
                    targetConfig?.targetIECoinPerChapter?.toString() ?: "",
                )

                changeCoinSaleTimeLeftStyleForIESale()
            } else {
                viewBinding.saveMore.text = getString(
                    R.string.some_chapters_you_selected_from_this_title_are_currently_on_sale,
                    originPrice,
                    targetConfig?.targetCoinPerChapter?.toString() ?: "",
                )
            }
        } else if (titleScheduledMonetizationConfig?.isSaleOn() == true) {
            titleScheduledMonetizationConfig?.endDate?.let { endDate ->
                val endDateDate = Regex("\\s+").replace(
                    RelativeDateTimeFormatter.getElapsedTimeString(
                        this,
                        RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                        endDate,
                        false
                    ),
                    ""
                )

                viewBinding.tvOfferEndTime.text = getString(
                    R.string.limited_time_offer_end_time_format,
                    endDateDate
                )
            }
            // The original and sale prices come from the title's original and target configs.
            // Either one falls back to an empty string.
            val originPrice =
                titleScheduledMonetizationConfig?.originalConfig?.coinsPerChapter?.toString() ?: ""
            val salePrice =
                titleScheduledMonetizationConfig?.targetConfig?.coinsPerChapter?.toString() ?: ""
            viewBinding.saveMore.text = getString(
                R.string.this_title_is_currently_on_sale,
                originPrice,
                salePrice
            )
        }
        viewBinding.learnCoinBonus.let {
            val linkMovementMethod =
                NABLinkMovementMethod.linkifyHtml(
                    it,
                    R.string.learn_more_about_inkr_extra_and_coin
                )
            // The listener handles every link in the learn-more text.
            linkMovementMethod.setOnLinkClickListener(object :
                NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // The link targets in the HTML string are the identifiers "1101" and "1102"
                    // and are mapped to URL string resources. Any other target opens nothing, but
                    // the sheet is still hidden.
                    if (url == "1101") {
                        CustomTabsHelper.launchUrl(
                            textView.context,
                            getString(R.string.inkr_extra_url)
                        )
                    } else if (url == "1102") {
                        CustomTabsHelper.launchUrl(
                            textView.context,
                            getString(R.string.inkr_coins_url)
                        )
                    }
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    // Returning true reports the click as handled by this listener.
                    return true
                }

            })
        }
    }

    /**
     * Recolors the end-time label in system purple and gives it the purple background. It also
     * sets the title to the members-sale string and swaps in the purple coin icon.
     */
    private fun changeCoinSaleTimeLeftStyleForIESale() {
        viewBinding.tvOfferEndTime.setTextColor(
            ResourcesCompat.getColor(
                viewBinding.tvOfferEndTime.context.resources,
                com.briravia.ui_kit.R.color.color_systemPurple,
                null
            )
        )
        viewBinding.tvOfferEndTime.setBackgroundResource(R.drawable.bg_on_sale_purple)
        viewBinding.tvTitle.text =
            getString(R.string.members_sale)
        viewBinding.imgCoinReduce.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.vector_ic_coin_reduce_purple,
                null
            )
        )
    }
}
