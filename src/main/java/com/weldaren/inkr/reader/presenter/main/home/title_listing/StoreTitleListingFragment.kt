/*
 * Shows a close button, an optional share button and a tabbed pager of store title listings, all
 * driven by the hosting activity's intent extras. The view model comes from an injected factory,
 * which is given the tab titles, the listing data and the starting tab position. onViewCreated
 * sets the header text, wires the buttons and then observes the view model. On the first tab-data
 * emission it installs the pager adapter. The share target is picked in this order: a sub-store
 * link, then a Contentful entry link, then a PMS link.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.reader.databinding.FragmentStoreTitleListingBinding
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.utils.INKRShare
import com.weldaren.inkr.reader.utils.CommonUtils
import com.weldaren.inkr.reader.utils.LinkUtils
import com.weldaren.inkr.reader.utils.ShareLinkParams
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreTitleListingFragment : Hilt_StoreTitleListingFragment() {
    @Inject lateinit var viewModelFactory: StoreTitleListingViewModel.Factory

    // The view model is built from the hosting activity's intent extras.
    private val viewModel: StoreTitleListingViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    // Missing or mistyped extras fall back to empty lists through the safe casts,
                    // and a missing position becomes 0. This means the factory always receives
                    // non-null arguments.
                    val tabTitles = activity?.intent?.extras?.get("tab_titles") as? List<String>
                    val titleData =
                        activity?.intent?.extras?.get("title_data") as? List<StoreTitleListingType>
                    val selectedTabPosition =
                        activity?.intent?.extras?.getInt("selected_tab_position", 0) ?: 0
                    return viewModelFactory.create(
                            tabTitles ?: emptyList(),
                            titleData ?: emptyList(),
                            selectedTabPosition,
                        )
                            as T
                }
            }
        }
    )
    private lateinit var viewBinding: FragmentStoreTitleListingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentStoreTitleListingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvTitle.text = activity?.intent?.getStringExtra("title")
        setUpListener()
        setupViewModel()
    }

    private fun setUpListener() {
        viewBinding.btnClose.setOnSingleClickListener { activity?.finish() }

        // Without share info the method stops here. The share button then keeps the visibility set
        // by the layout.
        val shareInfo = activity?.intent?.extras?.get("share_info") as? ShareLinkParams ?: return
        val sectionItemType = shareInfo.sectionItemType

        val storeCatalogSearchType = SectionItemType.getStoreCatalogSearchTypeForSharing(sectionItemType)
        val sharingURL =
            LinkUtils.generateSubStoreTitleListingShareLink(
                requireContext(),
                storeCatalogSearchType,
                sectionItemType,
            )

        // A non-empty sub-store link takes priority. Its click is handled by LinkUtils rather than
        // INKRShare, and the return skips the Contentful and PMS fallback below.
        if (!sharingURL.isNullOrEmpty()) {
            viewBinding.btnShareID.isVisible = true
            viewBinding.btnShareID.setOnSingleClickListener {
                LinkUtils.handleTitleListingShareLinkClick(
                    requireActivity(),
                    requireContext(),
                    storeCatalogSearchType,
                    sectionItemType,
                )
            }
            return
        }

        val contentfulEntityID = shareInfo.entryId
        val pmsID = shareInfo.oid
        val displayTitle = activity?.intent?.extras?.getString("title")

        // A non-empty Contentful entry id produces a Contentful link. Otherwise the oid is turned
        // into an id through CommonUtils, and a PMS link is built with the listing type defaulting
        // to PROMOTION when shareInfo.type is null.
        val sharingUrl =
            when {
                !contentfulEntityID.isNullOrEmpty() -> {
                    LinkUtils.generateContentfulTitleListingShareLink(
                        requireContext(),
                        contentfulEntityID,
                        displayTitle,
                    )
                }

                else -> {
                    val type = CommonUtils.getIdOfPromotionOrCollection(pmsID)
                    LinkUtils.generatePMSTitleListingShareLink(
                        requireContext(),
                        type,
                        displayTitle,
                        shareInfo.type ?: TitleListingType.PROMOTION,
                    )
                }
            }

        // Only a non-empty URL shows the button. An empty or null URL hides it explicitly.
        if (!sharingUrl.isNullOrEmpty()) {
            viewBinding.btnShareID.isVisible = true
            viewBinding.btnShareID.setOnSingleClickListener {
                INKRShare.share(
                    requireActivity(),
                    PendingSharingAction(
                        SharingInfo.WebURL(),
                        false,
                        sharingUrl,
                    ),
                )
            }
        } else {
            viewBinding.btnShareID.isVisible = false
        }
    }

    private fun setupViewModel() {
        viewModel.tabData.observe(viewLifecycleOwner) {
            // Once this view has an adapter, later emissions are ignored, so the pager and its
            // selected tab are not rebuilt or reset.
            if (viewBinding.viewPager.adapter != null) {
                return@observe
            }

            // The tab strip only appears for two or more entries. For example, a size of 1 hides
            // it and leaves a single page. The adapter itself is fed from titleTabs and
            // titleListingData, not from the emitted list.
            viewBinding.tabLayout.isVisible = it.size > 1
            viewBinding.viewPager.adapter =
                StoreTitleListingPageAdapter(
                    childFragmentManager,
                    viewModel.titleTabs,
                    viewModel.titleListingData,
                )
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
            // Moves to the tab position passed in the intent, with a smooth scroll.
            viewBinding.viewPager.setCurrentItem(viewModel.selectedTabPosition, true)
        }
    }
}
