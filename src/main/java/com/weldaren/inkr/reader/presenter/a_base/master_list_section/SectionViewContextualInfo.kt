/*
 * Carries which InfoArea and ContextualInfoArea classes a section view shows; either list may be
 * null.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section

import com.weldaren.inkr.reader.domain.entities.title_badge.ContextualInfoArea
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea

data class SectionViewContextualInfo(
    val infoAreas: List<Class<out InfoArea>>? = null,
    val contextualInfoAreas: List<Class<out ContextualInfoArea>>? = null
)
