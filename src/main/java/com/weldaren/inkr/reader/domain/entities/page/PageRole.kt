/*
 * Names how a page is laid out, single, double or extra, with each role tied to the string it has
 * in JSON.
 */
package com.weldaren.inkr.reader.domain.entities.page

import com.google.gson.annotations.SerializedName

enum class PageRole(val value: String) {
    @SerializedName("single")
    SINGLE("single"),

    @SerializedName("double")
    DOUBLE("double"),

    @SerializedName("extra")
    EXTRA("extra");

    companion object {

        /**
         * Matches case-insensitively, so "Double" gives DOUBLE; null, empty or unknown text falls
         * back to SINGLE.
         */
        fun fromValue(value: String?): PageRole {
            if (value.isNullOrEmpty()) return SINGLE
            for (role in values()) {
                if (role.value.equals(value, true)) {
                    return role
                }
            }
            return SINGLE
        }
    }
}
