/*
 * Epoxy model for an announcement card with a thumbnail, title, subtext, call-to-action button and
 * close button. Callers set the attributes through the generated builder, and bind copies them
 * into the views held by ViewHolder. The call-to-action button and the whole card both open
 * ctaLink in a custom tab, and tapping does nothing when ctaLink is null. Unbind releases the
 * thumbnail and clears the close listener before the holder is reused.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.announcement_card.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AnnouncementEpoxyMode : MasterListModelWithHolder<AnnouncementEpoxyMode.ViewHolder>(

) {
    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var onCloseButtonClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtext: String? = null

    @EpoxyAttribute
    var cta: String? = null

    @EpoxyAttribute
    var ctaLink: String? = null

    /**
     * Nullable on purpose: bind treats only an explicit false as non-dismissible.
     */
    @JvmField
    @EpoxyAttribute
    var isDismissible: Boolean? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_announcement_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Thumbnail and close listener are applied only when non-null; a null text field clears
        // its view.
        this.thumbnail?.let {
            holder.thumbnail.setImageUrl(it.url, it.color)
        }
        this.onCloseButtonClickListener?.let {
            holder.closeButton.setOnSingleClickListener(it)
        }
        holder.title.text = this.title.orEmpty()
        holder.subtext.text = this.subtext.orEmpty()
        holder.learnMoreButton.text = this.cta.orEmpty()
        // The link is read when the click happens, not when bind runs.
        holder.learnMoreButton.setOnSingleClickListener { view ->
            this.ctaLink?.let {
                CustomTabsHelper.launchUrl(view.context, it)
            }
        }
        holder.itemView.setOnSingleClickListener { view ->
            this.ctaLink?.let {
                CustomTabsHelper.launchUrl(view.context, it)
            }
        }
        // Both null and true show the button. INVISIBLE hides it but keeps its space in the
        // layout.
        if (this.isDismissible == false) {
            holder.closeButton.visibility = View.INVISIBLE
        } else {
            holder.closeButton.visibility = View.VISIBLE
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
        // Bind skips the close listener when it is null, so clearing it here stops a recycled
        // holder from keeping the previous model's listener.
        holder.closeButton.setOnClickListener(null)
    }

    /**
     * Each view is looked up by its id in the announcement card layout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val thumbnail by bind<Thumbnail>(R.id.announcementThumbnail)
        val closeButton by bind<IconButton>(R.id.announcementCloseButton)
        val title by bind<AppCompatTextView>(R.id.announcementTitle)
        val subtext by bind<AppCompatTextView>(R.id.announcementSubtext)
        val learnMoreButton by bind<FlatButton>(R.id.announcementLearnMoreButton)
    }
}
