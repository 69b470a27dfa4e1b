/*
 * Renders an editable list of updated titles and clears the chosen ones after confirmation. The
 * list is a header with a select-all toggle, followed by one checkable row per title. On creation
 * the view observes the view model's selection, refresh and removal streams. Selection sizes and
 * removal counts reach the master list only if it implements the nested callback interface, while
 * a refresh event asks it to rebuild. Header and row callbacks write selection changes back to the
 * view model, and each rebuild reads isSelected and isSelectedAll to draw the check states.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title

import android.graphics.Rect
import android.view.View
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditHeaderEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditListStyle1EpoxyModel_
import java.util.Locale

class EditUpdateTitleSectionView(
    viewModel: EditUpdateTitleSectionEmbedViewModel<*, *>,
    masterList: MasterList
) : BasicSectionView<List<UpdateTitle>, LoadableImage, BasicSectionEmbedViewModel<List<UpdateTitle>, LoadableImage>>(
    viewModel as BasicSectionEmbedViewModel<List<UpdateTitle>, LoadableImage>,
    masterList
) {

    /**
     * The host MasterList is expected to implement this; if it does not, the safe casts skip both
     * notifications.
     */
    interface EditUpdateTitleSectionViewCallback {
        fun onSelectTitles(size: Int)
        fun onRemoveSuccess(size: Int)
    }

    /**
     * The value is resolved once, on first use, and falls back to 0 px when the list has no
     * activity. That 0 then stays cached, because lazy does not re-evaluate.
     */
    private val common16dp by lazy { masterList.activity?.resources?.getDimensionPixelSize(R.dimen.common_16) ?: 0 }

    private val common4dp by lazy { masterList.activity?.resources?.getDimensionPixelSize(R.dimen.common_4) ?: 0 }

    /**
     * The base viewModel is re-cast on every access to reach the selection API, which the
     * BasicSectionView type does not expose.
     */
    private val editViewModel: EditUpdateTitleSectionEmbedViewModel<*, *>
        get() = viewModel as EditUpdateTitleSectionEmbedViewModel<*, *>

    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        editViewModel.selectedIds.observe(this) {
            (masterList as? EditUpdateTitleSectionViewCallback)?.onSelectTitles(it.size)
        }
        editViewModel.refresh.observe(this) {
            // The list rebuilds only when the event still yields content; the Unit value itself
            // carries nothing.
            if (it?.contentIfNotHandled != null) {
                masterList.notifyDataChanged()
            }
        }
        editViewModel.removeSuccessEvent.observe(this) {
            it?.contentIfNotHandled?.let {
                (masterList as? EditUpdateTitleSectionViewCallback)?.onRemoveSuccess(it)
            }
        }
    }

    override fun createItemModels(data: List<UpdateTitle>?): List<MasterListModel>? {
        // A null list, an empty list, or a missing activity all produce null rather than a header
        // with zero rows.
        data ?: return null
        if (data.isEmpty()) return null
        val activity = masterList.activity ?: return null
        return mutableListOf<MasterListModel>().also { models ->
            models.add(
                TitleEditHeaderEpoxyModel_()
                    .id("EDIT_UPDATE_SECTION_HEADER")
                    .isSelectAll(editViewModel.isSelectedAll())
                    .titleCount(data.size)
                    .onSelectAllClicked(object : TitleEditHeaderEpoxyModel.SelectAllListener {
                        // The header reports the state it wants: true selects every title, and
                        // false clears the selection.
                        override fun onSelectAll(isSelectAll: Boolean) {
                            if (isSelectAll) {
                                editViewModel.selectAll()
                            } else {
                                editViewModel.deSelectAll()
                            }
                        }
                    })
            )
            data.forEachIndexed { index, it ->
                val subTitle = if (it.numOfUnreadChapters != 0) {
                    // When there are unread chapters, numOfNewChapters picks the plural and both
                    // counts are formatted, e.g. 3 new and 5 unread.
                    activity.resources.getQuantityString(
                        R.plurals.number_of_new_chapter_and_unread,
                        it.numOfNewChapters,
                        it.numOfNewChapters,
                        it.numOfUnreadChapters
                    )
                } else {
                    // With no unread chapters, only the new-chapter count is shown, lowercased in
                    // the default locale.
                    activity.resources.getQuantityString(
                        R.plurals.new_chapters_count,
                        it.numOfNewChapters,
                        it.numOfNewChapters
                    )
                        .lowercase(Locale.getDefault())
                }
                // Only titles with a publish date get a subtext, which is an elapsed-time phrase
                // wrapped in last_updated_format.
                val lastUpdated = it.latestChapterPublishedDate?.let {
                    val str = RelativeDateTimeFormatter.getElapsedTimeString(
                        activity,
                        RelativeDateTimeFormatter.Mode.ELAPSED_LONG,
                        it
                    )
                    activity.getString(R.string.last_updated_format, str)
                }
                val thumbnail = it.thumbnailImage?.let {
                    // textBgColor takes precedence over bgColor as the image's colour.
                    LoadableImage(
                        it.url,
                        it.textBgColor ?: it.bgColor
                    )
                }
                // The index in the id keeps model ids distinct even if a title id appears twice.
                // For the badge, a missing date counts as 0, so a title with a publish date but no
                // lastOpened shows a badge, and one without a publish date never does.
                models.add(
                    TitleEditListStyle1EpoxyModel_()
                        .id("EDIT_UPDATE_SECTION_TITLE_${it.id}_$index")
                        .showDivider(true)
                        .title(it.name)
                        .subTitle(subTitle)
                        // Badge when a chapter was published after the title was last opened
                        .showBadge((it.latestChapterPublishedDate?.time ?: 0L) > (it.lastOpened?.time ?: 0L))
                        .apply {
                            // Setters run only for present values, so a missing thumbnail or date
                            // leaves the model's own defaults.
                            thumbnail?.let {
                                thumbnail(it)
                            }
                            lastUpdated?.let {
                                subtext(it)
                            }
                        }
                        .selected(editViewModel.isSelected(it.id))
                        .onCheckedChange { _, isChecked -> editViewModel.select(it.id, isChecked) }
                )
            }
        }
    }

    /**
     * Only items laid out with layout_item_sort_header get offsets, 16dp on the left and 4dp above
     * and below; all other items are left untouched.
     */
    override fun createItemDecoration(): MasterListItemDecoration = object : MasterListItemDecoration() {

        override fun getItemOffsets(
            itemLayoutId: Int,
            outRect: Rect,
            view: View,
            index: Int,
            totalItemCount: Int
        ) {
            if (itemLayoutId == R.layout.layout_item_sort_header) {
                outRect.left = common16dp
                outRect.top = common4dp
                outRect.bottom = common4dp
            }
        }
    }

    /**
     * The dialog title uses the selection size at call time, or 0 if nothing has been emitted yet.
     * Without an activity, no dialog appears. Removal starts only when the positive button is
     * tapped, and its result returns through removeSuccessEvent, which is observed in onCreate.
     */
    fun removeSelectedTitle() {
        val activity = masterList.activity ?: return
        val size = editViewModel.selectedIds.value?.size ?: 0
        AlertDialogFragment().builder(activity)
            .setTitle(
                activity.resources.getQuantityString(
                    R.plurals.clear_update_titles_count,
                    size,
                    size
                )
            )
            .setNegativeButton(R.string.common_cancel) { dialog, _, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.common_clear_updates) { _, _, _ ->
                editViewModel.removeSelectedTitles()
            }
            .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
            .show()
    }
}
