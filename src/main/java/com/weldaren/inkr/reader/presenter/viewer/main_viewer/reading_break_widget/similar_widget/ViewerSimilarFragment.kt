/*
 * Hosts a list of embedded sections for similar content inside the viewer's reading break. Callers
 * create it through createInstance, then pass section data to reloadData, which hands it to the
 * view model. createSectionView turns each section view model into a view, and both supported view
 * model types build their own view from this fragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewerSimilarFragment : Hilt_ViewerSimilarFragment<ViewerSimilarViewModel>() {

    companion object {
        /**
         * The arguments Bundle is attached empty, so arguments is non-null even though no keys are
         * set.
         */
        fun createInstance(): ViewerSimilarFragment {
            val fragment = ViewerSimilarFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: ViewerSimilarViewModel by viewModels()

    fun reloadData(sectionData: List<ViewerSimilarSectionData>) {
        viewModel.reload(sectionData)
    }

    override fun createSectionView(
        sectionEmbedViewModel: SectionEmbedViewModel<*, *>
    ): SectionView<*>? {
        // A view model of any other type gets no view, and null is returned for it.
        return when (sectionEmbedViewModel) {
            is ContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is StoreSimilarContentSectionViewModel -> {
                sectionEmbedViewModel.getSectionView(this)
            }

            else -> null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.viewer_similar_master_list_fragment
    }
}
