/*
 * Sets up the liked-titles library screen by filling the type parameters of a generated Hilt base
 * activity with liked-title types. The base receives the content fragment, edit and search
 * activity classes, and a toolbar title from resources. Its view model is created with viewModels
 * and scoped to this activity, so the fragment's activityViewModels call for LikedTitlesViewModel
 * gets this same instance.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked

import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit.LikedTitlesEditActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search.LikedTitlesSearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedTitlesActivity : Hilt_LikedTitlesActivity<
        LikedTitlesFragment,
        LikedTitlesEditActivity,
        LikedTitlesSearchActivity,
        LibrarySyncedLikedTitle,
        LikedTitle>()
{
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedLikedTitle, LikedTitle> by viewModels<LikedTitlesViewModel>()

    /**
     * Lazy, so getString runs on first access, once the activity has a context, rather than during
     * construction.
     */
    override val toolbarTitle: String by lazy {
        getString(R.string.liked)
    }

    override val contentFragmentClass = LikedTitlesFragment::class.java

    override val editActivityClass = LikedTitlesEditActivity::class.java

    override val searchActivityClass = LikedTitlesSearchActivity::class.java

}
