/*
 * A closed set of badge variants, each with an optional hex background color string that defaults
 * to null; only Custom and StyleOrigin also carry text. Because the class is sealed, any
 * exhaustive when over ContextBadge has to change whenever a variant is added.
 */
package com.weldaren.inkr.reader.domain.entities

/**
 * Each variant overrides hexBgColor and passes the same value to this constructor, so reading it
 * through the base type gives that variant's color.
 */
sealed class ContextBadge(open val hexBgColor: String?) {
    data class NewReleases(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class Trending(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    /**
     * As a data class, two Custom badges are equal only when both text and hexBgColor match.
     */
    data class Custom(val text: String, override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class Promo(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class LatestUpdate(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class FirstOnInkr(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class IE(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class Free(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class ReadWithInk(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class SubscriberAccess(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class AgeRating(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class StyleOrigin(val text: String, override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class Explicit(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
    data class Coin(override val hexBgColor: String? = null) : ContextBadge(hexBgColor)
}
