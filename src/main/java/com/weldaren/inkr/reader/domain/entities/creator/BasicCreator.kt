package com.weldaren.inkr.reader.domain.entities.creator

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import java.io.Serializable
import java.util.Date

data class BasicCreator(
    @SerializedName("id")
    val id: String,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lastUpdated")
    val lastUpdated: Date?,
) : Serializable {

    constructor(ikCreator: IKCreator) : this(
        id = ikCreator.oid,
        avatar = ikCreator.avatarURL,
        name = ikCreator.name,
        lastUpdated = ikCreator.createdAt
    )
}
