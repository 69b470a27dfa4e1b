/*
 * Implements the Factory interface of ViewerForYouWidgetEmbedViewModel by passing titleId and
 * location unchanged to ViewerForYouWidgetEmbedViewModel_Factory. The static create and
 * createFactoryProvider each build one adapter and wrap it in an InstanceFactory, which returns
 * that same adapter on every get. The two methods differ only in the Provider type they declare.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ViewerForYouWidgetEmbedViewModel_Factory_Impl implements ViewerForYouWidgetEmbedViewModel.Factory {
  private final ViewerForYouWidgetEmbedViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside the package instances come only from the static methods.
   */
  ViewerForYouWidgetEmbedViewModel_Factory_Impl(
      ViewerForYouWidgetEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewerForYouWidgetEmbedViewModel create(String titleId, String location) {
    return delegateFactory.get(titleId, location);
  }

  public static Provider<ViewerForYouWidgetEmbedViewModel.Factory> create(
      ViewerForYouWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewerForYouWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ViewerForYouWidgetEmbedViewModel.Factory> createFactoryProvider(
      ViewerForYouWidgetEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ViewerForYouWidgetEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
