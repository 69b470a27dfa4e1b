/*
 * Turns the result of a title metadata fetch into the viewer's DataResult, succeeding only when
 * the fetch succeeded and returned at least one title.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.ViewerTitle

internal suspend fun MainViewerViewModel.mainViewerTitleResult(
    metaResult: ICDResult<List<IKTitle>, ICDError>
): DataResult<ViewerTitle> = when (metaResult) {
    is ICDResult.Success -> {
        // Only the first entry is used, and an empty list gives null, which falls through to the
        // generic error below.
        val title = metaResult.data.firstOrNull()?.let { ViewerTitle.fromIKTitle(it) }
        if (title != null) {
            DataResult.success(title)
        } else {
            DataResult.error(ICDError.SomeThingWentWrong)
        }
    }


    is ICDResult.Error -> {
        // The fetch's own error is passed on unchanged.
        DataResult.error(metaResult.exception)
    }
}
