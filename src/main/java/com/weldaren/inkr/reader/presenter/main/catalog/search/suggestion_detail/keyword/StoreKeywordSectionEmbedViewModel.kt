/*
 * Abstract view model with no members of its own. It forwards all five constructor arguments, in
 * the same order, to StoreSearchDetailEmbedViewModel and leaves both type parameters open for
 * subclasses.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.keyword

import android.app.Application
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.search.suggestion_detail.StoreSearchDetailEmbedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * This class extends StoreSearchDetailEmbedViewModel, not KeywordSectionEmbedViewModel.
 * StoreKeywordSectionEmbedViewModelImpl fixes DataType to List<BasicTitle> and SkeletonType to
 * Int, and it supplies the section provider.
 */
abstract class StoreKeywordSectionEmbedViewModel<DataType, SkeletonType>(
    parentScope: CoroutineScope,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    addSearchQueryUseCase: AddSearchQueryUseCase,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    application: Application
) : StoreSearchDetailEmbedViewModel<DataType, SkeletonType>(
    parentScope,
    badgeSystemBadgeDisplayRepository,
    addSearchQueryUseCase,
    calculateIESavingUseCase,
    application
)
