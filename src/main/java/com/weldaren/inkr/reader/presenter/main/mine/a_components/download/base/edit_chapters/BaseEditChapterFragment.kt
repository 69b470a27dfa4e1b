/*
 * Shows a title's chapters as a checkable list and keeps the toolbar, section header and
 * select-all button in step with the selection held by a subclass-supplied view model.
 * onCreateView sets up the binding and observes three view-model streams. Selection changes update
 * the labels and the select-all flag. New chapter data and each refresh event rebuild the Epoxy
 * cells through onLoadData. Checkbox toggles call the view model's select or unselect, which emit
 * a refresh, so cells are redrawn from the view model's selection rather than their own state.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.edit_chapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.FlatButton
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentEditChaptersBinding
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.BaseDownloadChapterCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.BaseDownloadChapterCellWithoutThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base.DownloadEpoxyController
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

abstract class BaseEditChapterFragment : BaseFragment() {
    
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws, and only
     * this class may assign it.
     */
    lateinit var viewBinding: FragmentEditChaptersBinding
        private set
    
    protected abstract val viewModel: BaseEditChapterViewModel

    /**
     * Created with the fragment rather than the view, so onCreateView attaches the same controller
     * to each newly inflated list.
     */
    private val controller: DownloadEpoxyController = DownloadEpoxyController()
    private var flatButton: FlatButton? = null
    private var fastScroll: FastScroller? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentEditChaptersBinding.inflate(inflater, container, false)
        viewBinding.editChaptersRecyclerview.layoutManager = LinearLayoutManager(viewBinding.root.context)
        viewBinding.editChaptersRecyclerview.setController(controller)

        // The returned button is kept so the selection observer can switch its label between
        // select all and deselect all.
        flatButton = viewBinding.editChaptersSectionTitle.addFlatButton(
            resources.getString(R.string.common_select_all)) { onSelectAllClick() }
        
        viewBinding.editChaptersToolbarCloseButton.setOnSingleClickListener { activity?.finish() }

        // Adds a gray fast-scroll bar to the chapter list; onLoadData decides whether it is
        // visible.
        fastScroll = FastScroller(
            viewBinding.editChaptersRecyclerview, 
            ContextCompat.getColor(viewBinding.root.context, com.briravia.ui_kit.R.color.color_systemGray),
            0
        )

        // Compares the selected count with the chapter count. With 5 chapters and 5 selected, the
        // button reads deselect all and isSelectAll becomes true; with 4 selected, it reads select
        // all. If neither a selection nor data exists, both sizes are null and count as equal.
        viewModel.selectedTitleId.observe(viewLifecycleOwner) { selectedIds ->
            val selectedSize = viewModel.selectedTitleId.value?.size
            val totalSize = viewModel.titles()?.chapters?.size
            if (selectedSize == totalSize) {
                flatButton?.text = resources.getString(R.string.common_deselect_all)
                viewModel.isSelectAll = true
            } else {
                flatButton?.text = resources.getString(R.string.common_select_all)
                viewModel.isSelectAll = false
            }
            
            // With nothing selected, the toolbar shows the editing title and trash is disabled.
            // Otherwise it shows the plural count, for example 3 chapters selected, and trash is
            // enabled.
            if (selectedIds.isEmpty()) {
                viewBinding.editChaptersToolbarTitle.text = resources.getString(R.string.edit_downloading)
                viewBinding.editChaptersToolbarTrashButton.isEnabled = false
            } else {
                viewBinding.editChaptersToolbarTitle.text = resources.getQuantityString(R.plurals.number_of_chapter_selected_count, selectedIds.size, selectedIds.size)
                viewBinding.editChaptersToolbarTrashButton.isEnabled = true
            }
        }

        // Only results that carry data and a non-null chapter list update the header count and the
        // cells; other results leave the view unchanged.
        viewModel.chapters.observe(viewLifecycleOwner) { result ->
            result.data?.let { data ->
                data.chapters?.let { listDownloadingChapter ->
                    viewBinding.editChaptersSectionTitle.setTitleContent(resources.getQuantityString(R.plurals.chapter_count, listDownloadingChapter.size, listDownloadingChapter.size))
                    onLoadData(listDownloadingChapter, data.hasThumbnail)
                }
            }
        }

        // Runs after each selection change in the view model and rebuilds the cells from the last
        // loaded chapters. The rebuild happens only when contentIfNotHandled yields a value.
        viewModel.refreshViewEvent.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled != null) {
                viewModel.titles()?.let {
                    it.chapters?.let { listDownloadingChapter ->
                        onLoadData(listDownloadingChapter, it.hasThumbnail)
                    }
                }
            }
        }
        
        return viewBinding.root
    }

    /**
     * Builds one cell per chapter and uses the list index as the model id. The thumbnail choice
     * applies to the whole list.
     */
    private fun onLoadData(listDownloadingChapter: List<Chapter>, hasThumbnail: Boolean) {
        val modelList: MutableList<EpoxyModel<*>> = mutableListOf()
        listDownloadingChapter.indices.forEach { i ->
            if (hasThumbnail) {
                val thumbnail = listDownloadingChapter[i].thumbnail
                // Checked state is read from the view model's selection, so a rebuild always
                // reflects the current selection. Each toggle calls select or unselect, which post
                // a refresh that triggers another rebuild.
                modelList.add(
                    BaseDownloadChapterCellWithThumbnailEpoxyModel_()
                        .id(i)
                        .chapterName(listDownloadingChapter[i].nameWithFallback(context))
                        .thumbnail(LoadableImage(thumbnail?.url, thumbnail?.color))
                        .isChecked(viewModel.selectedTitleId.value?.contains(listDownloadingChapter[i].id) == true)
                        .onCheckChangeListener { _, isChecked ->
                            if (isChecked) {
                                viewModel.select(listDownloadingChapter[i].id)
                            } else {
                                viewModel.unselect(listDownloadingChapter[i].id)
                            }
                        }
                )
            } else {
                modelList.add(
                    BaseDownloadChapterCellWithoutThumbnailEpoxyModel_()
                        .id(i)
                        .chapterName(listDownloadingChapter[i].nameWithFallback(context))
                        .isChecked(viewModel.selectedTitleId.value?.contains(listDownloadingChapter[i].id) == true)
                        .onCheckChangeListener { _, isChecked ->
                            if (isChecked) {
                                viewModel.select(listDownloadingChapter[i].id)
                            } else {
                                viewModel.unselect(listDownloadingChapter[i].id)
                            }
                        }
                )
            }
        }

        viewBinding.editChaptersRecyclerview.setModels(modelList)
        
        // Fast scroll shows only for long lists: 31 chapters show it, 30 hide it.
        fastScroll?.setFastScrollVisible(listDownloadingChapter.size > 30)
    }
    
    /**
     * Chooses the action from isSelectAll, which the selection observer keeps current.
     */
    internal fun onSelectAllClick() {
        if (viewModel.isSelectAll) {
            viewModel.deselectAll()
        } else {
            viewModel.selectAll()
        }
    }

    companion object {
        
        const val TAG = "EditDownloadedChapterFragment"

        /**
         * Creates the given class by reflection and stores titleId under the "title_id" argument
         * key. Reflection failures surface as the declared exceptions.
         */
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun getInstance(titleId: String, clazz: Class<Fragment>): Fragment {
            val bundle = Bundle()
            bundle.putString("title_id", titleId)
            val fragment = clazz.newInstance()
            fragment.arguments = bundle
            return fragment
        }
    }
}
