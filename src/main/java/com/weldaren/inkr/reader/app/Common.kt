/*
 * Groups shared constants of mixed types: String keys and codes, an Int result code and a Double
 * factor. Each is a compile-time const, inlined at every use site.
 */
package com.weldaren.inkr.reader.app

object Common {
    const val APP_SESSION = "APP_SESSION"
    const val PHOTO_FOCUSED_INDEX = "PHOTO_FOCUSED_INDEX"
    const val RESULT_PHOTO_CLOSED = 100
    const val COMMERCE_CONVERSION_NUMBER = 0.0625
    const val STORE_PROMOTION_SELECTED_BANNERS = "STORE_PROMOTION_SELECTED_BANNERS"
    const val STORE_PROMOTION_BANNER_COUNT = "STORE_PROMOTION_BANNER_COUNT"
    const val HOME_PROMINENT_ORDER = "HOME_PROMINENT_ORDER"
    const val HOME_PROMINENT_COUNT = "HOME_PROMINENT_COUNT"
    const val DEFAULT_LANGUAGE_CODE = "en"
    const val PROMOTION_MESSAGE_TYPE = "promotion_pms"
}
