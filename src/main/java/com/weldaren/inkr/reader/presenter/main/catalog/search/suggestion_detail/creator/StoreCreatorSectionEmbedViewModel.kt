/*
 * Gives creator sections on the store search-detail screen their own abstract type over
 * StoreSearchDetailEmbedViewModel, adding no behaviour.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.creator

import android.app.Application
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.StoreSearchDetailEmbedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor argument is forwarded by name, unchanged, to the search-detail base, and both
 * type parameters pass straight through, so subclasses supply the parent scope and all four
 * dependencies and still implement whatever the base leaves abstract.
 */
abstract class StoreCreatorSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application
) : StoreSearchDetailEmbedViewModel<DataType, SkeletonType>(
    parentScope = parentScope,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    addSearchQueryUseCase = addSearchQueryUseCase,
    calculateIESavingUseCase = calculateIESavingUseCase,
    application = application
)
