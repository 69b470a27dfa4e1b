/*
 * Sealed set of section kinds for the CMS titles list, which holds one kind.
 */
package com.weldaren.inkr.reader.presenter.main.cms

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class CMSTitleSectionData : SectionData {
    object CMSTitles: CMSTitleSectionData()
}
