/*
 * Holds a keyword read by Gson from network JSON and maps it to the domain Keyword.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.Keyword
import java.io.Serializable
import java.util.Date
import com.weldaren.inkr.reader.domain.utils.Mappable

data class ICKeyword(
        @SerializedName("oid")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("updatedAt")
        val updateAt: Date?
) : Serializable, Mappable {

    @Suppress("UNCHECKED_CAST")
    override fun <Type> map(clazzType: Class<Type>): Type = when (clazzType) {
        // Matches the exact class only; the nullable fields pass through as they are.
        Keyword::class.java -> Keyword(id, name, updateAt)
        else -> {
            // Other target classes defer to Mappable's default map.
            super.map(clazzType)
        }
    } as Type
}
