/*
 * Shows the user's subscribed titles as list rows. For each row, it builds a chapter-and-status
 * subtitle and a date label, and both depend on the sort option currently held by the view model.
 * Tapping a row opens the title info screen, tells a search listener on the activity, and asks the
 * view model to sync the open. The view model is scoped to the activity, so this fragment and its
 * search-result subclass work on the same sort state and data.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed

import androidx.fragment.app.activityViewModels
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleListEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search.SubscribedTitlesSearchResultFragment
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import com.briravia.ui_kit.R as UiKitR

@AndroidEntryPoint
open class SubscribedTitlesFragment :
    Hilt_SubscribedTitlesFragment() {

    /**
     * Scoped to the activity, so every fragment in that activity that uses this delegate gets the
     * same SubscribedTitlesViewModel instance, along with its sort value.
     */
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedSubscribedTitle, SubscribedTitle>
            by activityViewModels<SubscribedTitlesViewModel>()
    override val emptyImage: Int
        get() = R.drawable.vector_ic_subscribed_empty
    override val emptyMessage: Int
        get() = R.string.sign_in_to_keep_track_subscribed
    override val location: String = "subscribed"

    override fun configTitle(
        data: SubscribedTitle,
        epoxyModel: TitleGridEpoxyModel,
        isLastTitle: Boolean,
    ) {
        // When the passed model is not a TitleListEpoxyModel, this is null and the whole builder
        // chain below is skipped through the safe calls.
        val model = epoxyModel as? TitleListEpoxyModel
        // Stops when the fragment is detached, because the resources lookups below need a context.
        context ?: return
        // Stays null for a zero or negative chapter count, because the plural lookup only makes
        // sense for positive counts.
        val chapterText =
            if (data.numOfChapters > 0) resources.getQuantityString(
                R.plurals.chapter_count,
                data.numOfChapters,
                data.numOfChapters
            ) else null
        // With 0 chapters the row shows the coming-soon string. With 5 chapters it shows the
        // status name, then " • ", then the plural text for 5. A negative count leaves chapterText
        // null, so the row shows only the status name.
        val subTitle = when {
            data.numOfChapters == 0 -> resources.getString(R.string.coming_soon_capitalize_c)
            chapterText.isNullOrEmpty() -> data.status.stringName()
            else -> "${data.status.stringName()} • $chapterText"
        }
        // The label here and the date below are both chosen from the same sort value, so they
        // always describe the same field. For LAST_READ with no lastReadDate, this picks the
        // not_read label, and the date below is null.
        val subtitleResId = when (viewModel.sorted.value) {
            SubscribedTitleSortOption.LAST_ADDED -> R.string.title_added_format
            SubscribedTitleSortOption.LAST_READ -> if (data.lastReadDate == null) R.string.not_read else R.string.last_read_time_format
            else -> R.string.last_updated_format
        }
        val date = when (viewModel.sorted.value) {
            SubscribedTitleSortOption.LAST_ADDED -> data.addedAt
            SubscribedTitleSortOption.LAST_READ -> data.lastReadDate
            else -> data.latestChapterPublishedDate
        }
        model?.iconRes(UiKitR.drawable.vector_ic_vertical_more)
            ?.showDivider(isLastTitle)
            ?.subtext(subtitleResId)
            ?.date(Pair(RelativeDateTimeFormatter.Mode.HYBRID_SHORT, date))
            ?.title(data.name)
            ?.subTitle(subTitle)
            ?.thumbnail(data.thumbnailImage?.let {
                // The background prefers textBgColor and falls back to bgColor. A title with no
                // thumbnail gets an empty LoadableImage instead of null.
                LoadableImage(
                    it.url,
                    it.textBgColor ?: it.bgColor
                )
            } ?: LoadableImage(null, null))
            ?.onItemClicked {
                activity?.let {
                    // The source tag becomes "search" when this code runs inside the search-result
                    // subclass.
                    it.startTitleInfoActivity(
                        data.id,
                        if (this is SubscribedTitlesSearchResultFragment) "search" else "subscribed",
                    )
                }
                (activity as? OnSearchItemClickListener)?.onItemClick()
                (viewModel as? SubscribedTitlesViewModel)?.openTitle(
                    LibraryAddingValue(
                        data.id,
                        SubscribedTitleAddingParam(
                            data.addedAt,
                            data.openDate
                        )
                    )
                )
            }
    }

    /**
     * The when has no else branch, so adding a sort option constant forces a new branch here
     * before the code compiles.
     */
    override fun titleForSortOption(sortOption: SubscribedTitleSortOption): String =
        when (sortOption) {
            SubscribedTitleSortOption.LAST_ADDED -> getString(R.string.last_added)
            SubscribedTitleSortOption.LAST_READ -> getString(R.string.last_read)
            SubscribedTitleSortOption.LAST_UPDATED -> getString(R.string.last_updated)
        }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, not only on first creation. Nothing is reported
        // while the fragment is detached.
        activity?.let {
            FirebaseTrackingHelper.currentScreen(it, "subscribed")
        }
    }

}
