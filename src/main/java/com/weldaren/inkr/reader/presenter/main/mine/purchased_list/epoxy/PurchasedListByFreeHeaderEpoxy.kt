/*
 * Epoxy header model for the list of titles unlocked for free, with two looks chosen by one flag.
 * When showMembershipExpiredView is true it shows the resume-membership button, the
 * expired-membership description and a label-primary see-titles link. Otherwise it hides the
 * button and shows the standard description and a purple link. Both click callbacks are set again
 * on every bind.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.briravia.ui_kit.R as UiKitR

@EpoxyModelClass(layout = R.layout.layout_purchased_list_by_free_header)
internal abstract class PurchasedListByFreeHeaderEpoxy: MasterListModelWithHolder<PurchasedListByFreeHeaderEpoxy.ViewHolder>() {

    /**
     * Nullable, but every read compares it with true, so null acts the same as false.
     */
    @EpoxyAttribute
        var showMembershipExpiredView: Boolean? = false

    @EpoxyAttribute
    var onClickResumeMembership: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onClickSeeTitles: ((View) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.resumeMembershipButton.isVisible = showMembershipExpiredView == true
        holder.textDesc.text = holder.itemView.context.getString(if(showMembershipExpiredView == true)R.string.purchased_list_by_free_desc_for_expired_membership else R.string.purchased_list_by_free_desc)
        holder.resumeMembershipButton.setOnClickListener(onClickResumeMembership)
        holder.seeMoreTitlesButton.setOnClickListener(onClickSeeTitles)
        // Example: null or false gives the purple link and true gives label-primary. The color
        // resource is resolved against the item's context at bind time.
        holder.seeMoreTitlesButton.setTextColor(ContextCompat.getColor(holder.itemView.context,if(showMembershipExpiredView == true)UiKitR.color.color_labelPrimary else UiKitR.color.color_systemPurple))
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val resumeMembershipButton: View by bind(R.id.resume_membership_button)
        val textDesc: AppCompatTextView by bind(R.id.text_desc)
        val seeMoreTitlesButton: AppCompatTextView by bind(R.id.text_see_unlockable_titles)
    }
}
