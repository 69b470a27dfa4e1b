/*
 * Epoxy model for a top-corner item. Its holder lazily creates two drawables. `bindView` attaches
 * the solid background gradient to `cornerAreaId` once per holder. Each `bind` then sets the
 * shaded overlay on `cornerAreaShape` and refills the background colours and radii. The overlay's
 * shader is rebuilt through `resize` whenever the drawable's bounds change, so it follows the
 * view's height.
 */
package com.weldaren.inkr.reader.presenter.main.home.topcorner

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.colorBackground

@EpoxyModelClass
abstract class TopCornerEpoxyModel : MasterListModelWithHolder<TopCornerEpoxyModel.ViewHolder>(){

    override fun getDefaultLayout(): Int = R.layout.layout_item_top_corner

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.apply {
            val context = itemView.context

            // Reuses the holder's single lazily built `PaintDrawable`, so rebinding does not
            // allocate a new one.
            cornerAreaShape.background = paintDrawable

            val dp8: Float = MiscUtils.dpToPx(context, 8f)
            val backgroundColor = context.colorBackground()
            // Both gradient stops use the same colour from `colorBackground()`, so the gradient
            // paints a flat fill.
            val backgroundColors =
                intArrayOf(backgroundColor, backgroundColor)

            backgroundGradient.apply {
                colors = backgroundColors
                // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left.
                // Only the two top corners get 8dp rounding.
                cornerRadii = floatArrayOf(dp8, dp8, dp8, dp8, 0f, 0f, 0f, 0f)
            }
        }

    }


    class ViewHolder : KotlinEpoxyHolder() {
        val cornerAreaShape by bind<View>(R.id.cornerAreaShape)
        val cornerAreaId by bind<View>(R.id.cornerAreaId)


        val paintDrawable: PaintDrawable by lazy {
            PaintDrawable().apply {
                shape = RectShape()
                shaderFactory = object : ShapeDrawable.ShaderFactory() {
                    // The gradient runs vertically from transparent at the top to black at alpha
                    // 127 (255 × 0.5 = 127.5, truncated) at `cornerAreaShape`'s current height,
                    // not the `height` argument.
                    override fun resize(width: Int, height: Int): Shader {
                        return LinearGradient(
                            0f, 0f, 0f, cornerAreaShape.height.toFloat(),
                            intArrayOf(android.graphics.Color.TRANSPARENT, ColorUtils.setAlphaComponent(
                                android.graphics.Color.BLACK, (255f * 0.5f).toInt())), floatArrayOf(0f, 1f),
                            Shader.TileMode.MIRROR
                        )
                    }
                }
            }
        }
        val backgroundGradient by lazy {
            GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null)
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Runs once when the view is attached to the holder. Later binds only mutate this same
            // drawable.
            cornerAreaId.background = backgroundGradient
        }
    }

}
