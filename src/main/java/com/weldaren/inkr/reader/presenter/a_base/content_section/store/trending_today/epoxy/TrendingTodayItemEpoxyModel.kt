/*
 * Shows a card of up to five ranked titles in five fixed ViewTrendingToday slots. bind sets the
 * card's width from the width callback and hides every slot. It then fills and shows one slot for
 * each title that has a non-empty id, and its click opens the title's info screen and reports the
 * pick to the caller. The holder keeps each slot's original title margin, so turning rank display
 * on and off across rebinds can restore it. unbind calls onDestroy on the slots at the titles'
 * indexes.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.epoxy

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.view.ViewTrendingToday
import com.weldaren.inkr.reader.utils.dp16
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toActivity

@EpoxyModelClass
abstract class TrendingTodayItemEpoxyModel : MasterListModelWithHolder<TrendingTodayItemEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.layout_item_trending_today

    var titles: List<ContentSectionItem.Title>? = null
    var audienceName: String? = null
    var location: String? = null
    var shouldShowRank: Boolean? = null
    var itemWidthCallback: ItemWidthCallback? = null
    var onItemClicked: ((ContentSectionItem.Title, Int) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val context = holder.vWrapperID.context
        // A missing callback or a width of zero keeps the layout's own width. The params are
        // reassigned only when the width actually changes.
        val finalWidth = itemWidthCallback?.getItemWidth() ?: 0
        if (finalWidth != 0) {
            if (finalWidth != holder.itemView.layoutParams.width) {
                holder.itemView.layoutParams = holder.itemView.layoutParams.also { it?.width = finalWidth }
            }
        }

        holder.tvAudienceID.text = audienceName

        val viewList = listOf(
            holder.itemView.findViewById<ViewTrendingToday>(R.id.view1),
            holder.itemView.findViewById(R.id.view2),
            holder.itemView.findViewById(R.id.view3),
            holder.itemView.findViewById(R.id.view4),
            holder.itemView.findViewById(R.id.view5)
        )

        // Every slot starts hidden, so a recycled holder that showed five titles before keeps no
        // stale slots when fewer titles qualify now.
        viewList.forEach {
            it.isVisible = false
        }

        titles?.forEachIndexed { index, item ->
            val order = index + 1
            val title = item.title
            val id = title.id
            // Titles after the fifth are skipped. A title with a null or empty id leaves its slot
            // hidden, and slots follow the list index. For example, an empty id at index 1 leaves
            // view2 empty between view1 and view3.
            if (!id.isNullOrEmpty() && index <= 4) {
                val v = viewList[index]

                v.setRanking(order.toString())
                v.setTitle(title.name)
                // Prefer the square thumbnail, then the regular thumbnail asset
                title.squareThumbnailImage?.let {
                    v.setThumbnail(LoadableImage(it.url, it.bgColor ?: it.avgColor))
                } ?: title.thumbnailImage?.let {
                    v.setImageAsset(it, it.bgColor ?: it.avgColor)
                } ?: run {
                    v.setThumbnail(title.thumbnailImage?.let {
                        LoadableImage(it.url, it.textBgColor ?: it.bgColor)
                    })
                }

                // A click opens title info only when the host is a BaseActivity, passing location
                // or an empty string. It then reports the item and its zero-based index to
                // onItemClicked.
                v.viewBinding.container.setOnSingleClickListener {
                    (context.toActivity() as? BaseActivity)?.let {
                        it.startTitleInfoActivity(id, location.orEmpty())
                    }
                    onItemClicked?.invoke(item, index)
                }

                // Badge labels are joined with " • ", and badges whose toDisplay gives null are
                // dropped. When Explicit is present, it is left out of the joined text, and that
                // text is placed into the sub_info_with_explicit string.
                val infoArea: String? = item.infoBadges.let {
                    var finalList = it.orEmpty()

                    if (finalList.contains(InfoArea.Explicit)) {
                        context.getString(
                            R.string.sub_info_with_explicit,
                            finalList.mapNotNull {
                                when (it) {
                                    is InfoArea.Explicit -> null
                                    else -> it.toDisplay(context)
                                }
                            }.joinToString(" • ")
                        )
                    } else finalList.mapNotNull { it.toDisplay(context) }.joinToString(" • ")
                }
                // Ranks show only when shouldShowRank is true, and a null value counts as false.
                v.viewBinding.tvOrderID.isVisible = shouldShowRank == true

                val layoutParams = v.viewBinding.tvTitleNameID.layoutParams as ViewGroup.MarginLayoutParams
                // The first bind of a slot records its original margin start. A later bind with
                // ranks shown can then undo the 16dp margin set while ranks were hidden.
                // Reassigning layoutParams afterwards applies the change.
                val defaultMarginStart = holder.titleMarginStarts.getOrPut(v) { layoutParams.marginStart }
                if (shouldShowRank != true) {
                    layoutParams.marginStart = context.dp16()
                } else {
                    layoutParams.marginStart = defaultMarginStart
                }
                v.viewBinding.tvTitleNameID.layoutParams = layoutParams
                // When getIcon returns null, 0 is passed as the resource id.
                v.setMonetizationImage(title.getIcon(
                    ieSaving = item.ieSaving,
                    isSubscriber = item.isSubscriber
                ) ?: 0)

                v.setInfoArea2(infoArea ?: "")

                v.isVisible = true
            }
        }
    }


    /**
     * onDestroy runs for the slots at indexes 0 up to the title count, capped at five by
     * getOrNull. This includes slots left hidden because of an empty id.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        val viewList = listOf(
            holder.itemView.findViewById<ViewTrendingToday>(R.id.view1),
            holder.itemView.findViewById(R.id.view2),
            holder.itemView.findViewById(R.id.view3),
            holder.itemView.findViewById(R.id.view4),
            holder.itemView.findViewById(R.id.view5)
        )
        titles?.forEachIndexed { index, _ ->
            viewList.getOrNull(index)?.onDestroy()
        }
    }


    class ViewHolder : KotlinEpoxyHolder() {
        val tvAudienceID: AppCompatTextView by bind(R.id.tvAudienceID)
        val vWrapperID: ConstraintLayout by bind(R.id.vWrapperID)
        /**
         * The map is keyed by slot view and belongs to the holder, so recorded margins survive
         * across every model bound to this holder.
         */
        val titleMarginStarts = HashMap<ViewTrendingToday, Int>()
    }
}
