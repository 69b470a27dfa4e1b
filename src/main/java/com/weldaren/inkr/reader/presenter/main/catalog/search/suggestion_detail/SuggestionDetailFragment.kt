/*
 * Shows the detail screen for a search suggestion that the hosting activity passes as a
 * SuggestionItem in its intent extra "ITEM". onCreate hands that item to the view model.
 * onViewCreated observes the view model's suggestionItem to set the header title.
 * createSectionView turns the view model's four suggestion section kinds into
 * SuggestionSectionView rows. onCreateView must store the binding before onViewCreated uses it.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentSearchSuggestionBinding
import com.weldaren.inkr.reader.presenter.a_base.INKRMasterListFragment
import com.weldaren.inkr.reader.domain.entities.search.SuggestionItem
import com.weldaren.inkr.reader.domain.entities.search.SuggestionType
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.section.GridSearchResultSectionViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator.CreatorSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.genre.GenreSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword.KeywordSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search.SearchSectionEmbedViewModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionDetailFragment : Hilt_SuggestionDetailFragment() {

    override val viewModel: SuggestionDetailViewModel by viewModels()

    private lateinit var viewBinding: FragmentSearchSuggestionBinding

    /**
     * Horizontal padding for the list, read once on first use; it is 0 if no activity is attached
     * at that moment.
     */
    private val spacing: Int by lazy {
        val context = (activity) ?: return@lazy 0
        context.resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_12dp)
    }

    /**
     * Screen name for tracking, fixed after first use. A Keyword item named "Time Travel" gives
     * "keyword_detail_time_travel"; any other type, or a missing extra, gives "keyword_detail_".
     */
    val location: String by lazy {
        val item = activity?.intent?.getSerializableExtra("ITEM") as? SuggestionItem
        if (item?.type == SuggestionType.Keyword) {
            "keyword_detail_${item.name.lowercase().replace(" ", "_")}"
        } else {
            "keyword_detail_"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_suggestion
    }

    /**
     * The binding kept here is what onViewCreated and the title observer use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentSearchSuggestionBinding.inflate(inflater, container, false)
        viewBinding = view
        return view.root
    }

    /**
     * If the "ITEM" extra is absent, initItem is skipped and suggestionItem may never emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((activity)?.intent?.getSerializableExtra("ITEM") as SuggestionItem?)?.let {
            viewModel.initItem(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, not only the first.
        activity?.let { FirebaseTrackingHelper.currentScreen(it, location) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.setPadding(spacing, 0, spacing, 0)
        viewModel.suggestionItem.observe(viewLifecycleOwner) {
            // Search suggestions show the raw query text; other types insert the name into a
            // string resource that is parsed as HTML.
            viewBinding.filterTitles.text = if (it.type == SuggestionType.Search) {
                it.name
            } else {
                HtmlCompat.fromHtml(
                    viewBinding.filterTitles.context.getString(
                        R.string.search_section_searching_suggest_item,
                        it.name
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
        // Back closes the whole activity, not just this fragment.
        viewBinding.btnBack.setOnSingleClickListener {
            activity?.finish()
        }
    }

    /**
     * All four accepted types are cast to GridSearchResultSectionViewModel; any other section view
     * model gets null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is CreatorSectionEmbedViewModel,
            is GenreSectionEmbedViewModel,
            is SearchSectionEmbedViewModel,
            is KeywordSectionEmbedViewModel -> {
                SuggestionSectionView(sectionEmbedViewModel as GridSearchResultSectionViewModel<*, *>, this)
            }
            else -> null
        }
    }

}
