/*
 * Binds one title row in an Epoxy list by pushing the model's attributes into a TitleListStyle
 * view that the holder finds by id, and releases that view again on unbind. The title text and the
 * joined badge text are each sent to two setters on the view. Store-context badges decide whether
 * the badge group is shown. A monetization badge value is forwarded only when access display is
 * on.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.TitleListStyle
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class TitleListStyleEpoxyModel : MasterListModelWithHolder<TitleListStyleEpoxyModel.ViewHolder>(){

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var infoBadges: List<String>? = null

    @JvmField
    @EpoxyAttribute
    var showDivider: Boolean = true

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @EpoxyAttribute
    var storeContextArea: StoreContextArea? = null

    /**
     * DoNotHash keeps these click lambdas out of the model's equality, so a new lambda instance on
     * its own does not count as a changed model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClicked: ((View) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onIconButtonClicked: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_list_title_style
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleListItem.setTitleContent(title)
        holder.titleListItem.setTitle1Content(title)
        // Joins the badges one per line, so ["A", "B"] becomes "A\nB"; a null list gives null text
        // for both subtitle setters.
        val badgeText = infoBadges?.joinToString("\n", prefix = "", postfix = "")
        // The group is shown only for a non-null area with at least one badge, while addBadges
        // below runs for any non-null area, even one with an empty badge list.
        if(storeContextArea?.badges?.isNotEmpty() == true) {
            holder.titleListItem.showGroupWithBadge()
        } else {
            holder.titleListItem.hideGroupWithBadge()
        }
        holder.titleListItem.setSubtitleContent(badgeText)
        holder.titleListItem.setSubtitle1Content(badgeText)
        holder.titleListItem.setThumbnail(thumbnail)
        holder.titleListItem.setShowDivider(showDivider)
        holder.titleListItem.setOnSingleClickListener(onItemClicked)
        holder.titleListItem.setOnIconButtonClick(onIconButtonClicked)
        storeContextArea?.let {
            holder.titleListItem.addBadges(it)
        }
        // Passes 0 unless both conditions hold; for example, monetizationBadge 5 with
        // showTittleAccess false still gives 0.
        holder.titleListItem.setMonetizationBadge(if(showTittleAccess && monetizationBadge != null) monetizationBadge!! else 0)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.titleListItem.onDestroy()
    }

    class ViewHolder: KotlinEpoxyHolder() {
        val titleListItem: TitleListStyle by bind(R.id.title_list_style)
    }
}
