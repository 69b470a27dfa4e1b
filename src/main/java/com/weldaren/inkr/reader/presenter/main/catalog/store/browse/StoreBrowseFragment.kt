/*
 * Runs a store browse screen: it reads its listing type, title-listing deep link, display name and
 * explicit-content flag from the host activity's intent, and passes the type, deep link and flag
 * to an assisted view model factory. In onViewCreated it fills the title and wires close, search,
 * filter, share and a help popup, then observes the view model's selected filter and genre name.
 * The selected filter is turned into removable tag chips, and each chip click edits the view
 * model's selections before storeCustomFilter is called. Section view models coming from the list
 * are mapped to two section view classes by createSectionView.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper.toFilterTag
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option.StoreBrowseFilterOptionsActivity
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.capitalizeFirstCharacter
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@dagger.hilt.android.AndroidEntryPoint
class StoreBrowseFragment : com.weldaren.inkr.reader.presenter.main.catalog.store.browse.Hilt_StoreBrowseFragment<com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseFragmentViewModel>() {

    /**
     * The view model is built lazily from the type, deep link and explicit flag read below. A
     * missing "store-browse-type" extra makes the first read of viewModel throw, so later code can
     * treat type as non-null. viewModelFactory is lateinit, so viewModel must not be read before
     * injection has set it.
     */
    override val viewModel: com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseFragmentViewModel by assistedViewModel { _ ->
        if (type == null) {
            throw Exception("need type")
        }
        viewModelFactory.create(type!!, titleListingData, shouldFilterExplicit)
    }

    /**
     * Assigned in onCreateView; every view access below, including click listeners and observers,
     * depends on that having run first.
     */
    private lateinit var viewBinding: com.weldaren.inkr.reader.databinding.FragmentStoreBrowseBinding

    @javax.inject.Inject
    lateinit var viewModelFactory: com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseFragmentViewModel.Factory

    /**
     * Null when the host activity is gone, the extra is absent, or the extra is not a
     * StoreCatalogSearchType (the safe cast yields null rather than throwing).
     */
    val type: com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType? by lazy {
        val type = activity?.intent?.extras?.getSerializable("store-browse-type") as? com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
        return@lazy type
    }

    /**
     * Defaults to false when the activity, extras or key is missing.
     */
    val shouldFilterExplicit: Boolean by lazy {
        activity?.intent?.extras?.getBoolean("should-filter-explicit") ?: false
    }

    /**
     * An empty string, never null, marks that no name was given; the title and share-heading logic
     * test for emptiness.
     */
    val name: String by lazy {
        activity?.intent?.extras?.getString("store-browse-name") ?: ""
    }
    /**
     * A non-null value hides the filter button and supplies the preferred heading and the ids used
     * for fallback share links.
     */
    val titleListingData: TitleListingDeepLink? by lazy {
        activity?.intent?.extras?.getSerializable("store-browse-title_listing") as? TitleListingDeepLink
    }

    /**
     * Uses "explore" when the host is not a StoreBrowseActivity or its location is null; it is
     * passed to each StoreBrowseSectionViewV2.
     */
    val location : String by lazy {
        (activity as? com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity)?.location ?: "explore"
    }

    /**
     * Inflates without attaching to the container; the fragment system attaches the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            com.weldaren.inkr.reader.databinding.FragmentStoreBrowseBinding.inflate(
                inflater,
                container,
                false
            )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no context is available, none of the setup below runs, so the buttons stay unwired.
        val context = context ?: return

        // Priority: a non-empty deep-link heading, then the name, with the ReadWithInk type
        // swapping the name for a string resource. For example heading "Top" gives "Top"; an empty
        // heading with name "Weekly" and a Popular type gives "Weekly"; an empty heading and empty
        // name give a null title, which the genreName observer may fill in later.
        viewBinding.title.text =
            if (titleListingData?.heading.isNullOrEmpty().not()) titleListingData?.heading
            else name.takeIf { it.isNotEmpty() }?.let {
                if (type is com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular.ReadWithInk) {
                    getString(R.string.read_with_ink_capitalize)
                } else it
            }
        viewBinding.close.setOnSingleClickListener {
            activity?.finish()
        }
        // Passes the current screen title ids as an array copied at click time, so later changes
        // to the list do not reach the search screen.
        viewBinding.btnSearchID.setOnSingleClickListener {
            activity?.let {
                com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search.StoreBrowseSearchActivity.startSearch(
                    it,
                    type,
                    currentScreenTitleIds.toTypedArray()
                )
            }
        }


        // Filtering is offered only for plain store types; a deep-linked title listing hides it.
        // The Theme check below can change this again.
        viewBinding.btnFilterID.visibility =
            if (titleListingData == null) View.VISIBLE else View.GONE

        viewBinding.btnFilterID.setOnSingleClickListener {
            activity?.let {
                // The !! relies on the same precondition as viewModel: a null type would already
                // have thrown there.
                StoreBrowseFilterOptionsActivity.startActivityForResult(it, type!!, name,true)
            }
        }

        // First pass with no backup name; the genreName observer may call it again once a genre
        // name arrives.
        prepareForShareLinkListener()

        // Hide btn search and btn filter when store ie themes have genre data
        (type as? com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Theme)?.let { theme ->
            viewBinding.btnFilterID.isVisible = theme.genreOID.isNullOrEmpty()
            viewBinding.btnSearchID.isVisible = theme.genreOID.isNullOrEmpty()
        }

        // Builds the help popup for the ReadWithInk listing. Each item's value is the string
        // resource id of its title, and onItemChecked switches on that id.
        val popupGroupLayout = LayoutInflater.from(context).inflate(
            R.layout.layout_item_popup_group,
            null,
            false
        ) as com.briravia.ui.kit.PopupMenuGroup
        // Turns off the check icon so the group works as a menu of actions rather than a
        // selection.
        popupGroupLayout.setShowCheckIcon(false)
        popupGroupLayout.setOnItemCheckedListener(object :
            com.briravia.ui.kit.PopupMenuGroup.OnItemCheckedListener {
            override fun onItemChecked(
                popupMenuGroup: com.briravia.ui.kit.PopupMenuGroup,
                value: Int,
                content: String
            ) {
                when (value) {
                    R.string.about_ink -> {
                        com.weldaren.inkr.reader.utils.CustomTabsHelper.launchUrl(
                            context,
                            getString(R.string.about_ink_url)
                        )
                    }
                    R.string.get_free_ink -> {
                        // Opens the URL through an implicit ACTION_VIEW intent; if no app can
                        // handle it, startActivity throws.
                        Intent(Intent.ACTION_VIEW).apply {
                            data =
                                Uri.parse(context.getString(R.string.earn_more_ink_url))
                        }.also { context.startActivity(it) }
                    }
                }
            }
        })
        val aboutInkPopupItem = LayoutInflater.from(context).inflate(
            R.layout.layout_item_popup_item,
            popupGroupLayout,
            false
        ) as com.briravia.ui.kit.PopupMenuItem
        aboutInkPopupItem.setTitle(getString(R.string.about_ink))
        aboutInkPopupItem.setValue(R.string.about_ink)
        popupGroupLayout.addItem(aboutInkPopupItem)

        val getFreeInkPopupItem = LayoutInflater.from(context).inflate(
            R.layout.layout_item_popup_item,
            popupGroupLayout,
            false
        ) as com.briravia.ui.kit.PopupMenuItem
        getFreeInkPopupItem.setTitle(getString(R.string.get_free_ink).capitalizeFirstCharacter())
        getFreeInkPopupItem.setValue(R.string.get_free_ink)
        popupGroupLayout.addItem(getFreeInkPopupItem)

        // Recreated on every onViewCreated, so it always wraps the current view's context and
        // freshly built items.
        readWithInkPopup = com.briravia.ui.kit.utils.PopupMenu(context, popupGroupLayout)

        // The help button shows only for the ReadWithInk type, so the popup is reachable only
        // there.
        viewBinding.btnQuestionID.isVisible =
            type is com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.Popular.ReadWithInk

        viewBinding.btnQuestionID.setOnSingleClickListener {
            val imgLocation: IntArray = IntArray(2)
            viewBinding.btnQuestionID.getLocationOnScreen(imgLocation)
            val imgWidth: Int = viewBinding.btnQuestionID.width

            // The x offset is the negative of (screen width − button left + button width). For
            // example a 1080 px screen, a button at x=1000 and 48 px wide give −(1080 − 1000 + 48)
            // = −128.
            readWithInkPopup?.show(
                viewBinding.btnQuestionID,
                -(com.briravia.ui.kit.utils.MiscUtils.getScreenSize(context).width - imgLocation[0] + imgWidth),
                resources.getDimensionPixelSize(R.dimen.common_4),
                Gravity.CENTER
            )
        }

        // Opens the same filter options screen as the filter button, here from the tag row's edit
        // control.
        viewBinding.btnEditTag.setOnSingleClickListener {
            activity?.let {
                StoreBrowseFilterOptionsActivity.startActivityForResult(it, type!!, name,true)
            }
        }

        // Tied to the view lifecycle so updates stop when the view is destroyed. An empty filter
        // clears the chips, greys the filter icon and hides the tag row; otherwise the icon turns
        // green and the chips are built.
        viewModel.userSelectedFilter.observe(viewLifecycleOwner) { filter ->
            if (filter.isFilterTagEmpty()) {
                viewBinding.filterTagGroup.removeAllTags()
                viewBinding.btnFilterID.setIconColor(
                    ResourcesCompat.getColor(
                        resources,
                        com.briravia.ui_kit.R.color.color_systemGray,
                        null
                    )
                )
                viewBinding.filterGroupID.isVisible = false
            } else {
                viewBinding.filterGroupID.isVisible = true
                viewBinding.btnFilterID.setIconColor(
                    ResourcesCompat.getColor(
                        resources,
                        com.briravia.ui_kit.R.color.color_systemGreen,
                        null
                    )
                )
                handleTagFilterSelected(filter)
            }
        }

        // Uses the genre name only when neither a deep-link heading nor a name exists, so it never
        // overrides the title set earlier. It also rebuilds the share listener with the genre name
        // as its heading.
        viewModel.genreName.observe(viewLifecycleOwner) {
            if (it != null && titleListingData?.heading.isNullOrEmpty() && name.isEmpty()) {
                prepareForShareLinkListener(it)
                viewBinding.title.text = it
            }
        }
    }

    /**
     * Sent to the search screen by the search button.
     */
    val currentScreenTitleIds = arrayListOf<String>()

    /**
     * Tries three link sources in order: a sub-store link built from the type and Theme genre,
     * then an entry-id link when the deep link has an entryId, otherwise a link from the deep-link
     * id and type. If all give an empty string the share button is hidden. The heading is the
     * name, else a non-empty deep-link heading, else backUpName.
     */
    private fun prepareForShareLinkListener(backUpName: String = "") {
        val genreOID = (type as? StoreCatalogSearchType.Theme)?.genreOID
        val subStoreAppLinkValue = com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType.toSubStoreInAppLink(type)
        val heading = name.ifEmpty {
            titleListingData?.heading?.takeUnless { it.isEmpty() } ?: backUpName
        }
        val shareLink =
            com.weldaren.inkr.reader.utils.LinkUtils.generateSubStoreTitleListingShareLink(
                requireContext(),
                subStore = subStoreAppLinkValue,
                genreOID = genreOID,
                name = heading
            )
        // An empty sub-store link selects the deep-link fallbacks; a non-empty one is used
        // directly in the else branch.
        if (shareLink.isEmpty()) {

            val titleListingId = titleListingData?.id
            val link = if (!titleListingData?.entryId.isNullOrEmpty()) {
                com.weldaren.inkr.reader.utils.LinkUtils
                    .generateContentfulTitleListingShareLink(
                        requireContext(),
                        titleListingData?.entryId,
                        name = heading
                    )
            } else com.weldaren.inkr.reader.utils.LinkUtils.generatePMSTitleListingShareLink(
                requireContext(),
                titleListingId,
                name = heading,
                type = titleListingData?.type
            )

            if (link.isEmpty()) {
                viewBinding.btnShareID.visibility = View.GONE
            } else {
                viewBinding.btnShareID.visibility = View.VISIBLE
                // Sends the tracking event before sharing, so each tap is tracked even if the
                // share sheet is then dismissed.
                viewBinding.btnShareID.setOnSingleClickListener {
                    com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper.sendTrackingEvent(
                        com.weldaren.inkr.reader.presenter.firebase.ShareTap.TitleListingShare(
                            subStore = subStoreAppLinkValue,
                            type = com.weldaren.inkr.reader.utils.LinkUtils.getTrackingTypeEvent(
                                genreOID,
                                heading
                            ),
                            location = "title_listing"
                        )
                    )

                    com.weldaren.inkr.reader.utils.LinkUtils.share(requireActivity(), link)
                }
            }
        } else {
            // Same tracking and share flow as the fallback branch, but with the sub-store link.
            viewBinding.btnShareID.visibility = View.VISIBLE
            viewBinding.btnShareID.setOnSingleClickListener {
                com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper.sendTrackingEvent(
                    com.weldaren.inkr.reader.presenter.firebase.ShareTap.TitleListingShare(
                        subStore = subStoreAppLinkValue,
                        type = com.weldaren.inkr.reader.utils.LinkUtils.getTrackingTypeEvent(
                            genreOID,
                            heading
                        ),
                        location = "title_listing"
                    )
                )
                com.weldaren.inkr.reader.utils.LinkUtils.share(requireActivity(), shareLink)
            }
        }

    }

    /**
     * Stays null until onViewCreated builds it, hence the safe call in the help button listener.
     */
    private var readWithInkPopup: com.briravia.ui.kit.utils.PopupMenu? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_store_browse

    /**
     * V2 browse sections get this screen's location; banner sections get the fixed location
     * "store_ie_banner". Any other section view model yields null.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): com.weldaren.inkr.android.masterlist.view.SectionView<*>? {

        return if (sectionEmbedViewModel is StoreBrowseSectionViewV2ViewModel) {
            StoreBrowseSectionViewV2(
                sectionEmbedViewModel,
                this@StoreBrowseFragment,
                location
            )
        } else if (sectionEmbedViewModel is StoreExploreBannerEmbedSectionViewModel) {
            OldStoreBrowseBannerSectionView(
                sectionEmbedViewModel,
                this@StoreBrowseFragment,
                "store_ie_banner"
            )
        } else null
    }

    /**
     * Builds one chip per included genre and one grouped chip each for styles, statuses, unlock
     * methods and age ratings. Empty or null groups are skipped.
     */
    private fun handleTagFilterSelected(filter: com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseFragmentViewModel.StoreRecentFilterItem?) {
        filter?.let { filterItem ->
            if (filterItem.isFilterTagEmpty()) {
                viewBinding.btnFilterID.setIconColor(
                    ResourcesCompat.getColor(
                        resources,
                        com.briravia.ui_kit.R.color.color_systemGray,
                        null
                    )
                )
                viewBinding.filterGroupID.isVisible = false
            } else {

                // Genre chips come first, in the order of includeGenres, followed by the grouped
                // chips in the order built below.
                val filterList =
                    mutableListOf<com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView.FilterTag>()
                val includeGenreList =
                    filterItem.includeGenres?.map {
                        it.toFilterTag(
                            com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.ResultState.Include
                        )
                    }.orEmpty()
                filterList.addAll(includeGenreList)
                // The group's fixed id lets the click handler clear the whole group at once; its
                // name joins the member names, so styles "A" and "B" show as "A, B".
                filterItem.styles?.takeIf { it.isNotEmpty() }?.let {
                    filterList.add(object :
                        com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView.FilterTag {
                        override val id: String = "style_origin_group"
                        override val name: String = it.joinToString(", ") { it.name }

                        override var state: com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState =
                            com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.ResultState.Include
                    })
                }
                filterItem.status?.takeIf { it.isNotEmpty() }?.let {
                    filterList.add(object :
                        com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView.FilterTag {
                        override val id: String = "status_group"
                        override val name: String = it.joinToString(", ") { it.name }

                        override var state: com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState =
                            com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.ResultState.Include
                    })
                }

                filterItem.methods?.takeIf { it.isNotEmpty() }?.let {
                    filterList.add(object :
                        com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView.FilterTag {
                        override val id: String = "unlock_method_group"
                        override val name: String = it.joinToString(", ") { it.name }

                        override var state: com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState =
                            com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.ResultState.Include
                    })
                }

                filterItem.ageRatings?.takeIf { it.isNotEmpty() }?.let {
                    filterList.add(object :
                        com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView.FilterTag {
                        override val id: String = "age_ratings_group"
                        override val name: String = it.joinToString(", ") { it.name }

                        override var state: com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState =
                            com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.ResultState.Include
                    })
                }

                // Registers the click handler after the chips are added; each click identifies its
                // chip by id.
                viewBinding.filterTagGroup.addTags(filterList)
                viewBinding.filterTagGroup.setOnFilterTagClick(object :
                    com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick {
                    override fun onClick(
                        id: String,
                        name: String,
                        oldState: com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState,
                        newState: com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
                    ) {
                        // Group ids clear their whole selection: status is set to null while the
                        // other groups are emptied. Genre chips are matched by an id containing
                        // "ik-genre" and a previous state of Include.
                        when (id) {
                            "style_origin_group" -> {
                                viewModel.selectedCategorizes.clear()
                            }
                            "status_group" -> {
                                viewModel.selectedStatus = null
                            }
                            "unlock_method_group" -> {
                                viewModel.selectedUnlockMethods.clear()
                            }
                            "age_ratings_group" -> {
                                viewModel.selectedAgeRatings.clear()
                            }
                            else -> {
                                if (id.contains("ik-genre") && oldState == com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.ResultState.Include) {
                                    // Removes only the first matching entry, so a genre id listed
                                    // twice would leave one copy behind.
                                    val index = viewModel.selectedIncludeGenres.indexOfFirst { it == id }
                                    if (index != -1) {
                                        viewModel.selectedIncludeGenres.removeAt(index)
                                    }
                                }
                            }
                        }

                        // Runs after every chip click, whichever branch above ran, including a
                        // genre click whose id matched no selected genre.
                        viewModel.storeCustomFilter()
                    }
                })

            }

        }
    }

}
