/*
 * Epoxy model for a store library shortcut card with a circular icon, a title, an optional
 * subtitle and a click handler. bind turns the icon and color resource ids into a CircleDrawable,
 * fills the text views and hides the subtitle when it is empty. All attributes are plain values
 * that must be set before binding.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.CircleDrawable
import com.briravia.ui.kit.utils.MiscUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class NewStoreLibraryShortcutEpoxyModel :
    MasterListModelWithHolder<NewStoreLibraryShortcutEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var iconBgColor: Int? = null

    @EpoxyAttribute
    var iconResoureId: Int? = null

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var subtitle: String = ""

    @EpoxyAttribute
    var onShortcutClick: (View.() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.view_store_library_shortcut

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val context = holder.itemView.context
        // The icon is replaced only when the id is set and the drawable resolves; otherwise the
        // image view keeps whatever it showed before.
        iconResoureId?.let {
            ContextCompat.getDrawable(context, it)?.let { drawable ->
                val color = iconBgColor?.let { c -> ContextCompat.getColor(context, c) } ?: Color.TRANSPARENT
                holder.circleImgView.setImageDrawable(
                    CircleDrawable(
                        drawable,
                        MiscUtils.dpToPx(holder.itemView.context, 32f),
                        color
                    )
                )
            }
        }

        holder.tvTitle.text = title
        holder.tvSubtitle.text = subtitle
        // An empty subtitle, which is the default, hides the view so only the title shows.
        holder.tvSubtitle.isVisible = subtitle.isNotEmpty()

        // Passing null clears any earlier listener; otherwise the View-receiver lambda is wrapped
        // and called with the clicked view as its receiver.
        holder.cardView.setOnClickListener(onShortcutClick?.let { click ->
            View.OnClickListener { view -> click(view) }
        })
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val tvTitle: TextView by bind(R.id.titleTextView)

        val tvSubtitle: TextView by bind(R.id.subtitleTextView)

        val circleImgView: RoundedImageView by bind(R.id.shortcutImgView)

        val cardView: View by bind(R.id.cardView)
    }
}
