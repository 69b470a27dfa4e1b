/*
 * A read-only view of a store prominent entry: its identity, type, linked title, images, colour,
 * app and web links, platforms, update time and weight, all nullable.
 */
package com.weldaren.inkr.reader.domain.entities.prominent

import com.weldaren.inkr.reader.domain.entities.contentful.Platform
import com.weldaren.inkr.reader.domain.entities.contentful.ProminentType
import java.util.Date

interface IStoreProminent {
    val id: String?
    val name: String?
    val type: ProminentType?
    val titleId: String?
    val bgImageUrl: String?
    val fgImageUrl: String?
    val bgColor: String?
    val appLink: String?
    val webLink: String?
    val platforms: List<Platform>?
    val updatedAt: Date?
    val weight: Int?
}
