/*
 * Lets callers get genres embed view models through the GenresSectionEmbedViewModel.Factory
 * interface. create passes the scope and payload unchanged to the wrapped factory's get, which
 * builds a fresh instance on each call. The static helpers wrap a single adapter in Dagger's
 * InstanceFactory, so every request to that provider returns the same adapter.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GenresSectionEmbedViewModel_Factory_Impl implements GenresSectionEmbedViewModel.Factory {
  private final GenresSectionEmbedViewModel_Factory delegateFactory;

  GenresSectionEmbedViewModel_Factory_Impl(GenresSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenresSectionEmbedViewModel create(CoroutineScope parentScope, SectionPayload payload) {
    return delegateFactory.get(parentScope, payload);
  }

  public static Provider<GenresSectionEmbedViewModel.Factory> create(
      GenresSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenresSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<GenresSectionEmbedViewModel.Factory> createFactoryProvider(
      GenresSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenresSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
