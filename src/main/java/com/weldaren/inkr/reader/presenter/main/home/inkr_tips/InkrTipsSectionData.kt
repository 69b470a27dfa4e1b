/*
 * A closed set of section data kinds, with Events as the only kind.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class InkrTipsSectionData : SectionData {
    object Events : InkrTipsSectionData()
}
