/*
 * Wraps one parsed entry: its sys metadata plus its fields deserialized to T.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentfulEntryResponse<T>(
    @SerializedName("sys")
    val sys: ContentfulSysData,
    @SerializedName("fields")
    val fields: T
) : Serializable
