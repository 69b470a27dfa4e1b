/*
 * Renders the end-of-preview row of the title browser, showing a subscription block only when
 * wrapper data is present. bind toggles the container and hands off to bindSubscriptionInfo. That
 * method sets the avatar image, picks a caption from the SubscriptionInfo variant, and styles the
 * avatar decorator from the subscription state. Both branches of bind set the container's
 * visibility, so a recycled row never keeps it from an earlier bind.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Avatar
import com.briravia.ui.kit.AvatarDecorator
import com.briravia.ui_kit.R as UiKitR
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.SubscriptionInfo
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserEndPreviewWrapperData

@EpoxyModelClass
abstract class TitleBrowserPreviewEndEpoxyModel : MasterListModelWithHolder<TitleBrowserPreviewEndEpoxyModel.ViewHolder>(){

    /**
     * Null hides the whole end-preview section; as an Epoxy attribute it takes part in model
     * equality, so a new value leads to a rebind.
     */
    @EpoxyAttribute
    var subscription : TitleBrowserEndPreviewWrapperData? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_title_browser_preview_end
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if(subscription != null){
            holder.lnlEndPreview.visibility = View.VISIBLE
            bindSubscriptionInfo(holder)
        }else{
            holder.lnlEndPreview.visibility = View.GONE
        }
    }

    private fun bindSubscriptionInfo(holder: ViewHolder){
        // The local copy lets the smart cast hold on a mutable property; the early return is only
        // a guard, since bind has already checked for null.
        val subscription = subscription ?: return
        val context = holder.itemView.context
        // Shown first and hidden again below only when the info is neither variant.
        holder.extraSection.visibility = View.VISIBLE
        holder.avatar.setImageUrl(subscription.avatarURL)
        val subscriptionInfo = subscription.subscriptionInfo
        if(subscriptionInfo is SubscriptionInfo.CanReadAll){
            holder.extraText.text = context.getString(R.string.coin_extra_browser_title_all)
        }else if(subscriptionInfo is SubscriptionInfo.CanRead){
            // The count picks the wording: 3 gives the "many" string formatted with 3, while 1, 0
            // or a negative count falls through to the single-chapter string.
            holder.extraText.text = if(subscriptionInfo.numberOfChapters > 1){
                context.getString(R.string.coin_extra_browser_title_many, subscriptionInfo.numberOfChapters)
            }else{
                context.getString(R.string.coin_extra_browser_title_one)
            }
        }else{
            holder.extraSection.visibility = View.GONE
        }
        // Every branch sets the decorator's visibility, so a badge from a previous bind can't
        // remain.
        when(subscription.subscriptionState){
            SubscriptionState.NON_SUBSCRIBED,
            SubscriptionState.EXPIRED -> {
                holder.avatarDecorator.visibility = View.GONE
            }
            // Active subscriptions get the extra-coin badge with a purple stroke.
            SubscriptionState.ACTIVE -> {
                holder.avatarDecorator.visibility = View.VISIBLE
                holder.avatarDecorator.setBadgeDrawable(UiKitR.drawable.vector_ic_store_avatar_extra_coin)
                holder.avatarDecorator.setStrokeColor(ContextCompat.getColor(context, UiKitR.color.color_systemPurple))
            }
            // These four states share the error badge and a gray stroke.
            SubscriptionState.PAUSED,
            SubscriptionState.ON_HOLD,
            SubscriptionState.GRACE_PERIOD,
            SubscriptionState.CANCELLED -> {
                holder.avatarDecorator.visibility = View.VISIBLE
                holder.avatarDecorator.setBadgeDrawable(UiKitR.drawable.vector_ic_avatar_extra_error)
                holder.avatarDecorator.setStrokeColor(ContextCompat.getColor(context, UiKitR.color.color_systemGray2))
            }
            else -> {
                // Any state not listed above keeps the decorator hidden.
                holder.avatarDecorator.visibility = View.GONE
            }
        }
    }

    /**
     * Each view is looked up by id through KotlinEpoxyHolder's bind; extra_flag is the caption and
     * extra_section its container.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val lnlEndPreview by bind<View>(R.id.lnlEndPreview)
        val extraText by bind<AppCompatTextView>(R.id.extra_flag)
        val extraSection by bind<View>(R.id.extra_section)
        val avatarDecorator by bind<AvatarDecorator>(R.id.avatarDecorator)
        val avatar by bind<Avatar>(R.id.avatar)
    }
}
