/*
 * Serializable value: whether to show the offer, plus two optional dates defaulting to null.
 */
package com.weldaren.inkr.reader.domain.entities

import java.io.Serializable
import java.util.Date

data class NewReaderOfferData(
    val shouldShow: Boolean,
    val endDate: Date? = null,
    val thirtyDayAfterSignup: Date? = null
) : Serializable
