package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtherFact(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
) : Serializable
