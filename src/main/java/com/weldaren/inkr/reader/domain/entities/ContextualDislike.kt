/*
 * A toggle option that passes its existing-state flag and resources to ContextualToggle, always
 * with isRequireLogin set to true.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ContextualDislike(
    isAlreadyExisted: Boolean,
    @DrawableRes iconRes: Int,
    @StringRes stringRes: Int,
) : ContextualToggle(isAlreadyExisted, iconRes, stringRes, isRequireLogin = true)
