/*
 * Handles the result of a pending dynamic-link lookup. It passes the link to LinkHandler as a
 * FIREBASE source, and extensions are processed only when handleDeepLinkUri returns true.
 * Otherwise onInvalid runs if it was supplied.
 */
package com.weldaren.inkr.reader.presenter.link

import android.app.Activity
import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class ParseDeepLinkAction(
    val activity: Activity,
    val isUserLoggedIn: Boolean,
    val intent: Intent,
    val onInvalid: (() -> Unit)?,
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // A null result or a null link returns here without calling onInvalid.
        val deepLink = pendingDynamicLinkData?.link ?: return

        if (LinkHandler.handleDeepLinkUri(
                activity,
                isUserLoggedIn,
                intent,
                deepLink,
                LinkHandler.DeepLinkSource.FIREBASE
            )
        ) {
            pendingDynamicLinkData.extensions?.let {
                LinkHandler.handleDeepLinkExtension(it, LinkHandler.DeepLinkSource.FIREBASE)
            }
        } else {
            onInvalid?.invoke()
        }
    }
}
