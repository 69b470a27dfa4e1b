package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later

import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.ReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit.ReadLaterTitlesEditActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search.ReadLaterTitlesSearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterTitlesActivity : Hilt_ReadLaterTitlesActivity<
        ReadLaterTitlesFragment,
        ReadLaterTitlesEditActivity,
        ReadLaterTitlesSearchActivity,
        LibrarySyncedReadLaterTitle,
        ReadLaterTitle>()
{
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle> by viewModels<ReadLaterTitlesViewModel>()

    override val toolbarTitle: String by lazy {
        getString(R.string.read_later)
    }

    override val contentFragmentClass = ReadLaterTitlesFragment::class.java

    override val editActivityClass = ReadLaterTitlesEditActivity::class.java

    override val searchActivityClass = ReadLaterTitlesSearchActivity::class.java

}
