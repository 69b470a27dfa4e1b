/*
 * Binds a titled section with a horizontal carousel of child Epoxy models, shown by the
 * layout_featured_comics layout. ViewHolder.bindView adds an icon button to the section title once
 * per inflated view. bind then applies this model's attributes to that title, icon and background,
 * and fills the carousel or clears it when there are no models. The snap helper is attached to the
 * carousel only after a post, and unbind detaches it and empties the carousel, so a recycled
 * holder starts empty.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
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

@EpoxyModelClass
abstract class BookCoverComicsEpoxyModel : MasterListModelWithHolder<BookCoverComicsEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var title: String? = null
    @EpoxyAttribute
    var subtitle: String? = null
    @EpoxyAttribute
    var backgroundColor: Int? = null
    @EpoxyAttribute
    var models: List<EpoxyModel<*>>? = null
    @EpoxyAttribute
    var snapHelper: SnapHelper? = null
    @EpoxyAttribute
    var iconRes: Int? = null
    @EpoxyAttribute
    var iconColorRes: Int? = null

    @EpoxyAttribute
    var onIconClickedListener: ((View) -> Unit)? = null
    @EpoxyAttribute
    var onScrollListener: ((RecyclerView) -> Unit)? = null
    /**
     * Defaults to true, so the icon shows unless a caller turns it off.
     */
    @JvmField
    @EpoxyAttribute
    var showIcon: Boolean = true
    override fun getDefaultLayout(): Int = R.layout.layout_featured_comics

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder) {
            // The subtitle row is hidden when the subtitle is null or empty.
            sectionTitle.setTitleContent(title?.trim())
            sectionTitle.setSubtitleContent(subtitle)
            sectionTitle.setSubtitleOn(!subtitle.isNullOrEmpty())
            // A null icon or colour falls back to the arrow and colour set in bindView.
            iconButton?.setIconResource(iconRes ?: R.drawable.vector_ic_announcement_arrow_forward)
            iconButton?.setIconColorResource(iconColorRes ?: com.briravia.ui_kit.R.color.color_labelSecondary)
            // The title and the icon share one listener, so a tap on either one runs the same
            // callback.
            sectionTitle.setOnSingleClickListener(onIconClickedListener)
            iconButton?.setOnSingleClickListener(onIconClickedListener)
            iconButton?.isVisible = showIcon
            // A null colour is set as transparent, so a recycled view does not keep the previous
            // model's background.
            container.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)

            if (!models.isNullOrEmpty()) {
                carousel.isNestedScrollingEnabled = true
                carousel.removeAllDecorations()
                // Arguments are left, top, right, bottom and item spacing in dp: 16 at each side,
                // 1 at the bottom and 12 between items.
                carousel.setPadding(
                    Carousel.Padding.dp(
                        16,
                        0,
                        16,
                        1,
                        12
                    )
                )
                // The models list was checked non-empty above, so the empty-list fallback only
                // meets the nullable type.
                carousel.setModels(models ?: emptyList())

                // Each scroll computation forwards the carousel to onScrollListener, if one is
                // set.
                this.carousel.onComputeScroll = { view ->
                    onScrollListener?.invoke(view)
                }
                // Re-attach the snap helper once the carousel has been laid out
                this.carousel.post {
                    // attachToRecyclerView throws if the view already has a fling listener, so
                    // existing fling and scroll listeners are cleared first, including any left by
                    // an earlier snap helper.
                    carousel.onFlingListener = null
                    carousel.clearOnScrollListeners()
                    // Detaching first removes the helper from whichever RecyclerView it was
                    // attached to before.
                    snapHelper?.attachToRecyclerView(null)
                    snapHelper?.attachToRecyclerView(carousel)
                    carousel.snapHelper = snapHelper
                }
            } else {
                carousel.clear()
            }
        }
    }

    /**
     * Clears the carousel and detaches the snap helper, so the holder can be rebound to another
     * model.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.carousel.removeAllDecorations()
        holder.carousel.clear()
        snapHelper?.attachToRecyclerView(null)
        holder.carousel.snapHelper = null
    }

    /**
     * Epoxy saves this view's state, such as the carousel's scroll position, and restores it when
     * the model is bound again.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val bgImageTop by bind<AppCompatImageView>(R.id.bgImageTopID)
        val bgImageBot by bind<AppCompatImageView>(R.id.bgImageBotID)
        val carousel by bind<CarouselNoSnap>(R.id.vCarouselID)
        val container by bind<View>(R.id.vContainerID)
        val sectionTitle by bind<MediumSectionTitle>(R.id.sectionTitle)

        var iconButton: IconButton? = null
        /**
         * Runs once when the view is created. bind then overrides the icon and colour set here for
         * each model.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            iconButton = sectionTitle.addIconButton(R.drawable.vector_ic_announcement_arrow_forward)
            iconButton?.apply {
                setIconColorResource(com.briravia.ui_kit.R.color.color_labelSecondary)
                setIsCircular(false)
            }
        }
    }
}
