/*
 * Builds NPSWidgetViewModel objects that need both values known only at the call site and four
 * repositories supplied through injection providers. The providers are fixed once in the
 * constructor or in create. Each get call then fetches one object from every provider and hands
 * everything to newInstance, which calls the view model constructor. Callers that already hold the
 * repositories can also call newInstance directly.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.survey.SurveyNPSRepository;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NPSWidgetViewModel_Factory {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SurveyNPSRepository> surveyNPSRepositoryProvider;

  private final Provider<ViewerSettingRepository> viewerSettingRepositoryProvider;

  public NPSWidgetViewModel_Factory(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyNPSRepository> surveyNPSRepositoryProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.surveyNPSRepositoryProvider = surveyNPSRepositoryProvider;
    this.viewerSettingRepositoryProvider = viewerSettingRepositoryProvider;
  }

  /**
   * The seven call-site values pass through unchanged, and the boxed isINKRLocalized may be null,
   * in which case it is forwarded as is.
   */
  public NPSWidgetViewModel get(CoroutineScope parentScope, String titleId, String titleName,
      String chapterId, String chapterName, String originalLanguage, Boolean isINKRLocalized) {
    // Providers are asked on every call rather than once. Whether two view models share a
    // repository therefore depends on how that binding is scoped elsewhere, not on this factory.
    return newInstance(parentScope, titleId, titleName, chapterId, chapterName, originalLanguage, isINKRLocalized, appConfigRepositoryProvider.get(), userRepositoryProvider.get(), surveyNPSRepositoryProvider.get(), viewerSettingRepositoryProvider.get());
  }

  public static NPSWidgetViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SurveyNPSRepository> surveyNPSRepositoryProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider) {
    return new NPSWidgetViewModel_Factory(appConfigRepositoryProvider, userRepositoryProvider, surveyNPSRepositoryProvider, viewerSettingRepositoryProvider);
  }

  public static NPSWidgetViewModel newInstance(CoroutineScope parentScope, String titleId,
      String titleName, String chapterId, String chapterName, String originalLanguage,
      Boolean isINKRLocalized, AppConfigRepository appConfigRepository,
      UserRepository userRepository, SurveyNPSRepository surveyNPSRepository,
      ViewerSettingRepository viewerSettingRepository) {
    // Argument order must match the view model constructor. Several String parameters sit next to
    // each other, so swapping two of them would still compile.
    return new NPSWidgetViewModel(parentScope, titleId, titleName, chapterId, chapterName, originalLanguage, isINKRLocalized, appConfigRepository, userRepository, surveyNPSRepository, viewerSettingRepository);
  }
}
