/*
 * Couples a Shortcut with a canRemove flag, both read through Gson's SerializedName keys.
 */
package com.weldaren.inkr.reader.domain.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LibraryShortcut(
    @SerializedName("shortcut") val shortcut: Shortcut,
    @SerializedName("canRemove") val canRemove: Boolean,
) : Serializable
