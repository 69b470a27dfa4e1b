/*
 * One purchased chapter that Gson reads, with a purchase type and date, and listed under
 * IKUser.purchasedChapters.
 */
package com.weldaren.inkr.reader.data.icd.model.chapter

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import java.util.Date

data class IKPurchasedChapter(
    @SerializedName(value = "oid") override val oid: String,
    @SerializedName(value = "purchasedType") val purchasedType: String?,
    @SerializedName(value = "purchasedDate") val purchasedDate: Date?,
) : ICDEntity
