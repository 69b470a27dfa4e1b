/*
 * Shows a title's chapters as an Epoxy list, with a sort header, a sort popup and a fast scroller.
 * titleId is passed to the Koin-built view model, whose chapters LiveData drives the loading,
 * error or list state of the screen. On success, rows are built on the IO dispatcher and handed
 * back to the main thread with setModels. The sortOptions LiveData rebuilds the popup that the
 * header's sort button opens. Choosing an item writes the chosen option back to the view model's
 * sortOption, which the header reads for its label. On the view model's first load only, the list
 * scrolls to the chapter passed in the arguments.
 */
package com.weldaren.inkr.reader.presenter.viewer.confirm_unlock.view_chapters

import android.os.Bundle
import org.koin.core.parameter.parametersOf
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.briravia.ui.kit.PopulatingView
import com.briravia.ui.kit.PopupMenuGroup
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterThumbnail
import com.weldaren.inkr.reader.domain.entities.sort_option.SimpleSortOption
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.utils.PopupMenu
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.chapters.AllChapterCellWithoutThumbnailEpoxyModel_
import com.weldaren.inkr.reader.presenter.utils.ViewUtils
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.utils.nameWithFallback
import com.weldaren.inkr.reader.utils.toLocalizeString
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmUnlockViewChaptersFragment : BaseFragment() {

    /**
     * The Koin delegate creates the view model on first access, so reading it resolves titleId at
     * that moment, in onViewCreated.
     */
    private val viewModel: ConfirmUnlockViewChaptersViewModel by viewModel { parametersOf(titleId) }

    /**
     * Throws if the title_id argument is missing, so the fragment cannot be shown without it.
     */
    private val titleId: String by lazy {
        arguments?.getString(TITLE_ID)
            ?: throw Exception("Title ID is required")
    }

    /**
     * Falls back to an empty id, so the scroll target lookup gives -1 unless some chapter's id is
     * also empty.
     */
    private val chapterId: String by lazy {
        arguments?.getString(CHAPTER_ID) ?: ""
    }

    /**
     * Stays null until sortOptions first emits, so a header click before then opens nothing.
     */
    private var sortPopup: PopupMenu? = null
    private var chapterDecoration: FastScroller? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirm_unlock_view_chapters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view gets a new layout manager, kept in a field so the delayed scroll can reach
        // it later.
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        // Drop any decorations left over before adding a fresh one
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        // When context is null, no scroller is built, and the later setFastScrollVisible call is
        // skipped through the safe call.
        context?.let {
            chapterDecoration =
                FastScroller(
                    requireView().findViewById<RecyclerView>(R.id.recyclerView),
                    ContextCompat.getColor(
                        it,
                        R.color.color_systemGray
                    ),
                    0
                )
        }

        viewModel.chapters.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DomainResult.Status.LOADING -> {
                    // The loading state shows only while the adapter is empty, so a reload leaves
                    // rows already on screen in place.
                    if ((requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) == 0) {
                        requireView().findViewById<PopulatingView>(R.id.populatingView).setStatus(PopulatingView.Status.LOADING)
                    }
                }
                DomainResult.Status.ERROR -> {
                    requireView().findViewById<PopulatingView>(R.id.populatingView).setStatus(PopulatingView.Status.ERROR)
                }
                DomainResult.Status.SUCCESS -> {
                    val chapterList = result.data
                    context?.let { context ->
                        if (chapterList?.chapters.isNullOrEmpty()) {
                            requireView().findViewById<PopulatingView>(R.id.populatingView).setStatus(PopulatingView.Status.ERROR)
                        } else {
                            val chapters = chapterList!!.chapters
                            // Written inside the IO block and read later in the posted scroll. It
                            // holds the chapter's index in the chapters list, or -1 when no id
                            // matches; for ids a, b, c and chapterId c it is 2.
                            var initialPosition = 0

                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                                // Models are built off the main thread, including string and
                                // resource lookups, and applied on Main once the list is ready.
                                val models = withContext(Dispatchers.IO) {
                                    val list = ArrayList<EpoxyModel<*>>()

                                    // The label is null when the view model has no sort option
                                    // selected yet.
                                    val sortText = viewModel.sortOption.value?.let { selectedSortOption ->
                                        selectedSortOption.toLocalizeString(context)
                                    }
                                    // The header always comes first under a fixed id. Its title
                                    // uses the plural resource with the chapter count, and its
                                    // sort button appears only with two or more chapters.
                                    list.add(
                                        SortHeaderEpoxyModel_()
                                            .id("SORT_HEADER" as CharSequence)
                                            .onSortedClicked { view ->
                                                sortPopup?.show(view, Gravity.END)
                                            }
                                            .title(resources.getQuantityString(R.plurals.some_chapters, chapters.size, chapters.size))
                                            .sortedByTitle(sortText)
                                            .hasSortButton(chapters.size > 1)
                                    )

                                    initialPosition = chapters.indexOfFirst { it.id == chapterId }

                                    // One flag picks the cell type for the whole list. The id
                                    // prefixes differ per type so rows of the two kinds never
                                    // share an id.
                                    if (chapterList.hasThumbnail) {
                                        // A chapter without a thumbnail gets a substitute
                                        // ChapterThumbnail object, so the model is never given
                                        // null.
                                        chapterList.chapters.forEach { chapter ->
                                            list.add(
                                                AllChapterCellWithThumbnailEpoxyModel_()
                                                    .id("ALL_CHAPTER_WITH_THUMBNAIL_${chapter.id}" as CharSequence)
                                                    .chapterId(chapter.id)
                                                    .chapterOrder(chapter.order)
                                                    .chapterName(chapter.nameWithFallback(context))
                                                    .totalPages(chapter.totalPages)
                                                    .progress(chapter.progress)
                                                    .chapterThumbnail(chapter.thumbnail ?: ChapterThumbnail("", ""))
                                                    .countryClubChapterState(chapter.cellStateCountryClub())
                                                    .show()
                                            )
                                        }
                                    } else {
                                        // isLastCell is true only at the final index, for example
                                        // index 4 of five chapters.
                                        chapterList.chapters.forEachIndexed { index, chapter ->
                                            list.add(
                                                AllChapterCellWithoutThumbnailEpoxyModel_()
                                                    .id("ALL_CHAPTER_WITHOUT_THUMBNAIL_${chapter.id}" as CharSequence)
                                                    .chapterId(chapter.id)
                                                    .chapterOrder(chapter.order)
                                                    .chapterName(chapter.nameWithFallback(context))
                                                    .totalPages(chapter.totalPages)
                                                    .progress(chapter.progress)
                                                    .countryClubChapterState(chapter.cellStateCountryClub())
                                                    .isLastCell(index == chapterList.chapters.size - 1)
                                                    .show()
                                            )
                                        }
                                    }
                                    list
                                }

                                requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).setModels(models)
                                // The fast scroller shows only above 30 chapters: 31 shows it, 30
                                // hides it.
                                chapterDecoration?.setFastScrollVisible(chapters.size > 30)

                                requireView().findViewById<PopulatingView>(R.id.populatingView).visibility = View.GONE
                                requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE

                                // The flag lives on the view model, so the scroll runs once per
                                // view model, not on every later emission or view recreation.
                                if (viewModel.isFirstLoad) {
                                    viewModel.isFirstLoad = false
                                    // The scroll waits 300 ms after setModels, and the isAdded
                                    // check skips it if the fragment has been detached by then.
                                    requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).postDelayed({
                                        if (isAdded) {
                                            layoutManager?.scrollToPositionWithOffset(initialPosition, 0)
                                        }
                                    }, 300)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each emission builds a new menu group and replaces sortPopup, so the header always opens
        // the latest options.
        viewModel.sortOptions.observe(viewLifecycleOwner) { sortOptions ->
            context?.let { context ->
                val popupGroup = ViewUtils.createSimpleSortMenuGroup(context, sortOptions)
                popupGroup.setOnItemCheckedListener(object : PopupMenuGroup.OnItemCheckedListener {
                    override fun onItemChecked(
                        popupMenuGroup: PopupMenuGroup,
                        id: Int,
                        content: String
                    ) {
                        // The checked id is matched to an option by its ordinal; if no ordinal
                        // matches, option is null.
                        val option = viewModel.sortOptions.value
                            ?.firstOrNull { it.ordinal == id }
                        // Writing only on change avoids setting the same value again.
                        if (viewModel.sortOption.value != option) {
                            viewModel.sortOption.setValue(option)
                        }
                    }
                })
                sortPopup = PopupMenu(context, popupGroup)
            }
        }
    }

    /**
     * Reports this screen name to tracking on every resume, as long as an activity is attached.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseTrackingHelper.currentScreen(
                it,
                "title_info_all_chapters"
            )
        }
    }

    /**
     * Argument keys read by the titleId and chapterId lazy properties.
     */
    companion object {
        private const val TITLE_ID = "title_id"
        private const val CHAPTER_ID = "chapter_id"
    }
}
