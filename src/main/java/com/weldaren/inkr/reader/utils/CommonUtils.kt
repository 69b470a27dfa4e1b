package com.weldaren.inkr.reader.utils

import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.utils.concat

object CommonUtils {
    // Double-quote a string
    fun quoteText(text: String) = concat(
        concat("\"", text),
        "\""
    )

    // Get oid of Promotion or Collection
    fun getOidOfPromotionOrCollection(type: TitleListingType?, id: String?): String {
        // An unknown or null type yields an empty oid; a null id still yields the bare prefix,
        // e.g. "ikpms-promotion-".
        var oid = ""
        when(type) {
            TitleListingType.PROMOTION -> {
                oid = concat("ikpms-promotion-", id?:"")
            }
            TitleListingType.COLLECTION -> {
                oid = concat("ikpms-collection-", id?:"")
            }
            else -> {}
        }
        return oid
    }

    // Extract id from oid of Promotion or Collection
    fun getIdOfPromotionOrCollection(oid: String?): String =
        oid?.split("-")?.let { components ->
            if (components.size > 2) {
                // Takes the third dash-separated part, so "ikpms-collection-42" gives "42" but an
                // id "a-b" comes back as "a".
                components[2]
            } else
                null
        } ?:""
}
