/*
 * Click handler that, when the fragment has an activity, calls
 * PurchaseHelper.IconCompatParcelizer.RemoteActionCompatParcelizer with it; PurchaseHelper is a
 * local alias for the imported o.`AdInspectorError$AdInspectorErrorCode`.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.view.View

import o.`AdInspectorError$AdInspectorErrorCode` as PurchaseHelper

internal class AddSubscriberBundleClick1(private val fragment: ChaptersFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The activity and the value from ChaptersFragment.MediaMetadataCompat(fragment) are read
        // at click time; with no activity the click does nothing.
        fragment.activity?.let {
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
