/*
 * Builds the section list for a title browser preview page whose header is a logotype banner
 * (character art, logotype art and colours). Three flows are derived from the inherited
 * ikTitleFlow: the character image, the logotype image and the key genres, each keyed by object
 * IDs read from the title. createProvider combines these with the title into a header info,
 * summary and reading preview section list, and posts the title name, explicit flag, reading
 * direction and background colour to the base class LiveData. Skeleton placeholders stand in until
 * data arrives, and a view analytics event is logged once per ViewModel instance.
 */
package com.weldaren.inkr.reader.presenter.title_browser.logotype

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.app.TitleRecentlyReadContextUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.entities.RichGraphicLogotypeBanner
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleBrowserBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.use_case.recently_read.GetReadingProgressOfTitleUseCase
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Dagger assisted injection supplies the SavedStateHandle through Factory.create and injects
 * everything else; only application and the badge use case are kept as properties, and the rest go
 * straight to the base class.
 */
class StoreTitleBrowserPreviewFragment3ViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted savedStateHandle: SavedStateHandle,
    @TitleRecentlyReadContextUseCase getReadStatusUseCase: GetTitleContextUseCase<Boolean>,
    readingProgressOfTitleUseCase: GetReadingProgressOfTitleUseCase,
    viewerTitlesRepository: ViewerTitlesRepository,
    userRepository: UserRepository,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val getTitleBrowserBadgeUseCase: GetTitleBrowserBadgeUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient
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
     * The title is reduced to a list of zero or one image IDs (empty when logotypeCharacterImage
     * is null); transformLatest cancels an in-flight lookup when a new ID list arrives, and an
     * ICDResult.Error is passed through as a single emission instead of being fetched.
     */
    private val ikCharacterImageFlow = ikTitleFlow.transformToOIDListFlow {
        listOfNotNull(it.logotypeCharacterImage)
    }.distinctUntilChangedBy {
        // Comparing by the success payload means a title re-emission that keeps the same image ID
        // does not restart the image lookup.
        it.successData()
    }.transformLatest {
        emitAll(
            when (it) {
                is ICDResult.Success -> icdClient.getIKObjectsFromDBThenNetwork<IKImage>(it.data, emptyList())
                is ICDResult.Error -> flowOf(it)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Same pipeline as the character image flow, keyed by logotypeLogotypeImage instead.
     */
    private val ikLogotypeImageFlow = ikTitleFlow.transformToOIDListFlow {
        listOfNotNull(it.logotypeLogotypeImage)
    }.distinctUntilChangedBy {
        it.successData()
    }.transformLatest {
        emitAll(
            when (it) {
                is ICDResult.Success -> icdClient.getIKObjectsFromDBThenNetwork<IKImage>(it.data, emptyList())
                is ICDResult.Error -> flowOf(it)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * A null genre list becomes an empty ID list; the predicate treats local genres as sufficient
     * only when their count equals the requested IDs and every genre has a non-empty name, so 3
     * requested IDs with 2 local rows, or any blank name, fails it.
     */
    private val ikGenresFlow = ikTitleFlow.transformToOIDListFlow {
        it.keyGenreList.orEmpty()
    }.distinctUntilChangedBy {
        it.successData()
    }.transformToIKObjectWithNetworkCallIfNeeding<IKGenre>(icdClient) { inputIds, localData ->
        inputIds.size == localData.size && localData.all { !it.name.isNullOrEmpty() }
    }

    /**
     * A plain field, not stored in the SavedStateHandle, so a newly created ViewModel starts at
     * false again and logs its own view.
     */
    private var didLogView = false

    /**
     * The three skeletons are listed in the same order as the three success sections, so each
     * placeholder occupies the slot its real section later fills.
     */
    override fun createProvider(): MasterListSectionProvider<List<TitleBrowserSectionData>, List<TitleBrowserSectionData>> =
        MasterListSectionProvider(
            viewModelScope,
            {
                // combine waits until all four flows have emitted once and then recomputes on any
                // new value; image and genre errors do not fail the page because they are read
                // with safe casts below.
                combine(
                    ikTitleFlow,
                    ikCharacterImageFlow,
                    ikLogotypeImageFlow,
                    ikGenresFlow
                ) { ikTitleR, ikCharacterImageR, ikLogotypeImageR, ikGenresR ->
                    when (ikTitleR) {
                        is ICDResult.Success -> {
                            // An empty title result counts as still loading until the base class
                            // reports a finished network fetch, after which it becomes an error
                            // with no data.
                            val ikTitle = ikTitleR.data.firstOrNull()
                                ?: return@combine if (didFetchNetwork) {
                                    DataResult.error(Exception("Title detail is empty"), null)
                                } else {
                                    DataResult.loading()
                                }

                            // A title that IDetailTitle cannot be built from follows the same
                            // loading-versus-error rule as an empty result.
                            val ikDetailTitle = IKDetailTitle.fromIKTitle(ikTitle)
                                ?: return@combine if (didFetchNetwork) {
                                    DataResult.error(Exception("Title detail is empty"), null)
                                } else {
                                    DataResult.loading()
                                }
                            // Genre, character and logotype failures degrade to an empty list or
                            // null image rather than an error.
                            val genres = (ikGenresR as? ICDResult.Success)?.data.orEmpty()
                            val characterImage =
                                (ikCharacterImageR as? ICDResult.Success)?.data?.firstOrNull()
                            val logotypeImage =
                                (ikLogotypeImageR as? ICDResult.Success)?.data?.firstOrNull()

                            // postValue is used because this lambda is not guaranteed to run on
                            // the main thread.
                            _titleName.postValue(ikDetailTitle.name)
                            // A missing explicit flag is published as false.
                            _isExplicitTitle.postValue(ikDetailTitle.isExplicit ?: false)
                            _readingDirection.postValue(ikDetailTitle.readingDirection)
                            val logotypeBanner = RichGraphicLogotypeBanner(
                                characterImage?.url,
                                logotypeImage?.url,
                                ikTitle.logotypeBgColor,
                                ikTitle.logotypeTextColor
                            )
                            // A null background colour is posted as an empty string, while the
                            // sections below receive the raw, possibly null, colour.
                            _color.postValue(logotypeBanner.bgColor.orEmpty())
                            // Character art is requested at size 1024 in webp; a null URL stays
                            // null.
                            val resizedCharactersImage = logotypeBanner.charactersImageURL?.let {
                                it.resizedICDImage(1024, "webp")
                            }
                            // Logotype art is requested at size 512 in png.
                            val resizedLogotypeImage = logotypeBanner.logotypeImageURL?.let {
                                it.resizedICDImage(512, "png", false)
                            }
                            val resizedBgColor = logotypeBanner.bgColor
                            val titleGenres = genres
                            // Only the first element of the use case's pair result is used as the
                            // badge.
                            val badge = getTitleBrowserBadgeUseCase.execute(ikTitle).first
                            // Sections are emitted as header info, summary, then preview, matching
                            // the skeleton order.
                            DataResult.success(
                                listOf(
                                    TitleBrowserSectionData.TitleBrowserInfo3(
                                        ikDetailTitle,
                                        resizedCharactersImage,
                                        resizedLogotypeImage,
                                        resizedBgColor,
                                        titleGenres,
                                        badge
                                    ),
                                    TitleBrowserSectionData.Summary(
                                        ikTitle.summary,
                                        expandSummary,
                                        logotypeBanner.bgColor
                                    ),
                                    TitleBrowserSectionData.TitleBrowserPreview(
                                        titleId,
                                        ikDetailTitle.readingStyle
                                            ?: ReadingStyle.VERTICAL_SCROLLING,
                                        logotypeBanner.bgColor
                                    )
                                )
                            ).also {
                                // The view event is logged once, on the first successful emission.
                                if (!didLogView) {
                                    // The flag is set before logging, so later emissions skip the
                                    // event even if the logging call throws.
                                    didLogView = true
                                    FirebaseLogUserActionHelper.Instantaneous.view(
                                        application,
                                        ikDetailTitle.name,
                                        titleId
                                    )
                                }
                            }
                        }

                        is ICDResult.Error -> {
                            // A failed title load fails the whole page with no partial data,
                            // whatever the other three flows hold.
                            DataResult.error(ikTitleR.exception, null)
                        }
                    }
                }
            },
            listOf(
                TitleBrowserSectionData.TitleBrowserInfo3Skeleton,
                TitleBrowserSectionData.SummarySkeleton,
                TitleBrowserSectionData.TitleBrowserPreviewSkeleton,
            )
        )

    /**
     * Used by the screen to create this ViewModel with its own SavedStateHandle.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): StoreTitleBrowserPreviewFragment3ViewModel
    }
}
