/*
 * Gson-deserialized genre that maps to the domain Genre only when its fields are complete.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

data class ICGenre(
    @SerializedName("oid")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("updatedAt")
    val updatedAt: Date?,
    @SerializedName("type")
    val type: Genre.Type
) : Serializable, Mappable {

    override fun <Type> map(clazzType: Class<Type>): Type? {
        @Suppress("UNCHECKED_CAST")
        return when (clazzType) {
            // Yields null unless id and name are both non-empty and updatedAt is present; for
            // example, a genre with a name but no updatedAt maps to null, and one with an empty id
            // returns early.
            Genre::class.java -> {
                //check null data
                if (id.isNullOrEmpty()) return null
                if (!name.isNullOrEmpty()) {
                    updatedAt?.let {
                        Genre(id, name, it, type)
                    }
                } else null
            }
            else -> super.map(clazzType)
        } as Type?
    }

}
