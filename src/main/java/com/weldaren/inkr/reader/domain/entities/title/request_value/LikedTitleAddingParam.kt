/*
 * Holds one non-null add date; copy can swap the date while keeping the type.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class LikedTitleAddingParam(
    val addDate: Date
): LibraryAddingParam
