/*
 * Renders a storefront section made of a titled header with an optional trailing icon button, four
 * corner background images, and a horizontal carousel of nested models. ViewHolder.bindView
 * creates the icon button once for each view, with a default arrow and color. On every bind, bind
 * then applies the icon, color, click listener and visibility from the attributes. bind fills the
 * carousel only when models is non-empty: it resets decorations and padding, sets the models, and
 * defers snap helper attachment to a posted runnable. unbind empties the carousel so a recycled
 * view starts blank, and view state saving lets Epoxy restore the carousel's scroll position.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover_new_and_noteworthy.epoxy

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.MediumSectionTitle
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
public abstract class BookCoverWebtoonEpoxyModel :
    MasterListModelWithHolder<BookCoverWebtoonEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    public var backgroundColor: Int? = null

    @EpoxyAttribute
    var models: List<EpoxyModel<*>>? = null

    @EpoxyAttribute
    var snapHelper: SnapHelper? = null

    @EpoxyAttribute
    var iconRes: Int? = null

    @EpoxyAttribute
    var iconColorRes: Int? = null

    /**
     * Excluded from hashing, so a new lambda instance on its own does not count as a model change
     * and does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onIconClickedListener: ((View) -> Unit)? = null

    /**
     * Defaults to true, so the icon button shows unless a caller hides it explicitly.
     */
    @JvmField
    @EpoxyAttribute
    var showIcon: Boolean = true

    override fun getDefaultLayout(): Int =
        R.layout.layout_featured_book_cover_webtoon

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.apply {
            val context = itemView.context
            // A null title passes through as null. Any other title loses leading and trailing
            // whitespace before display.
            sectionTitle.setTitleContent(title?.trim())
            // A null iconRes or iconColorRes falls back to the arrow and color set in
            // bindView.
            iconButton?.setIconResource(
                iconRes ?: R.drawable.vector_ic_announcement_arrow_forward
            )
            iconButton?.setIconColorResource(
                iconColorRes ?: com.briravia.ui_kit.R.color.color_labelSecondary
            )
            iconButton?.setOnSingleClickListener(onIconClickedListener)
            iconButton?.isVisible = showIcon
            Glide.with(context).load(R.drawable.bg_webtoon_top_left).into(imageTopLeft)
            Glide.with(context).load(R.drawable.bg_webtoon_top_right).into(imageTopRight)
            Glide.with(context).load(R.drawable.bg_webtoon_bot_left).into(imageBotLeft)
            Glide.with(context).load(R.drawable.bg_webtoon_bot_right).into(imageBotRight)

            // Always set, with transparent as the fallback, so a recycled view never keeps the
            // previous section's color.
            container.setBackgroundColor(backgroundColor ?: Color.TRANSPARENT)

            // A null or empty list only clears the carousel. Padding and snap setup are skipped
            // entirely.
            if (models.isNullOrEmpty()) carousel.clear()
            else {
                carousel.isNestedScrollingEnabled = true
                // Starting from no decorations keeps decorations from earlier binds off a reused
                // carousel.
                carousel.removeAllDecorations()
                // Arguments are left 16, top 0, right 16, bottom 1 and item spacing 12, all in dp.
                carousel.setPadding(
                    Carousel.Padding.dp(
                        16,
                        0,
                        16,
                        1,
                        12
                    )
                )
                // The fallback only satisfies the nullable type, since this branch already knows
                // models is non-empty.
                carousel.setModels(models ?: emptyList())

                // Re-attach the snap helper once the carousel has been laid out
                carousel.post {
                    // SnapHelper.attachToRecyclerView throws if the view already has an
                    // OnFlingListener, so the listener is cleared first.
                    carousel.onFlingListener = null
                    carousel.clearOnScrollListeners()
                    // Detaching with null removes the helper from whatever view it was attached to
                    // before it is attached here.
                    snapHelper?.attachToRecyclerView(null)
                    snapHelper?.attachToRecyclerView(carousel)
                    carousel.snapHelper = snapHelper
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.apply {
            //Clear the carousel's decorations and models
            carousel.removeAllDecorations()
            carousel.clear()
        }
    }

    override fun shouldSaveViewState(): Boolean {
        return true
    }

    /**
     * Each view is looked up by id through the bind delegates when first accessed.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val carousel: CarouselNoSnap by bind(R.id.vCarouselID)
        val container: View by bind(R.id.vContainerID)
        val imageTopLeft: AppCompatImageView by bind(R.id.bgImageTopLeftID)
        val imageTopRight: AppCompatImageView by bind(R.id.bgImageTopRightID)
        val imageBotLeft: AppCompatImageView by bind(R.id.bgImageBotLeftID)
        val imageBotRight: AppCompatImageView by bind(R.id.bgImageBotRightID)
        val sectionTitle: MediumSectionTitle by bind(R.id.sectionTitle)
        /**
         * Stays null until bindView runs, which is why bind reaches it only through ?. calls.
         */
        var iconButton: IconButton? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Created here rather than in bind, so rebinding changes the existing button instead
            // of adding another.
            iconButton = sectionTitle.addIconButton(
                R.drawable.vector_ic_announcement_arrow_forward
            )
            iconButton?.setIconColorResource(com.briravia.ui_kit.R.color.color_labelSecondary)
            iconButton?.setIsCircular(false)
        }
    }
}
