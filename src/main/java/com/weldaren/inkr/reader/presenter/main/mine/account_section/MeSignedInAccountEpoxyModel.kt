/*
 * Binds the signed-in account header of a list: avatar, name, coin and ink balances, ink expiry, a
 * daily free ink animation and buttons that open other screens. Epoxy sets the attributes, then
 * bind resolves the hosting Activity, sizes and decorates the avatar from extraType and
 * isVerifiedEmail, and wires click listeners. It then sets the balance texts and measures them so
 * the coin and ink areas get one shared width. Bind returns early, leaving the views as last
 * bound, when the context is null or extraType or isVerifiedEmail is null. Unbind releases the
 * avatar before the base class unbinds.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.Avatar
import com.briravia.ui.kit.AvatarDecorator
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.presenter.view.CircleLottieView
import com.weldaren.inkr.reader.utils.formatNumber
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.presenter.account.AccountActivity
import com.weldaren.inkr.reader.presenter.account.shop.CoinShopActivity
import com.weldaren.inkr.reader.presenter.account.landing.LandingPageActivity
import com.weldaren.inkr.reader.presenter.main.mine.settings.SettingsActivity

import dagger.hilt.android.internal.managers.ViewComponentManager

import java.util.Date

@EpoxyModelClass
abstract class MeSignedInAccountEpoxyModel :
    MasterListModelWithHolder<MeSignedInAccountEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_me_account
    }

    /**
     * Backing field for isFullSpanSize; the override only reads and writes it.
     */
    private var fullSpan = false
    override var isFullSpanSize: Boolean
        get() = fullSpan
        set(value) { fullSpan = value }

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var avatarURL: String? = null

    @EpoxyAttribute
    var coinAmount: Int = 0

    @EpoxyAttribute
    var inkAmount: Int = 0

    @EpoxyAttribute
    var inkExpiredAt: Date? = null

    @EpoxyAttribute
    var onDailyFreeInkClickedListener: ((View) -> Unit)? = null

    /**
     * Three states: null hides the daily free ink view, true plays its animation and false stops
     * it.
     */
    @EpoxyAttribute
    var shouldAnimateDailyFreeInkView: Boolean? = null

    @EpoxyAttribute
    var extraType: SubscriptionExtraType? = null

    @EpoxyAttribute
    var expiredAt: Date? = null

    @EpoxyAttribute
    @JvmField
    var isPass: Boolean? = null

    @EpoxyAttribute
    @JvmField
    var isVerifiedEmail: Boolean? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Hilt fragment views get a FragmentContextWrapper, so its base context is unwrapped
        // before the Activity cast.
        val context = holder.avatar.context.let {
            if (it is ViewComponentManager.FragmentContextWrapper) {
                it.baseContext
            } else {
                it
            }
        }
        // The elvis return only covers a null context; a non-null context that is not an Activity
        // makes this cast throw.
        val activity = context as Activity? ?: return
        // Avatar side is 80dp when undecorated and 64dp when a decorator ring and badge are shown.
        val normalSize = MiscUtils.dpToPx(activity, 80f).toInt()
        val nonInkrExtraSize = MiscUtils.dpToPx(activity, 64f).toInt()
        // Both checks come before any view change, so a model missing either value leaves the
        // recycled views untouched.
        extraType ?: return
        isVerifiedEmail ?: return
        holder.avatar.setImageUrl(avatarURL)
        // Shared error look: red stroke plus error badge, used by the unverified Normal case and
        // all the problem states.
        val applyErrorExtraAvatar: () -> Unit = {
            holder.avatarDecorator.isVisible = true
            holder.avatarDecorator.setBadgeDrawable(R.drawable.vector_ic_me_account_error)
            holder.avatarDecorator.setStrokeColor(
                ContextCompat.getColor(
                    activity,
                    com.briravia.ui_kit.R.color.color_systemRed
                )
            )
        }
        // Reset on every bind because the verified Normal branch hides this group and holders are
        // reused.
        holder.vNonIeGroupID.isVisible = true
        val avatarLayoutParams = holder.avatar.layoutParams
        // NonSubscriber and any unlisted type get the plain 80dp avatar; Normal gets 64dp with
        // either the purple coin badge or the error look; the grace, hold, pause, cancel and error
        // types always get the error look at 64dp.
        when (extraType) {
            is SubscriptionExtraType.NonSubscriber -> {
                holder.avatarDecorator.isVisible = false
                avatarLayoutParams.width = normalSize
                avatarLayoutParams.height = normalSize
            }
            is SubscriptionExtraType.Normal -> {
                avatarLayoutParams.width = nonInkrExtraSize
                avatarLayoutParams.height = nonInkrExtraSize
                // isVerifiedEmail is non-null here, so false is the only value reaching the else
                // branch.
                when (isVerifiedEmail) {
                    true -> {
                        holder.avatarDecorator.isVisible = true
                        holder.avatarDecorator.setBadgeDrawable(com.briravia.ui_kit.R.drawable.vector_ic_store_avatar_extra_coin)
                        holder.avatarDecorator.setStrokeColor(
                            ContextCompat.getColor(
                                context,
                                com.briravia.ui_kit.R.color.color_systemPurple
                            )
                        )
                        // Only branch that hides vNonIeGroupID.
                        holder.vNonIeGroupID.isVisible = false
                    }
                    else -> {
                        applyErrorExtraAvatar.invoke()
                    }
                }
            }
            is SubscriptionExtraType.GracePeriod,
            is SubscriptionExtraType.GracePeriodWithTimer,
            is SubscriptionExtraType.OnHold,
            is SubscriptionExtraType.PausingWithTimer,
            is SubscriptionExtraType.Paused,
            is SubscriptionExtraType.CancelingWithTimer,
            is SubscriptionExtraType.Error -> {
                avatarLayoutParams.width = nonInkrExtraSize
                avatarLayoutParams.height = nonInkrExtraSize
                applyErrorExtraAvatar.invoke()
            }
            else -> {
                holder.avatarDecorator.isVisible = false
                avatarLayoutParams.width = normalSize
                avatarLayoutParams.height = normalSize
            }
        }
        // Assigning layoutParams back makes the view request a layout with the new size; changing
        // the fields alone does not.
        holder.avatar.layoutParams = avatarLayoutParams
        holder.tvtNameID.text = name
        holder.avatar.setOnSingleClickListener {
            AccountActivity.startActivity(activity)
        }
        holder.tvtNameID.setOnSingleClickListener {
            AccountActivity.startActivity(activity)
        }
        // Button and area both open the coin shop with the same "library" argument.
        holder.btnMoreCoinID.setOnSingleClickListener {
            CoinShopActivity.show(activity, "library")
        }
        holder.vCoinAreaID.setOnSingleClickListener {
            CoinShopActivity.show(activity, "library")
        }
        // Opens the URL string resource in whatever app handles ACTION_VIEW for it.
        holder.btnMoreInkID.setOnSingleClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(activity.getString(R.string.earn_more_ink_url))
                }
            )
        }
        holder.vInkAreaID.setOnSingleClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(activity.getString(R.string.earn_more_ink_url))
                }
            )
        }
        holder.btnGetIE.setOnSingleClickListener {
            LandingPageActivity.show(activity, "library")
        }
        // Shown only when an expiry exists, lies in the future and the balance is positive; for
        // example a future expiry with inkAmount 0 stays hidden. The text is set inside the true
        // branch so it only changes when shown.
        holder.tvInkExpiredID.isVisible = if (inkExpiredAt != null &&
            inkExpiredAt!!.time > System.currentTimeMillis() && inkAmount > 0
        ) {
            holder.tvInkExpiredID.text = holder.tvInkExpiredID.context.getString(
                R.string.exp_in,
                RelativeDateTimeFormatter.getFormattedDate(
                    activity,
                    RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
                    inkExpiredAt!!
                )
            )
            true
        } else {
            false
        }
        holder.btnSettingsID.setOnSingleClickListener {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
        // Animation and transparent color are set on every bind, not just once per holder.
        holder.dailyFreeInkCircleLottieView.setLottie(R.raw.daily_free_ink_animation)
        holder.dailyFreeInkCircleLottieView.setColor(
            ContextCompat.getColor(
                activity,
                android.R.color.transparent
            )
        )
        // A null listener is passed through as is.
        holder.dailyFreeInkCircleLottieView.setOnSingleClickListener(
            onDailyFreeInkClickedListener
        )
        if (shouldAnimateDailyFreeInkView != null) {
            holder.dailyFreeInkCircleLottieView.isVisible = true
            if (shouldAnimateDailyFreeInkView == true) {
                holder.dailyFreeInkCircleLottieView.play()
            } else {
                holder.dailyFreeInkCircleLottieView.stop()
            }
        } else {
            holder.dailyFreeInkCircleLottieView.isVisible = false
        }
        // Coin and ink areas share the same width, wide enough for the widest content
        val setContentWidth: (Int) -> Unit = { width ->
            val inkAreaW = holder.vInkAreaID.layoutParams
            inkAreaW.width = width
            holder.vInkAreaID.layoutParams = inkAreaW

            val coinAreaW = holder.vCoinAreaID.layoutParams
            coinAreaW.width = width
            holder.vCoinAreaID.layoutParams = coinAreaW
        }
        // Texts are set before measuring so measuredWidth reflects the new numbers.
        holder.tvCoinAmountID.text = coinAmount.formatNumber()
        holder.tvInkAmountID.text = inkAmount.formatNumber()
        // measure(0, 0) uses UNSPECIFIED for both dimensions, giving the text's natural unwrapped
        // width.
        holder.tvCoinAmountID.measure(0, 0)
        // Coin area needs its text plus 61dp of fixed content; ink rows need their text plus 88dp.
        // At density 2, coin text 40px gives 162, ink text 30px gives 206, expiry text 100px gives
        // 276, so both areas become 276px wide.
        val coinContentWidth = holder.tvCoinAmountID.measuredWidth +
            MiscUtils.dpToPx(activity, 61f).toInt()
        val inkContentWidth = MiscUtils.dpToPx(activity, 88f).toInt()
        holder.tvInkAmountID.measure(0, 0)
        val inkAmountW = holder.tvInkAmountID.measuredWidth + inkContentWidth
        // Relies on the visibility set above, so the expiry row only widens the areas when it is
        // actually shown.
        val inkExpW = if (holder.tvInkExpiredID.isVisible) {
            holder.tvInkExpiredID.measure(0, 0)
            inkContentWidth + holder.tvInkExpiredID.measuredWidth
        } else {
            0
        }
        setContentWidth.invoke(
            coinContentWidth
                .coerceAtLeast(inkExpW)
                .coerceAtLeast(inkAmountW)
        )
    }

    /**
     * The avatar is torn down before the base unbind runs.
     */
    override fun unbind(holder: ViewHolder) {
        holder.avatar.onDestroy()
        super.unbind(holder)
    }

    /**
     * Each property is resolved from the item layout by resource id through KotlinEpoxyHolder's
     * bind delegate.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val avatar: Avatar by bind(R.id.avatar)
        val avatarDecorator: AvatarDecorator by bind(R.id.avatarDecorator)
        val btnSettingsID: View by bind(R.id.btnSettingsID)
        val tvtNameID: AppCompatTextView by bind(R.id.tvtNameID)
        val vCoinAreaID: View by bind(R.id.vCoinAreaID)
        val tvCoinAmountID: AppCompatTextView by bind(R.id.tvCoinAmountID)
        val btnMoreCoinID: View by bind(R.id.btnMoreCoinID)

        val vInkAreaID: View by bind(R.id.vInkAreaID)
        val tvInkAmountID: AppCompatTextView by bind(R.id.tvInkAmountID)
        val btnMoreInkID: View by bind(R.id.btnMoreInkID)
        val tvInkExpiredID: AppCompatTextView by bind(R.id.tvInkExpiredID)

        val btnGetIE: View by bind(R.id.btnGetIE)
        val vNonIeGroupID: View by bind(R.id.vNonIeGroupID)
        val dailyFreeInkCircleLottieView: CircleLottieView by bind(R.id.dailyFreeInkCircleLottieView)
    }
}
