/*
 * Renders the header row of an add-to-download list: a title text and a thumbnail image. Epoxy
 * generates a concrete subclass from this abstract model and fills the two attributes. It calls
 * bind to push them into the holder's views, and unbind when the row is released.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage

@EpoxyModelClass
abstract class AddToDownloadHeaderEpoxyModel : EpoxyModelWithHolder<AddToDownloadHeaderEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_add_to_download_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.text = titleName
        // A null thumbnail passes null for both the url and the color to setImageUrl.
        holder.thumbnail.setImageUrl(thumbnail?.url, thumbnail?.color)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.thumbnail.onDestroy()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title: AppCompatTextView by bind(R.id.addToDownloadTitle)
        val thumbnail: Thumbnail by bind(R.id.addToDownloadThumbnail)
    }
}
