/*
 * Field-less section data, used only to request one section.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import com.weldaren.inkr.android.masterlist.view_model.SectionData

class UpdateTitleSearchSectionData : SectionData
