/*
 * Describes the event sent when a section's detail is opened: the section id and where it was
 * opened from become two bundle strings, and both must be non-empty.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class SectionOpenDetailEvent : EventInput {

    data class OpenEvent(
        val sectionId: String,
        val location: String
    ) : SectionOpenDetailEvent() {
        override fun isValid(): Boolean = sectionId.isNotEmpty() && location.isNotEmpty()

        override fun action(): String = "inkr_section_open_detail"

        override fun toBundle(): Bundle = Bundle().apply {
            this.putString("section", sectionId)
            this.putString("location", location)
        }
    }
}
