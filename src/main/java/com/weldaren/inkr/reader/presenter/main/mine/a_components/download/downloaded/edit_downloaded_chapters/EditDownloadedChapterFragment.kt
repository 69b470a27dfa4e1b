/*
 * Lets the user pick downloaded chapters of one title and delete them. getInstance stores the
 * title id in the arguments under "title_id". The trash button asks for confirmation before
 * calling the view model's delete. The chapters observer closes the host activity once a loaded
 * list has no chapters, such as after the last ones are removed.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.IconButton
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDownloadedChapterFragment : Hilt_EditDownloadedChapterFragment() {
    companion object {
        const val TAG = "EditDownloadedChapterFragment"

        fun getInstance(titleId: String): EditDownloadedChapterFragment {
            return EditDownloadedChapterFragment().apply {
                arguments = Bundle().apply {
                    putString("title_id", titleId)
                }
            }
        }
    }

    override val viewModel: EditDownloadedChapterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The safe call means no listener is attached if the inflated layout has no trash
            // button.
            findViewById<IconButton>(R.id.edit_chapters_toolbar_trash_button)?.setOnClickListener {
                val selectedTitleIds = viewModel.selectedTitleId.value
                // Nothing happens until the view model has published a selection value.
                if(selectedTitleIds != null) {
                    AlertDialogFragment().builder(this@EditDownloadedChapterFragment.activity)
                        .setTitle(this@EditDownloadedChapterFragment.resources.getQuantityString(R.plurals.chapter_remove_confirm_message, selectedTitleIds.size, selectedTitleIds.size))
                        .setNegativeButton(R.string.common_cancel) { it, _, _ ->
                            it.dismiss()
                        }
                        .setPositiveButton(R.string.common_remove) { _, _, _ ->
                            viewModel.deleteDownloadedChapter()
                        }
                        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                        .show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.chapters.observe(viewLifecycleOwner) { result ->
            result.data?.let { table ->
                if(table.chapters.isNullOrEmpty()) {
                    activity?.finish()
                }
            }
        }
    }
}
