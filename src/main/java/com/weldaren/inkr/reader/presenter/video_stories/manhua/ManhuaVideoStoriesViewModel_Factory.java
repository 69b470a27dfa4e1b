/*
 * Builds a ManhuaVideoStoriesViewModel from four dependency providers. create() stores the
 * providers without resolving them. Each get() call then pulls one fresh value from every provider
 * and hands them to newInstance, so each call yields a separate view model. newInstance is static
 * and can be called directly when the four values are already at hand.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManhuaVideoStoriesViewModel_Factory implements Factory<ManhuaVideoStoriesViewModel> {
  /**
   * Each provider is kept unresolved, and none is queried until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SectionTitleRepository> sectionTitleRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ManhuaVideoStoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sectionTitleRepositoryProvider = sectionTitleRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManhuaVideoStoriesViewModel get() {
    // Providers are read in constructor order: saved state handle, app config repository, section
    // title repository, then application. Whatever each provider returns at that moment is what
    // the view model receives.
    return newInstance(savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), sectionTitleRepositoryProvider.get(), applicationProvider.get());
  }

  public static ManhuaVideoStoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory on every call, unlike factories without dependencies that share one
    // instance.
    return new ManhuaVideoStoriesViewModel_Factory(savedStateHandleProvider, appConfigRepositoryProvider, sectionTitleRepositoryProvider, applicationProvider);
  }

  public static ManhuaVideoStoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, SectionTitleRepository sectionTitleRepository,
      Application application) {
    // The argument order must match the ManhuaVideoStoriesViewModel constructor exactly.
    return new ManhuaVideoStoriesViewModel(savedStateHandle, appConfigRepository, sectionTitleRepository, application);
  }
}
