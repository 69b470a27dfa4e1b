/*
 * Declares read-only, nullable banner fields that every implementation must supply.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

interface ExploreBanner {
    val sysId: String?
    val thumbnailImageUrl: String?
    val bgColor: String?
    val webLink: String?
    val appLink: String?
    val entryName: String?
}
