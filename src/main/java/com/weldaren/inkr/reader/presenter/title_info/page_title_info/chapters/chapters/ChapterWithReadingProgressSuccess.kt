/*
 * Wraps a nullable progress map in a Success, so a null map still counts as success.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.reader.data.icd.local.models.ICDResult

internal fun chapterWithReadingProgressSuccess(
    success: Map<String, Float>?
) = ICDResult.Success(success)
