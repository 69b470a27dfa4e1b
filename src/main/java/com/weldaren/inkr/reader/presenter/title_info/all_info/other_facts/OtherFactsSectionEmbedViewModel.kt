/*
 * Base for the other facts section, whose data is a list of OtherFactItem, with Unit as the second
 * type argument and false passed to the base.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class OtherFactsSectionEmbedViewModel(parentScope: CoroutineScope) :
    BasicSectionEmbedViewModel<List<OtherFactItem>, Unit>(parentScope, false) {

    /**
     * Expansion state is tracked per OtherFactItem.Key.
     */
    abstract fun isExpanded(value: OtherFactItem.Key): Boolean
    abstract fun setExpanded(value: OtherFactItem.Key)
}
