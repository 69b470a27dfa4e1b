/*
 * Lets the fragment report its selected-item count to its host activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download

interface AddToDownloadFragmentCallback {
    fun onSelectedSizeChanged(size: Int)
}
