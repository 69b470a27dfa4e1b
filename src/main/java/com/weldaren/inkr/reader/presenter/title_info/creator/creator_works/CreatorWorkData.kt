/*
 * Immutable input for the creator works section: titles, per-title badge lists with a count, and
 * two display flags.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator.creator_works

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.presenter.title_info.model.IKBasicTitle

data class CreatorWorkData(
    val titles: List<IKBasicTitle>?,
    val mapContextBadge: Map<String, Pair<List<ContextBadge>, Int>>,
    val titleAccessEnable: Boolean,
    val isSubscriber: Boolean
)
