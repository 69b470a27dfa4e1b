/*
 * Gson-deserialized creator record that converts on request into a full Creator with its works, or
 * into a BasicCreator without them.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorWork
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

data class ICCreator(
    @SerializedName("id")
    val id: String,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("lastUpdated")
    val lastUpdated: Date?,
    @SerializedName("creatorWorks")
    val creatorWorks: List<ICCreatorWork>?
) : Serializable, Mappable {

    /**
     * Chooses the target by exact class match; any other requested class falls through to the
     * Mappable default.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        @Suppress("UNCHECKED_CAST")
        return when (clazzType) {
            // A null creatorWorks stays null rather than becoming empty, and each work's nested
            // title is mapped to DomainTitle, staying null when absent.
            Creator::class.java -> {
                Creator(
                    id = id,
                    avatar = avatar,
                    name = name,
                    lastUpdated = lastUpdated,
                    works = creatorWorks?.map { CreatorWork(it.title?.map(DomainTitle::class.java), it.role) }
                ) as Type
            }
            // Drops creatorWorks, keeping only identity fields, which is the shape ICCredit
            // requests.
            BasicCreator::class.java -> {
                BasicCreator(id = id, avatar = avatar, name = name, lastUpdated = lastUpdated) as Type
            }
            else -> super.map(clazzType)
        }
    }
}
