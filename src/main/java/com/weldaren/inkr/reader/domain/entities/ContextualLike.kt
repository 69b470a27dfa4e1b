/*
 * Toggle option whose initial state comes from isAlreadyExisted; it always requires login.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualLike(
    isAlreadyExisted: Boolean,
    iconRes: Int,
    stringRes: Int
) : ContextualToggle(isAlreadyExisted, iconRes, stringRes, true)
