/*
 * Shows CMS title sections in a master list and opens search from the toolbar or action button.
 * The view model supplies section view models, and createSectionView turns each
 * CMSTitleSectionEmbedViewModel into a CMSTitleSectionView; any other kind gets null. onCreateView
 * must run before onViewCreated, because the listeners and padding use the binding inflated there.
 */
package com.weldaren.inkr.reader.presenter.main.cms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentCmsTitlesBinding
import com.weldaren.inkr.reader.presenter.main.cms.cms_titles.CMSTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.cms.cms_titles.CMSTitleSectionView
import com.weldaren.inkr.reader.presenter.main.cms.search.CMSSearchActivity
import com.weldaren.inkr.reader.utils.OnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.android.masterlist.MasterListFragment

@AndroidEntryPoint
class CMSTitleFragment : Hilt_CMSTitleFragment() {
    /**
     * viewModels() scopes this instance to the fragment, and the override below hands that same
     * instance to the base class.
     */
    private val cmsViewModel: CMSTitleFragmentViewModel by viewModels()

    override val viewModel: CMSTitleFragmentViewModel
        get() = cmsViewModel

    private lateinit var viewBinding: FragmentCmsTitlesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentCmsTitlesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Matches the layout the binding inflates in onCreateView.
     */
    override fun getLayoutId(): Int = R.layout.fragment_cms_titles

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // A null result leaves that section without a view; only the CMS titles embed model is
        // mapped here.
        return when (sectionEmbedViewModel) {
            is CMSTitleSectionEmbedViewModel -> {
                CMSTitleSectionView(sectionEmbedViewModel, this@CMSTitleFragment)
            }
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Open search on toolbar or action button click
        val onSearchTopClick = OnSingleClickListener {
            // activity is null once the fragment is detached, so the search launch is skipped then
            // instead of failing.
            activity?.let {
                CMSSearchActivity.showSearch(it)
            }
        }
        viewBinding.let {
            it.toolbar.setOnClickListener(onSearchTopClick)
            it.btnAction.setOnClickListener(onSearchTopClick)
        }

        // Set padding
        val padding = resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_08dp)
        // The same dimension goes on all four sides; if getRecyclerView returns null, nothing is
        // padded.
        getRecyclerView()?.setPadding(padding, padding, padding, padding)

    }

}
