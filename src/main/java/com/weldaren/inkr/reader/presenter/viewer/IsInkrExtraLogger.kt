/*
 * Verbose-logs the INKR Extra flag under the ComicViewerActivity tag; a null flag is logged as
 * null.
 */
package com.weldaren.inkr.reader.presenter.viewer

import android.util.Log

internal object IsInkrExtraLogger : (Boolean?) -> Unit {
    override fun invoke(isInkrExtra: Boolean?) {
        Log.v("ComicViewerActivity", "Is INKR Extra $isInkrExtra")
    }
}
