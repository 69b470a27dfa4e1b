/*
 * Adapts PopularThemeSectionViewModel_Factory to the PopularThemeSectionViewModel.Factory
 * interface, so callers build the view model with only a scope and a search type. The static
 * creators wrap one Impl in an InstanceFactory, so every get on the returned provider yields that
 * same adapter.
 */
package com.weldaren.inkr.reader.presenter.sub_store.popular_theme;

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularThemeSectionViewModel_Factory_Impl implements PopularThemeSectionViewModel.Factory {
  private final PopularThemeSectionViewModel_Factory delegateFactory;

  PopularThemeSectionViewModel_Factory_Impl(PopularThemeSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PopularThemeSectionViewModel create(CoroutineScope parentScope,
      StoreCatalogSearchType storeCatalogSearchType) {
    return delegateFactory.get(parentScope, storeCatalogSearchType);
  }

  public static Provider<PopularThemeSectionViewModel.Factory> create(
      PopularThemeSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PopularThemeSectionViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the static create, but typed as dagger.internal.Provider rather than
  // javax.inject.Provider. Each call builds a fresh Impl around the given delegate.
  public static dagger.internal.Provider<PopularThemeSectionViewModel.Factory> createFactoryProvider(
      PopularThemeSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PopularThemeSectionViewModel_Factory_Impl(delegateFactory));
  }
}
