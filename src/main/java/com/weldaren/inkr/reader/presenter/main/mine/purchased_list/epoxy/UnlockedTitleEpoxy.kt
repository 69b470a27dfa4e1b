/*
 * Epoxy model for one row of the unlocked-titles list. It holds plain display values and on bind
 * copies all of them into a TitleWeeklyFreeUnlock view. The info button is always hidden. Every
 * setter runs on each bind, so a recycled row is overwritten with the current model's values.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.view.weekly_free_unlock.TitleWeeklyFreeUnlock
import com.briravia.ui_kit.R as UiKitR

@EpoxyModelClass(layout = R.layout.layout_purchased_item)
internal abstract class UnlockedTitleEpoxy:MasterListModelWithHolder<UnlockedTitleEpoxy.ViewHolder>() {

    @EpoxyAttribute
    var titleName: String? = null

    @EpoxyAttribute
    var titleThumbnail: LoadableImage? = null

    @EpoxyAttribute
    var titleBadgeResId: Int = 0

    @EpoxyAttribute
    var subTitle1: String? = null

    /**
     * A color resource id, not a color value; bind turns it into a color through the item's
     * resources.
     */
    @EpoxyAttribute
    var subTitle1TextColor: Int = UiKitR.color.color_labelSecondary

    @EpoxyAttribute
    var subTitle2: String? = null

    @EpoxyAttribute
    var shouldShowBottomLine: Boolean = true

    @EpoxyAttribute
    var onClick: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder.viewFreeUnlockTitle) {
            shouldShowInfoButton(false)
            setTitleName(titleName)
            // A null thumbnail passes null for both the url and the color.
            setThumbnail(titleThumbnail?.url, titleThumbnail?.color)
            setBadge(titleBadgeResId)
            setSubTitle1(subTitle1)
            // Resolves the resource id from subTitle1TextColor into the actual color before
            // handing it to the view.
            setSubTitle1TextColor(holder.itemView.context.resources.getColor(subTitle1TextColor))
            setSubTitle2(subTitle2)
            showBottomDivider(shouldShowBottomLine)
            setOnTitleClickListener(onClick)
        }
    }
    class ViewHolder: KotlinEpoxyHolder() {
        val viewFreeUnlockTitle: TitleWeeklyFreeUnlock by bind(R.id.view_free_unlock_title)
    }
}
