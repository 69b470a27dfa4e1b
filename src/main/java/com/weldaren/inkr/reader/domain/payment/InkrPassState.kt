/*
 * Maps the pass states "active" and "expired" to enum values, both for Gson through
 * @SerializedName and for plain strings through fromValue.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName

enum class InkrPassState(val value: String) {
    @SerializedName("active") ACTIVE("active"),
    @SerializedName("expired") EXPIRED("expired");

    companion object {
        /**
         * The match is exact and case-sensitive, so "Active" or any other string returns null.
         */
        fun fromValue(value: String): InkrPassState? = when (value) {
            ACTIVE.value -> ACTIVE
            EXPIRED.value -> EXPIRED
            else -> null
        }
    }
}
