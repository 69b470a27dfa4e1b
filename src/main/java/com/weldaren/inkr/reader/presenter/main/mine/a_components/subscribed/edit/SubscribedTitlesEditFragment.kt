/*
 * Fragment side of the subscribed-titles edit screen. It binds each SubscribedTitle into an edit
 * list row and asks for confirmation before unsubscribing the selected titles. Selection state and
 * removal live in SubscribedTitlesEditFragmentViewModel, which the confirm button calls.
 * closeActivity turns a removal count into the activity's result and closes it. Each time the
 * fragment resumes, onResume records the screen name with Firebase tracking.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit

import android.app.Activity
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditListEpoxyModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditViewModel
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribedTitlesEditFragment :
    Hilt_SubscribedTitlesEditFragment<LibrarySyncedSubscribedTitle, SubscribedTitle>() {

    override val viewModel: SubscribedTitlesEditFragmentViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        activity?.let { context ->
            FirebaseTrackingHelper.currentScreen(context, "subscribed")
        }
    }

    override fun configTitle(
        data: SubscribedTitle,
        epoxyModel: TitleEditGridEpoxyModel,
        isLastTitle: Boolean
    ) {
        // If the model is not a TitleEditListEpoxyModel, the cast gives null and no row fields are
        // set.
        val model = epoxyModel as? TitleEditListEpoxyModel
        // With no attached context, nothing is configured.
        val context = context ?: return

        // numOfChapters both picks the plural form and fills its placeholder, so a count of 1 and
        // a count of 5 can use different strings.
        val chapterCount = resources.getQuantityString(
            R.plurals.chapter_count,
            data.numOfChapters,
            data.numOfChapters
        )
        // addedAt is rendered as a long elapsed-time phrase relative to now and inserted into
        // title_added_format.
        val addedAtStr = getString(
            R.string.title_added_format,
            RelativeDateTimeFormatter.getElapsedTimeString(
                context = context,
                mode = RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                date = data.addedAt
            )
        )

        model?.run {
            subtext(addedAtStr)
                .showDivider(isLastTitle)
                .title(data.name)
                .subTitle(chapterCount)
                .thumbnail(
                    with(data.thumbnailImage) {
                        // A present thumbnail uses textBgColor when it is set, otherwise bgColor.
                        // A missing thumbnail still gives a LoadableImage, with null url and
                        // colour.
                        if (this != null)
                            LoadableImage(this.url, textBgColor ?: bgColor)
                        else LoadableImage(null, null)
                    }
                )
        }
    }

    override fun deleteSelectedTitles() {
        context?.run {
            val selectedTitleId = viewModel.selectedTitleId.value
            // If there is no selection value, the count is 0 and the dialog title uses the
            // zero-quantity plural.
            val quantityToDelete = selectedTitleId?.size ?: 0

            // Titles are removed only when the positive button is tapped; cancel just dismisses
            // the dialog.
            AlertDialogFragment().builder(activity)
                .setTitle(
                    resources.getQuantityString(
                        R.plurals.unsubscribe_titles_count,
                        quantityToDelete, quantityToDelete
                    )
                )
                .setNegativeButton(R.string.common_cancel) { dialog, _, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.common_unsubscribe) { _, _, _ ->
                    viewModel.removeSelectedTitles()
                }
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                .show()
        }
    }

    override fun closeActivity(removeItemSize: Int) {
        activity?.let {
            // The caller gets RESULT_OK with item_size set to the count passed in, for example 3
            // after three titles are removed.
            it.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("item_size", removeItemSize)
            })
        }
        // If the fragment is detached, activity is null, so neither the result nor the finish
        // happens.
        activity?.finish()
    }


}
