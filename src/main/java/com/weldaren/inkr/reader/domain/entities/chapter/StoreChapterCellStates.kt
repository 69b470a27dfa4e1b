package com.weldaren.inkr.reader.domain.entities.chapter

/**
 * Sealed, so a when over the cell state must handle every case below, and a new state breaks each
 * such when until it is handled.
 */
sealed class StoreChapterCellStates {

    // Chapter is free to read, no need to pay
    object Free : StoreChapterCellStates()

    // Chapter is already purchased by coin to read
    object UnlockedByCoin : StoreChapterCellStates()

    // Rented or Subscriber Access
    data class Mixed(
        val subscriberAccess: Boolean,
        val isInkrExtra: Boolean,
        val subscriberBundle: Boolean,
        val isRent: Boolean,

        val coinSaleInfo: CoinSaleInfo?,
        val shouldShowIEPerks: Boolean
    ) : StoreChapterCellStates()

    // Payable by coin only
    data class CoinOnly(
        val isInkrExtra: Boolean,
        val coinSaleInfo: CoinSaleInfo?
    ) : StoreChapterCellStates()

    /**
     * Payable by subscription only; unlike Mixed and CoinOnly, it carries no coinSaleInfo.
     */
    data class SubOnly(
        val isInkrExtra: Boolean,
        val isRent: Boolean
    ) : StoreChapterCellStates()
}
