/*
 * Turns a search string into a filtered, sorted list of library titles for the screen, published
 * as LiveData. Each new string restarts the pipeline through switchMap. The pipeline reads the
 * local library titles, then loads title details and then thumbnail images through the ICD client.
 * Newer emissions of the access flag or of the library list cancel older work through
 * transformLatest. The whole chain runs on Dispatchers.IO, and search() is the only entry point
 * that changes the query.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewModelDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * Concrete subclasses fix the synced and data model types, and the repository's sort enum is left
 * open. Results are sorted by the sort option the parent screen stored in saved state, through the
 * inherited sortConfigByOption.
 */
abstract class LibrarySearchResultViewModel<SyncedTitleModel : LibrarySyncedModel, DataModel : LibraryDataModel>(
    libraryTitlesRepository: LibraryTitlesRepository<SyncedTitleModel, *, *, out Enum<*>>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase? = null,
    savedStateHandle: SavedStateHandle,
    private val appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) : LibraryTitlesViewModel<SyncedTitleModel, DataModel>(
    libraryTitlesRepository,
    badgeSystemBadgeDisplayRepository,
    userRepository,
    calculateIESavingUseCase,
    appConfigRepository = appConfigRepository,
    icdClient = icdClient,
), SearchableViewModelDelegate {

    /**
     * Read once from the saved-state key "sortOption". When it is null, the comparator below
     * returns 0 for every pair, so matches stay in the order the title lookup returned.
     */
    val parentSortOption: Enum<*>? = savedStateHandle["sortOption"]
    /**
     * Starts as null, so the first pipeline run yields an empty match list until search() sets a
     * value.
     */
    protected val _searchString: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Nesting order matters: the access flag is the outer stream, library titles are inside it,
     * and the title and image lookups are innermost. A change at any level discards the lookups
     * still running below it.
     */
    override val data: LiveData<DataResult<LibraryDataWrapper<DataModel>>> = _searchString.switchMap { searchString ->
        return@switchMap badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
            .transformLatest { accessEnable ->
                emitAll(
                    libraryTitlesRepository.titles().transformLatest { localTitles ->
                        emitAll(
                            (localTitles.data?.map { title -> title.oid }?.distinct()?.let { titleIds ->
                                val userPaymentInfo = userRepository.getUserPaymentInfo().firstSuccessOrError<PaymentUserInfo>()?.data
                                // Side effect on the inherited isSubscriber field, refreshed each
                                // time the library list emits. If there is no payment info or it
                                // fails, the field becomes false.
                                this@LibrarySearchResultViewModel.isSubscriber = userPaymentInfo?.isInkrExtraUser == true

                                // The lambda is the check applied to local objects: it holds only
                                // if one object came back per distinct id and each has a non-empty
                                // name and thumbnail id. For example, 5 ids with 4 objects fails
                                // the check.
                                return@let icdClient.getPreferredLocalIKObjects<IKTitle>(
                                    ids = titleIds,
                                    requestFields = LibraryDataModel.requestFields,
                                ) { objects ->
                                    return@getPreferredLocalIKObjects objects.size == titleIds.size && objects.all { ikTitle ->
                                        !ikTitle.name.isNullOrEmpty() && !ikTitle.thumbnailImage.isNullOrEmpty()
                                    }
                                }.mapLatest { ikTitles ->
                                    return@mapLatest Pair(localTitles.data, ikTitles)
                                }
                            } ?: run {
                                // Used when the library result has no data. It pairs an empty list
                                // with SomeThingWentWrong, so the next stage emits a DataResult
                                // error rather than an empty success.
                                flow<Pair<List<SyncedTitleModel>, ICDResult<List<IKTitle>, ICDError>>> {
                                    emit(
                                        Pair(
                                            emptyList(),
                                            ICDResult.Error(ICDError.SomeThingWentWrong),
                                        )
                                    )
                                }
                            })
                        )
                    }.transformLatest { (localTitles, ikTitlesResult) ->
                        emitAll(
                            when (ikTitlesResult) {
                                is ICDResult.Success<List<IKTitle>> -> {
                                    // Lookup by oid for joining title details back to library
                                    // entries. If oids repeat, associateBy keeps the last entry
                                    // for each.
                                    val indexedLocalLibraryTitles = localTitles.associateBy { t -> t.oid }
                                    // Takes a single value rather than observing, so a later
                                    // change to review mode has no effect until the pipeline
                                    // reruns. A null config disables the policy filter.
                                    val config = appConfigRepository.getAppReviewModeConfig().firstOrNull()
                                    val doFilterPolicyCondition = config != null && config.enable
                                    val mapIESaving = HashMap<String, Int>()

                                    // in app review mode, explicit and mature titles are hidden
                                    val validTitles = ikTitlesResult.data.filter { t ->
                                        return@filter if (!doFilterPolicyCondition) {
                                            true
                                        } else {
                                            // Hides a title if it is flagged explicit or its
                                            // ageRating equals the MATURE value. A title with
                                            // isExplicit null and a non-mature rating stays.
                                            !(t.isExplicit == true || t.ageRating == AgeRating.MATURE.value)
                                        }
                                    }

                                    val matchingTitles = validTitles.run {
                                        // A null or empty query matches nothing. The valid title
                                        // ids are still reported in the wrapper.
                                        if (searchString.isNullOrEmpty()) {
                                            return@run emptyList()
                                        }

                                        // Case-insensitive substring match on the name: the query
                                        // "ban" matches "Urban Tales". A title with a null name
                                        // never matches.
                                        return@run this.filter { title ->
                                            title.name?.contains(searchString, ignoreCase = true) == true
                                        }
                                    }

                                    // Only matched titles need thumbnails. Titles without a
                                    // thumbnail id are skipped, and shared ids are requested once.
                                    val thumbnailImageIds = matchingTitles.mapNotNull { it.thumbnailImage }.distinct()

                                    // An image lookup error does not fail the result. The images
                                    // fall back to an empty list, and each title is mapped with a
                                    // null image.
                                    icdClient.getPreferredLocalIKObjects<IKImage>(
                                        ids = thumbnailImageIds,
                                        requestFields = emptyList(),
                                    ) { objects -> return@getPreferredLocalIKObjects objects.size == thumbnailImageIds.size && objects.all { image -> !image.url.isNullOrEmpty() } }
                                        .mapLatest { ikImageResult ->
                                            val ikImages =
                                                if (ikImageResult is ICDResult.Success) ikImageResult.data else emptyList()
                                            // Matched titles whose oid has no library entry are
                                            // dropped, as are results that do not cast to
                                            // DataModel. The output can therefore be shorter than
                                            // matchingTitles.
                                            val dataModels = matchingTitles.mapNotNull { ikTitle ->
                                                return@mapNotNull indexedLocalLibraryTitles[ikTitle.oid]
                                                    ?.mapToDataModel(
                                                        ikTitle,
                                                        ikImages.find { ikImage -> ikImage.oid == ikTitle.thumbnailImage }
                                                    ) as? DataModel
                                            }.sortedWith { o1, o2 ->
                                                return@sortedWith parentSortOption?.let { sort ->
                                                    sortConfigByOption(o1, o2, sort)
                                                } ?: 0
                                            }
                                            // The access flag is true only when its data is
                                            // exactly true. The id list covers every title that
                                            // passed the policy filter, not only the search
                                            // matches.
                                            DataResult.success(
                                                LibraryDataWrapper(
                                                    accessEnable.data == true,
                                                    dataModels,
                                                    validTitles.map { it.oid },
                                                    mapIESaving
                                                )
                                            )
                                        }
                                }

                                is ICDResult.Error -> flow { emit(DataResult.error(ikTitlesResult.exception)) }
                            }
                        )
                    }
                )
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    /**
     * Assigns through LiveData.value, which must happen on the main thread. Each call makes
     * switchMap build a fresh pipeline for the new string.
     */
    override fun search(searchString: String) {
        _searchString.value = searchString
    }
}
