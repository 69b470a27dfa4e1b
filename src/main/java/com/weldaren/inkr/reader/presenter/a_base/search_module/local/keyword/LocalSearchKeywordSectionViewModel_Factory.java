/*
 * Builds LocalSearchKeywordSectionViewModel objects from two values the caller passes, a coroutine
 * scope and a LiveData of the keyword filter, plus a KeywordSearchUseCase taken from an injected
 * Provider. Both get and the static newInstance end in the same constructor call, and create is a
 * static alternative to the constructor.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword;

import androidx.lifecycle.LiveData;

import com.weldaren.inkr.reader.domain.use_case.catalog.KeywordSearchUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalSearchKeywordSectionViewModel_Factory {
    private final Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider;

    public LocalSearchKeywordSectionViewModel_Factory(Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider) {
        this.keywordSearchUseCaseProvider = keywordSearchUseCaseProvider;
    }

    /**
     * The use case is fetched from the provider on every call. Whether view models share one use
     * case therefore depends on how that binding is scoped, not on this class.
     */
    public LocalSearchKeywordSectionViewModel get(CoroutineScope parentScope, LiveData<String> keywordFilter) {
        return newInstance(parentScope, keywordFilter, keywordSearchUseCaseProvider.get());
    }

    public static LocalSearchKeywordSectionViewModel_Factory create(
        Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider) {
        return new LocalSearchKeywordSectionViewModel_Factory(keywordSearchUseCaseProvider);
    }

    public static LocalSearchKeywordSectionViewModel newInstance(CoroutineScope parentScope,
            LiveData<String> keywordFilter, KeywordSearchUseCase keywordSearchUseCase) {
        return new LocalSearchKeywordSectionViewModel(parentScope, keywordFilter, keywordSearchUseCase);
    }
}
