/*
 * Declares the nullable id, audience list and explicit flag of a title.
 */
package com.weldaren.inkr.reader.domain.entities.title

interface StoreViewingRestrictionTitle {
    val id: String?
    val audienceList: List<String>?
    val isExplicit: Boolean?
}
