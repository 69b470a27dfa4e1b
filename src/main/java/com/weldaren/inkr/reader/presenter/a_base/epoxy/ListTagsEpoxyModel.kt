/*
 * Shows a list of strings as a group of filter tags and passes the name of a tapped tag to
 * onTagClick. On bind it installs the click listener, then wraps each string in a FilterTag in the
 * unchanged state, with an id built from idPrefix and the string's position.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick

@EpoxyModelClass
abstract class ListTagsEpoxyModel : MasterListModelWithHolder<ListTagsEpoxyModel.ViewHolder>() {

    /**
     * This is not an Epoxy attribute, so changing it alone does not mark the model as changed. Ids
     * come out as prefix_index, so the prefix tags gives tags_0, tags_1.
     */
    var idPrefix: String = ""

    @EpoxyAttribute
    var listTags: List<String>? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTagClick: ((String) -> Unit)? = null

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
                onTagClick?.invoke(name)
            }

        })
        // listTags is force-unwrapped and must be set before bind. Duplicate strings still get
        // distinct ids through their index.
        holder.listTag.addTags(listTags?.mapIndexed { index, tag ->
            object : FilterTagGroupView.FilterTag {
                override val id: String = "${idPrefix}_${index}"
                override val name: String = tag
                override var state: FilterTagState = FilterTagState.NotChangeState
            }
        }!!)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val listTag: FilterTagGroupView by bind(R.id.listTag)
    }
}
