package com.weldaren.inkr.reader.domain.entities.creator

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import java.util.Date

data class Creator(
    @SerializedName("id")
    val id: String,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lastUpdated")
    val lastUpdated: Date?,
    @SerializedName("works")
    val works: List<CreatorWork>?,
) {

    companion object {
        /**
         * Each role the creator holds on the title becomes a work without a title.
         */
        fun fromIKCreator(ikCreator: IKCreator, roles: List<String>?): Creator {
            return Creator(
                id = ikCreator.oid,
                avatar = ikCreator.avatarURL,
                name = ikCreator.name,
                lastUpdated = ikCreator.createdAt,
                works = roles?.map { CreatorWork(null, it) }
            )
        }
    }
}
