/*
 * Adapts the delegate factory to the LocalSearchKeywordSectionViewModel.Factory interface, so
 * callers pass only the scope and the keyword filter while the delegate supplies the use case.
 * Each static method wraps one new adapter in a Dagger InstanceFactory, which returns that same
 * adapter on every get. The two methods differ only in the Provider type they return.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword;

import androidx.lifecycle.LiveData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalSearchKeywordSectionViewModel_Factory_Impl implements LocalSearchKeywordSectionViewModel.Factory {
    private final LocalSearchKeywordSectionViewModel_Factory delegateFactory;

    LocalSearchKeywordSectionViewModel_Factory_Impl(LocalSearchKeywordSectionViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public LocalSearchKeywordSectionViewModel create(CoroutineScope parentScope,
            LiveData<String> keywordFilter) {
        // Both arguments are forwarded unchanged, and no state is kept here apart from the
        // delegate.
        return delegateFactory.get(parentScope, keywordFilter);
    }

    public static Provider<LocalSearchKeywordSectionViewModel.Factory> create(
            LocalSearchKeywordSectionViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new LocalSearchKeywordSectionViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<LocalSearchKeywordSectionViewModel.Factory> createFactoryProvider(
            LocalSearchKeywordSectionViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new LocalSearchKeywordSectionViewModel_Factory_Impl(delegateFactory));
    }
}
