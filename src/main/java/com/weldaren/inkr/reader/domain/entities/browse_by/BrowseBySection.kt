/*
 * Holds one browse-by section that Gson reads from JSON, matching each field to its SerializedName
 * key.
 */
package com.weldaren.inkr.reader.domain.entities.browse_by

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import com.weldaren.inkr.reader.domain.utils.Mappable

/**
 * Every field is nullable because Gson leaves missing keys null; Java serialization also needs
 * each BrowseByCard to be serializable.
 */
data class BrowseBySection(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("subText")
    val subText: String?,

    @SerializedName("audiences")
    val audiences: List<String>?,

    @SerializedName("cards")
    val cards: List<BrowseByCard>?,

    @SerializedName("updatedAt")
    val updatedAt: Date?
) : Mappable, Serializable
