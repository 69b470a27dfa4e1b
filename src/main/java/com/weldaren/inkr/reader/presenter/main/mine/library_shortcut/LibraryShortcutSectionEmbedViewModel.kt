/*
 * Feeds the library shortcut section with a live list of shortcut rows, each carrying a title, an
 * icon, a background colour and an optional title count. The view model's only override,
 * createSectionProvider, gives a SectionDataProvider a flow that first reports loading. That flow
 * then merges five per-library count streams, the visible-shortcut stream and the login state.
 * Whenever any of them emits, the shortcut list is rebuilt, reordered, filtered and mapped to
 * LibraryShortCutData, and the result takes its status and error from the shortcut stream alone.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut

import com.briravia.ui_kit.R as UiKitR
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryShortcutRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy.LibraryShortCutData
import com.weldaren.inkr.reader.presenter.utils.toPresenter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Uses assisted injection: the parent scope and section payload come from the caller through
 * Factory, and Dagger supplies the five title repositories and the shortcut, user and app-config
 * repositories.
 */
class LibraryShortcutSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    private val libraryShortcutRepository: LibraryShortcutRepository,
    @ReadLaterTitlesRepository
    private val libraryReadLaterTitlesRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    @SubscribedTitlesRepository
    private val librarySubscribedTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    @DownloadedTitlesRepository
    private val libraryDownloadedTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    @LikedTitlesRepository
    private val libraryLikedTitlesRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    @DislikedTitlesRepository
    private val libraryDislikedTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
) :
    BasicSectionEmbedViewModel<List<LibraryShortCutData>, Unit>(parentScope) {

    /**
     * Callers create the view model through this factory so they can pass their own scope and
     * payload, while the other constructor arguments are filled in by Dagger.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
        ): LibraryShortcutSectionEmbedViewModel
    }

    /**
     * Builds the provider from the parent scope, a lambda that produces the section's data flow,
     * and Unit as the value for the second type argument.
     */
    override fun createSectionProvider():
            SectionDataProvider<List<LibraryShortCutData>, Unit> =
        SectionDataProvider(
            parentScope, {
                // A skeleton payload never calls fetch and yields a flow with a single loading
                // result and no data, so no repository flow is built. Any other payload has its
                // params copied to a list, wrapped in PayloadParameters and passed to fetch.
                val payload = sectionPayload
                // fetch returns a cold flow, so nothing is collected from the repositories until
                // the provider collects it. The trailing flowOn runs the whole pipeline, including
                // the list building below, on the IO dispatcher.
                val fetch: (PayloadParameters) -> Flow<DataResult<ArrayList<LibraryShortCutData>>> = {
                    flow {
                        // Loading with null data goes out first, so the section shows its loading
                        // state before any source has produced a value.
                        emit(DataResult.loading(null))
                        // The outer combine emits only after the counts, the visible shortcuts and
                        // the login state have each produced a value. After that, a change in any
                        // one of them rebuilds the whole list. Each count flow is seeded with
                        // success(0) through onStart, so the inner combine can emit zeros at once
                        // instead of waiting for the slowest repository.
                        emitAll(
                            combine(
                                combine(
                                    listOf(
                                        libraryReadLaterTitlesRepository.numberOfTitles()
                                            .onStart { emit(DomainResult.success(0)) },
                                        librarySubscribedTitlesRepository.numberOfTitles()
                                            .onStart { emit(DomainResult.success(0)) },
                                        libraryDownloadedTitlesRepository.numberOfTitles()
                                            .onStart { emit(DomainResult.success(0)) },
                                        libraryLikedTitlesRepository.numberOfTitles()
                                            .onStart { emit(DomainResult.success(0)) },
                                        libraryDislikedTitlesRepository.numberOfTitles()
                                            .onStart { emit(DomainResult.success(0)) }
                                    )
                                ) {
                                    // Counts arrive in listOf order: index 0 is read later, 1
                                    // subscribed, 2 downloaded, 3 liked and 4 disliked. The when
                                    // below reads data by these positions.
                                    it.map {
                                        // counts are hidden while the app review mode is enabled
                                        appConfigRepository.getAppReviewModeConfig().firstOrNull()
                                            ?.takeIf {
                                                // Inside takeIf, it refers to the review-mode
                                                // config, not the count result. The config is read
                                                // with firstOrNull once per count on every emission.
                                                // A config flow that ends without a value, or one
                                                // with enable false, leaves the count visible.
                                                it.enable
                                            }?.let {
                                                // Returning null here makes this entry null instead
                                                // of a number. With review mode on, every row built
                                                // from data gets a null numberOfTitle.
                                                return@map null
                                            }
                                        // A count result whose data is null shows as 0. Count
                                        // errors are not passed on, because the returned
                                        // DataResult takes its error from the shortcut result
                                        // only.
                                        it.data ?: 0
                                    }
                                }.flowOn<List<Int?>>(Dispatchers.IO),
                                libraryShortcutRepository.visibleShortcuts(),
                                userRepository.isUserLoggedIn().flowOn(Dispatchers.IO)
                                    .distinctUntilChanged()
                            ) { data, shortcutResult, isLoggedIn ->
                                val libraryShortCutData = arrayListOf<LibraryShortCutData>()

                                // The shortcuts are copied into a new ArrayList so the additions
                                // and in-place reordering below work on a private list. Null data
                                // becomes an empty list.
                                val shortcuts = ArrayList(shortcutResult.data ?: emptyList())

                                // Appending DOWNLOADED when it is absent guarantees that indexOf
                                // below finds it. A result of -1 would make shortcuts[position]
                                // index out of bounds.
                                if (!shortcuts.contains(Shortcut.DOWNLOADED)) {
                                    // handles default values
                                    shortcuts.add(Shortcut.DOWNLOADED)
                                }

                                // UNLOCKED is appended after DOWNLOADED. The shift below only
                                // rewrites cells up to DOWNLOADED's slot, so this UNLOCKED stays
                                // at the end.
                                shortcuts.add(Shortcut.UNLOCKED)

                                // move Downloaded to second position
                                var position = shortcuts.indexOf(Shortcut.DOWNLOADED)
                                // Each element from index 1 up to DOWNLOADED's old slot moves one
                                // place right, which overwrites that slot. Example: in
                                // [READ_LATER, SUBSCRIBED, LIKED, DOWNLOADED, UNLOCKED],
                                // DOWNLOADED sits at 3. LIKED moves to 3, SUBSCRIBED moves to 2,
                                // and the loop stops at 1.
                                while (position > 1) {
                                    shortcuts[position] = shortcuts[position - 1]
                                    position--
                                }
                                // DOWNLOADED is written into the freed slot, so the example
                                // becomes [READ_LATER, DOWNLOADED, SUBSCRIBED, LIKED, UNLOCKED].
                                // If it already sat at index 0 or 1, the loop never runs. An empty
                                // repository list therefore gives [DOWNLOADED, UNLOCKED] with
                                // DOWNLOADED first.
                                shortcuts[position] = Shortcut.DOWNLOADED

                                // filters
                                val filtered = shortcuts.filterNot {
                                    (!isLoggedIn && it == Shortcut.UNLOCKED) ||
                                        it == Shortcut.FINISHED ||
                                        it == Shortcut.DISLIKED
                                }

                                // Indices come from the filtered list, so isLastItem is true only
                                // for the row built from its final element.
                                filtered.forEachIndexed { index, it ->
                                    libraryShortCutData.add(
                                        when (it) {
                                            // Read later rows show data[0], the count from the
                                            // first repository in listOf.
                                            Shortcut.READ_LATER -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.read_later,
                                                    numberOfTitle = data[0],
                                                    resIcon = R.drawable.ic_ic_me_read_later,
                                                    resIconBackgroundColor = UiKitR.color.color_systemOrange,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            // Subscribed rows show data[1].
                                            Shortcut.SUBSCRIBED -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.subscribed,
                                                    numberOfTitle = data[1],
                                                    resIcon = R.drawable.vector_ic_me_subscribed,
                                                    resIconBackgroundColor = UiKitR.color.color_systemPurple,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            // Downloaded rows show data[2]. This row sits second
                                            // after the reordering unless DOWNLOADED led the list.
                                            Shortcut.DOWNLOADED -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.downloaded,
                                                    numberOfTitle = data[2],
                                                    resIcon = R.drawable.vector_ic_me_download,
                                                    resIconBackgroundColor = UiKitR.color.color_systemGreen,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            // Liked rows show data[3].
                                            Shortcut.LIKED -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.liked,
                                                    numberOfTitle = data[3],
                                                    resIcon = R.drawable.vector_ic_liked,
                                                    resIconBackgroundColor = UiKitR.color.color_systemBlue,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            // Disliked rows would show data[4], the last of the
                                            // five counts.
                                            Shortcut.DISLIKED -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.disliked,
                                                    numberOfTitle = data[4],
                                                    resIcon = R.drawable.vector_ic_disliked,
                                                    resIconBackgroundColor = UiKitR.color.color_systemRed,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            // The unlocked row has no count source and always
                                            // shows 0. It reaches this point only for logged-in
                                            // users, because the filter removes it otherwise.
                                            Shortcut.UNLOCKED -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.unlocked_shortcut,
                                                    numberOfTitle = 0,
                                                    resIcon = UiKitR.drawable.vector_ic_badge_coin,
                                                    resIconBackgroundColor = UiKitR.color.color_systemYellow,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            // Like the unlocked row, the finished row has a fixed
                                            // count of 0 and no repository of its own.
                                            Shortcut.FINISHED -> {
                                                LibraryShortCutData(
                                                    libraryShortcut = it,
                                                    resTitle = R.string.finished,
                                                    numberOfTitle = 0,
                                                    resIcon = R.drawable.vector_ic_finished,
                                                    resIconBackgroundColor = UiKitR.color.color_systemTeal,
                                                    isLastItem = index == (filtered.lastIndex)
                                                )
                                            }

                                            else -> {
                                                // Returning from the lambda happens before add runs,
                                                // so any other Shortcut value produces no row.
                                                return@forEachIndexed
                                            }
                                        }
                                    )
                                }

                                // The status comes from the shortcut result converted with
                                // toPresenter, the data is the freshly built list, and the error
                                // is the shortcut result's own. The section's loading and error
                                // state therefore follow visibleShortcuts, not the counts or the
                                // login flow.
                                DataResult(
                                    shortcutResult.toPresenter().status,
                                    libraryShortCutData,
                                    shortcutResult.error
                                )
                            }
                        )
                    }.flowOn(Dispatchers.IO)
                }
                (if (!payload.isSkeleton) fetch(PayloadParameters(payload.params.toList())) else null)
                    ?: flow { emit(DataResult.loading<List<LibraryShortCutData>>(null)) }
            },
            Unit
        )

}
