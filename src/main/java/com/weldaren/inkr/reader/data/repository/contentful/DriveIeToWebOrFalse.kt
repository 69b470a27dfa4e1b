/*
 * Collapses a nullable Boolean to false when it is absent, while true and false pass through
 * unchanged.
 */
package com.weldaren.inkr.reader.data.repository.contentful

internal suspend inline fun driveIeToWebOrFalse(
    value: Boolean?,
): Boolean = value ?: false
