/*
 * Handles a link tap passed on by NABLinkMovementMethod by building an AlertDialogFragment,
 * filling its argument Bundle and two buttons, and then calling read() on it, instead of opening
 * the URL.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.os.Bundle
import android.widget.TextView

import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod

import o.getResource
import o.zaax

internal class LinkClickListener(private val fragment: ChaptersFragment) : NABLinkMovementMethod.RemoteActionCompatParcelizer {
    override fun write(textView: TextView, url: String): Boolean {
        AlertDialogFragment().apply {
            // read has to be assigned before the title lookup below, because that lookup goes
            // through it.
            read = fragment.activity
            `MediaBrowserCompat$CustomActionResultReceiver` = Bundle()
            // The title is turned into text here from the activity's resources, not kept as a
            // resource id.
            val title = read.getString(R.string.msg_suggest_logged_in)
            `MediaBrowserCompat$CustomActionResultReceiver`.putCharSequence("title", title)
            // Both colors are stored as resource ids, not as resolved color values.
            `MediaBrowserCompat$CustomActionResultReceiver`.putInt("positiveTextColor", R.color.colorPrimary)
            `MediaBrowserCompat$CustomActionResultReceiver`.putInt("negativeTextColor", R.color.colorButtonTextGray)
        }
            .IconCompatParcelizer(2131820930, getResource.`MediaBrowserCompat$CustomActionResultReceiver`)
            .RemoteActionCompatParcelizer(R.string.txt_continue, zaax.IconCompatParcelizer(fragment))
            .read()
        // Returning true tells the movement method that this listener has handled the tap.
        return true
    }

}
