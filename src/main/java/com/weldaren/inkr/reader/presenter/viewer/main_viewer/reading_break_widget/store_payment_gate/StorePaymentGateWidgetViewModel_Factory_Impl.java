/*
 * Implements StorePaymentGateWidgetViewModel.Factory by forwarding create to the delegate's get,
 * with the arguments in the same order. The static methods wrap one adapter in a Dagger provider
 * that returns that same adapter on every call.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate;

import com.weldaren.inkr.android.core_viewer.ViewerInfo;
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StorePaymentGateWidgetViewModel_Factory_Impl implements StorePaymentGateWidgetViewModel.Factory {
  private final StorePaymentGateWidgetViewModel_Factory delegateFactory;

  StorePaymentGateWidgetViewModel_Factory_Impl(
      StorePaymentGateWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StorePaymentGateWidgetViewModel create(ViewerInfo viewerInfo, String titleOID,
      Chapter chapter) {
    return delegateFactory.get(viewerInfo, titleOID, chapter);
  }

  /**
   * This method and createFactoryProvider build identical wrappers. They differ only in whether
   * they return the javax.inject Provider or the dagger.internal Provider.
   */
  public static Provider<StorePaymentGateWidgetViewModel.Factory> create(
      StorePaymentGateWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StorePaymentGateWidgetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StorePaymentGateWidgetViewModel.Factory> createFactoryProvider(
      StorePaymentGateWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StorePaymentGateWidgetViewModel_Factory_Impl(delegateFactory));
  }
}
