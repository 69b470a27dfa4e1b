/*
 * Wraps a single add date; two instances are equal when their dates are equal.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class DownloadedTitleAddingParam(
    val addDate: Date,
): LibraryAddingParam
