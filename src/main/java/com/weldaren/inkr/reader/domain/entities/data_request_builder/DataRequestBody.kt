/*
 * Top-level request body whose ids Gson writes as "oids", alongside the requested fields and an
 * optional map of nested include bodies.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataRequestBody(
        @SerializedName("oids")
        val ids: List<String>,
        @SerializedName("fields")
        val fields: List<String>,
        @SerializedName("includes")
        var includes: HashMap<String, DataIncludedRequestBody>? = null
) : Serializable {
    companion object {

    }

    /**
     * Compares member by member. DataIncludedRequestBody declares no equals, so nested includes
     * match only when they are the same instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataRequestBody) return false

        if (ids != other.ids) return false
        if (fields != other.fields) return false
        if (includes != other.includes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ids.hashCode()
        result = 31 * result + fields.hashCode()
        // A null includes map counts as 0, which keeps this consistent with equals.
        result = 31 * result + (includes?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders the body as JSON with a default Gson, which leaves out a null includes map; any
     * exception yields an empty string instead of propagating.
     */
    override fun toString(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            ""
        }
    }
}
