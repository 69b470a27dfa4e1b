/*
 * Stateless singleton section item, so every use refers to the same instance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.search

import com.weldaren.inkr.android.masterlist.view_model.SectionData

object FilterResultSearchSectionData: SectionData
