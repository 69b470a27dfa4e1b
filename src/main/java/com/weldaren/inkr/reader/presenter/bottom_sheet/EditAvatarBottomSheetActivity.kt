/*
 * Shows the avatar-editing bottom sheet and turns a tapped option into an activity result before
 * closing. createModelFromItem wraps each option in an Epoxy model whose click handler maps
 * take-photo to code 1 and choose-photo to code 2. It stores the code under the
 * ACCOUNT_EDIT_AVATAR extra with RESULT_OK and then finishes.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import android.content.Intent
import androidx.activity.viewModels
import com.weldaren.inkr.reader.domain.entities.ContextualChoosePhoto
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualTakePhoto
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BottomSheetEpoxyModel_
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class EditAvatarBottomSheetActivity : Hilt_EditAvatarBottomSheetActivity() {
    override val viewModel: EditAvatarBottomSheetViewModel by viewModels()

    /**
     * The code is stored as an Int extra under extraKey, and the result is always RESULT_OK
     * whichever option was tapped.
     */
    override fun setResultIntent(message: Int, extraKey: String) {
        val intent = Intent().apply {
            putExtra(extraKey, message)
        }
        setResult(RESULT_OK, intent)
    }

    override fun createModelFromItem(listItem: List<ContextualOption>): List<BottomSheetEpoxyModel> {
        return mutableListOf<BottomSheetEpoxyModel>().apply {
            listItem.forEach {
                // The id comes from the option's class name uppercased with Locale.ENGLISH, so it
                // does not change with the device locale; for example, ContextualTakePhoto gives
                // CONTEXTUAL_OPTION_CONTEXTUALTAKEPHOTO. An option of any other type matches no
                // branch, so tapping it neither sets a result nor closes the sheet.
                BottomSheetEpoxyModel_()
                    .option(it)
                    .id("CONTEXTUAL_OPTION_${it.javaClass.simpleName.uppercase(Locale.ENGLISH)}")
                    .onItemClickedListener { item ->
                        when (item) {
                            is ContextualTakePhoto -> {
                                setResultIntent(1, "ACCOUNT_EDIT_AVATAR")
                                // The result is set before finish so it is in place when the
                                // activity closes.
                                finish()
                            }

                            is ContextualChoosePhoto -> {
                                setResultIntent(2, "ACCOUNT_EDIT_AVATAR")
                                finish()
                            }
                        }
                    }.also { itBuilder ->
                        add(itBuilder)
                    }
            }
        }
    }
}
