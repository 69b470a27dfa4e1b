/*
 * Passes its icon and string resources unchanged to ContextualOption, adding no state or behavior.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ContextualDownload(
    @DrawableRes iconRes: Int,
    @StringRes stringRes: Int,
) : ContextualOption(iconRes, stringRes)
