/*
 * Shared type for section field models that expose an optional audience list.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import java.io.Serializable

interface ContentfulSectionModel : Serializable {
    val audiences: List<String>?
}
