/*
 * Builds one event with a fixed action name. isValid() checks the required fields, and toBundle()
 * copies the fields into a Bundle, leaving out optional ones that are absent. Call isValid()
 * first, because toBundle() relies on titleName being non-null.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class SelectLockChaptersInput : EventInput {
    /**
     *Event:inkr_locked_chapters_list_open
     * oid (string) Title Oid
     * title_name (string) Title Name
     * listed_price (int optional)
     * saving (string optional)
     * location (string) event occur location
     */
    data class LockedChapterListOpen(
        val titleId: String,
        val titleName: String?,
        val listedPrice: Int?,
        val saving: String?,
        val location: String,
    ) : SelectLockChaptersInput() {
        override fun action(): String {
            return "inkr_locked_chapters_list_open"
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
            // A null price leaves the key out, but 0 is still written.
            listedPrice?.let { putInt("listed_price", it) }
            // Both null and empty savings are omitted.
            saving?.takeIf { it.isNotEmpty() }?.let { putString("saving", saving) }
            putString("location", location)
        }
    }
}
