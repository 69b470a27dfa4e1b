/*
 * Holds a required add date and an optional open date that stays null unless passed.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import java.util.Date

data class SubscribedTitleAddingParam(
    val addDate: Date,
    val openDate: Date? = null
): LibraryAddingParam
