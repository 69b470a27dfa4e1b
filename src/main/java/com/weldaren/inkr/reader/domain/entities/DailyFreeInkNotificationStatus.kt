package com.weldaren.inkr.reader.domain.entities

/**
 * NONE - User not yet toggled
 * YES - User toggled and turned on the feature
 * NO - User toggled and turned off the feature
 */
enum class DailyFreeInkNotificationStatus {
    YES,
    NO,
    NONE
}
