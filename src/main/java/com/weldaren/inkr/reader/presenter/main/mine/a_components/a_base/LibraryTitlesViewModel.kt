/*
 * Base ViewModel that turns a user's synced library entries into a sorted, filtered list of
 * display models. Setting a sort option in _sorted drives data through switchMap. Each option
 * combines the title-access flag, the synced entries, the full titles fetched through ICDClient,
 * the review-mode config and the thumbnail images. The result is mapped to the subclass's
 * DataModel and ordered by sortConfigByOption. Since switchMap only runs once _sorted holds a
 * value, nothing loads until sortBy or reload sets one, and sortBy needs sortOptions to have
 * loaded first.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

abstract class LibraryTitlesViewModel<SyncedTitleModel: LibrarySyncedModel, DataModel: LibraryDataModel>(
    libraryTitlesRepository: LibraryTitlesRepository<SyncedTitleModel, *, *, out Enum<*>>,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    userRepository: UserRepository? = null,
    private val calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    private val migrateUserLibraryTitleUseCase: MigrateUserLibraryTitleUseCase? = null,
    private val appConfigRepository: AppConfigRepository,
    private val icdClient: ICDClient
): ViewModel() {


    // Set as a side effect of loading data, each time a new synced list arrives; it stays false
    // until then, and whenever no UserRepository was given.
    var isSubscriber = false
    protected val _sorted = MutableLiveData<Enum<*>>()
    val sorted: LiveData<Enum<*>> = _sorted

    // Null when the ViewModel was built without a UserRepository.
    val isUserLoggedIn: LiveData<Boolean?>? = userRepository?.isUserLoggedIn()
        ?.flowOn(Dispatchers.IO)
        ?.asLiveData(viewModelScope)

    val sortOptions: LiveData<DataResult<List<Enum<*>>>> =
        libraryTitlesRepository.sortOptions()
            .mapLatest { it.toPresenter() }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    // A new sort option throws away the previous pipeline and builds a fresh one, so the whole
    // chain reloads and re-sorts.
    open val data: LiveData<DataResult<LibraryDataWrapper<DataModel>>> =
        _sorted.switchMap { selectedSortOption ->
            val titleAccessEnable = badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
            // transformLatest restarts the title loading whenever the access flag changes;
            // synced-list emissions with equal data are skipped.
            titleAccessEnable.transformLatest { titleAccessResult ->
                emitAll(libraryTitlesRepository.titles()
                    .distinctUntilChangedBy { it.data }
                    .transformLatest { apiResponse ->
                        val syncedModels = apiResponse.data
                        // A null synced list becomes an empty list paired with an error, so the
                        // next stage emits DataResult.error.
                        if (syncedModels == null) {
                            emitAll(flow {
                                emit(
                                    emptyList<SyncedTitleModel>() to ICDResult.Error(ICDError.SomeThingWentWrong)
                                )
                            })
                            return@transformLatest
                        }
                        val titleIds = syncedModels.map { it.oid }
                        // Payment info is read once per synced list; a missing repository or a
                        // failed result counts as not a subscriber.
                        val isSubscriber = userRepository?.getUserPaymentInfo()
                            ?.firstSuccessOrError()?.data?.isInkrExtraUser == true
                        this@LibraryTitlesViewModel.isSubscriber = isSubscriber
                        // Each database or network emission of titles is paired with the synced
                        // entries they were requested for.
                        emitAll(icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                            ids = titleIds,
                            requestFields = LibraryDataModel.requestFields
                        ).map {
                            syncedModels to it
                        })
                    }.distinctUntilChangedBy {
                        // Compares the synced list together with the success data, so identical
                        // repeat results don't restart image loading and mapping.
                        it.first to it.second.successData()
                    }
                    .transformLatest {
                        val origin = it.first
                        val result = it.second
                        // Any result other than a success ends this stage with one error
                        // DataResult carrying its exception.
                        if (result !is ICDResult.Success) {
                            emitAll(flow<DataResult<LibraryDataWrapper<DataModel>>> {
                                emit(
                                    DataResult.error((result as ICDResult.Error).exception)
                                )
                            })
                            return@transformLatest
                        }
                        // Keyed by oid so each fetched title can find its synced entry.
                        val mapModel = origin.associateBy { it.oid }
                        val reviewMode =
                            appConfigRepository.getAppReviewModeConfig().firstOrNull()
                        val isReviewModeEnable = reviewMode?.enable == true
                        // Review mode hides explicit and mature titles
                        val allTitles = result.data.filterNot {
                            // For example, with review mode on, a title with isExplicit true or
                            // the mature rating is dropped; with the config missing or disabled,
                            // nothing is removed.
                            isReviewModeEnable &&
                                    (it.isExplicit == true || it.ageRating == AgeRating.MATURE.value)
                        }

                        // Titles without a thumbnail id simply add no image request.
                        val thumbnailImageOIds = allTitles.mapNotNull { it.thumbnailImage }
                        val mapIESaving = HashMap<String, Int>()
                        // Each image emission rebuilds the whole list; a failed image result
                        // yields an empty list, so titles still appear without thumbnails.
                        emitAll(icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                            ids = thumbnailImageOIds,
                            requestFields = emptyList()
                        ).mapLatest { ikImageResult ->
                              val thumbnailImage = if (ikImageResult is ICDResult.Success) {
                                ikImageResult.data
                            } else emptyList()

                            // Titles with no synced entry, or whose mapped model isn't a
                            // DataModel, are left out, so titles can be shorter than allTitleIds.
                            val models = allTitles.mapNotNull { title ->
                                mapModel[title.oid]
                                    ?.mapToDataModel(title, thumbnailImage.firstOrNull { e -> e.oid == title.thumbnailImage }) as? DataModel
                            }.sortedWith { first, second ->
                                sortConfigByOption(
                                    firstObject = first,
                                    secondObject = second,
                                    sortOption = selectedSortOption
                                )
                            }
                            // allTitleIds holds every title that passed the review filter, mapped
                            // or not; mapIESaving is always empty here.
                            DataResult.success<LibraryDataWrapper<DataModel>>(
                                LibraryDataWrapper(
                                    titleAccessEnable = titleAccessResult.data == true,
                                    titles = models,
                                    allTitleIds = allTitles.map { e -> e.oid },
                                    mapIESaving = mapIESaving
                                )
                            )
                        })
                    })
            }
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged()
                .asLiveData(viewModelScope)
        }


    // Comparator used by sortedWith: a negative result puts firstObject before secondObject for
    // the given option.
    abstract fun sortConfigByOption(
        firstObject: DataModel,
        secondObject: DataModel,
        sortOption: Enum<*>
    ): Int

    fun reload() {
        // Assigning the same value still notifies observers, so switchMap rebuilds the pipeline
        // and forces a full reload.
        _sorted.value = _sorted.value
    }

    fun migrateUserLibraryTitle() {
        // Runs on the IO dispatcher; it does nothing when no migration use case was supplied.
        viewModelScope.launch(Dispatchers.IO) {
            migrateUserLibraryTitleUseCase?.execute()
        }
    }

    fun sortBy(ordinal: Int) {
        // Matches the ordinal against the loaded sort options; it returns quietly if the options
        // aren't loaded yet or none matches.
        val e = sortOptions.value?.data
            ?.firstOrNull {
                it.ordinal == ordinal
            } ?: return
        val before = _sorted.value
        // Choosing the current option again is ignored, so it doesn't trigger a reload the way
        // reload does.
        if (before == e) {
            return
        }
        _sorted.value = e
    }

    // Payload emitted by data: the access flag, the sorted models, the ids of all filtered titles
    // and the saving map.
    data class LibraryDataWrapper<ModelTitle>(
        val titleAccessEnable: Boolean,
        val titles: List<ModelTitle>,
        val allTitleIds: List<String>?,
        val mapIESaving: Map<String, Int> ? = null,
    )
}
