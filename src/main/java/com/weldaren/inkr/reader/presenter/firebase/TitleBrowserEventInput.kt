/*
 * Defines two title-browser events, each with a fixed action name, an isValid() check and a
 * toBundle() that writes the fields as Bundle parameters under their own key names. Title names
 * are non-nullable here, so toBundle() needs no null assertion, but isValid() still rejects empty
 * ones.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class TitleBrowserEventInput : EventInput {
    /**
     * inkr_title_browser_open
     */
    data class BrowserOpen(
        val titleId: String,
        val titleName: String,
        val location: String,
        // layout type
        val layout: Int,
    ) : TitleBrowserEventInput() {
        override fun action(): String {
            return "inkr_title_browser_open"
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty()
                    && location.isNotEmpty()
                    && titleName.isNotEmpty()
        }

        override fun toBundle(): Bundle = Bundle().apply {
            putString("oid", titleId)
            putString("location", location)
            // The layout value goes under the key layout_id and is never checked, so any Int is
            // accepted.
            putInt("layout_id", layout)
            // Cleanup runs before the limit of 100 is applied, so the limit applies to the cleaned
            // name.
            putString(
                "title_name",
                titleName.removeNonASCII().trimText(100)
            )
        }
    }

    /**
     * inkr_title_browser_read_pages
     */
    data class BrowserReadPage(
        val titleId: String,
        val titleName: String,
        val chapterId: String,
        val readPages: Int
    ) : TitleBrowserEventInput() {
        override fun action(): String {
            return "inkr_title_browser_read_pages"
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty()
                    && chapterId.isNotEmpty()
                    && titleName.isNotEmpty()
        }

        override fun toBundle(): Bundle = Bundle().apply {
            putString("oid", titleId)
            putString("chapter_oid", chapterId)
            // readPages is not validated, so zero or negative counts pass and are written as they
            // are.
            putInt("read_pages", readPages)
            putString(
                "title_name",
                titleName.removeNonASCII().trimText(100)
            )
        }
    }
}
