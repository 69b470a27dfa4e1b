/*
 * Builds the book-cover title browser preview screen by combining three flows into one list of
 * sections for a MasterListSectionProvider: title details from the base class, the title's default
 * book cover image and its key genres. The cover and genre flows both derive their IDs from
 * ikTitleFlow, then load objects from ICDClient on the IO dispatcher. The combined flow also
 * pushes the title name, explicit flag, reading direction, color and cover image asset into
 * LiveData as side effects. It logs one view event per view model.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.app.TitleRecentlyReadContextUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleBrowserBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData
import com.weldaren.inkr.reader.presenter.title_browser.base.BaseTitleBrowserPreviewViewModel
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Shared title state, the title flow and didFetchNetwork come from
 * BaseTitleBrowserPreviewViewModel. This class adds the cover, the genres and the section list.
 */
class BookCoverTitleBrowserPreviewFragmentViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted savedStateHandle: SavedStateHandle,
    @TitleRecentlyReadContextUseCase getReadStatusUseCase: GetTitleContextUseCase<Boolean>,
    readingProgressOfTitleUseCase: GetReadingProgressOfTitleUseCase,
    viewerTitlesRepository: ViewerTitlesRepository,
    userRepository: UserRepository,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val getTitleBrowserBadgeUseCase: GetTitleBrowserBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient
) : BaseTitleBrowserPreviewViewModel(
    savedStateHandle,
    getReadStatusUseCase,
    readingProgressOfTitleUseCase,
    viewerTitlesRepository,
    userRepository,
    getFWAConfigUseCase,
    appConfigRepository,
    icdClient
) {

    /**
     * Only defaultBookCover is used, and listOfNotNull turns a missing cover into an empty ID list
     * instead of a null entry.
     */
    private val ikBookCoverFlow = ikTitleFlow.transformToOIDListFlow {
        listOfNotNull(it.defaultBookCover)
    }.distinctUntilChangedBy { it.successData() }
        .flatMapLatest {
            // flatMapLatest cancels any image load still running when a new set of cover IDs
            // arrives, so a stale cover cannot be emitted after a newer one.
            when (it) {
                is ICDResult.Success -> {
                    // An empty requestFields list is passed, and the image is read from the
                    // database first, then from the network.
                    icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                        ids = it.data,
                        requestFields = emptyList()
                    )
                }
                is ICDResult.Error -> {
                    // An error is wrapped in a one-value flow so downstream combine still gets an
                    // emission. Without that, combine would wait forever for this flow.
                    flowOf(it)
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * A null keyGenreList becomes an empty ID list. distinctUntilChangedBy drops re-emissions with
     * the same successData, so unchanged genre IDs do not trigger another lookup.
     */
    private val ikGenresFlow = ikTitleFlow.transformToOIDListFlow { it.keyGenreList ?: emptyList() }
        .distinctUntilChangedBy { it.successData() }
        .transformToIKObjectWithNetworkCallIfNeeding<IKGenre>(
            icdClient = icdClient,
            onValidateLocalObject = { inputIds, localData ->
                // Local genres are usable only when every requested genre is present and named
                inputIds.size == localData.size && localData.all { !it.name.isNullOrEmpty() }
            }
        )

    /**
     * Starts at null so observers see "no cover" before the combined flow runs. It is updated with
     * postValue because the combine block runs on Dispatchers.IO.
     */
    private val _imageAsset = MutableLiveData<ImageAsset?>().apply { value = null }
    val imageAsset: LiveData<ImageAsset?> = _imageAsset

    /**
     * Set on the first successful build of the section list. It keeps the view event from being
     * logged again each time combine re-emits after an upstream change.
     */
    private var didLogView = false

    /**
     * combine emits only after ikTitleFlow, ikBookCoverFlow and ikGenresFlow have each emitted
     * once. After that it re-runs on every new value from any of them. The skeleton list has one
     * placeholder for each of the three real sections.
     */
    override fun createProvider() = MasterListSectionProvider(
        coroutineScope = this.viewModelScope,
        dataFlow = {
            combine(
                ikTitleFlow,
                ikBookCoverFlow,
                ikGenresFlow
            ) { ikTitleResult, bookCoverResult, genreResult ->
                when (ikTitleResult) {
                    is ICDResult.Success -> {
                        // A successful title result can still hold no title.
                        val ikTitle = ikTitleResult.data.firstOrNull()
                        // An empty result counts as an error only after the network has been
                        // fetched. Before that it stays loading. For example, an empty local read
                        // with didFetchNetwork false shows the skeleton.
                        ikTitle ?: return@combine if (didFetchNetwork) {
                            DataResult.error(error = Exception("Title detail is empty"), data = null)
                        } else {
                            DataResult.loading()
                        }
                        // IKDetailTitle is built from the same first title and supplies most of
                        // the fields used below, while ikTitle itself feeds the summary and the
                        // badge use case.
                        val detailTitle = ikTitleResult.data.firstOrNull()?.let {
                            IKDetailTitle.fromIKTitle(it)
                        }
                        // A failed cover load does not fail the screen. It only leaves the cover
                        // null.
                        val cover: IKImage? = when (bookCoverResult) {
                            is ICDResult.Success -> bookCoverResult.data.firstOrNull()
                            is ICDResult.Error -> null
                        }

                        // A genre error becomes null and is later replaced by an empty list, so
                        // the section still renders without genres.
                        val genreList: List<IKGenre>? = when (genreResult) {
                            is ICDResult.Success -> genreResult.data
                            is ICDResult.Error -> null
                        }
                        // Same rule as the earlier check: error after a network fetch, loading
                        // otherwise.
                        detailTitle ?: return@combine if (didFetchNetwork) {
                            DataResult.error(error = Exception("Title detail is empty"), data = null)
                        } else {
                            DataResult.loading()
                        }
                        // These LiveData updates happen before the list is returned, so observers
                        // get them on every successful emission, not just the first.
                        _titleName.postValue(detailTitle.name)
                        _isExplicitTitle.postValue(detailTitle.isExplicit == true)
                        _readingDirection.postValue(detailTitle.readingDirection)
                        // When there is no cover or its load failed, the color is posted as an
                        // empty string.
                        _color.postValue(cover?.bgColor ?: "")
                        val scheduleType: ScheduleType? = detailTitle.scheduleType?.let {
                            ScheduleType.fromValue(it)
                        }
                        val scheduleDisplayType = detailTitle.scheduleDisplay?.type?.let {
                            ScheduleDisplayType.fromValue(it)
                        }
                        // Only the first element of the badge result is used, as the section's
                        // context badges.
                        val titleBrowserBadge =
                            getTitleBrowserBadgeUseCase.execute(ikTitle = ikTitle)
                        val list = listOf(
                            TitleBrowserSectionData.BookCoverTitleBrowser(
                                titleId = titleId,
                                titleName = detailTitle.name,
                                color = "#000000",
                                keyGenre = genreList ?: emptyList(),
                                releaseStatus = detailTitle.releaseStatus,
                                scheduleType = scheduleType,
                                scheduleDisplayType = scheduleDisplayType,
                                scheduleAutoConfig = detailTitle.scheduleAutoConfig,
                                totalPublishedChapters = detailTitle.totalPublishedChapters,
                                monetizationType = detailTitle.monetizationType,
                                audienceList = detailTitle.audienceList,
                                contextBadges = titleBrowserBadge.first
                            ),
                            TitleBrowserSectionData.Summary(
                                plotPoints = ikTitle.summary,
                                expand = expandSummary,
                                color = "#000000"
                            ),
                            TitleBrowserSectionData.TitleBrowserPreview(
                                titleId = titleId,
                                color = "#000000",
                                readingStyle = detailTitle.readingStyle
                            ),
                        )
                        //For logging user action
                        if (!didLogView) {
                            // The flag is set before the log call, so the event is attempted once
                            // even if logging throws.
                            didLogView = true
                            FirebaseLogUserActionHelper.Instantaneous.view(
                                context = application,
                                titleName = detailTitle.name,
                                titleId = titleId
                            )
                        }
                        // The posted asset is null when the cover is missing or failed, which
                        // replaces any asset posted earlier.
                        _imageAsset.postValue(
                            cover?.let {
                                ImageAsset.fromIKImage(it)
                            }
                        )
                        // The three sections come in a fixed order: book cover info, summary, then
                        // preview.
                        DataResult.success(list)
                    }
                    is ICDResult.Error -> {
                        // A title-level error fails the whole list, whatever the cover and genre
                        // results are.
                        DataResult.error(error = ikTitleResult.exception, data = null)
                    }
                }
            }.flowOn(Dispatchers.IO)
        },
        skeleton = listOf(
            TitleBrowserSectionData.TitleBrowserInfo3Skeleton,
            TitleBrowserSectionData.SummarySkeleton,
            TitleBrowserSectionData.TitleBrowserPreviewSkeleton
        )
    )

    /**
     * Dagger supplies every constructor dependency except the SavedStateHandle, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): BookCoverTitleBrowserPreviewFragmentViewModel
    }

}
