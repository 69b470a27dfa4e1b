package com.weldaren.inkr.reader.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.briravia.ui.kit.utils.isLightColor
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.briravia.ui.kit.utils.setAlpha
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.presenter.account.more.viewing_restriction.ViewingRestrictionActivity

/**
 * Text of a context badge; badges shown as an icon only (FirstOnInkr) give an empty text.
 */
fun getContentText(badge: ContextBadge, context: Context): String =
    when (badge) {
        is ContextBadge.NewReleases -> context.getString(R.string.badge_new)
        is ContextBadge.Trending -> context.getString(R.string.badge_trending)
        is ContextBadge.Custom -> badge.text
        is ContextBadge.StyleOrigin -> badge.text
        is ContextBadge.Promo -> context.getString(R.string.discount)
        is ContextBadge.LatestUpdate -> context.getString(R.string.common_new)
        is ContextBadge.FirstOnInkr -> ""
        is ContextBadge.IE -> context.getString(R.string.common_inkr_extra)
        is ContextBadge.Free -> context.getString(R.string.common_free)
        is ContextBadge.ReadWithInk -> context.getString(R.string.read_with_ink_capitalize)
        is ContextBadge.SubscriberAccess -> context.getString(R.string.common_inkr_extra)
        is ContextBadge.AgeRating -> context.getString(R.string.badge_age_rating)
        is ContextBadge.Explicit -> context.getString(R.string.common_explicit_content)
        is ContextBadge.Coin -> context.getString(R.string.discount)
    }

/**
 * Icon that replaces the text: the INKR logo for first-on-INKR titles, light on rounded badges.
 */
@DrawableRes
fun getContentIcon(badge: ContextBadge, isRounded: Boolean): Int? =
    when (badge) {
        is ContextBadge.FirstOnInkr ->
            if (isRounded) R.drawable.ic_badge_logo_as_text_light else R.drawable.ic_badge_logo_as_text_dark
        else -> null
    }

/**
 * Leading icon of a badge. Explicit picks the variant that stands out on the background.
 */
fun getStartIcon(badge: ContextBadge, context: Context, isRounded: Boolean, @ColorInt backgroundColor: Int?): Drawable? {
    val res = when (badge) {
        is ContextBadge.NewReleases -> R.drawable.vector_ic_badge_new_release
        is ContextBadge.LatestUpdate -> R.drawable.vector_ic_badge_updates_list
        is ContextBadge.Promo -> R.drawable.vector_ic_badge_promo
        is ContextBadge.IE -> R.drawable.vector_ic_context_badge_ie
        is ContextBadge.Free -> R.drawable.vector_ic_badge_free
        is ContextBadge.ReadWithInk -> R.drawable.vector_ic_badge_read_with_ink
        is ContextBadge.SubscriberAccess -> R.drawable.vector_ic_badge_subscriber_access
        is ContextBadge.Coin -> R.drawable.vector_ic_badge_coin
        is ContextBadge.Explicit -> when {
            !isRounded -> R.drawable.vector_ic_explicit_15x15
            backgroundColor != null && !backgroundColor.isLightColor() -> R.drawable.vector_ic_explicit_17x17_light
            else -> R.drawable.vector_ic_explicit_17x17_dark
        }
        else -> 0
    }
    return if (res == 0) null else ContextCompat.getDrawable(context, res)
}

/**
 * Trailing icon: an info mark on badges that open an explanation.
 */
fun getEndIcon(badge: ContextBadge, context: Context): Drawable? =
    if (getOnClickAction(badge, context) != null) {
        ContextCompat.getDrawable(context, R.drawable.vector_ic_info_outline)
    } else null

/**
 * On a custom background the text takes the contrasting black or white; otherwise each badge kind
 * has its system colour.
 */
@ColorInt
fun getTextColor(badge: ContextBadge, context: Context, @ColorInt backgroundColor: Int?): Int {
    if (backgroundColor != null) {
        return if (backgroundColor.isLightColor()) Color.BLACK else Color.WHITE
    }
    val res = when (badge) {
        is ContextBadge.NewReleases -> R.color.color_systemGreen
        is ContextBadge.Trending -> R.color.color_systemRed
        is ContextBadge.Promo -> R.color.color_systemPink
        is ContextBadge.LatestUpdate -> R.color.color_systemBlue
        is ContextBadge.IE -> R.color.color_systemPurple
        is ContextBadge.Free -> R.color.color_systemGreen
        is ContextBadge.ReadWithInk -> R.color.color_systemBlue
        is ContextBadge.SubscriberAccess -> R.color.color_systemIndigo
        is ContextBadge.AgeRating -> R.color.color_systemOrange
        is ContextBadge.Explicit -> R.color.color_systemRed
        is ContextBadge.Coin -> R.color.color_systemOrange
        is ContextBadge.Custom,
        is ContextBadge.StyleOrigin,
        is ContextBadge.FirstOnInkr -> R.color.color_labelSecondary
    }
    return ContextCompat.getColor(context, res)
}

fun getOnClickAction(badge: ContextBadge, context: Context): ((View) -> Unit)? =
    when (badge) {
        is ContextBadge.Explicit -> { view ->
            view.context.toActivity()?.let { ViewingRestrictionActivity.startActivity(it) }
        }
        else -> null
    }

/**
 * Rounded badges with a leading icon sit closer to the edge.
 */
fun getRoundedStartPadding(badge: ContextBadge, context: Context): Int =
    if (getStartIcon(badge, context, true, null) != null) context.dpToPx(6f).toInt()
    else context.dpToPx(8f).toInt()

fun getRoundedEndPadding(badge: ContextBadge, context: Context): Int =
    if (getEndIcon(badge, context) != null) context.dpToPx(6f).toInt()
    else context.dpToPx(8f).toInt()

/**
 * The badge's own colour, or none (transparent).
 */
@ColorInt
fun getRoundedBgColor(badge: ContextBadge, context: Context): Int? =
    badge.hexBgColor?.takeIf { it.isNotEmpty() }?.parseColorWithDefault()

/**
 * A translucent border in the text colour on custom backgrounds, the store badge stroke otherwise.
 */
@ColorInt
fun getRoundedBorderColor(badge: ContextBadge, context: Context, @ColorInt backgroundColor: Int?): Int =
    if (backgroundColor != null) {
        getTextColor(badge, context, backgroundColor).setAlpha(0.2f)
    } else {
        ContextCompat.getColor(context, R.color.color_store_badge_stroke)
    }
