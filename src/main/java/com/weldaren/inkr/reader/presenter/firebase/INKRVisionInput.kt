/*
 * Describes the reader-vision events as a sealed set of EventInput values. Each value reports
 * whether its fields are filled, gives a fixed event name and builds a Bundle of parameters.
 * ActiveINKRVision carries no data. PageAction and PageAreaTime share the id, title, chapter and
 * page keys; the first adds an action string, the second an area id and a duration. Nothing here
 * makes toBundle depend on isValid, so the two calls are independent.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class INKRVisionInput : EventInput {

    object ActiveINKRVision : INKRVisionInput() {
        /**
         * Has no fields to check, so it is valid in every case.
         */
        override fun isValid(): Boolean = true

        override fun action(): String = "inkr_vision_activate_feature"

        /**
         * Returns null rather than an empty Bundle, since the activation event has no parameters.
         */
        override fun toBundle(): Bundle? = null
    }

    data class PageAction(
        val id: String,
        val titleName: String,
        val chapterId: String,
        val pageId: String,
        val action: PageActionType,
    ) : INKRVisionInput() {
        /**
         * Requires all four string ids to be non-empty; action is a non-null enum, so it is not
         * checked.
         */
        override fun isValid(): Boolean = id.isNotEmpty() && titleName.isNotEmpty() &&
            chapterId.isNotEmpty() &&
            pageId.isNotEmpty()

        /**
         * Each constant carries the lowercase string written under the "action" key; for example,
         * TAP_LEFT sends "tap_left".
         */
        enum class PageActionType(val value: String) {
            START("start"),
            END("end"),
            PREF_HIGHLIGHT_ON("pref_highlight_on"),
            PREF_HIGHLIGHT_OFF("pref_highlight_off"),
            PREF_AUTO_FOCUS_ON("pref_auto_focus_on"),
            PREF_AUTO_FOCUS_OFF("pref_auto_focus_off"),
            TAP_LEFT("tap_left"),
            TAP_RIGHT("tap_right"),
            PINCH_ZOOM_OUT("pinch_zoom_out"),
            PINCH_ZOOM_IN("pinch_zoom_in"),
            PAN("pan"),
            DOUBLE_TAP("double_tap"),
            NEXT_AREA("next_area"),
            REFOCUS("refocus"),
            ZOOM_IN("zoom_in"),
            SWIPE_TO_NEXT_PAGE("swipe_to_next_page"),
            SWIPE_TO_PREVIOUS_PAGE("swipe_to_previous_page"),
        }

        override fun action(): String = "inkr_vision_page_action"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("oid", id)
            // The title goes through removeNonASCII and then trimText(100) before storing, while
            // the ids are stored unchanged.
            putString("title_name", titleName.removeNonASCII().trimText(100))
            putString("chapter_oid", chapterId)
            putString("page_oid", pageId)
            putString("action", action.value)
        }
    }

    data class PageAreaTime(
        val id: String,
        val titleName: String,
        val chapterId: String,
        val pageId: String,
        val areaId: String,
        val duration: Long,
    ) : INKRVisionInput() {
        /**
         * Duration is not checked, so a zero or negative value still passes validation.
         */
        override fun isValid(): Boolean = id.isNotEmpty() && titleName.isNotEmpty() &&
            chapterId.isNotEmpty() && pageId.isNotEmpty() && areaId.isNotEmpty()

        override fun action(): String = "inkr_vision_page_area_time"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("oid", id)
            putString("title_name", titleName.removeNonASCII().trimText(100))
            putString("chapter_oid", chapterId)
            putString("page_oid", pageId)
            putString("area_id", areaId)
            // Uses putLong, unlike the string fields, so the duration keeps its numeric type in
            // the Bundle.
            putLong("duration", duration)
        }
    }
}
