/*
 * Thumbnail subclass that changes only how its default drawable color is set; the JvmOverloads
 * constructor passes all three arguments straight to Thumbnail.
 */
package com.weldaren.inkr.reader.presenter.view.sneak_peek

import android.content.Context
import android.util.AttributeSet
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.parseColorWithDefault

class SneakPeekThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Thumbnail(
    context,
    attrs,
    defStyleAttr
) {

    override fun setDefaultColor(color: String?) {
        // An empty color leaves the drawable untouched; a null color reapplies the current one
        if (color != null && color.isEmpty()) return
        if (color != null && color.isNotEmpty()) {
            // The existing mColor is handed to parseColorWithDefault as its default value.
            mColor = color.parseColorWithDefault(mColor)
        }
        // Runs for null or non-empty input, so the drawable gets mColor whether or not it changed.
        defaultDrawableColor.setColor(mColor)
    }
}
