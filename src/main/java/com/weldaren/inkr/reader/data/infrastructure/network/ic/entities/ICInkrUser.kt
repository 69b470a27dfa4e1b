/*
 * Converts a user payload into a domain InkrUser by grouping purchased chapters under their parent
 * title. Each title is mapped through map(SectionTitle), and each chapter in its group is
 * converted with toFreePurchaseChapter.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.InkrUser
import com.weldaren.inkr.reader.domain.entities.chapter.UserPurchasedTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

data class ICInkrUser(
    @SerializedName("oid")
    val id: String,
    @SerializedName("purchasedChapters")
    val purchasedChapters: List<ICPurchasedChapter>?,
) {
    fun toInkrUser(): InkrUser {
        // Chapters whose chapter or parentTitle is null all share one null key, so mTitle is null
        // for that group.
        val libraryChapters = purchasedChapters?.groupBy { it.chapter?.parentTitle }
        val libraries = mutableListOf<UserPurchasedTitle>()
        libraryChapters?.forEach {
            val mTitle = it.key?.map(SectionTitle::class.java)
            libraries.add(
                UserPurchasedTitle(
                    mTitle,
                    it.value.map { pc -> pc.toFreePurchaseChapter() }
                )
            )
        }
        // If purchasedChapters is null, the user still gets an empty list, not null.
        return InkrUser(id, libraries)
    }
}
