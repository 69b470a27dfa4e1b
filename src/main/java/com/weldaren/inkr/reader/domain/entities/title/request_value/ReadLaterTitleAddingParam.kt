/*
 * A LibraryAddingParam carrying just an add date; the date is required, never null.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class ReadLaterTitleAddingParam(
    val addDate: Date,
): LibraryAddingParam
