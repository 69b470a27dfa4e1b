/*
 * Builds the data for a reading-break widget that shows titles similar to the title with ID
 * titleId. The widget data combines three things: the similar titles after filtering, the source
 * title, and whether the user has the pass. One shared fetch of the source title drives two
 * chains. The first chain, ikSimilarTitlesFlow, turns the title's similar-title IDs into filtered,
 * fully loaded title objects. The second, collected in init, combines that chain with the pass
 * status, applies the viewing-restriction filter and posts the result to data.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrPassUserUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The Factory supplies the assisted values, and Dagger injects the rest. Because init launches
 * collection in parentScope, building an instance starts the work, and it runs for as long as that
 * scope lives.
 */
class SimilarWidgetEmbedViewModel @AssistedInject constructor(
    @Assisted("titleId") val titleId: String,
    @Assisted("notificationFlow") val notificationFlow: Boolean,
    @Assisted("isChapterLock") val isChapterLock: Boolean,
    @Assisted("isChapterLockByCoin") val isChapterLockByCoin: Boolean,
    @Assisted("parentScope") parentScope: CoroutineScope,
    @DownloadedTitlesRepository dislikedTitles: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    @QualifierRecentlyReadTitlesRepository recentlyReadTitles: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    checkIsInkrPassUserUseCase: CheckIsInkrPassUserUseCase,

    private val filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    private val icdClient: ICDClient
) : ReadingBreakWidgetEmbedViewModel() {

    /**
     * Stays empty until the combined flow in init emits for the first time.
     */
    private val _data = MutableLiveData<SimilarWidgetData>()
    val data : LiveData<SimilarWidgetData>
        get() = _data

    /**
     * Gives the base widget class the layout to inflate for this widget.
     */
    override fun getLayout(): Int = R.layout.layout_similar_titles_reading_break

    /**
     * A cached copy of the source title is accepted only if its first element has both a name and
     * a similar-title list. shareIn with replay 1 starts the fetch once, on the first subscriber.
     * Later subscribers, such as the inner subscription made through ikSimilarTitlesFlow in init,
     * get the latest result at once instead of issuing a second request.
     */
    private val ikTitleSharedFlow = icdClient.getPreferredLocalIKObjects<IKTitle>(
        ids = listOf(titleId),
        requestFields = listOf(
            TitleRequestField.Essential,
            TitleRequestField.IKSimilarTitles
        ),
        onValidateLocalObject = {
            it.firstOrNull()?.let { ikTitle ->
                ikTitle.name != null && ikTitle.similarTitles != null
            } ?: false
        }
    ).shareIn(parentScope, SharingStarted.Lazily, 1)

    /**
     * transformLatest cancels the work for an older title result as soon as a newer one arrives.
     */
    internal val ikSimilarTitlesFlow: Flow<ICDResult<List<IKTitle>, ICDError>> = ikTitleSharedFlow
        .transformLatest { ikTitleResult ->
            emitAll(when (ikTitleResult) {
                is ICDResult.Success -> {
                    // Only the first success or error from each repository is read. If either
                    // lookup gives null data, the matching check below lets every ID through.
                    val dislikedTitleIds = dislikedTitles.titleIds().filterSuccessOrError().firstOrNull()?.data
                    val recentlyReadTitleIds = recentlyReadTitles.titleIds().filterSuccessOrError().firstOrNull()?.data
                    // A linked set removes duplicate IDs and keeps the order they were first seen.
                    // For example, similar lists [A,B] and [B,C] become A, B, C.
                    val ikSimilarTitleIds = linkedSetOf<String>()
                    ikTitleResult.data.forEach {
                        ikSimilarTitleIds.addAll(it.similarTitles ?: emptyList())
                    }
                    // Elvis binds tighter than &&, so an ID is kept only if both checks pass. With
                    // similar IDs [A,B,C,D], disliked {B} and recently read {C}, the result is
                    // [A,D].
                    flowOf(
                        ICDResult.Success(
                            data = ikSimilarTitleIds.filter { ikSimilarTitleId ->
                                dislikedTitleIds?.contains(ikSimilarTitleId)?.not() ?: true
                                        &&
                                        (recentlyReadTitleIds?.contains(ikSimilarTitleId)?.not() ?: true)
                            }
                        )
                    )
                }
                is ICDResult.Error -> flowOf(ikTitleResult)
            })
        }.distinctUntilChanged()
        .transformLatest {
            // distinctUntilChanged above means an ID list that compares equal to the previous one
            // does not start a second detail request. Error results pass through unchanged.
            emitAll( when (it) {
                is ICDResult.Success -> {
                    // Cached titles count as valid only when there is one per requested ID and
                    // each has a non-empty thumbnail and both logotype images. For example,
                    // requesting 3 IDs with only 2 cached fails the check. An empty ID list with
                    // an empty cached result passes it.
                    icdClient.getPreferredLocalIKObjects<IKTitle>(
                        ids = it.data,
                        requestFields = listOf(
                            TitleRequestField.Essential,
                            TitleRequestField.ReleaseStatus,
                            TitleRequestField.ThumbnailImage,
                            TitleRequestField.LogotypeResources,
                            TitleRequestField.MonetizationInfo,
                            TitleRequestField.TotalPublishedChapters,
                            TitleRequestField.ChapterScheduledMonetizationConfig,
                            TitleRequestField.TitleScheduledMonetizationConfig,
                            TitleRequestField.SubscriberAccessTimeInSecs,
                            TitleRequestField.SubscriberBundleEnabled,
                            TitleRequestField.AgeRating,
                            TitleRequestField.IsExplicit,
                            TitleRequestField.IsRemovedFromSale,
                            TitleRequestField.Audiences
                        ),
                        onValidateLocalObject = { titles ->
                            it.data.size == titles.size && titles.all { ikTitle ->
                                !ikTitle.thumbnailImage.isNullOrEmpty()
                                        && !ikTitle.logotypeLogotypeImage.isNullOrEmpty()
                                        && !ikTitle.logotypeCharacterImage.isNullOrEmpty()
                            }
                        }
                    )
                }
                is ICDResult.Error -> flowOf(it)
            })
        }

    //combine data
    init {
        // Each new source-title result cancels the previous combine and starts a new one. The
        // combine rebuilds the widget data whenever either the similar titles or the pass status
        // emits. If the similar-title result is an error, the viewing-restriction filter receives
        // an empty list. If the title result is an error, ikTitle is null.
        ikTitleSharedFlow.transformLatest { ikTitleResult ->
            emitAll(
                combine(
                    ikSimilarTitlesFlow,
                    checkIsInkrPassUserUseCase.execute()
                ) { similarTitlesResult, isInkrPassUser ->
                    SimilarWidgetData(
                        titles = filterViewingRestrictionTitleUseCase
                            .executeNew(
                                ikTitles = similarTitlesResult.successData() ?: emptyList()
                            )
                            .firstSuccessOrError().data,
                        ikTitle = ikTitleResult.successData()?.firstOrNull(),
                        isInkrPass = isInkrPassUser
                    )
                }
            )
        }.onEach {
            // LiveData.value must be set on the main thread, so parentScope has to dispatch there.
            _data.value = it
        }.launchIn(parentScope)
    }


    /**
     * titles holds the similar titles left after the viewing-restriction filter. ikTitle is the
     * source title, or null when its fetch failed.
     */
    data class SimilarWidgetData(
        val titles : List<IKTitle>?,
        val ikTitle: IKTitle?,
        val isInkrPass: Boolean
    )
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("titleId") titleId: String,
            @Assisted("parentScope") parentScope: CoroutineScope,
            @Assisted("notificationFlow") notificationFlow: Boolean,
            @Assisted("isChapterLock") isChapterLock: Boolean,
            @Assisted("isChapterLockByCoin") isChapterLockByCoin: Boolean
        ): SimilarWidgetEmbedViewModel
    }

}
