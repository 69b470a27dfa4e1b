/*
 * Sealed SectionData type whose only case, Titles, pairs a section name with the update titles
 * listed under it.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle

sealed class UpdateTitleSectionData : SectionData {
    data class Titles(val sectionName: String, val updateTitles: List<UpdateTitle>) : UpdateTitleSectionData()
}
