/*
 * No-argument callback that, when the fragment has an activity, calls
 * PurchaseHelper.IconCompatParcelizer.RemoteActionCompatParcelizer with it; PurchaseHelper is a
 * local alias for the imported o.`AdInspectorError$AdInspectorErrorCode`.
 */
package com.weldaren.inkr.reader.presenter.chapters

import o.`AdInspectorError$AdInspectorErrorCode` as PurchaseHelper

internal class AddDiscountSummaryUnlockAllClick(private val fragment: ChaptersFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.let {
            // All arguments are evaluated on each call, so the value taken from
            // ChaptersFragment.MediaMetadataCompat(fragment) is the current one, not one captured
            // at construction.
            PurchaseHelper.IconCompatParcelizer.RemoteActionCompatParcelizer(
                it,
                ChaptersFragment.MediaMetadataCompat(fragment).`MediaBrowserCompat$ItemReceiver`,
                null,
                emptyList(),
                "title_info_all_chapters",
                true,
                false,
                192
            )

        }
    }
}
