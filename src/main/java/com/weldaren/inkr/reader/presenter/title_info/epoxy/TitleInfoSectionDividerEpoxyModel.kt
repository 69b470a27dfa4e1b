/*
 * Supplies an Epoxy model for the divider row between title-info sections. It only returns the
 * divider layout, and its empty holder binds nothing, so every instance renders the same.
 */
package com.weldaren.inkr.reader.presenter.title_info.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class TitleInfoSectionDividerEpoxyModel
    : MasterListModelWithHolder<TitleInfoSectionDividerEpoxyModel.Holder>(){

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_title_info_section_divider
    }

    class Holder: KotlinEpoxyHolder()
}
