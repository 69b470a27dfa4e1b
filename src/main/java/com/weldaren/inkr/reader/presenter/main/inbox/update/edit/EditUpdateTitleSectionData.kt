/*
 * Lists the section kinds of the edit screen; only one singleton exists.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class EditUpdateTitleSectionData : SectionData {

    object EditUpdateTitle: EditUpdateTitleSectionData()

}
