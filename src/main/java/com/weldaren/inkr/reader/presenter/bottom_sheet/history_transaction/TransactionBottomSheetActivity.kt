/*
 * Offers a transaction-history sheet: createModelFromItem maps each ContextualOption into a
 * BottomSheetEpoxyModel whose click handler opens either the coin or the ink history screen
 * through that screen's startActivity helper. Options come from TransactionBottomSheetViewModel,
 * and setResultIntent hands an integer message back under a caller-chosen key.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualViewCoinHistory
import com.weldaren.inkr.reader.domain.entities.ContextualViewInkHistory
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel_
import com.weldaren.inkr.reader.presenter.account.more.coin_history.CoinHistoryActivity
import com.weldaren.inkr.reader.presenter.account.more.ink_history.InkHistoryActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TransactionBottomSheetActivity : Hilt_TransactionBottomSheetActivity() {

    /**
     * Created lazily, scoped to this activity and supplied by Hilt.
     */
    override val viewModel: TransactionBottomSheetViewModel by viewModels()

    override fun setResultIntent(message: Int, extraKey: String) {
        val intent = Intent()
        // Returns the message with RESULT_OK; the caller receives it only after this activity
        // finishes.
        intent.putExtra(extraKey, message)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun createModelFromItem(listItem: List<ContextualOption>): List<BottomSheetEpoxyModel> {
        val result = mutableListOf<BottomSheetEpoxyModel>()
        listItem.forEach {
            // Ids come from the upper-cased class name, for example
            // CONTEXTUAL_OPTION_CONTEXTUALVIEWCOINHISTORY, so each option class may appear only
            // once; option types the when does not list are ignored on click.
            result += BottomSheetEpoxyModel_()
                .id("CONTEXTUAL_OPTION_${it.javaClass.simpleName.uppercase(Locale.ENGLISH)}")
                .option(it)
                .onItemClickedListener { option ->
                    when (option) {
                        is ContextualViewInkHistory -> { InkHistoryActivity.startActivity(this) }
                        is ContextualViewCoinHistory -> { CoinHistoryActivity.startActivity(this) }
                    }
                }
        }
        return result
    }
}
