/*
 * Draws each liked title as a grid cell and gives the shared library grid fragment its
 * liked-specific empty state, sort labels and tracking name. configTitle fills a
 * TitleGridEpoxyModel from one LikedTitle, picks the subtext format and date from the view model's
 * current sort option, and sets a click that opens the title's info screen. The view model is
 * shared with the host activity, so this fragment reads the activity's sort state.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked

import androidx.fragment.app.activityViewModels
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LikedTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search.LikedTitlesSearchResultFragment
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
open class LikedTitlesFragment : Hilt_LikedTitlesFragment() {
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedLikedTitle, LikedTitle> by activityViewModels<LikedTitlesViewModel>()

    override val emptyImage: Int = R.drawable.vector_ic_liked_empty

    override val emptyMessage: Int = R.string.sign_in_to_keep_track_liked

    override fun configTitle(data: LikedTitle, epoxyModel: TitleGridEpoxyModel, isLastTitle: Boolean) {
        // A detached fragment has no context; the model is then left unconfigured.
        val context = context ?: return
        // The chapter count both selects the plural form and fills the format, e.g. 1 picks the
        // singular wording and shows 1.
        epoxyModel.title(
            context.resources.getQuantityString(
                R.plurals.chapter_count,
                data.numOfChapters,
                data.numOfChapters
            )
        )
        epoxyModel.name(data.name)
        // subtext is always the not-read string; only subtextRes and date change with the sort
        // option and read state.
        val subtext = context.getString(R.string.not_read)
        // Under LAST_ADDED the added-date format is used; under any other option an unread title
        // gets not_read and a read one gets the last-read format.
        val subtextRes = if(viewModel.sorted.value == LikedTitleSortOption.LAST_ADDED) {
            R.string.title_added_format
        } else{
            if (data.lastReadDate == null) {
                R.string.not_read
            } else {
                R.string.last_read_time_format
            }
        }
        // date is null only when the sort is not LAST_ADDED and the title was never read, e.g.
        // LAST_READ with lastReadDate null.
        val date: Pair<RelativeDateTimeFormatter.Mode, Date>? = if(viewModel.sorted.value == LikedTitleSortOption.LAST_ADDED) {
            RelativeDateTimeFormatter.Mode.HYBRID_SHORT to data.addedDate
        } else {
            when (data.lastReadDate) {
                null -> {
                    null
                }
                else -> {
                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT to data.lastReadDate!!
                }
            }
        }
        epoxyModel.subTitle(subtext)
            .subtext(subtextRes)
            .date(date)
        val thumbnail = data.thumbnailImage
        // textBgColor takes priority over bgColor; a missing thumbnail yields an image with
        // neither URL nor color.
        val img = if (thumbnail != null) {
            LoadableImage(thumbnail.url, thumbnail.textBgColor ?: thumbnail.bgColor)
        } else {
            LoadableImage(null, null)
        }
        epoxyModel.thumbnail(img)
        epoxyModel.onItemClicked {
            // The search-result subclass reports module "search" and every other instance reports
            // "liked".
            val module = if (this is LikedTitlesSearchResultFragment) {
                "search"
            } else "liked"
            // Both steps are skipped when activity is null; the listener call also needs the host
            // to implement OnSearchItemClickListener.
            activity?.apply {
                startTitleInfoActivity(data.id, module)
            }
            (activity as? OnSearchItemClickListener)?.onItemClick()
        }
    }

    override val location: String = "liked"

    /**
     * The when has no else, so every LikedTitleSortOption needs a branch here.
     */
    override fun titleForSortOption(sortOption: LikedTitleSortOption): String {
        return when (sortOption) {
            LikedTitleSortOption.LAST_ADDED -> getString(R.string.last_added)
            LikedTitleSortOption.LAST_READ -> getString(R.string.last_read)
        }
    }

    /**
     * Reports the liked screen on every resume, only while attached to an activity.
     */
    override fun onResume() {
        super.onResume()
        activity?.apply {
            FirebaseTrackingHelper.currentScreen(this, "liked")
        }
    }
}
