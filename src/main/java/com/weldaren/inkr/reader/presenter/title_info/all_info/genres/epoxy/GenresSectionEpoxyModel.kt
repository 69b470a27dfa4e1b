/*
 * Binds a genre list into a ChipGroup row, with one inflated chip per genre. Tapping a chip opens
 * the store browse screen filtered to that genre's theme. The group is cleared on every bind, so a
 * recycled holder shows only the chips for the current list.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.internal.managers.ViewComponentManager
import android.app.Activity

@EpoxyModelClass
abstract class GenresSectionEpoxyModel :
    MasterListModelWithHolder<GenresSectionEpoxyModel.ViewHolder>() {

    // INPUT
    @EpoxyAttribute
    var listTag: List<Genre>? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_genres

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // A null list returns before the group is cleared, so chips from an earlier bind of this
        // holder stay visible.
        val listTag = listTag ?: return

        // Holders are reused by the RecyclerView, so without this clear each bind would append its
        // chips after the ones already there.
        holder.tagGroup.removeAllViews()
        for (i in 0 until (listTag?.size ?: 0)) {
            addTag(holder, listTag[i])
        }
    }

    /**
     * Add a tag
     *
     * @param genre genre shown on the tag
     */
    private fun addTag(holder: ViewHolder, genre: Genre): Chip {
        // Inflating with the group as parent but attachToRoot false gives the chip the group's
        // layout params; the chip is then added explicitly at the end.
        val item = LayoutInflater.from(holder.itemView.context)
            .inflate(R.layout.layout_tag, holder.tagGroup, false) as Chip
        item.text = genre.name
        // Makes each chip follow the locale's text direction, for example right-to-left.
        item.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        item.setOnSingleClickListener {
            var context = it.context
            // Views under a Hilt fragment get a FragmentContextWrapper as their context, so it is
            // unwrapped to its base context before the cast to Activity.
            if (context is ViewComponentManager.FragmentContextWrapper) context = context.baseContext
            // Opens browse with an All theme search keyed by the genre id, the genre name as the
            // title, null for the fourth argument, and the fixed tracking string.
            StoreBrowseActivity.startActivity(
                context as Activity,
                StoreCatalogSearchType.Theme.All(genre.id),
                genre.name,
                null,
                "filter_titles_in_genre"
            )
        }
        holder.tagGroup.addView(item)
        return item
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val tagGroup: ChipGroup by bind(R.id.all_info_genres_tag_group)

    }

}
