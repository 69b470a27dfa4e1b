/*
 * Names a creator by OID with a nullable role; it is a plain class, so equality is by identity and
 * not by field values.
 */
package com.weldaren.inkr.reader.data.icd.model.title

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDEntity

class IKTitleCreator(
    @SerializedName("oid")
    override val oid: String,
    @SerializedName("role")
    val role: String?,
) : ICDEntity
