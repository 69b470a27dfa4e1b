/*
 * Holds a Gson-deserialized keyword, read from the JSON keys oid, name and updatedAt, and maps it
 * to a Keyword without any validation.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable
import java.util.Date

data class ICKeyword(
    @SerializedName("oid")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("updatedAt")
    val updateAt : Date?
): Serializable, Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == Keyword::class.java) {
            // Unlike the feature-title mapping, null fields pass straight through, so a keyword
            // with a null id still maps.
            Keyword(
                id = id,
                name = name,
                updatedAt = updateAt
            )
        } else {
            // The trailing cast covers both branches.
            super.map(clazzType)
        } as Type?
    }
}
