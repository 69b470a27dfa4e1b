/*
 * Ink amount paired with an expiry date.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import java.util.Date

data class InkData(
    val amount: Int?,
    val expiredDate: Date?,
) {
    val currentAmount: Int
        get() {
            // Ink counts through its expiry instant; a past or null expiry, or a null amount,
            // gives 0.
            if (expiredDate != null && expiredDate.time >= System.currentTimeMillis()) {
                return amount ?: 0
            }

            return 0
        }
}
