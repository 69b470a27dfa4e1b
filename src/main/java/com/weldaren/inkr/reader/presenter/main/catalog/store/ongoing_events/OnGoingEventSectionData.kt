/*
 * Lists the section kinds of the events screen; Events is the only one.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class OnGoingEventSectionData : SectionData {
    object Events : OnGoingEventSectionData(){
    }
}
