/*
 * Shows the filter option sections for a store browse screen and records the user's picks in the
 * view model. The host activity's intent supplies the browse type, a display name and flags, and
 * the type is required to build the view model. The view model's option data and current filter
 * are observed together, the section models are built on a background dispatcher, and they are set
 * on the list on the main thread. Which sections appear depends on the type. Tag clicks change the
 * view model's selection collections, and the view model's open-result event either starts the
 * result activity or just finishes.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.option

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentMoreFilterOptionsBinding
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.domain.entities.filter.StoreFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtySixSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterGenreEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterStatusEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterStyleOriginEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterUnlockMethodEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.StoreFilterAgeRatingsEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper.toFilterTag
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.filter.result.StoreBrowseFilterResultActivity
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.NormalState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.SingleSelectionState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.utils.assistedViewModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the fields through the base class, so viewModelFactory is set before the viewModel
 * delegate first runs.
 */
@AndroidEntryPoint
class StoreBrowseFilterOptionsFragment : Hilt_StoreBrowseFilterOptionsFragment() {

    /**
     * Used only by the viewModel delegate, which passes it the resolved browse type.
     */
    @Inject
    lateinit var viewModelFactory: StoreBrowseFilterOptionsFragmentViewModel.Factory

    /**
     * Read from the host activity's intent, not from fragment arguments. It is null if there is no
     * activity, the extra is missing, or the extra is not a StoreCatalogSearchType. It is lazy, so
     * the first read after attach is cached.
     */
    val type by lazy {
        activity?.intent?.extras?.getSerializable("store-browse-type") as? StoreCatalogSearchType
    }
    /**
     * Falls back to an empty string when the extra is missing. It is only passed on when the
     * result activity is started.
     */
    val name: String by lazy {
        activity?.intent?.extras?.getString("store-browse-name") ?: ""
    }
    /**
     * The first access throws if type is null. Because onViewCreated reads viewModel.data early, a
     * missing type fails there, before any list is built. The lambda's parameter is ignored.
     */
    private val viewModel: StoreBrowseFilterOptionsFragmentViewModel by assistedViewModel { _ ->
        if (type == null) throw Exception("type is required")
        viewModelFactory.create(type!!)
    }
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentMoreFilterOptionsBinding
    /**
     * This is a nullable Boolean: it is null when there is no activity. The open-result handler
     * checks it with == false, so null behaves like true and only finishes.
     */
    private val openFromResult by lazy {
        activity?.intent?.getBooleanExtra("OPEN_FROM_RESULT", false)
    }
    /**
     * Written by the window insets listener and read by the genre section's inline-search focus
     * callback.
     */
    private var isKeyboardVisible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the root to the fragment manager.
        viewBinding = FragmentMoreFilterOptionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The keyboard is hidden before finishing, so it does not stay open over the previous
        // screen.
        viewBinding.close.setOnSingleClickListener {
            MiscUtils.hideKeyboard(requireActivity(), requireActivity().window.decorView)
            activity?.finish()
        }

        viewBinding.vQuestionMark.setOnSingleClickListener {
            viewModel.createCustomFilter()
        }

        val linearLayoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL,
            false
        )
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        // Returning false leaves the touch unconsumed, so the list still scrolls. The focus update
        // fires only while the list itself holds focus.
        viewBinding.recyclerView.setOnTouchListener { view, motionEvent ->
            if (viewBinding.recyclerView.hasFocus()) {
                viewModel.updateRecyclerViewFocus()
            }
            return@setOnTouchListener false
        }

        // The listener is set on the activity's decor view, so it sees IME visibility for the
        // whole window. It returns the insets unchanged rather than consuming them.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView
        ) { v, insets ->
            isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // findViewById on the list searches only the item views that exist now, so this is
            // null when the inline search item is not laid out.
            val isKeyboardSearch = viewBinding.recyclerView.findViewById<View?>(R.id.layoutInlineSearchId)
            if (isKeyboardSearch?.visibility == View.VISIBLE) {
                scrollToSearchInline(viewBinding.recyclerView.findViewById(R.id.inlineSearchWrapper))
            }
            // When the keyboard goes away, the view model is told to update list focus, matching
            // the touch path above.
            if (!isKeyboardVisible) {
                viewModel.updateRecyclerViewFocus()
            }
            insets
        }

        // The observer gets a pair that is split below into the merged option data and the current
        // selected filter.
        val liveData = zipLiveData(viewModel.data, viewModel.selectedFilter)
        liveData.observe(viewLifecycleOwner) {
            val (mFilterDataMerged, mFilterSelected) = it
            val status = mFilterDataMerged.status
            val styles = mFilterDataMerged.styles
            val methods = mFilterDataMerged.methods
            val ageRatings = mFilterDataMerged.ageRatings
            val genres = mFilterDataMerged.genres
            val filter = mFilterSelected.data
            // Each emission launches its own coroutine. Model building runs on
            // Dispatchers.Default, and setModels runs back on Main.
            this.lifecycleScope.launch(Dispatchers.Main) {
                val epoxyModels = withContext(Dispatchers.Default) {
                    val listModels = arrayListOf<EpoxyModel<*>>()
                    // Age ratings are not part of this check. If status, styles, methods and
                    // genres are all empty or null, the list gets no models at all, not even the
                    // bottom spacer, even when age ratings exist.
                    if (status.data.isNullOrEmpty() && styles.data.isNullOrEmpty() && methods.data.isNullOrEmpty() && genres.data.isNullOrEmpty()) {
                        // Do not add any models.
                        return@withContext listModels
                    }
                    // type is a lazy delegated property, so Kotlin cannot smart-cast it. That is
                    // why the Theme branches cast it explicitly before reading genreOID.
                    when (type) {
                        is StoreCatalogSearchType.Popular.Free -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            listModels.add(genre(genres, filter))
                        }
                        is StoreCatalogSearchType.Popular.Mature -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(price(methods, filter))
                            listModels.add(genre(genres, filter))
                        }
                        is StoreCatalogSearchType.Popular.Completed -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(price(methods, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            listModels.add(genre(genres, filter))
                        }
                        is StoreCatalogSearchType.LatestUpdates.Manga,
                        is StoreCatalogSearchType.LatestUpdates.Manhua,
                        is StoreCatalogSearchType.LatestUpdates.Webtoon,
                        is StoreCatalogSearchType.LatestUpdates.Comics,
                        is StoreCatalogSearchType.TitleListing,
                        is StoreCatalogSearchType.StyleOrigin.Manga,
                        is StoreCatalogSearchType.StyleOrigin.Manhua,
                        is StoreCatalogSearchType.StyleOrigin.Webtoon,
                        is StoreCatalogSearchType.StyleOrigin.Comics-> {
                            // For these list types, the category section is shown only when the
                            // host intent sets FILTER_CATEGORY_ENABLE to true. A missing extra or
                            // a missing activity gives false.
                            val fromPickAPass = activity?.intent?.getBooleanExtra("FILTER_CATEGORY_ENABLE", false) ?: false
                            if (fromPickAPass) {
                                listModels.add(categorizes(styles, filter))
                            }
                            listModels.add(statuses(status, filter))
                            listModels.add(price(methods, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            listModels.add(genre(genres, filter))
                        }
                        is StoreCatalogSearchType.Popular.ReadWithInk -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            listModels.add(genre(genres, filter))
                        }
                        is StoreCatalogSearchType.Theme.StyleOrigin -> {
                            // For theme types, the genre section is left out whenever the theme
                            // already carries a non-empty genreOID.
                            listModels.add(statuses(status, filter))
                            listModels.add(price(methods, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            if ((type as StoreCatalogSearchType.Theme).genreOID.isNullOrEmpty()) {
                                listModels.add(genre(genres, filter))
                            }
                        }
                        is StoreCatalogSearchType.Theme.Audience -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(price(methods, filter))
                            // Mature audience themes get no age rating section. Every other
                            // audience theme does.
                            if (type !is StoreCatalogSearchType.Theme.Audience.OfMature) {
                                listModels.add(ageRating(ageRatings, filter))
                            }
                            if ((type as StoreCatalogSearchType.Theme).genreOID.isNullOrEmpty()) {
                                listModels.add(genre(genres, filter))
                            }
                        }
                        is StoreCatalogSearchType.Theme.Popular.OfCompleted -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(price(methods, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            if ((type as StoreCatalogSearchType.Theme).genreOID.isNullOrEmpty()) {
                                listModels.add(genre(genres, filter))
                            }
                        }
                        is StoreCatalogSearchType.Theme.Popular.OfFree -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            if ((type as StoreCatalogSearchType.Theme).genreOID.isNullOrEmpty()) {
                                listModels.add(genre(genres, filter))
                            }
                        }
                        is StoreCatalogSearchType.Theme.Popular.OfReadWithInk -> {
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(ageRating(ageRatings, filter))
                            if ((type as StoreCatalogSearchType.Theme).genreOID.isNullOrEmpty()) {
                                listModels.add(genre(genres, filter))
                            }
                        }
                        else -> {
                            // Any type not matched above gets these four sections and never a
                            // genre section.
                            listModels.add(categorizes(styles, filter))
                            listModels.add(statuses(status, filter))
                            listModels.add(price(methods, filter))
                            listModels.add(ageRating(ageRatings, filter))
                        }
                    }

                    // Space
                    listModels.add(ThirtySixSpaceEpoxyModel_().id("CREATE_FILTER_BOTTOM_SPACE"))
                    listModels
                }

                // Runs on Main after the background build, so the list is only touched on the UI
                // thread.
                viewBinding.recyclerView.setModels(epoxyModels)
            }
        }

        // The body runs only when contentIfNotHandled returns non-null.
        viewModel.openResultEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                activity?.let {
                    // The keyboard is hidden both through MiscUtils and through the insets
                    // controller before the activity is closed.
                    MiscUtils.hideKeyboard(it, requireActivity().window.decorView)
                    val windowInset = ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
                    windowInset?.hide(WindowInsetsCompat.Type.ime())
                    // The result activity is started only when openFromResult is exactly false.
                    // The activity finishes in every case.
                    if (openFromResult == false) {
                        // type is non-null here, because building viewModel would already have
                        // thrown if it were null.
                        StoreBrowseFilterResultActivity.startActivity(it, type!!, name)
                    }
                    it.finish()
                }
            }
        }
        // The list is made visible only after all observers and listeners are set.
        viewBinding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Scrolls the list so that the item containing the given view lines up with the top of the
     * list.
     */
    private fun scrollToSearchInline(listViewId: View?) {
        if (listViewId == null) return
        val linearLayoutManager = viewBinding.recyclerView.layoutManager as? LinearLayoutManager
        // Returns early if the view is not inside a list item or the layout manager is not a
        // LinearLayoutManager.
        val v = linearLayoutManager?.findContainingItemView(listViewId) ?: return
        val adapterPosition = linearLayoutManager.getPosition(v)
        if (adapterPosition < 0) return
        // The single shared scroller is reused, so its target is reset on every call.
        smoothScroller.targetPosition = adapterPosition
        // Posting defers the scroll until after the current layout or insets pass. runCatching
        // drops any exception thrown when the scroll starts.
        viewBinding.recyclerView.post {
            runCatching {
                linearLayoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }

    /**
     * SNAP_TO_START aligns the target item's top with the list's top. Scaling the per-pixel time
     * by 2.5 slows the scroll; for example, a base of 25/160 ≈ 0.156 ms per pixel at 160 dpi
     * becomes about 0.39 ms.
     */
    val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * 2.5F
            }
        }
    }

    /**
     * Builds the multi-select style/origin section. A tag starts selected when its ID is among the
     * filter's category values. When the data is null, the tags are null.
     */
    private fun categorizes(
        mCategorizes: DomainResult<List<FilterObject>?>,
        filter: StoreFilter?
    ): EpoxyModel<*> {
        val tags = mCategorizes.data?.map { tag ->
            tag.toFilterTag(
                if (filter?.category?.map { it.value }?.contains(tag.ID) == true) {
                    NormalState.Selected
                } else {
                    NormalState.Original
                }
            )
        }
        return FilterStyleOriginEpoxyModel_()
            .id("CREATE_FILTER_CATEGORIZES")
            .isQuickFilter(false)
            .tags(tags)
            .onClick(object : OnFilterTagClick {
                override fun onClick(
                    id: String,
                    name: String,
                    oldState: FilterTagState,
                    newState: FilterTagState
                ) {
                    // Selecting adds the ID to the view model's style/origin collection and
                    // returning to Original removes it. Any other state is ignored.
                    if (newState == NormalState.Selected) {
                        viewModel.selectedStyleOrigins.add(id)
                    } else if (newState == NormalState.Original) {
                        viewModel.selectedStyleOrigins.remove(id)
                    }
                }
            })
    }

    /**
     * Builds the single-select release status section from the filter's releaseStatus value.
     */
    private fun statuses(
        statuses: DomainResult<List<FilterObject>?>,
        filter: StoreFilter?
    ): EpoxyModel<*> {
        val tags = statuses.data?.map {
            // The "all" tag is selected when the filter has no status value. With a value present,
            // every tag, "all" included, is selected only if the value contains its ID. For
            // example, an empty value gives "all" Selected and every other tag Original.
            val singleSelectState = if (filter?.releaseStatus?.value?.isNotEmpty() == true || it.ID != "all") {
                if (filter?.releaseStatus?.value?.contains(it.ID) == true) {
                    SingleSelectionState.Selected
                } else {
                    SingleSelectionState.Original
                }
            } else {
                SingleSelectionState.Selected
            }
            it.toFilterTag(singleSelectState)
        }

        return FilterStatusEpoxyModel_()
            .id("CREATE_FILTER_STATUS")
            .isQuickFilter(false)
            .tags(tags)
            .onClick(object : OnFilterTagClick {
                override fun onClick(
                    id: String,
                    name: String,
                    oldState: FilterTagState,
                    newState: FilterTagState
                ) {
                    // The status is cleared first, so deselecting a tag or picking "all" both
                    // leave selectedStatus null. Only a selected non-"all" ID is stored.
                    viewModel.selectedStatus = null
                    if (newState == SingleSelectionState.Selected && id != "all") {
                        viewModel.selectedStatus = id
                    }
                }
            })
    }

    /**
     * Builds the single-select unlock method (pricing) section.
     */
    private fun price(
        pricing: DomainResult<List<FilterObject>?>,
        filter: StoreFilter?
    ): EpoxyModel<*> {
        val tags = pricing.data?.map {
            // && binds tighter than ||, so a tag is selected if it is "all" and pricing is empty
            // or null, or if pricing contains its ID. With pricing holding "x", "all" is Original
            // and "x" is Selected.
            val singleSelectionState = if (it.ID == "all" && filter?.pricing?.map { it.value }.isNullOrEmpty() || filter?.pricing?.map { it.value }?.contains(it.ID) == true) {
                SingleSelectionState.Selected
            } else {
                SingleSelectionState.Original
            }
            it.toFilterTag(singleSelectionState)
        }
        return FilterUnlockMethodEpoxyModel_()
            .id("CREATE_FILTER_UNLOCK_METHOD")
            .isQuickFilter(false)
            .tags(tags)
            .onClick(object : OnFilterTagClick {
                override fun onClick(id: String, name: String, oldState: FilterTagState, newState: FilterTagState) {
                    if (newState == SingleSelectionState.Selected) {
                        // Clearing before adding keeps at most one method selected. Picking "all"
                        // leaves the collection empty, and deselection events change nothing.
                        viewModel.selectedUnlockMethods.clear()
                        if (id != "all") {
                            viewModel.selectedUnlockMethods.add(id)
                        }
                    }
                }
            })
    }

    /**
     * The parameter named status holds the age rating options. Initial state follows the same "all
     * or a contained ID" rule as price.
     */
    private fun ageRating(
        status: DomainResult<List<FilterObject>?>,
        filter: StoreFilter?
    ): EpoxyModel<*> {
        val tags = status.data?.map {
            val singleSelectionState = if (it.ID == "all" && filter?.ageRating?.map { it.value }.isNullOrEmpty() || filter?.ageRating?.map { it.value }?.contains(it.ID) == true) {
                SingleSelectionState.Selected
            } else {
                SingleSelectionState.Original
            }
            it.toFilterTag(singleSelectionState)
        }

        return StoreFilterAgeRatingsEpoxyModel_()
            .id("CREATE_FILTER_AGE_RATING")
            .isQuickFilter(false)
            .tags(tags)
            .onClick(object : OnFilterTagClick {
                override fun onClick(id: String, name: String, oldState: FilterTagState, newState: FilterTagState) {
                    if (newState == SingleSelectionState.Selected) {
                        // As with the unlock methods, at most one rating is kept, and "all" means
                        // an empty collection.
                        viewModel.selectedAgeRatings.clear()
                        if (id != "all") {
                            viewModel.selectedAgeRatings.add(id)
                        }
                    }
                }
            })
    }

    /**
     * Builds the multi-select genre section. A genre starts selected when filter.genres contains
     * its id.
     */
    private fun genre(
        genres: DomainResult<List<Genre>?>,
        filter: StoreFilter?
    ): EpoxyModel<*> {
        val tags = genres.data?.map {
            it.toFilterTag(
                if (filter?.genres?.contains(it.id) == true) {
                    NormalState.Selected
                } else {
                    NormalState.Original
                }
            )
        }
        return FilterGenreEpoxyModel_()
            .id("CREATE_FILTER_GENRES")
            .onRecyclerViewFocus(viewModel.onRecyclerViewFocus)
            .isQuickFilter(false)
            .genres(tags)
            .onClick(object : OnFilterTagClick {
                override fun onClick(
                    id: String,
                    name: String,
                    oldState: FilterTagState,
                    newState: FilterTagState
                ) {
                    // Selecting adds to the include-genre collection and returning to Original
                    // removes from it. Other states are ignored.
                    if (newState == NormalState.Selected) {
                        viewModel.selectedIncludeGenres.add(id)
                    } else if (newState == NormalState.Original) {
                        viewModel.selectedIncludeGenres.remove(id)
                    }
                }
            })
            .onInlineSearchFocus {
                // The scroll happens only while the keyboard is shown. When it is hidden, the
                // insets listener performs the scroll once the keyboard appears and the search
                // item is visible.
                if (isKeyboardVisible) {
                    scrollToSearchInline(it)
                }
            }
    }

}
