package com.weldaren.inkr.reader.domain.entities.creator

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle

data class CreatorWork(
    @SerializedName("title")
    val title: DomainTitle?,
    @SerializedName("role")
    val role: String?,
)
