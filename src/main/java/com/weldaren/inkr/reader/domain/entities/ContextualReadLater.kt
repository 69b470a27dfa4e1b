/*
 * Toggle option that requires login, with isAlreadyExisted giving its starting state.
 */
package com.weldaren.inkr.reader.domain.entities

class ContextualReadLater(
    isAlreadyExisted: Boolean,
    iconRes: Int,
    stringRes: Int
) : ContextualToggle(isAlreadyExisted, iconRes, stringRes, true)
