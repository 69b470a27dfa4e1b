/*
 * Checks whether locally cached titles satisfy the requested fields, judging the whole list by its
 * first title alone.
 */
package com.weldaren.inkr.reader.presenter.main

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils

private class TitleLocalValidator(
    private val requestFields: List<TitleRequestField>,
) : (List<IKTitle>) -> Boolean {
    /**
     * An empty list yields false without calling validateLocalTitle. For a list of two titles,
     * only the first goes through the field check, and that check's result is returned.
     */
    override fun invoke(localTitles: List<IKTitle>): Boolean =
        localTitles.isNullOrEmpty().not() &&
                localTitles.firstOrNull()?.let {
                    with(TitleRequestFieldUtils) {
                        requestFields.validateLocalTitle(it)
                    }
                } ?: false
}
