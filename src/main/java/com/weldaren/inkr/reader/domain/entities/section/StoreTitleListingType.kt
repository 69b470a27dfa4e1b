/*
 * A sealed set of the five ways a store section lists titles, so a when over it can be exhaustive.
 */
package com.weldaren.inkr.reader.domain.entities.section

import java.io.Serializable
import kotlin.Pair

sealed class StoreTitleListingType : Serializable {
    /**
     * Only here is shouldShowDiscount a var, so it can be changed after construction; the other
     * variants fix it at creation.
     */
    data class DailyUpdates(val tabTitle:String,val pairList: List<Pair<String, Int/*counting*/>>,var shouldShowDiscount:Boolean = false) : StoreTitleListingType()
    data class Ordering(val ids: List<String>,val shouldShowDiscount:Boolean = false) : StoreTitleListingType()
    data class Normal(val ids: List<String>,val shouldShowDiscount:Boolean = false) : StoreTitleListingType()
    data class Counting(val items: List<CountItem>, val shouldShowDiscount:Boolean = false): StoreTitleListingType()
    data class ComingSoon(val ids: List<String>) : StoreTitleListingType()
}
