/*
 * Passes its existing-state flag and resources to ContextualToggle and leaves isRequireLogin at
 * that class's default.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ContextualFinished(
    isAlreadyExisted: Boolean,
    @DrawableRes iconRes: Int,
    @StringRes stringRes: Int,
) : ContextualToggle(isAlreadyExisted, iconRes, stringRes)
