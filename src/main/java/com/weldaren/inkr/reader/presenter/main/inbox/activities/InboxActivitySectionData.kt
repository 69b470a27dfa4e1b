/*
 * Lists the section kinds for the inbox activity list; Events is the only one.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class InboxActivitySectionData : SectionData {
    object Events : InboxActivitySectionData()
}
