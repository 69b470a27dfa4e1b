package com.weldaren.inkr.reader.domain.entities.chapter

import java.io.Serializable

/**
 * Serializable, so the objects below can come back from deserialization as new instances; check
 * them with is, not == or ===. Sealed, so every exhaustive when over these states must gain a
 * branch when one is added.
 */
sealed class CountryClubChapterCellStates : Serializable {

    /** Subscription Only */
    sealed class SubscriptionOnly : CountryClubChapterCellStates()

    /** Subscription Only */
    object SoWithSubscriber : SubscriptionOnly()
    object SoWithPass : SubscriptionOnly()
    object SoWithoutExtra : SubscriptionOnly()

    /** Ads */
    object Ads : CountryClubChapterCellStates()

    /** Purchased */
    object Purchased : CountryClubChapterCellStates()

    /** Pay per chapter */
    sealed class PayPerChapter(
    ) : CountryClubChapterCellStates()

    /** Pay Per Chapter - coin only **/
    data class PpcCoinOnly(val numberOfCoins: String) : PayPerChapter()

    /** Pay Per Chapter - with pass**/
    data class PpcWithPass(
        val numberOfCoins: String,
    ) : PayPerChapter()

    /** Pay Per Chapter - with Subscriber**/
    data class PpcWithSubscriber(
        val numberOfCoins: String,
    ) : PayPerChapter()

    /** Pay Per Chapter - without extra**/
    data class PpcWithoutExtra(
        val numberOfCoins: String,
    ) : PayPerChapter()
}
