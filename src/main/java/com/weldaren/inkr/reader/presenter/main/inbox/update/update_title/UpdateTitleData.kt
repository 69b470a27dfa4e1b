/*
 * Immutable holder for the update-section titles, a per-key map of context badges each paired with
 * an optional number, and two access flags.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.update_title

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import kotlin.Pair

data class UpdateTitleData(
    val titles: List<UpdateTitle>,
    val mapContextBadge: Map<String, Pair<List<ContextBadge>, Int?>>,
    val titleAccessEnabled: Boolean,
    val isSubscriber: Boolean,
)
