/*
 * Adapts NPSWidgetViewModel_Factory to the NPSWidgetViewModel.Factory interface, so callers supply
 * only the call-site values and the delegate fills in the injected repositories.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NPSWidgetViewModel_Factory_Impl implements NPSWidgetViewModel.Factory {
  private final NPSWidgetViewModel_Factory delegateFactory;

  NPSWidgetViewModel_Factory_Impl(NPSWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NPSWidgetViewModel create(CoroutineScope parentScope, String titleId, String titleName,
      String chapterId, String chapterName, String originalLanguage, Boolean isINKRLocalized) {
    // Pure forwarding, in the same argument order.
    return delegateFactory.get(parentScope, titleId, titleName, chapterId, chapterName, originalLanguage, isINKRLocalized);
  }

  public static Provider<NPSWidgetViewModel.Factory> create(NPSWidgetViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one new adapter, so every get on the returned provider yields that
    // same object. createFactoryProvider does the same but returns Dagger's own Provider type.
    return InstanceFactory.create(new NPSWidgetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NPSWidgetViewModel.Factory> createFactoryProvider(
      NPSWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NPSWidgetViewModel_Factory_Impl(delegateFactory));
  }
}
