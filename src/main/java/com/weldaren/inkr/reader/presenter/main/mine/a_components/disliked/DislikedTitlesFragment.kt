/*
 * Shows the user's disliked titles as a grid of cards by filling in the hooks of a shared
 * library-titles base fragment. The list data and the current sort option come from a
 * DislikedTitlesViewModel held at activity scope, so other fragments of the same activity share
 * that instance. For each card, configTitle reads the sort option to decide which date label and
 * timestamp appear. Tapping a card opens the title's info screen and then tells the host activity,
 * if it listens for search item clicks.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked

import androidx.fragment.app.activityViewModels
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search.DislikedTitlesSearchResultFragment
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import com.weldaren.inkr.reader.utils.toActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class DislikedTitlesFragment : Hilt_DislikedTitlesFragment<LibrarySyncedDislikedTitle, DislikedTitle, DislikedTitleSortOption>() {
    /**
     * activityViewModels ties the instance to the activity, so the sort state survives fragment
     * recreation and is seen by every fragment there that asks for it.
     */
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedDislikedTitle, DislikedTitle> by activityViewModels<DislikedTitlesViewModel>()

    override val emptyImage: Int
        get() = R.drawable.vector_ic_disliked_empty
    override val emptyMessage: Int
        get() = R.string.sign_in_to_keep_track_disliked
    override val location: String
        get() = "disliked"

    override fun configTitle(
        data: DislikedTitle,
        epoxyModel: TitleGridEpoxyModel,
        isLastTitle: Boolean
    ) {
        epoxyModel.run {
            // With no context attached, the whole card configuration is skipped and the model
            // keeps its previous values.
            val context = context ?: return@run
            // LAST_ADDED always labels the date as added time; otherwise a title never read gets
            // the not-read label instead of a read time.
            val date = when {
                viewModel.sorted.value == DislikedTitleSortOption.LAST_ADDED -> {
                    R.string.title_added_format
                }
                data.lastReadDate == null -> {
                    R.string.not_read
                }
                else -> {
                    R.string.last_read_time_format
                }
            }
            // The timestamp follows the same three cases as the label, and it is null only for an
            // unread title under LAST_READ.
            val timeDate = when {
                viewModel.sorted.value == DislikedTitleSortOption.LAST_ADDED -> {
                    Pair(RelativeDateTimeFormatter.Mode.HYBRID_SHORT, data.addedDate)
                }
                data.lastReadDate == null -> {
                    null
                }
                else -> {
                    // The non-null assertion cannot fail here, because the null case was taken by
                    // the branch above.
                    Pair(RelativeDateTimeFormatter.Mode.HYBRID_SHORT, data.lastReadDate!!)
                }
            }
            val notRead = context.getString(R.string.not_read)
            // The chapter count both picks the plural form and fills it, so 1 and 5 give different
            // wordings.
            val chapter = context.resources.getQuantityString(R.plurals.chapter_count, data.numOfChapters, data.numOfChapters)
            title(chapter)
                .name(data.name)
                .subTitle(notRead)
                .subtext(date)
                .date(timeDate)
                .thumbnail(LoadableImage(data.thumbnailImage?.url, data.thumbnailImage?.run {
                    // A thumbnail's text background colour takes precedence, with the plain
                    // background colour as the fallback.
                    textBgColor ?: bgColor
                }))
                .onItemClicked {
                    // The search-result subclass reuses this binding, so the origin passed to the
                    // info screen is chosen from the runtime type.
                    val from = if (this@DislikedTitlesFragment is DislikedTitlesSearchResultFragment) "search" else "disliked"
                    context.toActivity()?.startTitleInfoActivity(
                        data.id, from
                    )
                    (activity as? OnSearchItemClickListener)?.onItemClick()
                }
        }
    }

    override fun titleForSortOption(sortOption: DislikedTitleSortOption): String = when (sortOption) {
        DislikedTitleSortOption.LAST_ADDED -> getString(R.string.last_added)
        DislikedTitleSortOption.LAST_READ -> getString(R.string.last_read)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen only while an activity is attached.
        activity?.let { FirebaseTrackingHelper.currentScreen(it, "disliked") }
    }

}
