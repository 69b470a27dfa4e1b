/*
 * Immutable holder for subscriber status, optional subscription info and state, and an avatar URL;
 * with all defaults it describes a non-subscriber with nothing else known.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview

import com.weldaren.inkr.reader.domain.entities.SubscriptionInfo
import com.weldaren.inkr.reader.domain.payment.SubscriptionState

data class TitleBrowserEndPreviewWrapperData(
    val isSubscriber: Boolean = false,
    val subscriptionInfo: SubscriptionInfo? = null,
    val avatarURL: String? = null,
    val subscriptionState: SubscriptionState? = null,
)
