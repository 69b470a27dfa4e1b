/*
 * Marks serializable section models as exposing a list of audience strings.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import java.io.Serializable

interface ContentfulSectionModel : Serializable {
    val audiences: List<String>
}
