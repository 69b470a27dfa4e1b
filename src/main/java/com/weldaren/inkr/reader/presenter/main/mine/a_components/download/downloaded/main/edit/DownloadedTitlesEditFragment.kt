/*
 * Shows each downloaded title as a cell in the edit grid, with its name, a downloaded count and a
 * thumbnail. When removal is confirmed, it runs the base removal and then asks its view model to
 * delete the downloaded pages of the selected titles.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.edit

import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.DownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedTitlesEditFragment :
    Hilt_DownloadedTitlesEditFragment() {

    /**
     * The delegate is scoped to this fragment. The getter exposes it with the concrete type, which
     * makes deleteDownloadedTitles callable.
     */
    private val viewModelDelegate by viewModels<DownloadedTitlesEditViewModel>()

    override val viewModel: DownloadedTitlesEditViewModel get() {
        return viewModelDelegate
    }

    override fun configTitle(
        data: DownloadedTitle,
        epoxyModel: TitleEditGridEpoxyModel,
        isLastTitle: Boolean
    ) {
        // If the fragment is detached there is no context for the subtitle string, so the cell is
        // left unconfigured.
        val context = context ?: return
        epoxyModel.title(data.name)
            .subTitle(
                context.getString(
                    R.string.number_of_downloaded,
                    data.numberOfDownloaded
                )
            )
            .thumbnail(
                data.thumbnailImage?.let {
                    // The placeholder color prefers textBgColor and falls back to bgColor. A title
                    // with no thumbnail still gets a LoadableImage(null, null), so the model
                    // always receives an image object.
                    LoadableImage(
                        it.url,
                        it.textBgColor ?: it.bgColor
                    )
                } ?: LoadableImage(null, null)
            )
    }

    override fun onRemoveTitles() {
        super.onRemoveTitles()
        // This runs after the base removal, so it acts on whatever selection remains once super
        // returns.
        viewModel.deleteDownloadedTitles()
    }
}
