package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later

import androidx.fragment.app.activityViewModels
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.ReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.OnSearchItemClickListener
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryGridTitlesFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search.ReadLaterTitlesSearchResultFragment
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
open class ReadLaterTitlesFragment : Hilt_ReadLaterTitlesFragment() {
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle> by activityViewModels<ReadLaterTitlesViewModel>()

    override val emptyImage: Int = R.drawable.vector_ic_read_later_empty

    override val emptyMessage: Int = R.string.add_titles_to_your_read_later_list

    override fun configTitle(data: ReadLaterTitle, epoxyModel: TitleGridEpoxyModel, isLastTitle: Boolean) {
        val context = context ?: return
        epoxyModel.title(
            context.resources.getQuantityString(
                R.plurals.chapter_count,
                data.numOfChapters,
                data.numOfChapters
            )
        )
        epoxyModel.name(data.name)
        val subtext = context.getString(R.string.not_read)
        // LAST_ADDED shows the added date; otherwise the last-read date, or not-read.
        val subtextRes = if (viewModel.sorted.value == ReadLaterTitleSortOption.LAST_ADDED) {
            R.string.title_added_format
        } else {
            if (data.lastReadDate == null) {
                R.string.not_read
            } else {
                R.string.last_read_time_format
            }
        }
        val date: Pair<RelativeDateTimeFormatter.Mode, Date>? = if (viewModel.sorted.value == ReadLaterTitleSortOption.LAST_ADDED) {
            RelativeDateTimeFormatter.Mode.HYBRID_SHORT to data.addedDate
        } else {
            data.lastReadDate?.let { RelativeDateTimeFormatter.Mode.HYBRID_SHORT to it }
        }
        epoxyModel.subTitle(subtext)
            .subtext(subtextRes)
            .date(date)
        val thumbnail = data.thumbnailImage
        val img = if (thumbnail != null) {
            LoadableImage(thumbnail.url, thumbnail.textBgColor ?: thumbnail.bgColor)
        } else {
            LoadableImage(null, null)
        }
        epoxyModel.thumbnail(img)
        epoxyModel.onItemClicked {
            val module = if (this is ReadLaterTitlesSearchResultFragment) {
                "search"
            } else "read_later"
            activity?.apply {
                startTitleInfoActivity(data.id, module)
            }
            (activity as? OnSearchItemClickListener)?.onItemClick()
        }
    }

    override val location: String = "read_later"

    override fun titleForSortOption(sortOption: ReadLaterTitleSortOption): String {
        return when (sortOption) {
            ReadLaterTitleSortOption.LAST_ADDED -> getString(R.string.last_added)
            ReadLaterTitleSortOption.LAST_READ -> getString(R.string.last_read)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            FirebaseTrackingHelper.currentScreen(this, "read_later")
        }
    }
}
