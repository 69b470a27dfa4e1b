/*
 * Builds two event inputs for chapter unlocking: one for opening the confirm step and one for
 * beginning the purchase. Both classes take the same fields, apply the same validity rule and fill
 * the Bundle with the same keys and cleaning. They differ only in the event name, so a change to
 * keys or rules must be made in both.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class OrderDetailInput : EventInput {
    data class OrderDetailOpen(
        val titleId: String,
        val titleName: String,
        val chapterCount: Int,
        val listedPrice: Int,
        val saving: String?
    ) : OrderDetailInput() {
        override fun action(): String {
            return "inkr_chapter_confirm_unlock_open"
        }

        override fun isValid(): Boolean {
            // chapterCount and listedPrice are not checked, so zero or negative values still pass.
            return titleId.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            val bundle = Bundle().apply {
                putString("oid", titleId)
                // The title goes through removeNonASCII and then trimText(100) before it is
                // stored. titleId is stored unchanged.
                putString("title_name", titleName.removeNonASCII().trimText(100))
                putInt("chapter_count", chapterCount)
                putInt("listed_price", listedPrice)

                // The "saving" key is left out when saving is null or empty, so anything reading
                // this Bundle must treat it as optional.
                if (!saving.isNullOrEmpty()) {
                    putString("saving", saving)
                }
            }
            return bundle
        }
    }

    data class BeginPurchase(
        val titleId: String,
        val titleName: String,
        val chapterCount: Int,
        val listedPrice: Int,
        val saving: String?
    ) : OrderDetailInput() {
        override fun action(): String {
            return "inkr_chapter_unlock_begin_purchase"
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && titleName.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            val bundle = Bundle().apply {
                putString("oid", titleId)
                // This applies the same cleaning as OrderDetailOpen and must stay in step with it.
                putString("title_name", titleName.removeNonASCII().trimText(100))
                putInt("chapter_count", chapterCount)
                putInt("listed_price", listedPrice)

                if (!saving.isNullOrEmpty()) {
                    putString("saving", saving)
                }
            }
            return bundle
        }
    }
}
