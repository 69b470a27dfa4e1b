/*
 * Extensions that give each InboxType its localized title and message from Android string
 * resources and its matching InboxInput message type name. Each when lists every constant without
 * an else, so adding a constant fails compilation until all three are updated.
 */
@file:JvmName("InboxTypeKt")

package com.weldaren.inkr.reader.presenter.web_view.wrapper

import android.content.Context
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.firebase.InboxInput

fun InboxType.getTitle(context: Context): String = when (this) {
  InboxType.SUBSCRIBED_TO_READ -> context.getString(R.string.suggest_to_subscribe)
  InboxType.SUBSCRIBED_TO_LIKED -> context.getString(R.string.subscribe_to_liked)
  InboxType.RECOMMENDED_UPCOMING -> context.getString(R.string.recommended_upcoming)
}

/**
 * Resolved against the given context, so text follows its current locale.
 */
fun InboxType.getMessage(context: Context): String = when (this) {
  InboxType.SUBSCRIBED_TO_READ -> context.getString(R.string.suggest_to_subscribe_message_1)
  InboxType.SUBSCRIBED_TO_LIKED -> context.getString(R.string.subscribe_to_liked_message)
  InboxType.RECOMMENDED_UPCOMING -> context.getString(R.string.recommended_upcoming_message)
}

fun InboxType.toInboxInputMessageType() = when (this) {
  InboxType.SUBSCRIBED_TO_READ -> InboxInput.MessageTypeName.SUBSCRIBE_TO_READ
  InboxType.SUBSCRIBED_TO_LIKED -> InboxInput.MessageTypeName.SUBSCRIBE_TO_LIKED
  InboxType.RECOMMENDED_UPCOMING -> InboxInput.MessageTypeName.RECOMMENDED_UPCOMING
}
