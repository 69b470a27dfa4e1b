/*
 * Models the closed set of states a chapter cell can show, two of which carry a coin count.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import java.io.Serializable

sealed class ChapterCellStates : Serializable {
    object SubscriptionOnly : ChapterCellStates()
    object FreeOrUnlocked : ChapterCellStates()
    data class CoinOnly(val numberOfCoins: String) : ChapterCellStates()
    data class MixedPayment(val numberOfCoins: String) : ChapterCellStates()
}
