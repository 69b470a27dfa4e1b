/*
 * Pairs an optional promotion end date with a required auto-rent flag.
 */
package com.weldaren.inkr.reader.presenter.viewer.auto_access

import java.util.Date

data class RentChapterData(
    val endPromoDate: Date? = null,
    val autoRent: Boolean
)
