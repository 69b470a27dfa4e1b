package com.weldaren.inkr.reader.domain.entities

/**
 * Nothing here derives discountedAmount from originalAmount and rate, or keeps rate within 0-100.
 */
data class DiscountInformation(
    /**
     * Price in Ink,
     * this price has not been applied any discount
     */
    val originalAmount: Int = 0,

    /**
     * Percentage - number between 0-100
     */
    val rate: Int = 0,

    /**
     * Price after applied discount
     */
    val discountedAmount: Int = 0,

    /**
     * Number of Ink in total user need to purchase to reach
     * to the campaign
     */
    val toSpendAmount: Int = 0,
)
