/*
 * Fills in a generic library-titles screen with the downloaded-title pieces: a view model, a
 * toolbar title, and the content fragment, edit and search activity classes, all typed to
 * LibrarySyncedDownloadedTitle and DownloadedTitle.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main

import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.DownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit.DownloadedTitlesEditActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search.DownloadedTitlesSearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedTitlesActivity :
    Hilt_DownloadedTitlesActivity<
        DownloadedTitlesFragment,
        DownloadedTitlesEditActivity,
        DownloadedTitlesSearchActivity,
        LibrarySyncedDownloadedTitle,
        DownloadedTitle>() {

    /**
     * viewModels creates the view model scoped to this activity, so it survives configuration
     * changes, and exposes it under the generic base type.
     */
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedDownloadedTitle, DownloadedTitle> by viewModels<DownloadedTitlesViewModel>()

    /**
     * Lazy, because getString needs the activity's resources, which are not ready while the object
     * is being constructed.
     */
    override val toolbarTitle: String by lazy {
        getString(R.string.downloaded)
    }
    /**
     * These are given as Class objects rather than instances.
     */
    override val contentFragmentClass: Class<DownloadedTitlesFragment> = DownloadedTitlesFragment::class.java
    override val editActivityClass: Class<DownloadedTitlesEditActivity> = DownloadedTitlesEditActivity::class.java
    override val searchActivityClass: Class<DownloadedTitlesSearchActivity> = DownloadedTitlesSearchActivity::class.java
}
