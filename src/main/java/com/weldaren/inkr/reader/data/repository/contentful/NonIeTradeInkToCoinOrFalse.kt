/*
 * Defaults a missing Boolean to false, while a present value is returned unchanged.
 */
package com.weldaren.inkr.reader.data.repository.contentful

internal suspend inline fun nonIeTradeInkToCoinOrFalse(
    value: Boolean?,
): Boolean = value ?: false
