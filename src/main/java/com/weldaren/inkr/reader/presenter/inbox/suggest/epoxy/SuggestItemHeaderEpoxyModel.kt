/*
 * Binds a suggestion section header: `bind` copies the `title` and `subtitle` attributes into the
 * two text views that `ViewHolder` provides from `layout_suggest_item_header`.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass(layout = R.layout.layout_suggest_item_header)
abstract class SuggestItemHeaderEpoxyModel : MasterListModelWithHolder<SuggestItemHeaderEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    override fun getDefaultLayout(): Int = R.layout.layout_suggest_item_header

    /**
     * A null `title` or `subtitle` is assigned as it is, which leaves that `TextView` empty rather
     * than keeping a recycled header's old text.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.text = title
        holder.subtitle.text = subtitle
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title by bind<AppCompatTextView>(R.id.suggestTitle)
        val subtitle by bind<AppCompatTextView>(R.id.suggestSubtitle)
    }
}
