/*
 * Shows all of a title's genres as one comma-separated line of text instead of chips. The list
 * defaults to empty and is never null, so bind always sets the text.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.epoxy

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.Genre

@EpoxyModelClass
abstract class GenresSectionTextEpoxyModel :
    MasterListModelWithHolder<GenresSectionTextEpoxyModel.ViewHolder>() {

    // INPUT
    @EpoxyAttribute
    var listTag: List<Genre> = emptyList()

    override fun getDefaultLayout(): Int = R.layout.layout_item_all_info_genre_text

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Genres named "Action" and "Drama" become "Action, Drama". An empty list sets empty text,
        // which clears any text from a recycled holder.
        holder.textView.text = listTag.joinToString(", ") { it.name }
    }

    class ViewHolder : KotlinEpoxyHolder() {

        val textView: AppCompatTextView by bind(R.id.all_info_genre_text)

    }

}
