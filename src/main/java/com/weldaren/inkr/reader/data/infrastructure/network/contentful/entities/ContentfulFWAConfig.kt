/*
 * Holds a config entry's name, url, version, enable flag and app id as Gson reads them, and maps
 * it to the domain FWAConfig. The entry has no id or timestamp of its own, so toFWAConfig takes
 * both from a separate sys record.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.FWAAppId
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import java.io.Serializable

data class ContentfulFWAConfig(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("enable")
    val enable: Boolean?,
    @SerializedName("appId")
    val appId: FWAAppId?,
) : Serializable {

    /**
     * id and updatedAt come from sys, and every other field is copied as is, with nulls kept and
     * no defaults filled in.
     */
    fun toFWAConfig(
        sys: ContentfulSysData,
    ): FWAConfig = FWAConfig(
        id = sys.id,
        name = name,
        url = url,
        version = version,
        enable = enable,
        appId = appId,
        updatedAt = sys.updatedAt,
    )
}
