/*
 * Implements the Factory interface of FullScreenAdWidgetEmbedViewModel by delegating to
 * FullScreenAdWidgetEmbedViewModel_Factory, so injected code can call create() without knowing the
 * concrete factory. Both static methods wrap one new adapter in an InstanceFactory, and the
 * resulting provider hands back that same adapter each time. The two methods differ only in the
 * Provider type they declare.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FullScreenAdWidgetEmbedViewModel_Factory_Impl implements FullScreenAdWidgetEmbedViewModel.Factory {
  private final FullScreenAdWidgetEmbedViewModel_Factory delegateFactory;

  FullScreenAdWidgetEmbedViewModel_Factory_Impl(
      FullScreenAdWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FullScreenAdWidgetEmbedViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<FullScreenAdWidgetEmbedViewModel.Factory> create(
      FullScreenAdWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FullScreenAdWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FullScreenAdWidgetEmbedViewModel.Factory> createFactoryProvider(
      FullScreenAdWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FullScreenAdWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
