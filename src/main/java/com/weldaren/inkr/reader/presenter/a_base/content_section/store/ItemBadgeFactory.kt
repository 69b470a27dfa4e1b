/*
 * Reduces a title's list of contextual info areas to the badges actually shown, in a fixed order.
 * It first keeps one entry of each known kind, then picks at most one rating badge, at most one
 * freshness badge and the trending badge, giving zero to three badges.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store

import com.weldaren.inkr.reader.domain.entities.title_badge.BadgeSystem
import com.weldaren.inkr.reader.domain.entities.title_badge.ContextualInfoArea
import com.weldaren.inkr.reader.presenter.utils.canDisplay

class ItemBadgeFactory {

    companion object {

        fun getContextualBadge(
            contextualBadges: List<ContextualInfoArea>?
        ): MutableList<BadgeSystem> {
            val list = mutableListOf<BadgeSystem>()

            var ageRating: ContextualInfoArea.AgeRating? = null
            var newReleases: ContextualInfoArea.NewReleases? = null
            var latestUpdate: ContextualInfoArea.LatestUpdate? = null
            var storeTrending: ContextualInfoArea.StoreTrending? = null
            var explicit: ContextualInfoArea.Explicit? = null

            // When a kind appears more than once, the later entry overwrites the earlier one, so
            // the last occurrence wins; a null list leaves every slot null and yields an empty
            // list.
            contextualBadges?.forEach { badge ->
                if (badge is ContextualInfoArea.AgeRating) {
                    ageRating = badge
                }
                if (badge is ContextualInfoArea.NewReleases) {
                    newReleases = badge
                }
                if (badge is ContextualInfoArea.LatestUpdate) {
                    latestUpdate = badge
                }
                if (badge is ContextualInfoArea.StoreTrending) {
                    storeTrending = badge
                }
                if (badge is ContextualInfoArea.Explicit) {
                    explicit = badge
                }
            }

            //ageRating or explicit
            if (explicit != null) {
                list.add(explicit!!)
            } else if (ageRating != null) {
                list.add(ageRating!!)
            }

            ///New Releases / Latest Update
            if (newReleases != null && newReleases!!.canDisplay()) {
                list.add(newReleases!!)
            } else if (latestUpdate != null && latestUpdate!!.canDisplay()) {
                list.add(latestUpdate!!)
            }

            //StoreTrending
            if (storeTrending != null) {
                list.add(storeTrending!!)
            }

            return list
        }
    }

}
