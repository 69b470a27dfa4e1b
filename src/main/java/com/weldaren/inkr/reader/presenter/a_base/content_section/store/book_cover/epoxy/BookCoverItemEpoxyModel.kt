/*
 * Binds one book cover card in an Epoxy list. It sizes the card from an optional width callback,
 * fills in the title, genres, badge and colours, and starts two Glide loads of the same cover URL.
 * The thumbnail load goes into the card's image view, while a screen-sized preload only fills
 * Glide's cache. Four listener classes record each outcome in the holder's two success flags,
 * which bind resets first and the click handler reads at click time. The holder's recycle clears
 * both requests.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.book_cover.epoxy

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.utils.cropTransformation
import com.weldaren.inkr.reader.utils.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class BookCoverItemEpoxyModel :
    MasterListModelWithHolder<BookCoverItemEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_featured_item

    @EpoxyAttribute
    var imageAsset: ImageAsset? = null

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var titleOID: String? = null

    @EpoxyAttribute
    var backgroundColor: Int? = null

    /**
     * Drawable resource id for the badge; null or 0 hides it.
     */
    @EpoxyAttribute
    var monetizationBadge: Int? = null

    /**
     * Only an explicit true hides the info area; null behaves like false.
     */
    @EpoxyAttribute
    var shouldHideInfoArea: Boolean? = null

    /**
     * Receives the clicked view, the genre text shown on the card, and whether both cover loads
     * have succeeded.
     */
    @EpoxyAttribute
    var onItemClicked: ((View, CharSequence, Boolean) -> Unit)? = null

    @EpoxyAttribute
    var onIconButtonClicked: ((View) -> Unit)? = null

    /**
     * Supplies the card width in pixels; it also bounds how much genre text fits.
     */
    @EpoxyAttribute
    var itemWidthCallback: ItemWidthCallback? = null

    @EpoxyAttribute
    var keyGenres: List<Genre>? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // takeIf turns a width of 0 into null, so a missing callback or a 0 result leaves the
        // layout alone. Params are reassigned only on change, e.g. 320 against a current 300,
        // which avoids a needless relayout.
        itemWidthCallback?.getItemWidth()?.takeIf { it != 0 }.let {
            if (it != null) {
                if (it != holder.itemView.layoutParams.width) {
                    holder.itemView.layoutParams =
                        holder.itemView.layoutParams.apply { width = it }
                }
            }
        }

        // The same parsed colour drives the title's contrasting text colour here and the card
        // background further down.
        val thumbnailWrapperColor = imageAsset?.avgColor.parseColorWithDefault()

        holder.thumbnailTitleName.text = titleName
        // Reset to visible because the small-image listeners hide it, and this holder may have
        // shown another item before.
        holder.thumbnailTitleName.visibility = View.VISIBLE
        holder.thumbnailTitleName.setTextColor(thumbnailWrapperColor.contrastColor())

        val context = holder.btnMore.context

        // Cleared before the new loads start, so a true flag can only come from this bind's
        // requests.
        holder.smallImageLoadSuccess = false
        holder.bigImageLoadSuccess = false

        // The flags are read when the click happens, so the third argument reflects loads that
        // finished after bind.
        holder.container.setOnSingleClickListener {
            onItemClicked?.invoke(
                it,
                holder.tvGenres.text,
                holder.smallImageLoadSuccess && holder.bigImageLoadSuccess
            )
        }
        holder.btnMore.setOnSingleClickListener(onIconButtonClicked)

        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        holder.vMonetizationBadge.visibility =
            if (monetizationBadge != 0 && monetizationBadge != null) View.VISIBLE else View.INVISIBLE

        this.monetizationBadge?.let { holder.vMonetizationBadge.setImageResource(it) }

        holder.vGroupInfoID.visibility = if (shouldHideInfoArea != true) View.VISIBLE else View.GONE
        if (shouldHideInfoArea == true) {
            holder.btnMore.visibility = View.GONE
            // The genres text is emptied so the click callback does not pass text left over from a
            // previous item.
            holder.tvGenres.text = ""
        } else {
            holder.btnMore.visibility = View.VISIBLE
            holder.tvTitleName.text = titleName

            // Example: an item width of 360 px at density 2 gives 360 − 64 = 296 px. Without a
            // callback the value is negative, so only the first genre is kept.
            val maxWidth =
                (itemWidthCallback?.getItemWidth() ?: 0) - context.dpToPx(32f).toInt()
            var _keyGenres = ""

            // Append genres while the joined text still fits in the available width
            this.keyGenres.let {
                // The first genre is always taken whatever its width. A later genre that would
                // overflow is skipped without stopping the loop, so "Action", a too-long second
                // genre, then "Drama" can yield "Action, Drama".
                it?.forEach {
                    if (_keyGenres.isEmpty()) {
                        _keyGenres = "$_keyGenres${it.name}"
                    } else {
                        val genresLength =
                            measureGenresWidth(context, "$_keyGenres, ${it.name}")
                        if (genresLength <= maxWidth) {
                            _keyGenres = "$_keyGenres, ${it.name}"
                        }
                    }
                }
            }
            holder.tvGenres.text = _keyGenres
        }

        // The preload is sized to the screen width with a 2:3 aspect ratio, e.g. 1080 × 1620. Its
        // target is kept so recycle can cancel it.
        val screenSize = MiscUtils.getScreenSize(context)
        // big image
        holder.bigImagePreloadTarget = Glide.with(context)
            .load(imageAsset?.url)
            .cropTransformation(imageAsset)
            .addListener(BindLoadFailedBigListener(holder))
            .addListener(BindResourceReadyBigListener(holder))
            .preload(
                screenSize.width,
                screenSize.width * 3 / 2
            )

        // small image
        Glide.with(holder.thumbnail)
            .load(imageAsset?.url)
            .cropTransformation(imageAsset)
            .addListener(BindLoadFailedSmallListener(holder))
            .addListener(BindResourceReadySmallListener(holder))
            .into(holder.thumbnail)

        val unifiedColor = thumbnailWrapperColor
        holder.thumbnailWrapperID.setCardBackgroundColor(unifiedColor)
        // With a null titleOID, the template produces names ending in "null", which can collide
        // between items.
        holder.thumbnailWrapperID.transitionName =
            "cropped-thumbnail-transition-name-${titleOID}"
        holder.vGroupInfoID.transitionName = "info-group-transition-name-${titleOID}"
    }

    /**
     * Builds a throwaway serif 13dp text view on each call and returns the width it wants for the
     * text on one line.
     */
    private fun measureGenresWidth(context: Context, text: String): Int {
        val measureTextView = AppCompatTextView(context)
        measureTextView.apply {
            typeface = Typeface.SERIF
            setPadding(0, 0, 0, 0)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
                ), 1f
            )
            this.text = text
        }
        // UNSPECIFIED in both directions lets the view report its full natural width instead of
        // wrapping.
        measureTextView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return measureTextView.measuredWidth
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container: ConstraintLayout by bind(R.id.vContainerID)
        val thumbnail: AppCompatImageView by bind(R.id.thumbnailID)
        val thumbnailWrapperID: MaterialCardView by bind(R.id.thumbnailWrapperID)
        val vMonetizationBadge: AppCompatImageView by bind(R.id.vMonetizationBadgeID)
        val tvTitleName: AppCompatTextView by bind(R.id.tvTitleNameID)
        val tvGenres: AppCompatTextView by bind(R.id.tvGenresID)
        val btnMore: IconButton by bind(R.id.btnMoreID)
        val vGroupInfoID: View by bind(R.id.vGroupInfoID)
        val thumbnailTitleName: AppCompatTextView by bind(R.id.titleName)
        val botGradientId: View by bind(R.id.botGradientId)
        val botSolidId: View by bind(R.id.botSolidId)

        /**
         * Written by the Glide listeners and read by the container's click handler.
         */
        var smallImageLoadSuccess = false
        var bigImageLoadSuccess = false

        /**
         * Handle to the full-size preload, which has no view to clear it through.
         */
        var bigImagePreloadTarget: Target<*>? = null

        /**
         * The thumbnail and preload requests are cleared here, so a late result can't land on a
         * rebound view.
         */
        override fun recycle() {
            super.recycle()
            Glide.with(thumbnail.context.applicationContext).clear(thumbnail)
            bigImagePreloadTarget?.let { Glide.with(thumbnail.context.applicationContext).clear(it) }
            // Dropped after clearing so a later recycle cannot clear a request twice.
            bigImagePreloadTarget = null
        }
    }
}
