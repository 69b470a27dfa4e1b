/*
 * Defines the Epoxy model for one recent-search row. The generated SearchRecentEpoxyModel_ carries
 * the four attributes, and bind pushes them into the views that the ViewHolder looks up by id.
 * Unbind then lets the thumbnail clean up. Both click handlers go through setOnSingleClickListener
 * and read the listener field when a tap happens, so a null listener makes the tap do nothing.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.Thumbnail
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import android.widget.TextView

@EpoxyModelClass(layout = R.layout.layout_item_recent_search_title)
abstract class SearchRecentEpoxyModel : EpoxyModelWithHolder<SearchRecentEpoxyModel.ViewHolder>() {

  @EpoxyAttribute var thumbnail: LoadableImage? = null
  @EpoxyAttribute var query: String? = null
  @EpoxyAttribute var onClearButtonClicked: View.OnClickListener? = null
  @EpoxyAttribute var onItemClicked: View.OnClickListener? = null

  override fun getDefaultLayout(): Int = R.layout.layout_item_recent_search_title

  override fun bind(holder: ViewHolder) {
    super.bind(holder)
    // A var property can't be smart-cast, hence the !! calls. A null thumbnail falls back to the
    // bundled placeholder drawable instead of a URL.
    if (thumbnail != null) {
      holder.thumbnail.setImageUrl(thumbnail!!.url, thumbnail!!.color)
    } else {
      holder.thumbnail.setImageResource(R.drawable.vector_ic_recent_search_holder, null)
    }
    holder.tvQuery.text = query
    holder.btnRemove.setOnSingleClickListener {
      onClearButtonClicked?.onClick(it)
    }
    holder.itemView.setOnSingleClickListener {
      onItemClicked?.onClick(it)
    }
  }

  override fun unbind(holder: ViewHolder) {
    super.unbind(holder)
    // Pairs with the image set in bind: the Thumbnail gets onDestroy each time the row is unbound,
    // before the holder is bound again.
    holder.thumbnail.onDestroy()
  }

  /**
   * Each view is resolved by id through the bind delegates, so these ids must exist in
   * layout_item_recent_search_title.
   */
  class ViewHolder : KotlinEpoxyHolder() {
    val tvQuery : TextView by bind(R.id.tvQuery)
    val btnRemove : IconButton by bind(R.id.btnRemove)
    val thumbnail : Thumbnail by bind(R.id.thumbnail)
  }
}
