/*
 * Adapts the delegate factory to the LocalSearchTitleSectionViewModel.Factory interface. Callers
 * pass only the scope and the normalized query, and the delegate resolves the six remaining
 * dependencies. Each static method wraps one new adapter in a Dagger InstanceFactory that returns
 * that same adapter on every get. The two methods differ only in whether the result is typed as a
 * javax.inject or a dagger.internal Provider.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.title;

import androidx.lifecycle.LiveData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalSearchTitleSectionViewModel_Factory_Impl implements LocalSearchTitleSectionViewModel.Factory {
    private final LocalSearchTitleSectionViewModel_Factory delegateFactory;

    LocalSearchTitleSectionViewModel_Factory_Impl(LocalSearchTitleSectionViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public LocalSearchTitleSectionViewModel create(CoroutineScope parentScope,
            LiveData<String> normalizedSearchQueryLiveData) {
        // Both arguments are forwarded unchanged, so each call yields a separate view model built
        // by the delegate.
        return delegateFactory.get(parentScope, normalizedSearchQueryLiveData);
    }

    public static Provider<LocalSearchTitleSectionViewModel.Factory> create(
            LocalSearchTitleSectionViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new LocalSearchTitleSectionViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<LocalSearchTitleSectionViewModel.Factory> createFactoryProvider(
            LocalSearchTitleSectionViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new LocalSearchTitleSectionViewModel_Factory_Impl(delegateFactory));
    }
}
