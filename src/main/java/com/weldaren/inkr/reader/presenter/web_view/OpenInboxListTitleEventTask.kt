/*
 * Sets the inbox type and its title list as one Pair on the view model's open-inbox-list event.
 * Unlike the id tasks, it converts nothing to JSON and attaches no message id.
 */
package com.weldaren.inkr.reader.presenter.web_view

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxTitle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType

class OpenInboxListTitleEventTask(
    private val viewModel: FullScreenWebViewModel,
    private val inboxType: InboxType,
    private val titles: ArrayList<InboxTitle>
) {
    fun invoke() {
        viewModel._openInboxListTitleEvent.value = Event(Pair(inboxType, titles))
    }
}
