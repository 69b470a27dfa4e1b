/*
 * The coin shop bottom sheet, injected by Hilt, which turns its option list into Epoxy rows and
 * handles their clicks. Each option becomes one BottomSheetEpoxyModel_, in list order. Its
 * listener opens ink history, opens coin history with the force_dark_theme flag this sheet was
 * launched with, or opens the help URL in a custom tab. setResultIntent returns an integer message
 * to the launching activity with RESULT_OK under a key the caller chooses.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualCoinShopHelp
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualViewCoinHistory
import com.weldaren.inkr.reader.domain.entities.ContextualViewInkHistory
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.coin_history.CoinHistoryActivity
import com.weldaren.inkr.reader.presenter.account.more.ink_history.InkHistoryActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetActivity

@AndroidEntryPoint
class CoinShopBottomSheetActivity : Hilt_CoinShopBottomSheetActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first access and keeps it scoped to
     * this activity across configuration changes.
     */
    override val viewModel: CoinShopBottomSheetViewModel by viewModels()

    /**
     * setResult only records the result; the launcher receives it in onActivityResult when this
     * activity finishes.
     */
    override fun setResultIntent(message: Int, extraKey: String) {
        Intent().apply {
            putExtra(extraKey, message)
            setResult(Activity.RESULT_OK, this)
        }
    }

    override fun createModelFromItem(listItem: List<ContextualOption>): List<BottomSheetEpoxyModel> {
        val models = mutableListOf<BottomSheetEpoxyModel>()
        // Each id comes from the option's class name, uppercased with Locale.ENGLISH so the result
        // does not depend on the device locale. For example, ContextualViewInkHistory gives
        // CONTEXTUAL_OPTION_CONTEXTUALVIEWINKHISTORY, so ids are unique only while every option
        // has a distinct class.
        listItem.forEach { option ->
            models.add(
                BottomSheetEpoxyModel_()
                    .id("CONTEXTUAL_OPTION_${option.javaClass.simpleName.uppercase(Locale.ENGLISH)}")
                    .option(option)
                    .onItemClickedListener { clickedOption ->
                        when (clickedOption) {
                            is ContextualViewInkHistory -> {
                                Intent(this, InkHistoryActivity::class.java).apply {
                                    startActivity(this)
                                    // slide_up animates the new screen in, while no_animation
                                    // leaves this sheet still beneath it.
                                    overridePendingTransition(
                                        R.anim.slide_up,
                                        R.anim.no_animation
                                    )
                                }
                            }
                            is ContextualViewCoinHistory -> {
                                Intent(
                                    this,
                                    CoinHistoryActivity::class.java
                                ).apply {
                                    // Inside apply, intent resolves to this activity's launching
                                    // intent, since Intent itself has no such property. A missing
                                    // flag reads as false.
                                    putExtra(
                                        "force_dark_theme",
                                        intent.getBooleanExtra("force_dark_theme", false)
                                    )
                                    startActivity(this)
                                    overridePendingTransition(
                                        R.anim.slide_up,
                                        R.anim.no_animation
                                    )
                                }
                            }
                            is ContextualCoinShopHelp -> {
                                // Option types other than these three match no branch, so clicking
                                // them does nothing.
                                CustomTabsHelper.launchUrl(this, getString(R.string.coin_shop_help_url))
                            }
                        }
                    }
            )
        }

        return models
    }
}
