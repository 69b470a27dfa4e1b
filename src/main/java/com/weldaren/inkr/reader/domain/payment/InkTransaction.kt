/*
 * Gson-mapped, Serializable record of one ink transaction; as a plain class, not a data class, it
 * has no generated equals, copy or destructuring.
 */
package com.weldaren.inkr.reader.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class InkTransaction(
    @SerializedName("transactionID")
    val id: String,
    @SerializedName("inkAmount")
    val inkAmount: Int,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("receivedReferralID")
    val receivedReferralID: String?,
    @SerializedName("referrerID")
    val referrerID: String?,
    @SerializedName("transactionType")
    val type: TransactionType.Ink,
    @SerializedName("challengeID")
    val challengeId: String?,
    @SerializedName("packageDisplayName")
    val packageDisplayName: String?,
    @SerializedName("itemId")
    val itemId: String?,
    @SerializedName("description")
    val description: String?,
) : Serializable
