/*
 * Sets up the shared library-titles screen for disliked titles. It supplies the base activity with
 * a view model, a toolbar title, and the fragment, edit and search activity classes. The generic
 * parameters tie these to the synced and domain disliked-title entity types.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked

import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit.DislikedTitlesEditActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search.DislikedTitlesSearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DislikedTitlesActivity :
    Hilt_DislikedTitlesActivity<DislikedTitlesFragment, DislikedTitlesEditActivity, DislikedTitlesSearchActivity, LibrarySyncedDislikedTitle, DislikedTitle>() {

    /**
     * The declared type is the generic base view model, but viewModels creates a
     * DislikedTitlesViewModel that is scoped to this activity.
     */
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedDislikedTitle, DislikedTitle> by viewModels<DislikedTitlesViewModel>()

    /**
     * Lazy because getString needs resources, which are not ready while the activity's fields are
     * being initialized.
     */
    override val toolbarTitle: String by lazy { getString(R.string.disliked) }

    override val contentFragmentClass: Class<DislikedTitlesFragment> =
        DislikedTitlesFragment::class.java

    override val editActivityClass: Class<DislikedTitlesEditActivity> =
        DislikedTitlesEditActivity::class.java

    override val searchActivityClass: Class<DislikedTitlesSearchActivity> =
        DislikedTitlesSearchActivity::class.java
}
