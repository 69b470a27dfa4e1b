/*
 * Filters title lists against the user's viewing restrictions for BL, GL, horror and explicit
 * content, and returns the result as a flow of DomainResult. Both entry points take the same path.
 * An empty list short-circuits to a one-item flow, while any other list maps each emission of the
 * injected restriction-data flow to a freshly filtered list. executeNew repeats execute's rules
 * for IKTitle lists, so a change to one filter must be made in the other as well.
 */
package com.weldaren.inkr.reader.domain.use_case

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.StoreViewingRestrictionTitle
import com.weldaren.inkr.reader.domain.use_case.viewing_restriction.GetViewingRestrictionDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class StoreFilterViewingRestrictionTitleUseCaseImpl(
    private val getViewingRestrictionDataUseCase: GetViewingRestrictionDataUseCase
) : StoreFilterViewingRestrictionTitleUseCase {

    /**
     * The type parameter T lets callers get their own subtype back. Every emission here is a
     * success, and any exception from the restriction flow passes through map unchanged.
     */
    override fun <T : StoreViewingRestrictionTitle> execute(titles: List<T>): Flow<DomainResult<List<T>>> {
        // An empty list emits once and completes without subscribing to the restriction data.
        return if (titles.isEmpty()) {
            flow {
                emit(DomainResult.success(titles))
            }
        } else {
            // The returned flow emits once per restriction emission, so a change in settings
            // re-filters the same input list.
            getViewingRestrictionDataUseCase.execute().map { viewingRestriction ->
                if (viewingRestriction.isBLAllowed &&
                    viewingRestriction.isGLAllowed &&
                    viewingRestriction.isHorrorAllowed &&
                    viewingRestriction.isExplicitContentAllowed
                ) {
                    // When all four categories are allowed, the original list is returned without
                    // scanning it.
                    DomainResult.success(titles)
                } else {
                    // A title without an audience list or explicit flag is kept
                    val filteredTitles = titles.filter { title ->
                        (viewingRestriction.isBLAllowed ||
                                title.audienceList?.contains(StoreCatalogSearchType.Audience.BL.value)
                                != true) &&
                                (viewingRestriction.isGLAllowed ||
                                        title.audienceList?.contains(StoreCatalogSearchType.Audience.GL.value)
                                        != true) &&
                                (viewingRestriction.isHorrorAllowed ||
                                        title.audienceList?.contains(StoreCatalogSearchType.Audience.Horror.value)
                                        != true) &&
                                (viewingRestriction.isExplicitContentAllowed ||
                                        title.isExplicit != true)
                    }
                    // For example, with only BL disallowed: title A with audience [BL] is dropped,
                    // title B with a null audience is kept, and title C with isExplicit true is
                    // kept. filter keeps the input order and may return an empty list.
                    DomainResult.success(filteredTitles)
                }
            }
        }
    }

    /**
     * Applies exactly the same empty-list, allow-all and per-category rules as execute, but to
     * IKTitle.
     */
    override fun executeNew(ikTitles: List<IKTitle>): Flow<DomainResult<List<IKTitle>>> {
        return if (ikTitles.isEmpty()) {
            flow {
                emit(DomainResult.success(ikTitles))
            }
        } else {
            // Each emission of restriction data produces a new filtered list from the unchanged
            // ikTitles.
            getViewingRestrictionDataUseCase.execute().map { viewingRestriction ->
                if (viewingRestriction.isBLAllowed &&
                    viewingRestriction.isGLAllowed &&
                    viewingRestriction.isHorrorAllowed &&
                    viewingRestriction.isExplicitContentAllowed
                ) {
                    DomainResult.success(ikTitles)
                } else {
                    // A title without an audience list or explicit flag is kept
                    val filteredTitles = ikTitles.filter { title ->
                        (viewingRestriction.isBLAllowed ||
                                title.audienceList?.contains(StoreCatalogSearchType.Audience.BL.value)
                                != true) &&
                                (viewingRestriction.isGLAllowed ||
                                        title.audienceList?.contains(StoreCatalogSearchType.Audience.GL.value)
                                        != true) &&
                                (viewingRestriction.isHorrorAllowed ||
                                        title.audienceList?.contains(StoreCatalogSearchType.Audience.Horror.value)
                                        != true) &&
                                (viewingRestriction.isExplicitContentAllowed ||
                                        title.isExplicit != true)
                    }
                    // Order is kept, and the list is empty if every title is blocked.
                    DomainResult.success(filteredTitles)
                }
            }
        }
    }
}
