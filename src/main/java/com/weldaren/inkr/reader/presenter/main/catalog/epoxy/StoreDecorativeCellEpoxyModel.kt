/*
 * Binds one store catalog cell through a generated data binding, showing an icon, a
 * string-resource label, an optional bottom divider and a click target. Every value is written
 * directly in bind instead of through binding variables. The wrapper's original layout background
 * is cached in a view tag, so a later bind without a color can restore it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.epoxy

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.MasterListDataBindingModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemStoreCatalogDecorativeCellBinding
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreDecorativeCellEpoxyModel: MasterListDataBindingModel() {

    @EpoxyAttribute
    var name: Int = R.string.audience_action

    @EpoxyAttribute
    var icon: Int = R.drawable.vector_ic_store_audience_action

    @EpoxyAttribute
    var shouldShowBottomDivider: Boolean = true

    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var onClick: (View.() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_item_store_catalog_decorative_cell

    override fun bind(holder: MasterListDataBindingModel.DataBindingHolder) {
        super.bind(holder)
        (holder.dataBinding as? LayoutItemStoreCatalogDecorativeCellBinding)?.also { binding ->
            try {
                binding.imgIconID.setImageResource(icon)
                binding.tvNameID.setText(name)
                binding.vDividerID.isVisible = shouldShowBottomDivider
                // Without a color the wrapper's layout background is restored.
                if (binding.wrapperID.getTag(R.id.wrapperID) == null) {
                    binding.wrapperID.setTag(R.id.wrapperID, binding.wrapperID.background?.constantState ?: Unit)
                }
                backgroundColor?.let {
                    binding.wrapperID.setBackgroundColor(it)
                } ?: run {
                    // A cached ConstantState yields a fresh drawable. A stored Unit fails the
                    // cast, which leaves the background null.
                    binding.wrapperID.background =
                        (binding.wrapperID.getTag(R.id.wrapperID) as? Drawable.ConstantState)?.newDrawable()
                }
                binding.backgroundID.setOnSingleClickListener(onClick)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Left empty because bind sets every value itself.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding) {}
}
