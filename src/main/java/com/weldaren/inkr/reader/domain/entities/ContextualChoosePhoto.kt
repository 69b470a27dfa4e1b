/*
 * Passes its icon and string resources unchanged to ContextualOption and adds no state of its own.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ContextualChoosePhoto(
    @DrawableRes iconRes: Int,
    @StringRes stringRes: Int,
) : ContextualOption(iconRes, stringRes)
