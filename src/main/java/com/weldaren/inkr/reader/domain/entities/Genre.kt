/*
 * Genre record whose fields are mapped to JSON keys for Gson. A factory builds it from an IKGenre
 * and drops any entry lacking a name or update date. Its type text maps to one of three Type
 * values, or to null.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import java.io.Serializable
import java.util.Date

data class Genre(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("lastUpdate")
    val lastUpdated: Date,
    @SerializedName("type")
    val type: Type?,
) : Serializable {

    companion object {
        fun fromIKGenre(ikGenre: IKGenre): Genre? {
            // Both name and updatedAt must be non-null, or the factory returns null; an unknown
            // type still yields a genre, with a null type.
            if (ikGenre.name != null && ikGenre.updatedAt != null) {
                return Genre(
                    ikGenre.oid,
                    ikGenre.name,
                    ikGenre.updatedAt,
                    Type.fromString(ikGenre.type)
                )
            }
            return null
        }
    }

    enum class Type(val typeName: String) {
        MAIN("main"),
        THEME("theme"),
        DEMOGRAPHIC("demographic");

        companion object {
            fun fromString(string: String?): Type? {
                // The match is exact and case-sensitive, so "Main" or null falls through to null.
                when (string) {
                    "main" -> return MAIN
                    "theme" -> return THEME
                    "demographic" -> return DEMOGRAPHIC
                }
                return null
            }
        }
    }

}
