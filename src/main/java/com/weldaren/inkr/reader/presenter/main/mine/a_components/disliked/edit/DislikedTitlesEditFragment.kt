/*
 * Shows the editable grid of disliked titles. The fragment gets its data and removal logic from
 * the shared LibraryTitlesEditViewModel base, backed by the disliked-specific view model. It logs
 * the screen on each resume. It fills each grid cell with the title name, a relative "added" time
 * and a thumbnail.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit

import androidx.fragment.app.viewModels
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DislikedTitlesEditFragment :
    Hilt_DislikedTitlesEditFragment() {
    /**
     * Declared as the generic base type the parent fragment expects, but created as
     * DislikedTitlesEditFragmentViewModel and scoped to this fragment.
     */
    override val viewModel: LibraryTitlesEditViewModel<LibrarySyncedDislikedTitle, DislikedTitle>
            by viewModels<DislikedTitlesEditFragmentViewModel>()

    override fun onResume() {
        super.onResume()
        // Screen tracking runs only while the fragment is attached; with no activity the call is
        // skipped.
        activity?.also {
            FirebaseTrackingHelper.currentScreen(
                it,
                "disliked"
            )
        }
    }

    override fun configTitle(
        data: DislikedTitle,
        epoxyModel: TitleEditGridEpoxyModel,
        isLastTitle: Boolean
    ) {
        // When the fragment is detached there is no context for strings or date formatting, so the
        // epoxy model is left unchanged.
        val ctx = context ?: return
        epoxyModel
            .title(data.name)
            .subTitle(
                String.format(
                    getString(R.string.title_added_format),
                    RelativeDateTimeFormatter.getHybridTimeString(
                        ctx,
                        RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                        data.addedDate
                    )
                )
            )
            .thumbnail(
                data.thumbnailImage?.run {
                    // The text background colour wins over bgColor. A title with no thumbnail
                    // image still gets a LoadableImage, with a null url and colour, so the cell
                    // never keeps an earlier thumbnail.
                    LoadableImage(url, textBgColor ?: bgColor)
                } ?: LoadableImage(null, null)
            )
    }
}
