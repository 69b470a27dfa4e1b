/*
 * Click handler that ignores the clicked View and passes its stored fragment and context to
 * ChaptersFragment.RemoteActionCompatParcelizer.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.content.Context
import android.view.View

internal class AddBasicSummaryClick3(
    private val fragment: ChaptersFragment,
    private val context: Context,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The context is the one given at construction, not read from the fragment.
        ChaptersFragment.RemoteActionCompatParcelizer(fragment, context)
    }

}
