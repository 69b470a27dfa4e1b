/*
 * Holds a nullable list of titles, badge lists paired with an integer under string keys, and the
 * access and subscriber flags.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.TitleWithSocialStats
import kotlin.Pair

data class GenreTitleData(
    val titles: List<TitleWithSocialStats>?,
    val mapContextBadge: Map<String, Pair<List<ContextBadge>, Int>>,
    val titleAccessEnabled: Boolean,
    val isSubscriber: Boolean
)
