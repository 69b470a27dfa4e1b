/*
 * Holds one add date as a LibraryAddingParam, with data-class equality, hashing and copy.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class DislikedTitleAddingParam(
    val addDate: Date,
): LibraryAddingParam
