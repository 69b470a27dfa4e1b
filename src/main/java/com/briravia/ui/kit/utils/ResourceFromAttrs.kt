/*
 * Resolves a theme attribute, from a context's theme or a given one, to its TypedValue data.
 */
package com.briravia.ui.kit.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.jvm.JvmStatic

class ResourceFromAttrs {
    companion object {
        @JvmStatic
        fun getColor(
            context: Context,
            attr: Int
        ) = getColor(context.theme, attr)

        @JvmStatic
        fun getColor(
            theme: Resources.Theme,
            attr: Int
        ): Int {
            val resolvedAttr = TypedValue()
            // Passing true follows references, so data holds the final value rather than a
            // resource reference.
            theme.resolveAttribute(attr, resolvedAttr, true)

            return resolvedAttr.data
        }
    }
}
