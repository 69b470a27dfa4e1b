/*
 * Builds LocalizationQualityRatingCompactWidgetViewModel from five per-call values (parent scope,
 * title and chapter ids, original language and a localized flag) plus a SurveyNPSRepository taken
 * from an injected provider. get resolves the repository and hands everything to the static
 * newInstance. A caller that already holds a repository can call newInstance directly.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating;

import com.weldaren.inkr.reader.domain.repository.survey.SurveyNPSRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalizationQualityRatingCompactWidgetViewModel_Factory {
  private final Provider<SurveyNPSRepository> surveyNPSRepositoryProvider;

  public LocalizationQualityRatingCompactWidgetViewModel_Factory(
      Provider<SurveyNPSRepository> surveyNPSRepositoryProvider) {
    this.surveyNPSRepositoryProvider = surveyNPSRepositoryProvider;
  }

  /**
   * isINKRLocalized is a boxed Boolean and is passed along without unboxing, so a null flag
   * reaches the view model constructor unchanged.
   */
  public LocalizationQualityRatingCompactWidgetViewModel get(CoroutineScope parentScope,
      String titleId, String chapterId, String originalLanguage, Boolean isINKRLocalized) {
    return newInstance(parentScope, titleId, chapterId, originalLanguage, isINKRLocalized, surveyNPSRepositoryProvider.get());
  }

  public static LocalizationQualityRatingCompactWidgetViewModel_Factory create(
      Provider<SurveyNPSRepository> surveyNPSRepositoryProvider) {
    return new LocalizationQualityRatingCompactWidgetViewModel_Factory(surveyNPSRepositoryProvider);
  }

  public static LocalizationQualityRatingCompactWidgetViewModel newInstance(
      CoroutineScope parentScope, String titleId, String chapterId, String originalLanguage,
      Boolean isINKRLocalized, SurveyNPSRepository surveyNPSRepository) {
    return new LocalizationQualityRatingCompactWidgetViewModel(parentScope, titleId, chapterId, originalLanguage, isINKRLocalized, surveyNPSRepository);
  }
}
