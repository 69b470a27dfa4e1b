/*
 * Creates VideoStoriesViewModel from four injected providers: a saved-state handle, app
 * configuration, section titles and the application. Each get call reads every provider once and
 * passes the results to newInstance, which calls the constructor. The create method builds the
 * factory without new.
 */
package com.weldaren.inkr.reader.presenter.video_stories;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoStoriesViewModel_Factory implements Factory<VideoStoriesViewModel> {
  /**
   * Read again on each get, so every view model gets whatever handle this provider supplies at
   * that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SectionTitleRepository> sectionTitleRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public VideoStoriesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sectionTitleRepositoryProvider = sectionTitleRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order here must match newInstance's parameter order; the two repository types are
   * distinct, so swapping them would fail to compile.
   */
  @Override
  public VideoStoriesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), appConfigRepositoryProvider.get(), sectionTitleRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static VideoStoriesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new VideoStoriesViewModel_Factory(savedStateHandleProvider, appConfigRepositoryProvider, sectionTitleRepositoryProvider, applicationProvider);
  }

  /**
   * Constructs from already resolved values, with no provider lookups.
   */
  public static VideoStoriesViewModel newInstance(SavedStateHandle savedStateHandle,
      AppConfigRepository appConfigRepository, SectionTitleRepository sectionTitleRepository,
      Application application) {
    return new VideoStoriesViewModel(savedStateHandle, appConfigRepository, sectionTitleRepository, application);
  }
}
