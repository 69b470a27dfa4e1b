/*
 * Item type for the reading-break for-you list, whose only variant ForYou wraps one SectionItem
 * and a notification flag that defaults to false.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import java.io.Serializable

sealed class ViewerForYouSectionData : SectionData, Serializable {

    data class ForYou(
        val sectionItem: SectionItem,
        val isOpenFromNotification: Boolean = false,
    ) : ViewerForYouSectionData()
}
