/*
 * Points to another title by OID, read from the JSON key "title", with a nullable relationship
 * label.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

data class IKRelatedTitle(
    @SerializedName("title")
    override val oid: String,
    @SerializedName("relationship")
    val relationship: String?,
) : ICDEntity
