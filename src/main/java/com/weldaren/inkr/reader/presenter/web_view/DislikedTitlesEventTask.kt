/*
 * Posts the disliked title ids as a Gson JSON array string, such as "[]" for an empty list, paired
 * with the message id.
 */
package com.weldaren.inkr.reader.presenter.web_view

import com.weldaren.inkr.android.masterlist.utils.Event

class DislikedTitlesEventTask(
    private val viewModel: FullScreenWebViewModel,
    private val messageId: String,
    private val ids: List<String>
) {
    fun invoke() {
        viewModel._setDislikedTitlesEvent.value =
            Event(Pair(messageId, viewModel.gson.toJson(ids)))
    }
}
