/*
 * Gson fills this class from a purchase record, putting the JSON key oid into the id field; any
 * key that is missing leaves its field null.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

import com.google.gson.annotations.SerializedName

import java.util.Date

data class UserPurchasedChapter(
    @SerializedName("oid")
    val id: Chapter?,
    @SerializedName("purchasedType")
    val purchasedType: PurchasedType?,
    @SerializedName("purchasedDate")
    val purchasedDate: Date?
)
