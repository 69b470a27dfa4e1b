/*
 * Holds the parameters for opening a title listing: optional ids, heading, location, type and
 * entry id, plus a required display mode.
 */
package com.weldaren.inkr.reader.domain.entities

import java.io.Serializable

data class TitleListingDeepLink(
    val titleIds: List<String>? = null,
    val heading: String? = null,
    val display: TitleListingDisplay,
    val id: String? = null,
    val location: String? = null,
    val type: TitleListingType? = null,
    val entryId: String? = null
) : Serializable
