/*
 * Builds library events for one title, with the event name supplied by the caller rather than
 * fixed per class. The companion constants list the names used for subscribe, read-later, download
 * removal and like or dislike actions. Validation needs the name, title id and title name. The
 * Bundle carries the id, the processed title and the location.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class LibraryEventInput : EventInput {
    data class BasicEvent(
        val action: String,
        val titleId: String,
        val titleName: String,
        val location: String
    ) : LibraryEventInput() {
        companion object {
            const val EVENT_INKR_LIBRARY_SUBSCRIBE = "inkr_library_subscribe"
            const val EVENT_INKR_LIBRARY_UNSUBSCRIBE = "inkr_library_unsubscribe"
            const val EVENT_INKR_LIBRARY_REMOVE_DOWNLOADED = "inkr_library_remove_downloaded"
            const val EVENT_INKR_LIBRARY_READ_LATER = "inkr_library_read_later"
            const val EVENT_INKR_LIBRARY_REMOVE_READ_LATER = "inkr_library_remove_read_later"
            const val EVENT_INKR_LIBRARY_LIKE = "inkr_library_like"
            const val EVENT_INKR_LIBRARY_UNDO_LIKE = "inkr_library_undo_like"
            const val EVENT_INKR_LIBRARY_DISLIKE = "inkr_library_dislike"
            const val EVENT_INKR_LIBRARY_UNDO_DISLIKE = "inkr_library_undo_dislike"
        }

        /**
         * Returns the constructor value as given, without checking it against the companion
         * constants.
         */
        override fun action(): String = action

        /**
         * Location is not checked, so an empty location still passes and is written to the Bundle
         * as an empty string.
         */
        override fun isValid(): Boolean = action.isNotEmpty() && titleId.isNotEmpty() && titleName.isNotEmpty()

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("oid", titleId)
            // The title goes through removeNonASCII and then trimText(100), the same handling used
            // in the vision events.
            putString("title_name", titleName.removeNonASCII().trimText(100))
            putString("location", location)
        }
    }
}
