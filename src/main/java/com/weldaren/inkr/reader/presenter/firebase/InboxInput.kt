/*
 * Builds inbox events for two cases: opening the inbox with the message types currently shown, and
 * opening one message's detail. Message types appear in two forms. A numeric id is used in the
 * open-inbox list, and a snake_case name is used for the detail event. MessageTypeId.toId maps the
 * external InboxType onto the ids.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType

sealed class InboxInput : EventInput {

    enum class MessageTypeId(val value: Int) {
        SUBSCRIBE_TO_READ(1), SUBSCRIBE_TO_LIKED(2), RECOMMENDED_UPCOMING(3);

        companion object {
            /**
             * With no else branch, this when must cover every InboxType value, so a new value
             * needs a branch here before the code compiles.
             */
            fun toId(type: InboxType) = when (type) {
                InboxType.SUBSCRIBED_TO_LIKED -> SUBSCRIBE_TO_LIKED
                InboxType.SUBSCRIBED_TO_READ -> SUBSCRIBE_TO_READ
                InboxType.RECOMMENDED_UPCOMING -> RECOMMENDED_UPCOMING
            }
        }
    }

    enum class MessageTypeName(val value: String) {
        SUBSCRIBE_TO_READ("subscribe_to_read"),
        SUBSCRIBE_TO_LIKED("subscribe_to_liked"), RECOMMENDED_UPCOMING("recommended_upcoming")
    }

    data class OpenInbox(
        val currentMessageType: List<MessageTypeId>,
        val location: String
    ) : InboxInput() {
        override fun action(): String = "inkr_open_inbox"

        override fun isValid(): Boolean = location.isNotEmpty() && currentMessageType.isNotEmpty()

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("location", location)
            // Ids are joined with commas and no spaces, so [SUBSCRIBE_TO_READ,
            // RECOMMENDED_UPCOMING] becomes "1,3"; duplicates are kept.
            putString("current", currentMessageType.map { it.value }.joinToString(","))
        }
    }

    data class OpenMessageDetail(val typeName: MessageTypeName, val location: String) : InboxInput() {
        override fun action(): String = "inkr_open_message_detail"

        /**
         * Each typeName.value is a fixed non-empty name, so only location can fail this check.
         */
        override fun isValid(): Boolean = typeName.value.isNotEmpty() && location.isNotEmpty()

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("location", location)
            putString("type", typeName.value)
        }
    }
}
