/*
 * Holds a nullable image URL and a nullable color string, with the Gson JSON keys fixed by the
 * annotations.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.google.gson.annotations.SerializedName

data class LoadableImage(
    @SerializedName("url") val url: String?,
    @SerializedName("color") val color: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LoadableImage
        if (url != other.url) return false
        if (color != other.color) return false
        return true
    }

    /**
     * A null part counts as 0, so a url-only value hashes to 31 times the url's hash, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
