/*
 * Holds one Contentful ad placement entry as Gson parses it, with every field nullable, and turns
 * it into the domain AdConfigPlacement once the caller supplies the entry id.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.AdFormat
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.io.Serializable

data class ContentfulAdPlacementConfig(
    @SerializedName("name")
    val name: String?,
    @SerializedName("network")
    val network: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("placement")
    val placement: String?
): Serializable, Mappable {
    /**
     * The id is a parameter because the JSON body carries none; network and format strings,
     * possibly null, go through the enums' fromValue lookups, while name and placement pass
     * through unchanged.
     */
    fun toAdConfigPlacement(id: String): AdConfigPlacement = AdConfigPlacement(
        id,
        name,
        AdNetwork.fromValue(network),
        AdFormat.fromValue(format),
        placement
    )
}
