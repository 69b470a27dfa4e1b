/*
 * Implements StoreSimilarContentSectionViewModel.Factory on top of
 * StoreSimilarContentSectionViewModel_Factory. Callers pass only scope, section item and location,
 * while the delegate supplies the ten injected dependencies.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.similar_widget;

import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreSimilarContentSectionViewModel_Factory_Impl implements StoreSimilarContentSectionViewModel.Factory {
  private final StoreSimilarContentSectionViewModel_Factory delegateFactory;

  StoreSimilarContentSectionViewModel_Factory_Impl(
      StoreSimilarContentSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreSimilarContentSectionViewModel create(CoroutineScope parentScope, PresenterSectionItem item,
      String location) {
    // Arguments keep the interface's order, and the delegate reorders them for the constructor.
    return delegateFactory.get(parentScope, item, location);
  }

  public static Provider<StoreSimilarContentSectionViewModel.Factory> create(
      StoreSimilarContentSectionViewModel_Factory delegateFactory) {
    // Wraps one new adapter in an InstanceFactory, which yields that same adapter on every get.
    // createFactoryProvider differs only in returning Dagger's internal Provider type.
    return InstanceFactory.create(new StoreSimilarContentSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreSimilarContentSectionViewModel.Factory> createFactoryProvider(
      StoreSimilarContentSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreSimilarContentSectionViewModel_Factory_Impl(delegateFactory));
  }
}
