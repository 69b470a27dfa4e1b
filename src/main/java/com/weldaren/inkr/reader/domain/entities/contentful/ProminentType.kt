/*
 * Names the prominent item kinds; value repeats each JSON name, so code can use it without Gson.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

enum class ProminentType(val value: String) {
    @SerializedName("title")
    TITLE("title"),

    @SerializedName("promotion")
    PROMOTION("promotion"),
}
