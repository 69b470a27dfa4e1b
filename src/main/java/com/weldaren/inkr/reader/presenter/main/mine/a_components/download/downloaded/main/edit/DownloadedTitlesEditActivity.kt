/*
 * Hosts DownloadedTitlesEditFragment as the screen for editing the downloaded list. It builds the
 * toolbar title from the edit and downloaded strings and adds a location and an analytics action
 * to the fragment's arguments.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit

import android.os.Bundle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedTitlesEditActivity :
    Hilt_DownloadedTitlesEditActivity<DownloadedTitlesEditFragment>() {

    override val contentFragmentClass = DownloadedTitlesEditFragment::class.java
    /**
     * Lazy defers the string lookups until the title is first read, because resources cannot be
     * read while the activity is still being constructed.
     */
    private val toolbarTitleDelegate by lazy {
        String.format("%s %s",
            getString(R.string.common_edit),
            getString(R.string.downloaded))
    }

    override val toolbarTitle: String get() {
        return toolbarTitleDelegate
    }

    override fun buildContentArguments(): Bundle {
        // The base arguments are built first, so these two keys override any value the base may
        // have put under the same names.
        return super.buildContentArguments().apply {
            putString("location_name", "downloaded")
            putString("analytics_action", "inkr_library_remove_downloaded")
        }
    }
}
