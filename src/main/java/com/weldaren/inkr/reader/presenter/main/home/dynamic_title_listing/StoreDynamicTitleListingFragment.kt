/*
 * Shows a store title listing for the section type that the hosting activity passes in its intent
 * extras under "SECTION_TYPE", as tabs in a view pager. The view model is built from that section
 * type, and `onViewCreated` observes its `title` and `titleListingData`. The first listing
 * emission hides the progress bar and builds the pager adapter and tabs. Genre sections whose
 * search type maps to a theme instead open `StoreBrowseActivity` and finish the host activity. The
 * share button is shown only when a share link can be generated for the section.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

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
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.presenter.main.home.title_listing.StoreTitleListingPageAdapter
import com.weldaren.inkr.reader.utils.LinkUtils
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreDynamicTitleListingFragment : Hilt_StoreDynamicTitleListingFragment() {

    /**
     * Assigned in `onCreateView`. Any use before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var viewBinding: FragmentStoreTitleListingBinding

    @Inject
    lateinit var viewModelFactory: StoreDynamicTitleListingViewModel.Factory
    /**
     * Created lazily on first access, which is the first `observe` call in `onViewCreated`. The
     * factory reads the section type from the activity's intent rather than from the fragment's
     * arguments.
     */
    private val viewModel: StoreDynamicTitleListingViewModel by viewModels(factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is non-null, so the activity must put a `SectionItemType` under
                // "SECTION_TYPE" or view model creation fails.
                val sectionType =
                    activity?.intent?.extras?.get("SECTION_TYPE") as SectionItemType
                return viewModelFactory.create(sectionType) as T
            }
        }
    })

    /**
     * Falls back to an empty string when the extra is missing. It is used only as the last
     * argument to `StoreBrowseActivity.startActivity`.
     */
    private val location: String by lazy {
        activity?.intent?.extras?.getString("ANALYTIC_LOCATION") ?: ""
    }

    /**
     * Reads the same extra as the view model factory. Like the factory, its hard cast needs the
     * extra to be present.
     */
    private val sectionItemType: SectionItemType by lazy {
        activity?.intent?.extras?.get("SECTION_TYPE") as SectionItemType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentStoreTitleListingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the first `titleListingData` emission hides it.
        viewBinding.progress.isVisible = true
        // Genre sections with a matching theme are shown in the store browse screen instead
        if (sectionItemType is SectionItemType.StoreCommon.ForGenre) {
            val typeTheme =
                convertSectionItemTypeGenreToTypeTheme(sectionItemType as SectionItemType.StoreCommon.ForGenre)
            // Null means the genre's search type has no theme mapping, so the listing is shown in
            // this fragment.
            if (typeTheme != null) {
                StoreBrowseActivity.startActivity(
                    requireContext(),
                    typeTheme,
                    "",
                    null,
                    location
                )
                // Finishing the activity does not return from this method, so the listeners and
                // observers below are still registered.
                activity?.finish()
            }
        }
        setUpListener()
        viewModel.title.observe(viewLifecycleOwner) {
            viewBinding.tvTitle.setText(it)
        }
        viewModel.titleListingData.observe(viewLifecycleOwner) {
            // The adapter is built only once per view. Later emissions are ignored, so the tabs
            // and pages always reflect the first list received.
            if (viewBinding.viewPager.adapter != null) return@observe
            viewBinding.progress.isVisible = false
            // For example, a list with one pair hides the tabs and shows a single page, while two
            // pairs show both tabs.
            viewBinding.tabLayout.isVisible = it.size > 1
            // Each pair's first value becomes a tab title and its second value becomes that page's
            // data. Both lists are mapped from the same list, so they keep the same order and
            // length.
            viewBinding.viewPager.adapter = StoreTitleListingPageAdapter(
                fragmentManager = childFragmentManager,
                tabTitles = it.map { title -> title.first },
                titleListingData = it.map { fragment -> fragment.second }
            )
            // This must run after the adapter is set, so that the tabs are created from the
            // adapter's titles.
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
        }
    }

    private fun setUpListener() {
        viewBinding.apply {
            btnClose.setOnSingleClickListener {
                activity?.finish()
            }
            // Unlike the lazy property, this uses a safe cast, so a missing extra gives null
            // instead of failing.
            val sectionItemType: SectionItemType? =
                activity?.intent?.extras?.get("SECTION_TYPE") as? SectionItemType
            val storeCatalogSearchType =
                SectionItemType.getStoreCatalogSearchTypeForSharing(sectionItemType = sectionItemType)
            // The link is generated here only to decide visibility. On click,
            // `handleTitleListingShareLinkClick` receives the same search type and section item
            // type.
            if (!LinkUtils.generateSubStoreTitleListingShareLink(
                    context = requireContext(),
                    storeCatalogSearchType = storeCatalogSearchType,
                    sectionItemType = sectionItemType
                ).isNullOrEmpty()
            ) {
                viewBinding.btnShareID.isVisible = true
                viewBinding.btnShareID.setOnSingleClickListener {
                    LinkUtils.handleTitleListingShareLinkClick(
                        activity = requireActivity(),
                        context = requireContext(),
                        storeCatalogSearchType = storeCatalogSearchType,
                        sectionItemType = sectionItemType
                    )
                }
            } else viewBinding.btnShareID.isVisible = false
        }
    }

    /**
     * Maps the genre's store search type to the matching theme subtype, carrying over `genreId`.
     * For example, `StyleOrigin.Manga` with genre 5 becomes `Theme.StyleOrigin.OfManga(5)`, and
     * `Webtoon` maps to `OfManhwa`. Any search type not listed returns null.
     */
    private fun convertSectionItemTypeGenreToTypeTheme(itemTypeGenre: SectionItemType.StoreCommon.ForGenre): StoreCatalogSearchType.Theme? =
        when (itemTypeGenre.storeCatalogSearchType) {
            is StoreCatalogSearchType.StyleOrigin.Manga -> StoreCatalogSearchType.Theme.StyleOrigin.OfManga(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.StyleOrigin.Manhua -> StoreCatalogSearchType.Theme.StyleOrigin.OfManhua(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.StyleOrigin.Webtoon -> StoreCatalogSearchType.Theme.StyleOrigin.OfManhwa(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.StyleOrigin.Comics -> StoreCatalogSearchType.Theme.StyleOrigin.OfComics(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Action -> StoreCatalogSearchType.Theme.Audience.OfAction(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Adventure -> StoreCatalogSearchType.Theme.Audience.OfAdventure(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Romance -> StoreCatalogSearchType.Theme.Audience.OfRomance(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Fantasy -> StoreCatalogSearchType.Theme.Audience.OfFantasy(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Horror -> StoreCatalogSearchType.Theme.Audience.OfHorror(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Comedy -> StoreCatalogSearchType.Theme.Audience.OfComedy(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.GL -> StoreCatalogSearchType.Theme.Audience.OfGL(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.BL -> StoreCatalogSearchType.Theme.Audience.OfBL(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Audience.Mature -> StoreCatalogSearchType.Theme.Audience.OfMature(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Popular.Free -> StoreCatalogSearchType.Theme.Popular.OfFree(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Popular.Completed -> StoreCatalogSearchType.Theme.Popular.OfCompleted(
                itemTypeGenre.genreId
            )
            is StoreCatalogSearchType.Popular.ReadWithInk -> StoreCatalogSearchType.Theme.Popular.OfReadWithInk(
                itemTypeGenre.genreId
            )
            else -> null
        }
}
