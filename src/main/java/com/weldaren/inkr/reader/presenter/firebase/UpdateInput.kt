/*
 * Models two title-update events as a sealed hierarchy; each case gives its event name, treats any
 * empty field as invalid, and packs its fields into a Bundle under fixed string keys.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class UpdateInput: EventInput {

    data class TitleUpdateOpen(val titleId: String, val titleName: String, val location: String) : UpdateInput() {
        override fun action(): String ="inkr_title_update_open"

        /**
         * Valid only if all three strings are non-empty.
         */
        override fun isValid(): Boolean =
            titleId.isNotEmpty()
                    && location.isNotEmpty()
                    && titleName.isNotEmpty()

        override fun toBundle(): Bundle =
            Bundle().apply {
                putString("oid", titleId)
                putString("location", location)
                // The stored name goes through removeNonASCII, then trimText(100).
                putString("title_name", titleName.removeNonASCII().trimText(100))
            }
    }

    data class TitleUpdateReceive(val titleId: String, val titleName: String, val chapterId: String) : UpdateInput() {
        override fun action(): String ="inkr_title_update_receive"

        /**
         * Same rule as TitleUpdateOpen, with chapterId in place of location.
         */
        override fun isValid(): Boolean =
            titleId.isNotEmpty()
                    && chapterId.isNotEmpty()
                    && titleName.isNotEmpty()

        override fun toBundle(): Bundle =
            Bundle().apply {
                // Uses the same oid key as TitleUpdateOpen.
                putString("oid", titleId)
                putString("title_name", titleName.removeNonASCII().trimText(100))
                putString("chapter_oid", chapterId)
            }
    }
}
