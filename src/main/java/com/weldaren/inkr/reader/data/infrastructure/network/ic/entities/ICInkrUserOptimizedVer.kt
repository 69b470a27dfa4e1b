/*
 * Converts a user payload whose purchases are already grouped by title into a domain InkrUser.
 * When purchasedTitles is absent, the user gets a null list rather than an empty one.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.InkrUser

data class ICInkrUserOptimizedVer(
    @SerializedName("oid")
    val id: String,
    @SerializedName("purchasedTitles")
    val purchasedTitles: List<ICPurchasedTitle>?,
) {
    fun toInkrUser(): InkrUser {
        return InkrUser(
            id, purchasedTitles?.map { it.toUserPurchasedTitle() }
        )
    }
}
