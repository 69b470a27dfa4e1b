/*
 * Stateless data object marking the single CMS result section.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import com.weldaren.inkr.android.masterlist.view_model.SectionData

object CMSSearchSectionData : SectionData
