/*
 * Turns a raw key/value pair into the domain OtherFact through the Mappable map call, and drops
 * pairs that lack either part.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable

data class OtherFactEntity(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
) : Mappable, Serializable {

    override fun <Type : Any?> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            OtherFact::class.java -> {
                // A null or empty key or value yields null rather than a partial fact; for
                // example, key "Author" with value "" maps to null.
                if (key.isNullOrEmpty() || value.isNullOrEmpty()) {
                    null
                } else {
                    OtherFact(
                        key = key,
                        value = value
                    )
                }
            }
            else -> super.map(clazzType)
        } as? Type
    }
}
