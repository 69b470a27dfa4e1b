package com.weldaren.inkr.android.masterlist.epoxy

import com.weldaren.inkr.android.masterlist.R

abstract class SectionDividerModel : MasterListModelWithHolder<SectionDividerModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.item_section_divider

    class Holder : KotlinEpoxyHolder()
}
