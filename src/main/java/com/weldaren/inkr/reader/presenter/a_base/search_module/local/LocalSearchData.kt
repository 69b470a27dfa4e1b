/*
 * Names the two section kinds a local search screen can show: title and keyword.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class LocalSearchData : SectionData {
    object Title : LocalSearchData()
    object Keyword : LocalSearchData()
}
