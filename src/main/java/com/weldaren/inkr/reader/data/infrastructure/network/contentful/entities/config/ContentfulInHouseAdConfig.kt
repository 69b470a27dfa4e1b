/*
 * Maps a Contentful in-house ad entry, parsed by Gson with every field nullable, into the domain
 * InHouseAdConfig, adding the update time taken from separately supplied sys metadata.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig

import java.io.Serializable

data class ContentfulInHouseAdConfig(
    @SerializedName("name")
    val name: String?,
    @SerializedName("audiences")
    val audiences: List<String>?,
    @SerializedName("inlineImageUrl")
    val inlineImageUrl: String?,
    @SerializedName("pageHorizontalImageUrl")
    val pageHorizontalImageUrl: String?,
    @SerializedName("pageVerticalImageUrl")
    val pageVerticalImageUrl: String?,
    @SerializedName("dynamicLink")
    val dynamicLink: String?
): Serializable {

    /**
     * Each field, including a null audiences list, is copied by name as it is; updatedAt is the
     * only value absent from this class's JSON and comes from the entry's sys block.
     */
    fun inHouseAdConfig(sys: ContentfulSysData): InHouseAdConfig =
        InHouseAdConfig(
            name = name,
            audiences = audiences,
            inlineImageUrl = inlineImageUrl,
            pageHorizontalImageUrl = pageHorizontalImageUrl,
            pageVerticalImageUrl = pageVerticalImageUrl,
            dynamicLink = dynamicLink,
            updatedAt = sys.updatedAt
        )
}
