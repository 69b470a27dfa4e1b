/*
 * Shows the chapter list page of a store title screen, and builds its view model from the host
 * activity's intent extras plus the title and chapter flows of the activity-scoped
 * StoreTitleInfoViewModel. The view model is created lazily through a custom saved-state factory,
 * so the intent must be readable when it is first requested. After the view exists, the recycler
 * view's bottom padding follows the shared bottom bar's state. Only chapter section view models
 * are turned into views.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoViewModel
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.StorePageTitleInfoChild
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters.StoreChaptersSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters.StoreChaptersSectionView
import com.weldaren.inkr.reader.utils.zip

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StoreTitleInfoChapterFragment :
    Hilt_StoreTitleInfoChapterFragment(),
    StorePageTitleInfoChild {

    @Inject
    lateinit var viewModelFactory: StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory

    /**
     * Read on first use, inside the view model factory; throws if there is no activity or the
     * intent lacks the extra.
     */
    private val titleId by lazy {
        activity?.intent?.getStringExtra("title_id")
            ?: throw Exception("Title id can't be null")
    }

    /**
     * Falls back to "title_info" when the intent does not name a location.
     */
    private val location by lazy {
        activity?.intent?.getStringExtra("location_name")
            ?: "title_info"
    }

    private val openFromUpdate by lazy {
        activity?.intent?.getBooleanExtra(
            "open_from_update",
            false
        ) ?: false
    }

    private val openFromNotification by lazy {
        activity?.intent?.getBooleanExtra(
            "is_open_from_notification",
            false
        ) ?: false
    }

    private val titleInfoViewModel by activityViewModels<StoreTitleInfoViewModel>()

    /**
     * The view model gets the activity view model's title and chapter flows, so the chapters page
     * shares the data the parent screen loads.
     */
    override val viewModel: StoreTitleInfoChapterViewModel by viewModels(
        factoryProducer = {
            // Seeds the saved state handle with the intent values before building the view model
            object : AbstractSavedStateViewModelFactory(this@StoreTitleInfoChapterFragment, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    handle.set("title_id", titleId)
                    handle.set(
                        "location_name",
                        location
                    )

                    // Both sources collapse into one flag, so opening from an update but not from
                    // a notification still stores true.
                    handle.set(
                        "is_open_from_notification",
                        (openFromNotification || openFromUpdate)
                    )
                    // The cast is needed because the injected factory returns a concrete type
                    // while create must return the generic T.
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(
                        handle,
                        titleInfoViewModel.produceTitleFlow(),
                        titleInfoViewModel.produceChapterFlow()
                    ) as T
                }
            }
        }
    )

    /**
     * Uses the same activity view model store and class as titleInfoViewModel, so it resolves to
     * the same instance.
     */
    private val infoViewModel by activityViewModels<StoreTitleInfoViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_title_info_store_chapters
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The zipped pair is observed with the view lifecycle owner, so updates stop when the
        // fragment's view is destroyed.
        infoViewModel.hasBottomBar.zip(infoViewModel.bottomBarHeight)
            .observe(viewLifecycleOwner) {
                val hasBottomBar = it.first
                val bottomBarHeight = it.second
                // With a bar of height 56, the bottom padding is 56; with no bar it is 0. Both
                // values are asserted non-null.
                val bottomMargin = if (hasBottomBar!!) bottomBarHeight!! else 0
                recyclerView?.setPadding(0, 0, 0, bottomMargin)
            }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        //create view when needed
        //if not supported section, return null
        if (sectionEmbedViewModel is StoreChaptersSectionEmbedViewModel) {
            // The location is handed to the section view, along with this fragment.
            return StoreChaptersSectionView(sectionEmbedViewModel, this, location)
        }
        return null
    }

    /**
     * Reload runs the same path as onRefresh.
     */
    override fun reload() {
        onRefresh()
    }
}
