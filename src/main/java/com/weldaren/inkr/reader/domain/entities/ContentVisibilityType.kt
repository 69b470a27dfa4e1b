/*
 * Three ways content may be shown: force it to open in web, confirm age first, or allow it.
 */
package com.weldaren.inkr.reader.domain.entities

enum class ContentVisibilityType {
    FORCE_OPEN_IN_WEB,
    CONFIRM_AGE_FIRST,
    ALLOW_TO_SHOW
}
