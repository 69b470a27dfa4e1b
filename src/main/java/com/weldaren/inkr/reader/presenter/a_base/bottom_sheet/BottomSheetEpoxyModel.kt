/*
 * Epoxy data-binding model that renders one ContextualOption as a row with a start icon and a
 * label. A ContextualDislike that already exists also gets a trailing check mark. Taps are passed
 * to onItemClickedListener. Both attributes are DoNotHash, so a change to either one alone is not
 * seen by Epoxy's diffing.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui_kit.R
import com.briravia.ui_kit.databinding.ItemBottomSheetActionBinding
import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.item_bottom_sheet_action)
abstract class BottomSheetEpoxyModel : DataBindingEpoxyModel() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var option: ContextualOption? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClickedListener: ((option: ContextualOption) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_bottom_sheet_action

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding as ItemBottomSheetActionBinding

        // With no option set, nothing is bound.
        val option = this.option ?: return

        // An iconRes equal to View.NO_ID means no icon, and then every drawable is cleared,
        // including the dislike check mark.
        if (View.NO_ID != option.iconRes)
            binding.action.setCompoundDrawablesRelativeWithIntrinsicBounds(
                option.iconRes, 0,
                when (option) {
                    is ContextualDislike -> if (option.isAlreadyExisted) R.drawable.vector_ic_done_24x24 else 0
                    else -> 0
                }, 0
            )
        else
            binding.action.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        binding.action.setText(option.stringRes)

        with(binding.root) {
            // Captures the local non-null option, so the listener receives the option that was
            // bound.
            setOnSingleClickListener {
                onItemClickedListener?.invoke(option)
            }
        }
    }

}
