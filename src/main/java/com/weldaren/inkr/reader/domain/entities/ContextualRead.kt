/*
 * Toggle option for read state; unlike Like, ReadLater and Subscribe, it leaves login not
 * required.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualRead(
    isRead: Boolean,
    iconRes: Int,
    stringRes: Int
) : ContextualToggle(isRead, iconRes, stringRes)
