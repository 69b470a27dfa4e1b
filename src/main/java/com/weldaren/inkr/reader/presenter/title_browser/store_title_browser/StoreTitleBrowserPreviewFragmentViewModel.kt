/*
 * Builds the section list for a store title's preview screen from three flows: the title, its
 * thumbnail image and its key genres. The thumbnail and genre flows are both derived from
 * `ikTitleFlow`, and `createProvider` combines all three into one `DataResult` per emission, with
 * a skeleton shown meanwhile. Along the way it posts the title's name, explicit flag and reading
 * direction to the inherited live data and logs a view once. Only the `SavedStateHandle` comes
 * from the caller, through the assisted factory; every other dependency is injected.
 */
package com.weldaren.inkr.reader.presenter.title_browser.store_title_browser

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.app.TitleRecentlyReadContextUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * View model for a store title preview; most of its flows and state come from
 * `BaseTitleBrowserPreviewViewModel`.
 */
class StoreTitleBrowserPreviewFragmentViewModel @AssistedInject constructor(
    application: Application,
    @Assisted savedStateHandle: SavedStateHandle,
    @TitleRecentlyReadContextUseCase getReadStatusUseCase: GetTitleContextUseCase<Boolean>,
    readingProgressOfTitleUseCase: GetReadingProgressOfTitleUseCase,
    viewerTitlesRepository: ViewerTitlesRepository,
    userRepository: UserRepository,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val getTitleBrowserBadgeUseCase: GetTitleBrowserBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient,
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
     * Kept as a field so that the one-time view log has a context to pass.
     */
    private val application = application

    /**
     * Maps each title result to a list holding at most its thumbnail image ID, then looks the
     * images up in the database and then on the network. `distinctUntilChanged` skips a lookup
     * when the ID list is unchanged, and `flatMapLatest` cancels a lookup still in progress when a
     * new list arrives. A title error is passed straight through.
     */
    private val ikThumbnailImageFlow: Flow<ICDResult<List<IKImage>, ICDError>> =
        ikTitleFlow.transformToOIDListFlow { detailTitle ->
            detailTitle.thumbnailImage?.let { thumbnailImage -> listOf(thumbnailImage) }
                ?: listOf()
        }
            .distinctUntilChanged()
            .flatMapLatest { result ->
                when (result) {
                    is ICDResult.Success -> icdClient.getIKObjectsFromDBThenNetwork<IKImage>(result.data, emptyList())
                    is ICDResult.Error -> flowOf(result)
                }
            }
            .flowOn(Dispatchers.IO)

    /**
     * Turns the title's key genre IDs into genre objects, using an empty list when the title has
     * none.
     */
    private val ikGenresFlow: Flow<ICDResult<List<IKGenre>, ICDError>> =
        ikTitleFlow.transformToOIDListFlow { detailTitle ->
            detailTitle.keyGenreList ?: listOf()
        }
            .distinctUntilChanged()
            // Local genres are usable only when every requested one is there and has a name
            .transformToIKObjectWithNetworkCallIfNeeding(icdClient) { inputIds: List<String>, localData: List<IKGenre> ->
                inputIds.size == localData.size && localData.none { it.name.isNullOrEmpty() }
            }

    /**
     * Guards the view log; it is never reset, so the view is logged at most once per view model
     * instance.
     */
    private var didLogView = false

    override fun createProvider(): MasterListSectionProvider<List<TitleBrowserSectionData>, List<TitleBrowserSectionData>> {
        // `combine` emits only after each of the three flows has emitted, and then again on every
        // later emission of any of them. Each emission rebuilds every section.
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                combine(
                    ikTitleFlow,
                    ikThumbnailImageFlow,
                    ikGenresFlow
                ) { firstResult, secondResult, thirdResult ->
                    val ikTitle =
                        when (firstResult) {
                            is ICDResult.Success -> {
                                // An empty title list means loading until `didFetchNetwork` is
                                // true, and an error after that. For example, a database miss
                                // before the network reply gives loading, and the same miss after
                                // it gives "Title detail is empty".
                                firstResult.data.firstOrNull()
                                    ?: return@combine if (didFetchNetwork) DataResult.error(Exception("Title detail is empty"), null) else DataResult.loading()
                            }

                            is ICDResult.Error -> {
                                // A title error ends the emission as an error with no data,
                                // whatever the other two flows hold.
                                return@combine DataResult.error(firstResult.exception, null)
                            }
                        }
                    // A title that `fromIKTitle` cannot convert follows the same loading-or-error
                    // rule as an empty list.
                    val titleSectionData = IKDetailTitle.fromIKTitle(ikTitle)
                        ?: return@combine if (didFetchNetwork) DataResult.error(Exception("Title detail is empty"), null) else DataResult.loading()

                    // The thumbnail is required: an error or an empty image list keeps the result
                    // loading rather than failing it.
                    val thumbnailImage = when (secondResult) {
                        is ICDResult.Success -> {
                            secondResult.data.firstOrNull()
                        }

                        else -> {
                            null
                        }
                    } ?: return@combine DataResult.loading()

                    // Genres are optional: an error gives null, which becomes an empty list in the
                    // info section.
                    val genres = when (thirdResult) {
                        is ICDResult.Success -> {
                            thirdResult.data
                        }

                        else -> {
                            null
                        }
                    }


                    // `postValue` is used because this block runs on the IO dispatcher, not on the
                    // main thread. A null explicit flag is posted as false.
                    _titleName.postValue(titleSectionData.name)
                    _isExplicitTitle.postValue(titleSectionData.isExplicit ?: false)
                    _readingDirection.postValue(titleSectionData.readingDirection)
                    // The returned pair supplies the context badges as `first` and the saving text
                    // as `second`.
                    val badgeAndCountText = getTitleBrowserBadgeUseCase.execute(ikTitle, true)
                    val titleBrowserInfoSectionData =
                        TitleBrowserSectionData.TitleBrowserInfo(
                            detailTitle = titleSectionData,
                            titleThumbnail = ImageAsset.fromIKImage(thumbnailImage),
                            keyGenre = genres.orEmpty(),
                            contextBadges = badgeAndCountText.first,
                            ieSaving = badgeAndCountText.second
                        )

                    // Logged once, on the first successful emission.
                    if (!didLogView) {
                        // Set before logging, so that a later emission cannot log the view again.
                        didLogView = true
                        FirebaseLogUserActionHelper.Instantaneous.view(
                            context = application,
                            titleName = titleSectionData.name,
                            titleId = titleId
                        )
                    }


                    // No color is set for this section or for the summary section.
                    val titleBrowserPreviewSectionData = TitleBrowserSectionData.TitleBrowserPreview(
                        titleId = titleId,
                        readingStyle = titleSectionData.readingStyle,
                        color = null
                    )
                    val summarySectionData =
                        TitleBrowserSectionData.Summary(
                            plotPoints = ikTitle.summary,
                            expand = expandSummary,
                            color = null
                        )

                    // The sections are in the same order as the skeleton: info, summary, then
                    // preview.
                    DataResult.success(
                        listOf(
                            titleBrowserInfoSectionData,
                            summarySectionData,
                            titleBrowserPreviewSectionData
                        )
                    )
                }.flowOn(Dispatchers.IO)
            },
            skeleton = listOf(
                TitleBrowserSectionData.TitleBrowserInfoSkeleton,
                TitleBrowserSectionData.SummarySkeleton,
                TitleBrowserSectionData.TitleBrowserPreviewSkeleton,
            )
        )
    }

    /**
     * Dagger assisted factory: callers pass the `SavedStateHandle`, and Dagger fills in every
     * other constructor argument.
     */
    @AssistedFactory
    public interface StoreTitleBrowserPreviewFragmentViewModelFactory {
        fun create(
            savedStateHandle: SavedStateHandle,
        ): StoreTitleBrowserPreviewFragmentViewModel
    }
}
