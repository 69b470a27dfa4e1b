/*
 * Annotated Epoxy model for the section divider layout; its generated subclass backs the
 * sectionDivider DSL, and its holder binds no views.
 */
package com.weldaren.inkr.android.masterlist.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.R

@EpoxyModelClass(layout = R.layout.item_section_divider)
abstract class SectionDividerModel : MasterListModelWithHolder<SectionDividerModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.item_section_divider

    class Holder : KotlinEpoxyHolder()
}
