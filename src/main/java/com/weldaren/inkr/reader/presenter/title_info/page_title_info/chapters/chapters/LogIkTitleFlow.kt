/*
 * Writes the title-list result to the debug log under the TitleInfo tag, using the same
 * "[Chapters]" prefix as the other chapter logs.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import android.util.Log

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

internal fun logIkTitleFlow(result: ICDResult<List<IKTitle>, ICDError>) {
    Log.d("TitleInfo", "[Chapters] - ikTitleFlow: $result")
}
