/*
 * Carries only an add date and can fill any LibraryAddingParam slot, such as LibraryAddingValue's
 * param.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class FinishedTitleAddingParam(
    val addDate: Date,
): LibraryAddingParam
