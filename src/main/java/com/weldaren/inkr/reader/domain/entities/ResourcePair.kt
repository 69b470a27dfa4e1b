/*
 * Pairs a drawable ID with a string ID; the annotations let lint check each one.
 */
package com.weldaren.inkr.reader.domain.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ResourcePair(
    @DrawableRes val drawableRes: Int,
    @StringRes val stringRes: Int,
)
