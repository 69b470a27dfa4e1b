/*
 * Binds a store section made of a title row, an optional subtitle, an icon button and a horizontal
 * carousel of child Epoxy models. ViewHolder.bindView adds the icon button to the title once per
 * inflated view, and bind then applies every attribute again each time the view is reused. In bind
 * the carousel gets its padding and models first, and a posted runnable attaches the snap helper
 * afterwards. unbind clears the decorations and the models and detaches the snap helper, so a
 * recycled view starts empty.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.MediumSectionTitle
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_featured_manga)
abstract class BookCoverMangaEpoxyModel : MasterListModelWithHolder<BookCoverMangaEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var iconRes: Int? = null

    @EpoxyAttribute
    var iconColorRes: Int? = null

    @EpoxyAttribute
    var onIconClickedListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    var showIcon: Boolean = true

    @EpoxyAttribute
    var models: List<EpoxyModel<*>>? = null

    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    var onScrollListener: ((recyclerView: RecyclerView) -> Unit)? = null

    /**
     * DoNotHash leaves the snap helper out of the model's equals and hashCode, so changing only
     * the helper does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var snapHelper: SnapHelper? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The title is trimmed, and the subtitle row is turned on only when the subtitle is
        // neither null nor empty.
        holder.sectionTitle.setTitleContent(title?.trim())
        holder.sectionTitle.setSubtitleContent(subtitle)
        holder.sectionTitle.setSubtitleOn(subtitle.isNullOrEmpty().not())

        // A null value restores the default icon or colour that bindView sets.
        holder.iconButton?.iconResource = iconRes ?: R.drawable.vector_ic_announcement_arrow_forward
        holder.iconButton?.iconColorResource =
            iconColorRes ?: com.briravia.ui_kit.R.color.color_labelSecondary

        // The title and the icon button call the same listener, so tapping either one has the same
        // effect.
        holder.sectionTitle.run {
            setOnSingleClickListener(listener = onIconClickedListener)
        }
        holder.iconButton?.run {
            setOnSingleClickListener(listener = onIconClickedListener)
        }
        holder.iconButton?.visibility = if (showIcon) View.VISIBLE else View.GONE
        // A null colour is written as transparent rather than skipped, so a reused view does not
        // keep the previous section's background.
        holder.container.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)

        // With null or empty models the carousel is only cleared, and the padding, scroll callback
        // and snap helper steps are skipped.
        if (models.isNullOrEmpty()) {
            holder.carousel.clear()
        } else {
            holder.carousel.isNestedScrollingEnabled = true
            // Decorations left from an earlier bind are removed before the padding and item
            // spacing are applied again.
            holder.carousel.removeAllDecorations()
            // Arguments are left, top, right, bottom and item spacing in dp: 16 at each side, 0 on
            // top, 1 at the bottom and 12 between items.
            holder.carousel.setPadding(Carousel.Padding.dp(16, 0, 16, 1, 12))
            // Models cannot be null in this branch, so the empty-list fallback is never used.
            holder.carousel.setModels(models ?: emptyList())
            holder.carousel.onComputeScroll = { recyclerView ->
                onScrollListener?.invoke(recyclerView)
            }
            // Re-attach the snap helper once the carousel has been laid out
            holder.carousel.post {
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
                // listener, so that listener is removed first. This also removes every scroll
                // listener on the carousel.
                holder.carousel.onFlingListener = null
                holder.carousel.clearOnScrollListeners()
                // Detaching first forces a full re-attach, because attaching a helper to the view
                // it already holds does nothing.
                snapHelper?.attachToRecyclerView(null)
                snapHelper?.attachToRecyclerView(holder.carousel)
                holder.carousel.snapHelper = snapHelper
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.carousel.removeAllDecorations()
        holder.carousel.clear()
        // The helper is detached so that it stops acting on this view after the view is recycled.
        snapHelper?.attachToRecyclerView(null)
        holder.carousel.snapHelper = null
    }

    /**
     * Returning true makes Epoxy save and restore this view's state, such as the carousel scroll
     * position, when the view is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val bgImageTop by bind<AppCompatImageView>(R.id.bgImageTopID)

        val bgImageTopRight by bind<AppCompatImageView>(R.id.bgImageTopRightID)

        val bgImageBot by bind<AppCompatImageView>(R.id.bgImageBotID)

        val carousel by bind<CarouselNoSnap>(R.id.vCarouselID)

        val container by bind<View>(R.id.vContainerID)

        val sectionTitle by bind<MediumSectionTitle>(R.id.sectionTitle)

        var iconButton: IconButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // addIconButton can return null. In that case iconButton stays null and every
            // iconButton call in bind is skipped.
            iconButton =
                sectionTitle.addIconButton(R.drawable.vector_ic_announcement_arrow_forward)?.apply {
                    setIconColorResource(com.briravia.ui_kit.R.color.color_labelSecondary)
                }
            iconButton?.setIsCircular(false)
        }
    }

}
