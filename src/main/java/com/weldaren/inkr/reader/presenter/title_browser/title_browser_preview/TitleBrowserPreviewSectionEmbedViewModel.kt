/*
 * Adds nothing to BasicSectionEmbedViewModel; it gives the title browser preview sections a shared
 * supertype and passes the parent coroutine scope straight through.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.CoroutineScope

abstract class TitleBrowserPreviewSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope
): BasicSectionEmbedViewModel<DataType, SkeletonType>(parentScope) {

}
