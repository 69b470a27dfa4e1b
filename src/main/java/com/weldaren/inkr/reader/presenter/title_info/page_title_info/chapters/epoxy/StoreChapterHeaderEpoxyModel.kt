/*
 * Binds the chapter-list header row for a title: the published-chapter count, a combined simulpub
 * and status line, an optional release-frequency line, a subscribe button and a sort toggle. bind
 * reads the Epoxy attributes set on the model and fills the holder's views, using the private text
 * helpers to build the status line. The subscribe button's visibility and icon follow the observed
 * subscribeContext LiveData. The removed-from-sale flag is checked both before and inside the
 * observer, so such titles keep the button hidden.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.presenter.title_info.extensions.generateTextForNumberOfPublishedChapters
import com.weldaren.inkr.reader.presenter.title_info.extensions.generateTextForReleaseFrequency
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.domain.utils.concat
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreChapterHeaderEpoxyModel :
    MasterListModelWithHolder<StoreChapterHeaderEpoxyModel.ViewHolder>() {

    /**
     * Source of the count, status, simulpub and frequency texts and of the removed-from-sale flag;
     * when null, the count text is null, the status line is empty and the frequency view is
     * hidden.
     */
    @EpoxyAttribute
    @JvmField
    var detailTitle: IKDetailTitle? = null

    @EpoxyAttribute
    var numOfUnlockedChapter: Int? = null

    @EpoxyAttribute
    var onSubscribeClick: ((View) -> Unit)? = null

    /**
     * When null, no observer is registered, so only the removed-from-sale check below touches the
     * subscribe button.
     */
    @EpoxyAttribute
    var subscribeContext: LiveData<SubscribeContext>? = null

    @EpoxyAttribute
    var onSortClick: ((View) -> Unit)? = null

    /**
     * Only true selects the ascending icon; both false and null select the descending icon.
     */
    @EpoxyAttribute
    @JvmField
    var isAscending: Boolean? = true

    override fun getDefaultLayout() = R.layout.layout_item_store_title_info_chapter_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // A missing title counts as not removed from sale.
        val isRemovedFromSale = detailTitle?.isRemovedFromSale ?: false
        val context = holder.itemView.context

        holder.numOfChapter.text =
            detailTitle?.let { it1 -> it1.generateTextForNumberOfPublishedChapters(context) }
        holder.status.text = generateTextForSimulpubAndStatusSection(context)

        val frequencyText = detailTitle?.generateTextForReleaseFrequency(context)
        // Covers both a null title and an empty generated string, so no blank frequency line is
        // left visible.
        if (frequencyText.isNullOrEmpty()) {
            holder.frequency.isVisible = false
        } else {
            holder.frequency.isVisible = true
            holder.frequency.text = frequencyText
        }

        holder.subscribe.setOnSingleClickListener(onSubscribeClick)

        holder.chapterResort.setOnSingleClickListener(onSortClick)

        // Hides the button before any LiveData value arrives; the observer below returns early for
        // the same flag, so a later emission cannot show it again.
        if (isRemovedFromSale) {
            holder.subscribe.isVisible = false
        }
        subscribeContext?.observe(
            holder,
            {
                if (isRemovedFromSale) {
                    return@observe
                }

                // SUBSCRIBE shows the plain subscribed icon, NOT_ALLOW hides the button, and every
                // other value shows the same icon tinted yellow.
                when (it) {
                    SubscribeContext.SUBSCRIBE -> {
                        holder.subscribe.isVisible = true
                        holder.subscribe.setIcon(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.vector_ic_subscribed
                            ),
                            true
                        )
                    }
                    SubscribeContext.NOT_ALLOW -> {
                        holder.subscribe.isVisible = false
                    }
                    else -> {
                        holder.subscribe.isVisible = true

                        // mutate() gives this drawable its own state, so the color filter below
                        // does not tint other drawables loaded from the same resource.
                        val icon = ContextCompat.getDrawable(
                            context,
                            R.drawable.vector_ic_subscribed
                        )?.mutate()

                        // SRC_IN keeps the icon's shape (alpha) and replaces its colors with the
                        // system yellow.
                        icon?.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(
                                context, com.briravia.ui_kit.R.color.color_systemYellow
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        holder.subscribe.setIcon(icon)
                    }
                }
            }
        )

        if (isAscending == true) holder.chapterResort.setIconResource(R.drawable.vector_ic_sort_ascending)
        else holder.chapterResort.setIconResource(R.drawable.vector_ic_sort_descending)
    }

    /**
     * Any releaseStatus other than COMPLETED or ONGOING, including a null title, yields an empty
     * string.
     */
    private fun generateTextForStatusSection(context: Context): String {
        return when (detailTitle?.releaseStatus) {
            TitleStatus.COMPLETED -> context.getString(R.string.common_completed)
            TitleStatus.ONGOING -> context.getString(R.string.title_info_status_on_going)
            else -> ""
        }
    }

    /**
     * Joins the simulpub and status texts, for example an ongoing simulpub title gives the
     * simulpub text, a bullet and the on-going text; a completed title gives only the completed
     * text, since simulpub requires ONGOING; a null status gives an empty string.
     */
    private fun generateTextForSimulpubAndStatusSection(context: Context): String {
        var text = generateTextForStatusSection(context)
        val simulpubText = generateTextForSimulpubSection(context, detailTitle?.releaseStatus)
        if (simulpubText.isNotEmpty() && text.isNotEmpty()) {
            // The separator is a bullet (U+2022) with a space on each side.
            text = simulpubText.concat(" \u2022 ").concat(text)
        } else if (simulpubText.isNotEmpty() && text.isEmpty()) {
            text = simulpubText
        } else if (simulpubText.isEmpty() && text.isNotEmpty()) {
            // Only the status text is shown.
        } else if (simulpubText.isEmpty()) {
            text = ""
        }
        return text
    }

    private fun generateTextForSimulpubSection(
        context: Context,
        status: TitleStatus?,
    ): String {
        // Simulpub text appears only when the title is flagged simulpub and the passed status is
        // ONGOING; a null title or any other status gives an empty string.
        return if (detailTitle?.isSimulpub == true && status == TitleStatus.ONGOING) {
            context.getString(R.string.title_info_chapter_simulpub)
        } else ""
    }

    /**
     * Each property is bound to its view by the id in the header layout.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val numOfChapter by bind<AppCompatTextView>(R.id.numOfChapter)
        val status by bind<AppCompatTextView>(R.id.status)
        val frequency by bind<AppCompatTextView>(R.id.frequency)
        val subscribe by bind<IconButton>(R.id.subscribe)
        val chapterResort by bind<IconButton>(R.id.chapterResort)
    }
}
