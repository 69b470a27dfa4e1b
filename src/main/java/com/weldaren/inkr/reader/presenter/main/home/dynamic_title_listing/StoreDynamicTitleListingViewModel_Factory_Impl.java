/*
 * Adapts StoreDynamicTitleListingViewModel_Factory to the view model's Factory interface, which is
 * the type the fragment's injected viewModelFactory field holds. Callers pass only a
 * SectionItemType, and every create call is forwarded to the delegate's get.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing;

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoreDynamicTitleListingViewModel_Factory_Impl implements StoreDynamicTitleListingViewModel.Factory {
  private final StoreDynamicTitleListingViewModel_Factory delegateFactory;

  StoreDynamicTitleListingViewModel_Factory_Impl(
      StoreDynamicTitleListingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreDynamicTitleListingViewModel create(SectionItemType sectionItemType) {
    return delegateFactory.get(sectionItemType);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get returns that same adapter each time.
   * createFactoryProvider does the same but is typed as dagger.internal.Provider.
   */
  public static Provider<StoreDynamicTitleListingViewModel.Factory> create(
      StoreDynamicTitleListingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreDynamicTitleListingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreDynamicTitleListingViewModel.Factory> createFactoryProvider(
      StoreDynamicTitleListingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreDynamicTitleListingViewModel_Factory_Impl(delegateFactory));
  }
}
