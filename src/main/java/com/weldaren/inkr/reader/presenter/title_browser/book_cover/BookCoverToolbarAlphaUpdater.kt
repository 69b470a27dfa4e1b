/*
 * Applies a single alpha value, from 0 to 255, across the book cover toolbar area. It blends the
 * back and more button backgrounds between two colors, then tints the status area background and
 * foreground and the toolbar with the same alpha. The views come from the activity's viewBinding,
 * and the colors come from the activity and from the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import com.briravia.ui.kit.utils.interpolate
import com.weldaren.inkr.reader.utils.colorFillTertiaryDark

internal class BookCoverToolbarAlphaUpdater(
    private val white16: Int,
    private val activity: BookCoverTitleBrowserActivity
) : Function1<Int, Unit> {
    override fun invoke(alpha: Int) {
        // Dividing by 255f maps the alpha to a blend fraction: 0 gives 0f, 255 gives 1f, and 128
        // gives about 0.502.
        val blendColor = white16.interpolate(alpha / 255f, colorFillTertiaryDark())
        activity.viewBinding.backButton.setBackgroundColor(blendColor)
        activity.viewBinding.moreButton.setBackgroundColor(blendColor)

        // An existing ColorDrawable is mutated and recolored instead of replaced, so the change
        // does not spread to other drawables that share its state.
        if (activity.viewBinding.statusAreaBg.background is ColorDrawable) {
            (activity.viewBinding.statusAreaBg.background.mutate() as ColorDrawable).let {
                // setAlphaComponent keeps the RGB of colorBackground4Dark and swaps in the given
                // alpha byte.
                it.color = ColorUtils.setAlphaComponent(activity.colorBackground4Dark, alpha)
                it.invalidateSelf()
            }
        } else {
            // Any other kind of background, or none, is replaced with a new ColorDrawable in the
            // same tinted color.
            activity.viewBinding.statusAreaBg.background =
                ColorDrawable(
                    ColorUtils.setAlphaComponent(
                        activity.colorBackground4Dark, alpha
                    )
                )
        }


        // Follows the same reuse-or-replace steps as the status area background, but uses
        // colorStatusBarDark.
        activity.viewBinding.statusAreaFg.background.let { background ->
            if (activity.viewBinding.statusAreaFg.background is ColorDrawable) {
                (activity.viewBinding.statusAreaFg.background.mutate() as ColorDrawable).let {
                    it.color = ColorUtils.setAlphaComponent(activity.colorStatusBarDark, alpha)
                    background.invalidateSelf()
                }
            } else {
                activity.viewBinding.statusAreaFg.background =
                    ColorDrawable(ColorUtils.setAlphaComponent(activity.colorStatusBarDark, alpha))
            }
        }
        // Tints the toolbar with the same color and alpha as the status area background, so the
        // two stay matched.
        activity.viewBinding.toolbar.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                activity.colorBackground4Dark, alpha
            )
        )
    }
}
