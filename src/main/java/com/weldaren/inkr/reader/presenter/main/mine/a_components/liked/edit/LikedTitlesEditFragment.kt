/*
 * Shows liked titles in an editable grid by supplying a fragment-scoped view model and filling
 * each grid model from a LikedTitle. configTitle sets the name, a subtitle built from the
 * title_added_format string and a short relative time for addedDate, and a thumbnail. Each resume
 * reports the screen as "liked" to Firebase tracking, provided an activity is attached.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit

import androidx.fragment.app.viewModels
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LikedTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedTitlesEditFragment : Hilt_LikedTitlesEditFragment() {

    /**
     * Created lazily on first access and kept for the fragment's lifetime.
     */
    override val viewModel by viewModels<LikedTitlesEditFragmentViewModel>()

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseTrackingHelper.currentScreen(it, "liked")
        }
    }

    override fun configTitle(data: LikedTitle, epoxyModel: TitleEditGridEpoxyModel, isLastTitle: Boolean) {
        // Leaves the model unconfigured when detached, since formatting needs a context.
        val context = context ?: return
        epoxyModel
            .title(data.name)
            .subTitle(
                String.format(
                    getString(R.string.title_added_format),
                    RelativeDateTimeFormatter.getHybridTimeString(
                        context,
                        RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                        data.addedDate
                    )
                )
            )
            .thumbnail(
                data.thumbnailImage?.let {
                    // Uses textBgColor as the image's color, falling back to bgColor; with no
                    // thumbnail, both url and color are null.
                    LoadableImage(it.url, it.textBgColor ?: it.bgColor)
                } ?: LoadableImage(null, null)
            )
    }
}
