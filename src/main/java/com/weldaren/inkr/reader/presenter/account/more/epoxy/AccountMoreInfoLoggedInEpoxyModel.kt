/*
 * Binds the signed-in user's card: avatar, display name, an email line, a decorated avatar ring
 * and an info button. bind runs two independent passes. The first sets the user's identity fields,
 * and the second sets the avatar size and decorator from the subscription state, so subscription
 * styling is applied even when currentUser is null. isVerified feeds both passes: it picks the
 * email text and, for an active subscription, the badge and stroke colour. The avatar's layout
 * params are rewritten on every bind because a recycled view keeps the size set by the previous
 * model.
 */
package com.weldaren.inkr.reader.presenter.account.more.epoxy

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.briravia.ui.kit.Avatar
import com.briravia.ui.kit.AvatarDecorator
import com.briravia.ui.kit.IconButton
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class AccountMoreInfoLoggedInEpoxyModel : EpoxyModelWithHolder<AccountMoreInfoLoggedInEpoxyModel.ViewHolder>() {

    @EpoxyAttribute public var currentUser: User? = null
    @JvmField @EpoxyAttribute public var isVerified: Boolean? = null
    @EpoxyAttribute public var onInfoClickListener: ((View) -> Unit)? = null
    @EpoxyAttribute public var subscriptionState: SubscriptionState? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_account_more_info_logged_in
    }

    override fun bind(holder: AccountMoreInfoLoggedInEpoxyModel.ViewHolder) {
        super.bind(holder)

        val context = holder.itemView.context

        // The smaller size is used whenever the decorator is visible and the larger one when it is
        // gone.
        val avatarSizeSmall = MiscUtils.dpToPx(context, 56f).toInt()
        val avatarSizeLarge = MiscUtils.dpToPx(context, 64f).toInt()

        currentUser?.let { user ->
            if (user.avatar != null) {
                // The avatar value is passed in its string form. With no avatar, a bundled
                // placeholder drawable is loaded through Glide into the same view.
                holder.avatar.setImageUrl(user.avatar.toString())
            } else {
                Glide.with(context).load(com.briravia.ui_kit.R.drawable.vector_avatar_holder).into(holder.avatar)
            }
            // Falls back to the email when the user has no name; if both are null the text is
            // cleared.
            holder.tvName.text = user.name ?: user.email
            // Only an explicit true shows the address. Both false and null show the orange
            // verification-required message, so an unknown verification state is displayed as
            // unverified.
            when (isVerified) {
                true -> {
                    holder.tvEmail.text = user.email
                }
                else -> {
                    // The colour span covers the whole message, from index 0 to its length, with
                    // flags 0.
                    val spannable = SpannableString(context.getString(R.string.email_verification_required))
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemOrange)),
                        0,
                        spannable.length,
                        0
                    )
                    holder.tvEmail.text = spannable
                }
            }
        }

        // A null subscription state falls into the else branch, like any state not listed here.
        when (subscriptionState) {
            SubscriptionState.ACTIVE -> {
                holder.avatarDecorator.visibility = View.VISIBLE
                val params = holder.avatar.layoutParams
                params.width = avatarSizeSmall
                params.height = avatarSizeSmall
                holder.avatar.layoutParams = params

                // An active subscriber gets the coin badge with an indigo ring only when verified.
                // Otherwise it gets the same error badge and gray ring as the lapsed states below.
                if (isVerified == true) {
                    holder.avatarDecorator.setBadgeDrawable(
                        com.briravia.ui_kit.R.drawable.vector_ic_avatar_extra_coin
                    )
                    holder.avatarDecorator.setStrokeColor(
                        ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemIndigo)
                    )
                } else {
                    holder.avatarDecorator.setBadgeDrawable(
                        com.briravia.ui_kit.R.drawable.vector_ic_avatar_extra_error
                    )
                    holder.avatarDecorator.setStrokeColor(
                        ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGray2)
                    )
                }
            }
            // These four states always show the error badge and gray ring, whatever the
            // verification state.
            SubscriptionState.CANCELLED,
            SubscriptionState.GRACE_PERIOD,
            SubscriptionState.ON_HOLD,
            SubscriptionState.PAUSED -> {
                holder.avatarDecorator.visibility = View.VISIBLE
                val params = holder.avatar.layoutParams
                params.width = avatarSizeSmall
                params.height = avatarSizeSmall
                holder.avatar.layoutParams = params

                holder.avatarDecorator.setBadgeDrawable(
                    com.briravia.ui_kit.R.drawable.vector_ic_avatar_extra_error
                )
                holder.avatarDecorator.setStrokeColor(
                    ContextCompat.getColor(context, com.briravia.ui_kit.R.color.color_systemGray2)
                )
            }
            else -> {
                // GONE removes the decorator from layout, and the avatar takes the larger size.
                holder.avatarDecorator.visibility = View.GONE
                val params = holder.avatar.layoutParams
                params.width = avatarSizeLarge
                params.height = avatarSizeLarge
                holder.avatar.layoutParams = params
            }
        }

        // The listener is set on every bind so a recycled row carries this model's click handler
        // rather than an earlier one.
        holder.imgInfo.setOnSingleClickListener(onInfoClickListener)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val avatar: Avatar by bind(R.id.avatar)
        val tvName: AppCompatTextView by bind(R.id.tvName)
        val tvEmail: AppCompatTextView by bind(R.id.tvEmail)
        val avatarDecorator: AvatarDecorator by bind(R.id.avatarDecorator)
        val imgInfo: IconButton by bind(R.id.imgInfo)
    }
}
