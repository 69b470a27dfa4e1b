/*
 * Binds one suggestion row in an Epoxy list. The model holds the display data and click lambdas as
 * Epoxy attributes. `bind` pushes them into the views held by `ViewHolder`, and `unbind` clears
 * the click listeners again. The thumbnail, badge, three text lines and icon color are all set on
 * every bind, so a recycled row keeps nothing from the item it showed before.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.ThumbnailWithBadge
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass(layout = R.layout.layout_suggest_item)
abstract class SuggestItemEpoxyModel : MasterListModelWithHolder<SuggestItemEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var subtext: String? = null

    @JvmField
    @EpoxyAttribute
    var isSubscribed: Boolean? = null

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    /**
     * `DoNotHash` makes Epoxy leave this lambda out of the model's equality check, so a new lambda
     * instance on its own does not count as a change and does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSubtextClick: (View.() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onIconButtonClick: (View.() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: (View.() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_suggest_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.itemView.context

        holder.thumbnail.setImageUrl(
            url = thumbnail?.url,
            defaultColor = thumbnail?.color,
        )
        // A badge value is passed only when `showTittleAccess` is true and `monetizationBadge` is
        // set. For example, `showTittleAccess` = false with `monetizationBadge` = 3 passes 0, and
        // true with null also passes 0.
        holder.thumbnail.setMonetizationImage(
            if (showTittleAccess) monetizationBadge ?: 0 else 0
        )
        holder.title.text = title
        holder.subtitle.text = subtitle
        holder.subtext.text = subtext

        holder.iconButton.setOnSingleClickListener(onIconButtonClick)
        holder.subtext.setOnSingleClickListener(onSubtextClick)
        holder.itemView.setOnSingleClickListener(onItemClick)

        // A null `isSubscribed` falls to the else branch, so it is drawn the same as false. Both
        // branches set a color because a recycled button would otherwise keep the previous row's
        // tint.
        if (isSubscribed == true) {
            holder.iconButton.setIconColor(
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemPurple)
            )
        } else {
            holder.iconButton.setIconColor(
                ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_labelTertiary)
            )
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listeners means a recycled view keeps no reference to this model's lambdas.
        holder.thumbnail.onDestroy()
        holder.iconButton.setOnClickListener(null)
        holder.subtext.setOnClickListener(null)
        holder.itemView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail by bind<ThumbnailWithBadge>(R.id.suggestItemThumbnail)
        val title by bind<AppCompatTextView>(R.id.suggestItemTitle)
        val subtitle by bind<AppCompatTextView>(R.id.suggestItemSubtitle)
        val subtext by bind<AppCompatTextView>(R.id.suggestItemSubtext)
        val iconButton by bind<IconButton>(R.id.suggestItemSubscribe)
    }
}
