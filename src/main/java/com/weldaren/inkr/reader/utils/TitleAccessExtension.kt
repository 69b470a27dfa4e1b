package com.weldaren.inkr.reader.utils

import androidx.annotation.DrawableRes
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.R as AppR
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail.ActionInTitleAccessDetailSlideUp
import java.util.concurrent.TimeUnit

private enum class TitleAccessBadge { PROMO, FREE, IE, COIN, SUBSCRIBER_ACCESS }

/**
 * Same rules as the title access context badge: a scheduled sale wins, then the monetization type.
 * A mixed title shows an access badge only at a 100% IE saving (with the bundle flag, only for
 * subscribers).
 */
private fun StoreTitleAccess.titleAccessBadge(ieSaving: Int?, isSubscriber: Boolean): TitleAccessBadge? =
    when {
        titleScheduledMonetizationConfig?.isSaleOn() == true -> TitleAccessBadge.PROMO
        monetizationType == MonetizationType.FREE -> TitleAccessBadge.FREE
        monetizationType == MonetizationType.SUBSCRIPTION_ONLY -> TitleAccessBadge.IE
        monetizationType == MonetizationType.COIN_ONLY -> TitleAccessBadge.COIN
        monetizationType == MonetizationType.MIXED -> {
            if (subscriberBundleEnabled != true) {
                when {
                    ieSaving != 100 -> TitleAccessBadge.COIN
                    (subscriberAccessTimeInSecs ?: 0L) > 0L -> TitleAccessBadge.SUBSCRIBER_ACCESS
                    else -> TitleAccessBadge.IE
                }
            } else {
                if (ieSaving == 100 && isSubscriber) TitleAccessBadge.IE else TitleAccessBadge.COIN
            }
        }
        else -> null
    }

/**
 * Monetization badge drawable for a title thumbnail, or null when the title has none.
 */
@DrawableRes
fun StoreTitleAccess?.getIcon(
    isLarge: Boolean = false,
    isSmall: Boolean = false,
    ieSaving: Int? = 0,
    isSubscriber: Boolean = false
): Int? {
    val badge = this?.titleAccessBadge(ieSaving, isSubscriber) ?: return null
    return when (badge) {
        TitleAccessBadge.PROMO -> when {
            isLarge -> R.drawable.vector_ic_title_access_badge_promo_large
            isSmall -> R.drawable.vector_ic_title_access_badge_promo_small
            else -> R.drawable.vector_ic_title_access_badge_promo
        }
        TitleAccessBadge.FREE -> when {
            isLarge -> R.drawable.vector_ic_title_access_badge_free_large
            isSmall -> R.drawable.vector_ic_title_access_badge_free_small
            else -> R.drawable.vector_ic_title_access_badge_free
        }
        TitleAccessBadge.IE -> when {
            isLarge -> R.drawable.vector_ic_title_access_badge_ie_large
            isSmall -> R.drawable.vector_ic_title_access_badge_ie_small
            else -> R.drawable.vector_ic_title_access_badge_ie
        }
        TitleAccessBadge.COIN -> when {
            isLarge -> R.drawable.vector_ic_title_access_badge_coin_large
            isSmall -> R.drawable.vector_ic_title_access_badge_coin_small
            else -> R.drawable.vector_ic_title_access_badge_coin
        }
        TitleAccessBadge.SUBSCRIBER_ACCESS -> when {
            isLarge -> R.drawable.vector_ic_title_access_badge_subscriber_access_large
            isSmall -> R.drawable.vector_ic_title_access_badge_subscriber_access_small
            else -> R.drawable.vector_ic_title_access_badge_subscriber_access
        }
    }
}

/**
 * Icon, explanation text and action of the access badge detail slide-up. 0 stands for no icon or
 * no explanation text.
 */
fun StoreTitleAccess?.getInfoForTitleAccessDetailSlideUp(
    ieSaving: Int?,
    isSubscriber: Boolean
): Triple<Int, Int, ActionInTitleAccessDetailSlideUp> {
    val ieAction = if (isSubscriber) ActionInTitleAccessDetailSlideUp.SEE_IE_PERKS
    else ActionInTitleAccessDetailSlideUp.LEARN_MORE_ABOUT_IE_BENEFITS
    return when (this?.titleAccessBadge(ieSaving, isSubscriber)) {
        TitleAccessBadge.PROMO -> Triple(AppR.drawable.vector_ic_title_access_badge_detail_promo, 0, ActionInTitleAccessDetailSlideUp.NONE)
        TitleAccessBadge.FREE -> Triple(AppR.drawable.vector_ic_title_access_badge_detail_free, 0, ActionInTitleAccessDetailSlideUp.NONE)
        TitleAccessBadge.IE -> Triple(AppR.drawable.vector_ic_title_access_badge_detail_ie, 0, ieAction)
        TitleAccessBadge.COIN -> Triple(AppR.drawable.vector_ic_title_access_badge_detail_coin, 0, ActionInTitleAccessDetailSlideUp.NONE)
        TitleAccessBadge.SUBSCRIBER_ACCESS -> Triple(
            AppR.drawable.vector_ic_title_access_badge_detail_subscriber_access,
            AppR.string.subscriber_access_description,
            ieAction
        )
        null -> Triple(0, 0, ActionInTitleAccessDetailSlideUp.NONE)
    }
}

/**
 * Discount badge texts (percent, time left) of a running coin sale, e.g. ("-30%", "2d"). Both are
 * empty when the title's schedule gives no coin discount.
 */
fun StoreTitleAccess.calculateCoinDiscountInfo(): Pair<String, String> {
    val config = titleScheduledMonetizationConfig
    if (config == null || !config.isSaleOn() || !config.saleCoin()) return Pair("", "")
    val original = config.originalConfig?.coinsPerChapter ?: 0
    val target = config.targetConfig?.coinsPerChapter ?: 0
    if (original <= 0) return Pair("", "")
    val percent = (original - target) * 100 / original
    val remaining = (config.endDate?.time ?: 0L) - System.currentTimeMillis()
    val time = when {
        remaining <= 0L -> ""
        remaining >= TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toDays(remaining)}d"
        remaining >= TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(remaining)}h"
        else -> "${TimeUnit.MILLISECONDS.toMinutes(remaining).coerceAtLeast(1)}m"
    }
    return Pair("-$percent%", time)
}
