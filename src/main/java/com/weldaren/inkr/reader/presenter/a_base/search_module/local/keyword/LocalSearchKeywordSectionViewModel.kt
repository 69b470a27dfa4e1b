/*
 * Turns a live search query into keyword results for an embedded list section: each value is
 * trimmed, blanks and repeats are dropped, and the rest runs the keyword search use case.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.Keyword
import com.weldaren.inkr.reader.domain.use_case.catalog.KeywordSearchUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest

class LocalSearchKeywordSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val query: LiveData<String>,
    private val keywordSearchUseCase: KeywordSearchUseCase
) :
    BasicSectionEmbedViewModel<List<Keyword>, Int>(parentScope) {

    override fun createSectionProvider(): SectionDataProvider<List<Keyword>, Int> {
        return SectionDataProvider(parentScope, {
            // Trimming makes "  cat " and "cat" equal, so the repeat check below treats them as
            // one query.
            val trimmedQuery = query.asFlow()
                .mapLatest { it?.trim()?.toString() }
            // A query of only spaces trims to empty and is filtered out.
            return@SectionDataProvider trimmedQuery
                .filter { !it.isNullOrEmpty() }
                .distinctUntilChanged()
                .flatMapLatest {
                    // flatMapLatest cancels an older search once a newer query arrives; orEmpty
                    // only satisfies the type, since nulls were filtered.
                    keywordSearchUseCase.execute(it.orEmpty())
                }.mapLatest {
                    it.toPresenter()
                }
        })
    }


    /**
     * Callers supply the scope and query; Dagger injects the use case.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted query: LiveData<String>
        ): LocalSearchKeywordSectionViewModel
    }
}
