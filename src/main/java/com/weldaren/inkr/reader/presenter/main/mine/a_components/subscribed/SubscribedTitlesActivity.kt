/*
 * Sets up the generic library-list screen for subscribed titles. The base is typed by the content
 * fragment, the edit and search activities, and the synced and domain title types. This class
 * supplies the matching view model, toolbar title, class objects and result code.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed

import androidx.activity.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit.SubscribedTitlesEditActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search.SubscribedTitlesSearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribedTitlesActivity : Hilt_SubscribedTitlesActivity<SubscribedTitlesFragment, SubscribedTitlesEditActivity, SubscribedTitlesSearchActivity, LibrarySyncedSubscribedTitle, SubscribedTitle>() {
    /**
     * Scoped to this activity and created on first access.
     */
    override val viewModel by viewModels<SubscribedTitlesViewModel>()

    /**
     * Lazy because getString needs the activity's resources, which are not ready while the
     * activity is being constructed.
     */
    override val toolbarTitle: String by lazy { getString(R.string.subscribed) }

    override val contentFragmentClass: Class<SubscribedTitlesFragment> = SubscribedTitlesFragment::class.java

    override val editActivityClass: Class<SubscribedTitlesEditActivity> = SubscribedTitlesEditActivity::class.java

    override val searchActivityClass: Class<SubscribedTitlesSearchActivity> = SubscribedTitlesSearchActivity::class.java

    override val resultCode: Int = 2
}
