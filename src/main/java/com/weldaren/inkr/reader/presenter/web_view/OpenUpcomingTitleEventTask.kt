/*
 * Wraps the given upcoming-title list in an Event on the view model's open-upcoming-title event,
 * with no message id and no JSON step.
 */
package com.weldaren.inkr.reader.presenter.web_view

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.presenter.web_view.wrapper.UpcomingTitle

class OpenUpcomingTitleEventTask(
    private val viewModel: FullScreenWebViewModel,
    private val titles: ArrayList<UpcomingTitle>
) {
    fun invoke() {
        viewModel._openUpcomingTitleEvent.value = Event(titles)
    }
}
