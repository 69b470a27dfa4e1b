/*
 * Shows the viewer's reading-break list of content sections. A caller passes a list of
 * ViewerForYouSectionData to reloadData, and the view model republishes it and builds one section
 * view model per item. createSectionView then turns each of those into a view. Loading and section
 * creation live in ViewerForYouViewModel.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewerForYouFragment : Hilt_ViewerForYouFragment<ViewerForYouViewModel>() {

    companion object {
        /**
         * The bundle stays empty because the data arrives later through reloadData, not through
         * arguments.
         */
        fun createInstance(): ViewerForYouFragment {
            val bundle = Bundle()
            val fragment = ViewerForYouFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val forYouViewModel: ViewerForYouViewModel by viewModels()

    override val viewModel: ViewerForYouViewModel
        get() = forYouViewModel

    fun reloadData(sectionData: List<ViewerForYouSectionData>) {
        viewModel.reload(sectionData)
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        sectionEmbedViewModel.let {
            // Only ContentSectionViewModel instances get a view; any other section view model
            // yields null.
            return when (sectionEmbedViewModel) {
                is ContentSectionViewModel ->
                    sectionEmbedViewModel.getSectionView(this@ViewerForYouFragment)
                else -> null
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.viewer_similar_master_list_fragment
    }
}
