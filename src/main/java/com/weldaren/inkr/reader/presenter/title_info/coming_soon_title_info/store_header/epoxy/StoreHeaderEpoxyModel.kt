/*
 * Renders the store header for a coming-soon title. Epoxy fills the attribute fields, and bind
 * copies them into views that the ViewHolder looks up. Besides text and thumbnail, bind paints a
 * vertical gradient behind the header that fades from transparent to the thumbnail's color. The
 * holder's PaintDrawable and RectShape are created once per holder and reused on every bind, so
 * each bind only replaces the shader factory.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.store_header.epoxy

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView

@EpoxyModelClass(layout = R.layout.layout_item_store_title_info_header)
abstract class StoreHeaderEpoxyModel : MasterListModelWithHolder<StoreHeaderEpoxyModel.ViewHolder>() {
    /**
     * Returns the same layout id as the annotation above.
     */
    override fun getDefaultLayout(): Int = R.layout.layout_item_store_title_info_header

    @EpoxyAttribute
    var tag: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var credit: String? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    @EpoxyAttribute
    @JvmField
    var showExplicitView = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null tag or title simply clears the text.
        holder.comingSoonTag.text = tag
        holder.headerThumbnail.setImageUrl(thumbnail?.url, thumbnail?.color)
        holder.headerTitle.text = titleName
        holder.headerPublisher.text = holder.itemView.context.getString(R.string.title_info_by_author, credit)
        // When storeContextArea is null, the badge is not reconfigured and keeps its current
        // state.
        storeContextArea?.let { holder.headerBadge.configWith(it) }
        holder.paintDrawable.apply {
            shape = holder.rectShape
            shaderFactory = object : ShapeDrawable.ShaderFactory() {
                // The width and height arguments are ignored. The gradient spans from y=0 to the
                // gradient view's measured height.
                override fun resize(width: Int, height: Int): Shader {
                    // The top is fully transparent. The bottom is the parsed thumbnail color with
                    // alpha 25 of 255, roughly 10% opacity. MIRROR reflects the colors if the
                    // shape extends past that height.
                    return LinearGradient(
                        0f, 0f, 0f, holder.gradient.height.toFloat(),
                        intArrayOf(
                            Color.TRANSPARENT,
                            ColorUtils.setAlphaComponent(thumbnail?.color.parseColorWithDefault(), 25)
                        ),
                        floatArrayOf(0f, 1f),
                        Shader.TileMode.MIRROR
                    )
                }
            }
        }
        // The shader is built through resize when the drawable gets its bounds, which happens
        // after the view is laid out rather than here.
        holder.gradient.background = holder.paintDrawable
    }

    class ViewHolder : KotlinEpoxyHolder() {
        /**
         * Created lazily on first use and shared across binds of this holder.
         */
        val paintDrawable by lazy { PaintDrawable() }
        val rectShape by lazy { RectShape() }
        /**
         * Each view is looked up by id from the holder's item view.
         */
        val comingSoonTag by bind<Chip>(R.id.comingSoonTag)
        val headerThumbnail by bind<Thumbnail>(R.id.headerThumbnail)
        val headerTitle by bind<AppCompatTextView>(R.id.headerTitle)
        val headerPublisher by bind<AppCompatTextView>(R.id.headerPublisher)
        val headerBadge by bind<StoreContextAreaView>(R.id.headerBadge)
        val gradient by bind<View>(R.id.gradient)
    }
}
