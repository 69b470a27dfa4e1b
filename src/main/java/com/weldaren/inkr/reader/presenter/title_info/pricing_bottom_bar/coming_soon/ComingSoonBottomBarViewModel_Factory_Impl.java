/*
 * Adapts ComingSoonBottomBarViewModel_Factory to the ComingSoonBottomBarViewModel.Factory
 * interface, so a caller holding a SavedStateHandle and a title-list flow can get a view model
 * while the delegate resolves the remaining dependencies. Each static method wraps a new adapter
 * in Dagger's InstanceFactory, whose provider returns that one adapter on every get, so each call
 * creates a separate adapter over the same delegate.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class ComingSoonBottomBarViewModel_Factory_Impl implements ComingSoonBottomBarViewModel.Factory {
  private final ComingSoonBottomBarViewModel_Factory delegateFactory;

  /**
   * Package-private, leaving the two static methods as the way to obtain an adapter from outside
   * this package.
   */
  ComingSoonBottomBarViewModel_Factory_Impl(ComingSoonBottomBarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards both caller values unchanged. The wildcard flow type here is identical to the
   * delegate's get parameter, so no cast or conversion is needed.
   */
  @Override
  public ComingSoonBottomBarViewModel create(SavedStateHandle handle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow) {
    return delegateFactory.get(handle, ikTitleFlow);
  }

  public static Provider<ComingSoonBottomBarViewModel.Factory> create(
      ComingSoonBottomBarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComingSoonBottomBarViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that it returns dagger.internal.Provider, for wiring code that
   * expects that type.
   */
  public static dagger.internal.Provider<ComingSoonBottomBarViewModel.Factory> createFactoryProvider(
      ComingSoonBottomBarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComingSoonBottomBarViewModel_Factory_Impl(delegateFactory));
  }
}
