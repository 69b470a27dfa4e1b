/*
 * Shows the recently read titles as list rows, each with a relative last-read time, the last-read
 * chapter and a thumbnail, and opens the comic viewer when a row is tapped. It builds on a generic
 * base fragment by supplying the view model, the item decoration and the per-row binding in
 * configTitle. The view model is created here and returned through the base's viewModel property.
 * setupViewModel adds an observer for the delete-all result, removeAllRecentlyReadTitle forwards
 * to the view model, and onResume reports the screen for analytics.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.briravia.ui.kit.utils.SnackBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.TitleListItemDecoration
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search.RecentlyReadTitlesSearchResultFragment
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.lastReadChapterNameWithFallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class RecentlyReadTitlesFragment : Hilt_RecentlyReadTitlesFragment<
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitle,
        RecentlyReadSortOption
        >() {
    // Scoped to this fragment; the viewModel override returns this same instance, so the casts to
    // RecentlyReadTitlesViewModel below succeed unless a subclass overrides viewModel.
    private val recentlyReadViewModel: RecentlyReadTitlesViewModel by viewModels()

    override val viewModel: LibraryTitlesViewModel<LibrarySyncedRecentlyReadTitle, RecentlyReadTitle>
        get() = recentlyReadViewModel

    override val hasSectionTitle: Boolean = false

    // Yields null while the fragment has no context, so no decoration is added then.
    override fun getItemDecoration(): RecyclerView.ItemDecoration? = context?.let {
        TitleListItemDecoration(it, false)
    }

    override fun configTitle(
        data: RecentlyReadTitle,
        epoxyModel: TitleGridEpoxyModel,
        isLastTitle: Boolean
    ) {
        (epoxyModel as? TitleListEpoxyModel)?.apply {
            iconRes(com.briravia.ui_kit.R.drawable.vector_ic_vertical_more)
            showDivider(isLastTitle)
            subtext(R.string.last_read_time_format)
            date(RelativeDateTimeFormatter.Mode.ELAPSED_LONG to data.lastReadDate)
            title(data.name)
            subTitle(data.lastReadChapterNameWithFallback(context))

            val thumbnailImage = data.thumbnailImage
            // Prefers the text background colour over the plain one; a title with no thumbnail
            // gets a LoadableImage with null URL and colour.
            thumbnail(thumbnailImage?.let {
                LoadableImage(it.url, it.textBgColor ?: it.bgColor)
            } ?: LoadableImage(null, null))

            // The viewer opens only while an activity is attached, but the host is notified
            // afterwards whenever it implements OnSearchItemClickListener.
            onItemClicked {
                activity?.let {
                    // Tracking source depends on whether this list is shown as search results
                    val from = when (this@RecentlyReadTitlesFragment) {
                        is RecentlyReadTitlesSearchResultFragment -> "search"
                        else -> "reading_history"
                    }
                    ComicViewerActivity.startActivity(it, data.id, null, from)
                }
                (activity as? OnSearchItemClickListener)?.onItemClick()
            }
        }
    }

    // Every sort option maps to an empty heading, in line with hasSectionTitle being false.
    override fun titleForSortOption(sortOption: RecentlyReadSortOption) = ""

    override fun setupViewModel() {
        super.setupViewModel()
        (viewModel as? RecentlyReadTitlesViewModel)?.apply {
            // No observer is registered when the event is null; a true value shows the
            // reading-progress message, false shows the plain clear-all message.
            deleteAllSuccessEvent?.observe(viewLifecycleOwner) {
                if (it.peekContent()) {
                    SnackBarUtils.showSnackBar(
                        viewBinding.root2,
                        R.string.contextual_snack_bar_clear_all_reading_progress
                    )
                } else {
                    SnackBarUtils.showSnackBar(
                        viewBinding.root2,
                        R.string.clear_all_recently_read_lower_case
                    )
                }
            }
        }
    }

    // Does nothing if viewModel is not a RecentlyReadTitlesViewModel.
    fun removeAllRecentlyReadTitle(clearReadingProgress: Boolean) {
        (viewModel as? RecentlyReadTitlesViewModel)?.removeAllRecentlyReadTitle(
            clearReadingProgress
        )
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on every resume, including in subclasses that do not override onResume.
            FirebaseTrackingHelper.currentScreen(it, "reading_history")
        }
    }
}
