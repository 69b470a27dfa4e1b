/*
 * Serializable request body that pairs a list of OIDs, sent as oids, with a list of field names,
 * sent as fields.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ICDDataRequestBody(
    @SerializedName("oids")
    val ids: List<String>,
    @SerializedName("fields")
    val fields: List<String>
) : Serializable {
    /**
     * Mixes the two list hashes as 31 * ids + fields, so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        return 31 * ids.hashCode() + fields.hashCode()
    }

    override fun toString(): String {
        // Builds the JSON with a new Gson instance each call, and returns an empty string on any
        // exception.
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ICDDataRequestBody

        if (ids != other.ids) return false
        if (fields != other.fields) return false

        return true
    }
}
