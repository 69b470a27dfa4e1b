/*
 * Maps epoch milliseconds to a Date, returning null for 0L instead of the 1970 epoch.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import java.util.Date

internal suspend inline fun challengeLastOpenDate(
    value: Long,
): Date? = if (value == 0L) null else Date(value)
