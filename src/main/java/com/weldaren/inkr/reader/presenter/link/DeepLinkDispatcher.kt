/*
 * Declares the operations a deep link can trigger: opening screens such as explore, inbox, pass
 * shop and transactions, searching, claiming gift codes, sharing, liking, subscribing to or
 * referring titles, and buying or restoring subscriptions.
 */
package com.weldaren.inkr.reader.presenter.link

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek

interface DeepLinkDispatcher {
    fun openExplore()
    fun openMe()
    /**
     * Callers that omit isSearchFromAppLink pass false. In Kotlin, overriding implementations
     * inherit this default and may not declare their own.
     */
    fun search(searchString: String, isSearchFromAppLink: Boolean = false)
    fun openTitleListingScreen(titleListingDeepLink: TitleListingDeepLink)
    fun openWeeklyFreeUnlock()
    /**
     * No parameter here has a default, so every caller must pass shouldLogEvent explicitly, even
     * when code and location are null.
     */
    fun onClaimGiftCode(code: String?, location: String?, shouldLogEvent: Boolean)
    fun openInbox(messageId: String?, location: String? = null)
    fun activateSecretInkrVision()
    fun openExploreINKRCatalog(storeCatalogSearch: StoreCatalogSearchType, location: String?)
    fun openPassShop(location: String? = null)
    fun openINKRExtra()
    fun shareTitle(titleId: String)
    fun notifyUpcoming(title: SneakPeek)
    fun readLater(titleId: String, location: String?)
    fun openDeepLink(link: String)
    fun buildTitleReferDynamicLink(titleId: String, message: String?, cardType: String?)
    fun subscribeTitle(titleId: String, location: String?)
    fun submitIKTitleReferral(titleId: String, referrerId: String)
    fun referApp(medium: String?, source: String?, content: String?, name: String?)
    fun likeTitle(titleId: String, location: String?)
    fun buySubscription(productID: String)
    fun openInkTransaction()
    fun restoreSubscription()
    fun openFWAWithAutoLogin(url: String?, location: String? = null)
}
