/*
 * Shows the user's recent searches as a list built from two results the view model provides: saved
 * query strings and saved titles. The fragment rebuilds the list only when both results succeed
 * and hides it otherwise. Models are built on a background dispatcher and applied on the main
 * thread, and each new result cancels any build still running. Rows either open a saved title's
 * info screen or hand a text query back to the hosting activity. Each row can delete its entry,
 * and the header's clear-all removes every entry after the user confirms.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentRecentSearchBinding
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy.SearchEmptyEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.epoxy.SearchRecentEpoxyModel_
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.epoxy.TitleQueryHeaderEpoxyModel_
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the view model. The hosting activity may implement
 * SearchQueriesFragmentCallback to receive taps on text queries.
 */
abstract class SearchQueriesFragment : BaseFragment() {

    /**
     * Set in onCreateView, which must run before onViewCreated and the data observer use it.
     */
    private lateinit var viewBinding: FragmentRecentSearchBinding

    /**
     * Holds the latest model build so that a newer result can cancel it.
     */
    private var buildJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Reports "search" as the current screen every time the fragment resumes.
        activity?.let { FirebaseTrackingHelper.currentScreen(it, "search") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRecentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager

        // The data is a pair: saved query strings, then saved titles. The list is rebuilt only
        // when both have SUCCESS status, and any other status hides it.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            val (resultSText, resultTitle) = data
            if (resultSText.status == DomainResult.Status.SUCCESS && resultTitle.status == DomainResult.Status.SUCCESS) {
                // Cancelling first keeps an older, slower build from replacing the list after a
                // newer one.
                buildJob?.cancel()
                buildJob = lifecycleScope.launch(Dispatchers.Main) {
                    // Models are assembled on the IO dispatcher and then handed to the list back
                    // on the main dispatcher.
                    val sList: MutableList<EpoxyModel<*>> = withContext(Dispatchers.IO) {
                        val items = mutableListOf<EpoxyModel<*>>()
                        val listQuery = resultSText.data
                        val listTitleSaving = resultTitle.data
                        // When there are no queries and no titles, a single empty-state model is
                        // shown, with no header.
                        if (listQuery.isNullOrEmpty() && listTitleSaving.isNullOrEmpty()) {
                            items.add(SearchEmptyEpoxyModel_().id("EMPTY"))
                            return@withContext items
                        }
                        items.add(
                            TitleQueryHeaderEpoxyModel_().id("HEADER")
                                .onClearAllButtonClicked {
                                    // Everything is cleared only through the dialog's positive
                                    // button; cancel just closes it.
                                    AlertDialogFragment().builder(
                                        activity
                                    )
                                        .setTitle(R.string.clear_all_recent_searches)
                                        .setPositiveButton(R.string.common_clear_all) { _, _, _ ->
                                            viewModel.removeAll()
                                        }
                                        .setNegativeButton(R.string.common_cancel, null)
                                        .show()
                                }
                        )
                        // Rows follow the order of the saved query list, and saved titles appear
                        // only through matching entries in it. For example, queries
                        // ["ik-title-a1", "cats"] with one title of oid "ik-title-a1" give the
                        // header, then a title row with id "ik-title-a1", then a text row "cats".
                        listQuery?.forEach {
                            // Entries containing "ik-title-" are saved title ids, not text queries
                            if (it.contains("ik-title-")) {
                                val find = listTitleSaving?.find { item -> item.oid == it }
                                // A title id with no matching saved title is skipped.
                                if (find != null) {
                                    items.add(
                                        SearchRecentEpoxyModel_().id(find.oid)
                                            .thumbnail(null)
                                            .onClearButtonClicked { viewModel.remove(find.oid) }
                                            .onItemClicked {
                                                activity?.startTitleInfoActivity(
                                                    find.oid,
                                                    "search"
                                                )
                                            }
                                            .query("")
                                    )
                                }
                            } else {
                                // Text rows use the query as their id. A tap reaches the activity
                                // only if it implements SearchQueriesFragmentCallback; otherwise
                                // nothing happens.
                                items.add(
                                    SearchRecentEpoxyModel_().id(it)
                                        .query(it)
                                        .onClearButtonClicked { _ -> viewModel.remove(it) }
                                        .onItemClicked { _ ->
                                            (activity as? SearchQueriesFragmentCallback)?.onSearchQuerySelected(
                                                it
                                            )
                                        }
                                )
                            }
                        }
                        return@withContext items
                    }
                    viewBinding.recyclerView.setModels(sList)
                }
                // Made visible at once, before the background build has set its models.
                viewBinding.recyclerView.visibility = View.VISIBLE
            } else {
                viewBinding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the string straight to the view model's saveQuery.
     */
    fun saveQuery(searchString: String) {
        viewModel.saveQuery(searchString)
    }

    abstract val viewModel: SearchQueriesViewModel
}
