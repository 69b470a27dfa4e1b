package com.weldaren.inkr.reader.domain.entities.creator

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CMSCreditResponse(
    @SerializedName("creator") val creator: String,
    @SerializedName("role") val role: List<String>
) : Serializable
