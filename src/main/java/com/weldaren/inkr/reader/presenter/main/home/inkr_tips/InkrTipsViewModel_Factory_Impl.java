/*
 * Lets InkrTipsViewModel_Factory serve as the view model's Factory interface, with create
 * forwarding the SavedStateHandle unchanged to the delegate's get.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InkrTipsViewModel_Factory_Impl implements InkrTipsViewModel.Factory {
  private final InkrTipsViewModel_Factory delegateFactory;

  InkrTipsViewModel_Factory_Impl(InkrTipsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InkrTipsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one new adapter in an InstanceFactory that hands back that same adapter on each get.
   * createFactoryProvider differs only in returning dagger.internal.Provider.
   */
  public static Provider<InkrTipsViewModel.Factory> create(
      InkrTipsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InkrTipsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InkrTipsViewModel.Factory> createFactoryProvider(
      InkrTipsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InkrTipsViewModel_Factory_Impl(delegateFactory));
  }
}
