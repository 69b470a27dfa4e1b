/*
 * Shows the titles in one genre, taking its inputs from extras on the host activity's intent. The
 * view model factory copies the filter and location into the view model's SavedStateHandle, and
 * the view model then emits its sections. createSectionView maps each section view model to a
 * view. The item id and genre name only drive the analytics screen name, the header and the back
 * and search buttons.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentGenreTitlesBinding
import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles.GenreTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles.GenreTitleSectionView
import com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.search.GenreTitlesSearchActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenreTitlesFragment : Hilt_GenreTitlesFragment<GenreTitlesViewModel>() {

    /**
     * Injected by Hilt, and it must be set before viewModel is first read, because the factory
     * below calls create on it.
     */
    @Inject
    lateinit var viewModelFactory: GenreTitlesViewModel.GenreTitlesViewModelFactory

    /**
     * The factory runs only when this fragment's ViewModelStore has no instance yet; owner is the
     * fragment itself, so the view model is scoped to it.
     */
    override val viewModel: GenreTitlesViewModel? by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            // Hands the host activity's filter and location to the view model's saved state
            val factory = object :
                AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Set before create, so the view model's constructor reads the filter from the
                    // handle under this same key.
                    handle.set("filtering_criteria", filteringCriteria)
                    handle.set("location_name", activity?.intent?.getStringExtra("location_name"))
                    return viewModelFactory.create(handle) as T
                }
            }
            return@viewModels factory
        }
    )

    /**
     * Computed once and cached; it yields null when no activity is attached, the extra is absent,
     * or the extra is not a FilteringCriteria.
     */
    private val filteringCriteria: FilteringCriteria? by lazy {
        val intent = activity ?: return@lazy null
        val criteria = intent.intent.getSerializableExtra("filtering_criteria")
        if (criteria is FilteringCriteria) {
            criteria
        } else {
            null
        }
    }

    private lateinit var viewBinding: FragmentGenreTitlesBinding
    /**
     * Falls back to an empty string, which onResume treats as having no item id.
     */
    private val itemId: String by lazy {
        activity?.intent?.getStringExtra("item_id") ?: ""
    }

    /**
     * Empty when the extra is missing, so the header is formatted with an empty name.
     */
    private val genreName: String by lazy {
        activity?.let { it.intent.getStringExtra("genre_name") } ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the lateinit field that onViewCreated uses, so this must run first.
        viewBinding = FragmentGenreTitlesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Reports the screen on every resume: item_id "abc" gives "browse_by_titles_abc", and a
     * missing id gives "filter_titles_in_genre".
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseTrackingHelper.currentScreen(
                it,
                if (itemId.isEmpty()) "filter_titles_in_genre"
                else "browse_by_titles_$itemId"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.genreTitles.text = getString(R.string.genre_titles, genreName)
        viewBinding.btnBack.setOnSingleClickListener { activity?.finish() }
        // Passes only the criteria's genres, or null when there is no criteria.
        viewBinding.btnSearch.setOnSingleClickListener {
            activity?.let {
                GenreTitlesSearchActivity.startActivity(it, filteringCriteria?.genres)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_genre_titles

    /**
     * Only GenreTitleSectionEmbedViewModel gets a view; any other type returns null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? =
        when (sectionEmbedViewModel) {
            is GenreTitleSectionEmbedViewModel ->
                GenreTitleSectionView(sectionEmbedViewModel, this)
            else -> null
        }
}
