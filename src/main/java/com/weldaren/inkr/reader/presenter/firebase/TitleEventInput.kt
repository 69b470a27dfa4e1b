/*
 * Builds the parameters for title-related analytics events. Each subclass of the sealed
 * TitleEventInput holds one event's values, names the event in action(), checks its required
 * fields in isValid() and packs them into an Android Bundle in toBundle(). toBundle() relies on
 * isValid() having returned true first, since TitleChapterDownload force-unwraps a field that only
 * that check guarantees. Every subclass writes the title id under "oid" and the title name after
 * removeNonASCII() and trimText(100). Optional values are left out of the bundle rather than
 * written empty.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

/**
 * Being sealed, the subclasses below are the complete set, so a when over TitleEventInput needs no
 * else branch.
 */
sealed class TitleEventInput : EventInput {

    data class TitleChapterDownload(val titleId: String, val titleName: String,
                                    val totalChapters: Int?) : TitleEventInput() {

        override fun isValid(): Boolean {
            // A null totalChapters fails validation, and that is what keeps the !! in toBundle()
            // from throwing.
            return titleId.isNotEmpty() && totalChapters != null && titleName.isNotEmpty()
        }

        override fun action(): String =
                "inkr_title_chapter_download"

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                // Throws NullPointerException if toBundle() runs while totalChapters is null, that
                // is, without a passing isValid().
                putInt("total_chapters", totalChapters!!)
                // trimText(100) runs after removeNonASCII(), so the length limit applies to the
                // already cleaned name.
                putString("title_name", titleName.removeNonASCII().trimText(100))
            }
        }
    }

    data class WantToReadFreeOpen(val oid: String, val titleName: String,
                                  val listedPrice: Int, val saving: String,
                                  val chapterOrder: Int?,
                                  val chapterCount: Int?,
                                  val location: String) : TitleEventInput() {

        override fun action(): String {
            return "inkr_want_to_read_free"
        }

        override fun isValid(): Boolean {
            // Only the three strings are required. An empty saving still passes and is written as
            // an empty string, and the prices and counts are never checked.
            return oid.isNotEmpty() && titleName.isNotEmpty() && location.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", oid)
                putString("title_name", titleName.removeNonASCII().trimText(100))
                putInt("listed_price", listedPrice)
                putString("saving", saving)
                // A null chapterOrder or chapterCount leaves its key out entirely, so receivers
                // must treat the key as optional.
                if (chapterOrder != null) putInt("chapter_order", chapterOrder)
                if (chapterCount != null) putInt("chapter_count", chapterCount)
                putString("location", location)
            }
        }

    }

    data class TitleChapterRent(val titleId: String, val titleName: String, val chapterId: String,
                                val rentPrice: Int, val autoUnlock: Int) : TitleEventInput() {

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && chapterId.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun action(): String =
                "inkr_title_chapter_rent"

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("chapter_oid", chapterId)
                putString("title_name", titleName.removeNonASCII().trimText(100))
                putInt("rent_price", rentPrice)
                // autoUnlock is an Int and is sent exactly as given, with no conversion to 1 or 0
                // like the Booleans in TitleChapterRead.
                putInt("auto_unlock", autoUnlock)
            }
        }
    }

    data class TitleChapterRead(
            val titleId: String, val titleName: String, val chapterId: String,
            val readPages: Int, val totalPages: Int, val isLock: Boolean, val unlock_method: String,
            val adShown: Boolean, val location: String, val isPass: Boolean = false
    ) : TitleEventInput() {

        companion object {
            /**
             * Passing UNLOCK_METHOD_EMPTY as unlock_method makes toBundle() omit the unlock method
             * key, because that key is written only for a non-empty value.
             */
            const val UNLOCK_METHOD_EMPTY = ""
            const val UNLOCK_METHOD_PASS = "pass"
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && location.isNotEmpty() &&
                    chapterId.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun action(): String =
                "inkr_title_chapter_read"

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("chapter_oid", chapterId)
                putInt("read_pages", readPages)
                putInt("total_pages", totalPages)
                putString("location", location)
                putString("title_name", titleName.removeNonASCII().trimText(100))
                // Booleans are sent as 1 or 0 ints. For example, isLock = true gives is_locked =
                // 1.
                putInt("is_locked", if (isLock) 1 else 0)
                // isPass defaults to false, so is_pass is 0 unless the caller sets it.
                putInt("is_pass", if (isPass) 1 else 0)
                if (unlock_method.isNotEmpty()) {
                    // The key is "unlocked_method", not the field name. Passing UNLOCK_METHOD_PASS
                    // produces unlocked_method = "pass".
                    putString("unlocked_method", unlock_method)
                }
                putInt("ads_shown", if (adShown) 1 else 0)
            }
        }
    }

    data class TitleSneakPeekNotify(val titleId: String, val titleName: String,
                                    val location: String) : TitleEventInput() {

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && location.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun action(): String =
                "inkr_title_sneak_peek_notify"

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("location", location)
                putString("title_name", titleName.removeNonASCII().trimText(100))
            }
        }
    }

    data class TitleOpen(val titleId: String,
                         val titleName: String,
                         val location: String) : TitleEventInput() {
        /**
         * Carries the same fields and bundle as TitleSneakPeekNotify and differs only in the event
         * name.
         */
        override fun action() = "inkr_title_open"

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && location.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("location", location)
                putString("title_name", titleName.removeNonASCII().trimText(100))
            }
        }
    }

    data class TitlePricingOpen(val titleId: String,
                                val titleName: String,
                                val saving: String?,
                                val location: String) : TitleEventInput() {
        override fun action() = "inkr_title_view_pricing"

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && location.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("location", location)
                putString("title_name", titleName.removeNonASCII().trimText(100))
                // Both null and "" leave saving out, unlike WantToReadFreeOpen, which always
                // writes its non-null saving.
                if (!saving.isNullOrEmpty()) {
                    putString("saving", saving)
                }
            }
        }
    }

}
