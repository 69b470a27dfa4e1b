/*
 * Fills the shared title-edit grid with Read Later titles. configTitle is the override through
 * which each ReadLaterTitle is bound onto a TitleEditGridEpoxyModel: its name, a relative "added"
 * time and a thumbnail. The items come from the read-later view model defined alongside, and
 * onResume reports the screen to Firebase each time the fragment resumes.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.edit

import androidx.fragment.app.viewModels

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.ReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterTitlesEditFragment :
    Hilt_ReadLaterTitlesEditFragment() {

  override fun onResume() {
    super.onResume()
    // activity is null once the fragment is detached, so tracking is skipped rather than failing.
    activity?.let { FirebaseTrackingHelper.currentScreen(it, "read_later") }
  }

  /**
   * The fragment-scoped viewModels delegate creates this lazily and keeps it across configuration
   * changes, exposed through the base edit type.
   */
  override val viewModel: LibraryTitlesEditViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle>
      by viewModels<ReadLaterTitlesEditFragmentViewModel>()

  override fun configTitle(
      data: ReadLaterTitle,
      epoxyModel: TitleEditGridEpoxyModel,
      isLastTitle: Boolean
  ) {
    // Without a context the strings and relative time cannot be resolved, so the model is left
    // unconfigured.
    val context = context ?: return

    epoxyModel
        .title(data.name)
        .subTitle(
            getString(R.string.title_added_format)
                .format(
                    RelativeDateTimeFormatter.getHybridTimeString(
                        context,
                        RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                        data.addedDate
                    )
                ),
        )
        .thumbnail(
            data.thumbnailImage?.run {
              // The text background color falls back to bgColor when absent; a missing thumbnail
              // gives LoadableImage(null, null) instead of null.
              LoadableImage(
                  url,
                  textBgColor ?: bgColor,
              )
            }
                ?: LoadableImage(null, null)
        )
  }
}
