/*
 * Builds a ViewerSmartZoomSettingsViewModel for Dagger from a ViewerSettingRepository provider.
 * create wraps the provider in a factory, and each get call asks the provider for a repository and
 * passes it to newInstance, which runs the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.viewer.smart_zoom_setting;

import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewerSmartZoomSettingsViewModel_Factory implements Factory<ViewerSmartZoomSettingsViewModel> {
  private final Provider<ViewerSettingRepository> viewerSettingRepositoryProvider;

  public ViewerSmartZoomSettingsViewModel_Factory(
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider) {
    this.viewerSettingRepositoryProvider = viewerSettingRepositoryProvider;
  }

  @Override
  public ViewerSmartZoomSettingsViewModel get() {
    // The provider is queried on every call, so whether successive view models share one
    // repository depends on how that provider is scoped.
    return newInstance(viewerSettingRepositoryProvider.get());
  }

  public static ViewerSmartZoomSettingsViewModel_Factory create(
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider) {
    return new ViewerSmartZoomSettingsViewModel_Factory(viewerSettingRepositoryProvider);
  }

  public static ViewerSmartZoomSettingsViewModel newInstance(
      ViewerSettingRepository viewerSettingRepository) {
    return new ViewerSmartZoomSettingsViewModel(viewerSettingRepository);
  }
}
