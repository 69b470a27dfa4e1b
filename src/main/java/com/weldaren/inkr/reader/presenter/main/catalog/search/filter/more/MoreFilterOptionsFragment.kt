/*
 * Lets the user build a custom filter from lists of styles, statuses, unlock methods and genres.
 * The view model's option data and the selected filter are combined into pairs, and each pair
 * becomes a RecyclerView model list built on an IO thread and applied on the main thread. Tag
 * clicks write straight into the view model's mutable selection collections, and the question-mark
 * button calls createCustomFilter. When openResultEvent yields a filter id, the fragment either
 * opens the result screen or returns the id to its caller, then finishes the activity. Keyboard
 * insets decide when the inline genre search is scrolled to the top of the list.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentMoreFilterOptionsBinding
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.filter.FilterObject
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtySixSpaceEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterGenreEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterStatusEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterStyleOriginEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.epoxy.FilterUnlockMethodEpoxyModel_
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.mapper.toFilterTag
import com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result.FilterResultActivity
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.GenreState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.NormalState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState.SingleSelectionState
import com.weldaren.inkr.reader.presenter.main.catalog.widget.OnFilterTagClick
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.zipLiveData
import com.airbnb.epoxy.EpoxyModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point, so viewModelFactory is injected through the generated Hilt_ base class before
 * the viewModels delegate first runs its factory block.
 */
@AndroidEntryPoint
class MoreFilterOptionsFragment : Hilt_MoreFilterOptionsFragment() {

    /**
     * Updated only by the window insets listener. onInlineSearchFocus reads it so the inline
     * search scrolls only while the keyboard is shown.
     */
    private var isKeyboardVisible = false

    /**
     * Holds the model build that is currently running. It is cancelled before each new launch, so
     * a slower, older build cannot call setModels after a newer one.
     */
    private var rebuildJob: Job? = null

    private lateinit var viewBinding: FragmentMoreFilterOptionsBinding

    @Inject
    lateinit var viewModelFactory: MoreFilterOptionsFragmentViewModel.Factory

    /**
     * The saved-state factory gives the view model a SavedStateHandle seeded with the fragment
     * arguments, and the injected assisted factory then builds it from that handle.
     */
    private val viewModel: MoreFilterOptionsFragmentViewModel by viewModels {
        val savedStateRegistryOwner = this
        val defaultArgs = arguments

        object : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The value comes from the hosting activity's intent, not the fragment arguments.
                // It falls back to 0 when the extra is absent or the fragment has no activity yet.
                val selectedCustomFilter: Int =
                    activity?.intent?.getIntExtra("SELECTED_CUSTOM_FILTER", 0) ?: 0
                // The value is copied into the handle under the same key, so the view model can
                // read it like any other saved-state entry.
                handle["SELECTED_CUSTOM_FILTER"] = selectedCustomFilter
                return viewModelFactory.create(handle) as T
            }
        }
    }

    /**
     * This is null if the activity is missing at first access, and lazy keeps that null. Because
     * the check at the result event is "== false", a null takes the setResult branch.
     */
    private val openFromResult: Boolean? by lazy {
        activity?.intent?.getBooleanExtra("OPEN_FROM_RESULT", false)
    }

    /**
     * One scroller instance is reused, and its targetPosition is overwritten on every call.
     * SNAP_TO_START lines the target item's top up with the list's top. Multiplying the
     * milliseconds-per-pixel by 2.5 makes every scroll 2.5 times slower than the default.
     */
    val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * 2.5f
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so any access before onCreateView, such as a callback firing
        // early, would throw.
        viewBinding = FragmentMoreFilterOptionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The view passed in may sit deep inside an item. findContainingItemView walks up to the
     * RecyclerView's direct child, or returns null if the view is not in this list. getPosition
     * can still return -1 for a child that is being removed, which is why the negative check is
     * there.
     */
    internal fun scrollToSearchInline(view: View?) {
        if (view == null) {
            return
        }
        val mng = viewBinding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemView = mng.findContainingItemView(view) ?: return
        val itemViewIndex = mng.getPosition(itemView)
        if (itemViewIndex < 0) {
            return
        }
        smoothScroller.targetPosition = itemViewIndex
        // Posting defers the scroll until after the pending layout pass. Any exception from
        // startSmoothScroll is swallowed, so a failed scroll simply does nothing.
        viewBinding.recyclerView.post {
            try {
                mng.startSmoothScroll(smoothScroller)
            } catch (ex: Throwable) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The keyboard is hidden before finishing so the IME does not stay open over the screen
        // underneath.
        viewBinding.close.setOnSingleClickListener {
            MiscUtils.hideKeyboard(requireActivity(), requireActivity().window.decorView)
            activity?.finish()
        }
        viewBinding.vQuestionMark.setOnSingleClickListener {
            viewModel.createCustomFilter()
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // The touch listener returns false, so touches still reach the RecyclerView for
            // scrolling. The view model is notified only while the list holds focus.
            setOnTouchListener { _, _ ->
                if (viewBinding.recyclerView.hasFocus()) {
                    viewModel.updateRecyclerViewFocus()
                }
                false
            }
        }
        // The listener is set on the decor view and returns the insets unconsumed. It runs on
        // every inset change, including the keyboard opening and closing.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { _, insets ->
            isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val searchView: View? =
                viewBinding.recyclerView.findViewById(R.id.layoutInlineSearchId)
            // Each inset change with the inline search visible scrolls its wrapper to the top,
            // which keeps the field above the keyboard as the keyboard appears.
            if (searchView?.isVisible == true) {
                scrollToSearchInline(
                    viewBinding.recyclerView.findViewById(R.id.inlineSearchWrapper)
                )
            }
            // Once the keyboard is hidden, the view model is told to update RecyclerView focus,
            // the same call the touch listener makes.
            if (isKeyboardVisible.not()) {
                viewModel.updateRecyclerViewFocus()
            }
            insets
        }
        // Each emission is a pair of the option lists and the current filter result. It triggers a
        // complete rebuild of the model list.
        zipLiveData(
            viewModel.data,
            viewModel.selectedFilter
        ).observe(
            viewLifecycleOwner
        ) {
            val (createData, result) = it
            val data1 = createData.status
            val data2 = createData.styles
            val data3 = createData.methods
            val data4 = createData.genres
            val customFilter = result.data
            // Cancelling first means only the latest pair's models are ever applied.
            rebuildJob?.cancel()
            rebuildJob = lifecycleScope.launch(Dispatchers.Main) {
                // Models are built off the main thread. Their click callbacks capture viewModel
                // and act on it later, when the user taps a tag.
                val models = withContext(Dispatchers.IO) {
                    val result = mutableListOf<EpoxyModel<*>>()
                    val status: List<FilterObject> = data1.data.orEmpty()
                    val styles: List<FilterObject> = data2.data.orEmpty()
                    val methods: List<FilterObject> =
                        data3.data.orEmpty()
                    val genres: List<Genre> = data4.data.orEmpty()
                    // With every list empty, an empty model list is returned. setModels then
                    // clears the list, and even the bottom spacer is left out.
                    if (status.isEmpty() && styles.isEmpty() && methods.isEmpty() && genres.isEmpty()) {
                        return@withContext result
                    }
                    // Sections are always added in a fixed order, each only if its list is
                    // non-empty: styles, status, unlock methods, genres, then the spacer.
                    if (styles.isNotEmpty()) {
                        result.add(
                            FilterStyleOriginEpoxyModel_()
                                .id("CREATE_FILTER_STYLE_ORIGIN")
                                .isQuickFilter(false)
                                .tags(
                                    styles.map {
                                        // A tag is selected only when a custom filter exists and
                                        // its styles contain this ID. A null filter or null styles
                                        // leaves every tag Original.
                                        val selected: Boolean =
                                            customFilter?.styles?.contains(it.ID) == true
                                        it.toFilterTag(
                                            if (selected)
                                                NormalState.Selected
                                            else
                                                NormalState.Original
                                        )
                                    }
                                )
                                .onClick(
                                    object : OnFilterTagClick {
                                        override fun onClick(
                                            id: String,
                                            name: String,
                                            oldState: FilterTagState,
                                            newState: FilterTagState,
                                        ) {
                                            // Style tags are multi-select. Each click adds the id
                                            // to or removes it from the view model set, and the
                                            // rendered tag states are not rebuilt here.
                                            if (newState == NormalState.Selected) {
                                                viewModel.selectedStyleOrigins.add(element = id)
                                            } else if (newState == NormalState.Original) {
                                                viewModel.selectedStyleOrigins.remove(element = id)
                                            }
                                        }
                                    }
                                )
                        )
                    }

                    if (status.isNotEmpty()) {
                        result.add(
                            FilterStatusEpoxyModel_()
                                .id("CREATE_FILTER_STATUS")
                                .isQuickFilter(false)
                                .tags(
                                    status.map {
                                        // "all" is selected while the filter has no status or holds an empty one
                                        val original: Boolean =
                                            (
                                                (
                                                    !customFilter?.status.isNullOrEmpty() ||
                                                        it.ID != "all"
                                                    ) &&
                                                    (
                                                        it.ID != "all" ||
                                                            customFilter?.status?.contains("")
                                                            !=
                                                            true
                                                        ) &&
                                                    customFilter?.status?.contains(it.ID) != true
                                                )
                                        // Example: with status null, the "all" tag fails the first
                                        // clause, so it renders Selected while every other tag
                                        // stays Original. With status ["ongoing"], the "ongoing"
                                        // tag fails the third clause and is Selected, while "all"
                                        // passes all three and stays Original.
                                        it.toFilterTag(
                                            if (original) {
                                                SingleSelectionState.Original
                                            } else {
                                                SingleSelectionState.Selected
                                            }
                                        )
                                    }
                                )
                                .onClick(
                                    object : OnFilterTagClick {
                                        override fun onClick(
                                            id: String,
                                            name: String,
                                            oldState: FilterTagState,
                                            newState: FilterTagState,
                                        ) {
                                            // Choosing "all" stores null, and so does deselecting
                                            // any tag. A null selectedStatus therefore means there
                                            // is no status restriction.
                                            if (newState == SingleSelectionState.Selected) {
                                                viewModel.selectedStatus =
                                                    if (id == "all") null else id
                                            } else if (newState == SingleSelectionState.Original) {
                                                viewModel.selectedStatus = null
                                            }
                                        }
                                    }
                                )
                        )
                    }

                    if (methods.isNotEmpty()) {
                        result.add(
                            FilterUnlockMethodEpoxyModel_()
                                .id("CREATE_FILTER_UNLOCK_METHOD")
                                .isQuickFilter(false)
                                .tags(
                                    methods.map {
                                        // Example: with unlockMethods null or empty, only the
                                        // "all" tag is Selected. With ["coins"], the "coins" tag
                                        // is Selected and "all" is Original.
                                        it.toFilterTag(
                                            if (it.ID == "all" && customFilter?.unlockMethods.isNullOrEmpty()) {
                                                SingleSelectionState.Selected
                                            } else if (customFilter?.unlockMethods?.contains(it.ID) == true) {
                                                SingleSelectionState.Selected
                                            } else {
                                                SingleSelectionState.Original
                                            }
                                        )
                                    }
                                )
                                .onClick(
                                    object : OnFilterTagClick {
                                        override fun onClick(
                                            id: String,
                                            name: String,
                                            oldState: FilterTagState,
                                            newState: FilterTagState,
                                        ) {
                                            // Clearing first keeps at most one unlock method
                                            // stored. Selecting "all", or deselecting a tag,
                                            // leaves the set empty.
                                            viewModel.selectedUnlockMethods.clear()
                                            if (newState == SingleSelectionState.Selected && (id != "all")) {
                                                viewModel.selectedUnlockMethods.add(element = id)
                                            }
                                        }
                                    }
                                )
                        )
                    }

                    // If an id appears in both includeGenres and excludeGenres, the Include check
                    // runs first and wins.
                    if (genres.isNotEmpty()) {
                        result.add(
                            FilterGenreEpoxyModel_()
                                .id("CREATE_FILTER_GENRES")
                                .onRecyclerViewFocus(viewModel.onRecyclerViewFocus)
                                .isQuickFilter(false)
                                .genres(
                                    genres.map {
                                        it.toFilterTag(
                                            if (customFilter?.includeGenres?.contains(it.id) == true) {
                                                GenreState.Include
                                            } else if (customFilter?.excludeGenres?.contains(it.id) == true) {
                                                GenreState.Exclude
                                            } else {
                                                GenreState.Original
                                            }
                                        )
                                    }
                                )
                                .onClick(
                                    object : OnFilterTagClick {
                                        override fun onClick(
                                            id: String,
                                            name: String,
                                            oldState: FilterTagState,
                                            newState: FilterTagState,
                                        ) {
                                            // Include only adds to the include set, and Original
                                            // only removes from the exclude set. Exclude is the
                                            // single branch that touches both sets, moving the id
                                            // from include to exclude.
                                            when (newState) {
                                                GenreState.Include -> viewModel.selectedIncludeGenres.add(
                                                    id
                                                )
                                                GenreState.Exclude -> {
                                                    viewModel.selectedIncludeGenres.remove(id)
                                                    viewModel.selectedExcludeGenres.add(id)
                                                }
                                                GenreState.Original -> viewModel.selectedExcludeGenres.remove(
                                                    id
                                                )
                                                else -> {}
                                            }
                                        }
                                    }
                                )
                                .onInlineSearchFocus { view ->
                                    if (isKeyboardVisible) {
                                        // Scrolling happens only while the keyboard is up. If the
                                        // keyboard opens afterwards, the insets listener does the
                                        // scroll instead.
                                        scrollToSearchInline(view)
                                    }
                                }
                        )
                    }

                    // The fixed-height spacer sits last, so the final section can scroll clear of
                    // the bottom edge.
                    result.add(
                        ThirtySixSpaceEpoxyModel_()
                            .id("CREATE_FILTER_BOTTOM_SPACE")
                    )
                    return@withContext result
                }
                // This line runs on the main thread. If the job was cancelled during the IO block,
                // withContext throws CancellationException and these models are never applied.
                viewBinding.recyclerView.setModels(models = models)
            }
        }

        // A null from getContentIfNotHandled skips the whole block, so an event that was already
        // delivered, for example after a view recreation, does nothing.
        viewModel.openResultEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { customFilterId ->
                activity?.let { activity ->
                    MiscUtils.hideKeyboard(activity, requireActivity().window.decorView)
                    // When openFromResult is false, a new result activity is started. When it is
                    // true or null, the caller receives RESULT_OK with the id under
                    // "RESULT_CUSTOM_FILTER_ID". The activity finishes in both cases.
                    if (openFromResult == false) {
                        FilterResultActivity.startActivity(activity, customFilterId)
                    } else {
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("RESULT_CUSTOM_FILTER_ID", customFilterId)
                        )
                    }
                    activity.finish()
                }
            }
        }

        // The list is shown only after its listeners, layout manager and observers are set up.
        viewBinding.recyclerView.visibility = View.VISIBLE
    }
}
