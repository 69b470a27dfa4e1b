package com.weldaren.inkr.reader.utils

import android.content.Context
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.utils.toDisplay

/**
 * The display text of the title's first audience, or null when it has none to show.
 */
fun getAudience(activity: Context, title: SectionTitle): String? {
    val audience = title.audienceList?.firstOrNull() ?: return null
    return InfoArea.Audiences(audience).toDisplay(activity)
}
