package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search

import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultFragment
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result.GenreTitlesSearchResultSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.genre_search_result.GenreTitlesSearchResultSectionView
import com.weldaren.inkr.reader.utils.assistedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenreTitlesSearchResultFragment : Hilt_GenreTitlesSearchResultFragment() {

    @Inject
    lateinit var viewModelFactory: GenreTitlesSearchResultViewModel.GenreTitlesSearchResultViewModelFactory

    override val viewModel: GenreTitlesSearchResultViewModel
        by assistedViewModel { handle ->
            // The genre ids come with GenreTitlesSearchActivity's intent.
            if (!handle.contains("genre_ids")) {
                handle["genre_ids"] = activity?.intent?.getSerializableExtra("genre_ids") as? List<String>
            }
            viewModelFactory.create(handle)
        }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is GenreTitlesSearchResultSectionEmbedViewModel<*, *> ->
                GenreTitlesSearchResultSectionView(sectionEmbedViewModel, this)
            else -> null
        }
    }
}
