/*
 * User record that Gson reads from JSON, pairing display fields with the chapters the user has
 * purchased.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.chapter.IKPurchasedChapter

data class IKUser(
    @SerializedName(value = "oid") override val oid: String,
    @SerializedName(value = "displayName") val displayName: String?,
    @SerializedName(value = "avatarUrl") val avatarUrl: String?,
    @SerializedName(value = "purchasedChapters") val purchasedChapters: List<IKPurchasedChapter>?,
) : ICDEntity
