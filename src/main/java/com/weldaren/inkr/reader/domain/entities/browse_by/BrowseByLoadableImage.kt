package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrowseByLoadableImage(
    @SerializedName("image") val image: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?
) : Serializable
