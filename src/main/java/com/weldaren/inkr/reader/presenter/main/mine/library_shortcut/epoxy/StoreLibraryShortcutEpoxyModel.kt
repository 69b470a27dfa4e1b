/*
 * Renders a list row with four library shortcuts (read later, subscribed, liked, downloaded). Each
 * shortcut shows a pluralized title count and opens its own title-list activity when tapped. The
 * four counts are Epoxy attributes set on the model before binding. `bind` copies them into the
 * views that `ViewHolder` looks up by id and attaches the click handlers.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.DownloadedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.LikedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@Suppress("LeakingThis")
@EpoxyModelClass
abstract class StoreLibraryShortcutEpoxyModel :
    MasterListModelWithHolder<StoreLibraryShortcutEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_library_shortcut

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // One context, taken from a single view in the row, is captured by all four click handlers
        // below.
        val context = holder.tvDownloadedCountID.context
        // `getQuantityString` uses the count twice: the first argument picks the plural form and
        // the second fills the number into the chosen string, so a count of 3 produces the
        // `title_count` text for 3. The other three sections repeat this pattern with their own
        // counts.
        holder.tvReadLaterCountID.text = holder.itemView.resources.getQuantityString(
            R.plurals.title_count, readLaterCount, readLaterCount
        )
        // Tapping the read-later section starts `ReadLaterTitlesActivity`; the three sections
        // below do the same with their own activities.
        holder.vReadLaterID.setOnSingleClickListener {
            context?.startActivity(Intent(context, ReadLaterTitlesActivity::class.java))
        }

        holder.tvSubscribedCountID.text = holder.itemView.resources.getQuantityString(
            R.plurals.title_count, subscribeCount, subscribeCount
        )
        holder.vSubscribedID.setOnSingleClickListener {
            context?.startActivity(Intent(context, SubscribedTitlesActivity::class.java))
        }

        holder.tvLikedCountID.text = holder.itemView.resources.getQuantityString(
            R.plurals.title_count, likedCount, likedCount
        )
        holder.vLikedID.setOnSingleClickListener {
            context?.startActivity(Intent(context, LikedTitlesActivity::class.java))
        }

        holder.tvDownloadedCountID.text = holder.itemView.resources.getQuantityString(
            R.plurals.title_count, downloadCount, downloadCount
        )
        holder.vDownloadedID.setOnSingleClickListener {
            context?.startActivity(Intent(context, DownloadedTitlesActivity::class.java))
        }

    }


    /**
     * As Epoxy attributes, the four counts are part of the generated model's equality, so a
     * changed count makes Epoxy rebind the row. Each count defaults to 0, which still goes through
     * the plural lookup.
     */
    @EpoxyAttribute
    var readLaterCount: Int = 0

    @EpoxyAttribute
    var subscribeCount: Int = 0

    @EpoxyAttribute
    var likedCount: Int = 0

    @EpoxyAttribute
    var downloadCount: Int = 0

    /**
     * Pairs each section's tappable container with the text view that shows its count.
     */
    class ViewHolder : KotlinEpoxyHolder() {

        val vReadLaterID by bind<View>(R.id.vReadLaterID)
        val tvReadLaterCountID by bind<TextView>(R.id.tvReadLaterCountID)

        val vSubscribedID by bind<View>(R.id.vSubscribedID)
        val tvSubscribedCountID by bind<TextView>(R.id.tvSubscribedCountID)

        val vLikedID by bind<View>(R.id.vLikedID)
        val tvLikedCountID by bind<TextView>(R.id.tvLikedCountID)

        val vDownloadedID by bind<View>(R.id.vDownloadedID)
        val tvDownloadedCountID by bind<TextView>(R.id.tvDownloadedCountID)
    }

}
