/*
 * Toggle option that always requires login, starting from isAlreadyExisted.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualSubscribe(
    isAlreadyExisted: Boolean,
    iconRes: Int,
    stringRes: Int
) : ContextualToggle(isAlreadyExisted, iconRes, stringRes, true)
