/*
 * Presents an ink-options sheet: createModelFromItem turns each ContextualOption into a
 * BottomSheetEpoxyModel whose click handler branches on the option's type. It either opens ink
 * history with a slide-up transition or shows the help page in a custom tab. The options come from
 * EarnInkBottomSheetViewModel, and setResultIntent passes an integer message back to the caller.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextualInkHelp
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualViewInkHistory
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.ink_history.InkHistoryActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class EarnInkBottomSheetActivity : com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink.Hilt_EarnInkBottomSheetActivity() {

    override val viewModel: com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink.EarnInkBottomSheetViewModel by viewModels()

    override fun setResultIntent(message: Int, extraKey: String) {
        val intent = Intent()
        // Stores the message under extraKey and marks the result OK; the caller sees it only after
        // this activity finishes.
        intent.putExtra(extraKey, message)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun createModelFromItem(listItem: List<ContextualOption>): List<BottomSheetEpoxyModel> {
        val result = mutableListOf<BottomSheetEpoxyModel>()
        listItem.forEach {
            // The id is built from the upper-cased class name, so ContextualInkHelp gives
            // CONTEXTUAL_OPTION_CONTEXTUALINKHELP; Locale.ENGLISH keeps it the same in every
            // device language, and ids stay distinct only while each option class appears once.
            // Option types other than the two handled do nothing when clicked.
            result += BottomSheetEpoxyModel_()
                .id("CONTEXTUAL_OPTION_${it.javaClass.simpleName.uppercase(Locale.ENGLISH)}")
                .option(it)
                .onItemClickedListener { option ->
                    when (option) {
                        is ContextualViewInkHistory -> {
                            val intent = Intent(this, InkHistoryActivity::class.java)
                            startActivity(intent)
                            // Slides the history screen up while this sheet stays still.
                            overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_animation
                            )
                        }
                        is ContextualInkHelp -> {
                            CustomTabsHelper.launchUrl(this, getString(R.string.coin_shop_help_url))
                        }
                    }
                }
        }
        return result
    }
}
