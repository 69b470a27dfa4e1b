/*
 * Adds a typed but still abstract layer over StoreSearchDetailEmbedViewModel for store search
 * sections. It declares no members of its own and forwards every constructor argument, in the same
 * order, to that parent.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.search

import android.app.Application
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.StoreSearchDetailEmbedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses supply the data and skeleton types and any members the parent leaves abstract.
 */
abstract class StoreSearchSectionEmbedViewModel<DataType : Any, SkeletonType : Any>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application,
) : StoreSearchDetailEmbedViewModel<DataType, SkeletonType>(
    parentScope,
    badgeSystemBadgeDisplayRepository,
    addSearchQueryUseCase,
    calculateIESavingUseCase,
    application
)
