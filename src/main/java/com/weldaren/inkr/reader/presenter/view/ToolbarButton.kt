/*
 * Wraps a drawable resource in a CircleDrawable sized at 30 dp converted to pixels, using the
 * tertiary fill color. The !! throws if the drawable resource cannot be loaded.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.CircleDrawable
import com.briravia.ui.kit.utils.MiscUtils

open class ToolbarButton(
    context: Context,
    @DrawableRes image: Int
) : CircleDrawable(
    ContextCompat.getDrawable(context, image)!!,
    MiscUtils.dpToPx(context, 30f),
    ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_fillTertiary)
)
