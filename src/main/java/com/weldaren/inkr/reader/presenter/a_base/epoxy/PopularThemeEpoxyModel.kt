/*
 * Shows genres as a group of filter tags, with an extra all-substore entry placed first, and
 * reports each tap to onTagClick as an id and a name. The holder inflates the extra entry in
 * onBind. bind then fills its text, wires its click and inserts it ahead of the genre tags. Genre
 * taps pass the genre id and name, and the extra entry passes an empty id and allSubStoreText.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class PopularThemeEpoxyModel : MasterListModelWithHolder<PopularThemeEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var listGenre: List<Genre>? = null

    @EpoxyAttribute
    var allSubStoreText: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTagClick: ((String, String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_list_tags

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.listTag.setOnFilterTagClick(object : OnFilterTagClick{
            override fun onClick(
                id: String,
                name: String,
                oldState: FilterTagState,
                newState: FilterTagState
            ) {
                onTagClick?.invoke(id, name)
            }

        })
        // listGenre is force-unwrapped and must be set before bind. Each tag keeps the genre's own
        // id.
        holder.listTag.addTags(listGenre?.map { genre ->
            object : FilterTagGroupView.FilterTag {
                override val id: String = genre.id
                override val name: String = genre.name
                override var state: FilterTagState = FilterTagState.NotChangeState
            }
        }!!)
        // If the entry was not inflated, the safe calls skip these steps and only the genre tags
        // show.
        holder.allSubStoreView?.findViewById<AppCompatTextView>(R.id.text)?.let {
            it.text = allSubStoreText
        }
        holder.allSubStoreView?.let { view ->
            view.setOnSingleClickListener {
                // The empty id tells this entry apart from the genre tags. A null text is sent as
                // an empty string.
                onTagClick?.invoke("", allSubStoreText.orEmpty())
            }
            holder.listTag.addCustomViewToFirst(view)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val listTag: FilterTagGroupView by bind(R.id.listTag)

        var allSubStoreView: View? = null

        override fun onBind() {
            super.onBind()
            // The view is inflated without attaching it, because bind adds it to the group itself.
            allSubStoreView = LayoutInflater.from(listTag.context).inflate(
                R.layout.layout_item_all_substore, listTag, false)
        }
    }
}
