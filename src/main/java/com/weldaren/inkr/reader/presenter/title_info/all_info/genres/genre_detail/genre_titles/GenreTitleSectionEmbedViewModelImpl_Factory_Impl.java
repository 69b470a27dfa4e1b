/*
 * Implements the GenreTitleSectionEmbedViewModelImpl.Factory interface by forwarding
 * create(viewModelScope, criteria) to GenreTitleSectionEmbedViewModelImpl_Factory.get, which
 * supplies the other dependencies. The static create and createFactoryProvider each wrap one new
 * adapter in an InstanceFactory, so every get on the returned provider yields that same adapter.
 * They differ only in the Provider type they declare.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.genres.genre_detail.genre_titles;

import com.weldaren.inkr.reader.domain.entities.contentful.FilteringCriteria;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GenreTitleSectionEmbedViewModelImpl_Factory_Impl implements GenreTitleSectionEmbedViewModelImpl.Factory {
  private final GenreTitleSectionEmbedViewModelImpl_Factory delegateFactory;

  GenreTitleSectionEmbedViewModelImpl_Factory_Impl(
      GenreTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreTitleSectionEmbedViewModelImpl create(CoroutineScope viewModelScope,
      FilteringCriteria criteria) {
    // viewModelScope is passed on as the delegate's coroutineScope argument, and criteria is
    // passed unchanged.
    return delegateFactory.get(viewModelScope, criteria);
  }

  public static Provider<GenreTitleSectionEmbedViewModelImpl.Factory> create(
      GenreTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitleSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GenreTitleSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      GenreTitleSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new GenreTitleSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
