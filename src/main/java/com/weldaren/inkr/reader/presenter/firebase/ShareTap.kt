/*
 * Defines two share events, each with a fixed action name, a validity check on its required fields
 * and a Bundle of parameters built by toBundle(). Optional strings are written only when
 * non-empty, so a missing key means an absent value. For Share, check isValid() before toBundle(),
 * because its title name is dereferenced with !!.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class ShareTap : EventInput {
    /**
     * Title Share Sheet Click
     * “inkr_title_listing_share”
     * string / substore
     * string / type
     * location
     */
    data class TitleListingShare(
        val subStore: String?,
        val type: String?,
        val location: String,
    ) : ShareTap() {
        override fun action(): String {
            return "inkr_title_listing_share"
        }

        override fun isValid(): Boolean {
            return !subStore.isNullOrEmpty()
                    && !type.isNullOrEmpty()
                    && location.isNotEmpty()
        }

        override fun toBundle(): Bundle = Bundle().apply {
            // Null or empty values skip the key; isValid() already rejects them, so this only
            // matters when toBundle() runs on an invalid event.
            subStore?.takeIf { it.isNotEmpty() }?.let { putString("substore", subStore) }
            type?.takeIf { it.isNotEmpty() }?.let { putString("type", type) }
            putString("location", location)
        }
    }

    /**
     * "inkr_share_tap"
     * oid
     * title_name
     * chapter_oid
     * chapter_name
     * location, event occur location
     */
    data class Share(
        val titleId: String,
        val titleName: String?,
        val location: String,
        val chapterId: String? = null,
        val chapterName: String? = null,
    ): ShareTap() {
        override fun action(): String {
            return "inkr_share_tap"
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty()
            && !titleName.isNullOrEmpty()
            && location.isNotEmpty()
        }

        override fun toBundle(): Bundle = Bundle().apply {
            putString("oid", titleId)
            putString(
                "title_name",
                titleName!!.removeNonASCII().trimText(100)
            )
            // isValid() does not check the chapter fields, so a title-level share that keeps the
            // default nulls is still valid and just lacks these keys.
            if (!chapterId.isNullOrEmpty()) putString("chapter_oid", chapterId)
            if (!chapterName.isNullOrEmpty()) putString("chapter_name", chapterName)
            putString("location", location)
        }
    }
}
