/*
 * Four content-category permissions, mapped by Gson to short JSON keys and marked Serializable.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ViewingRestriction(
    @SerializedName("bl")
    val isBLAllowed: Boolean,
    @SerializedName("gl")
    val isGLAllowed: Boolean,
    @SerializedName("horror")
    val isHorrorAllowed: Boolean,
    @SerializedName("explicit")
    val isExplicitContentAllowed: Boolean
): Serializable {
    companion object{
        /**
         * Allows every category except explicit content, the same fallbacks
         * ViewingRestrictionDeserializer uses.
         */
        val default = ViewingRestriction(isBLAllowed = true, isGLAllowed = true, isHorrorAllowed = true, isExplicitContentAllowed = false)
    }
}
