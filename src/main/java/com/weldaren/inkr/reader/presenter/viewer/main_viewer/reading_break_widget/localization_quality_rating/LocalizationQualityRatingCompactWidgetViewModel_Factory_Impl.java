/*
 * Implements LocalizationQualityRatingCompactWidgetViewModel.Factory by delegating to
 * LocalizationQualityRatingCompactWidgetViewModel_Factory, so callers supply only the per-widget
 * values while the delegate fills in the survey repository. The static create and
 * createFactoryProvider each wrap a single adapter in an InstanceFactory. Every get on the
 * returned provider yields that same adapter.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.localization_quality_rating;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalizationQualityRatingCompactWidgetViewModel_Factory_Impl implements LocalizationQualityRatingCompactWidgetViewModel.Factory {
  private final LocalizationQualityRatingCompactWidgetViewModel_Factory delegateFactory;

  LocalizationQualityRatingCompactWidgetViewModel_Factory_Impl(
      LocalizationQualityRatingCompactWidgetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalizationQualityRatingCompactWidgetViewModel create(CoroutineScope parentScope,
      String titleId, String chapterId, String originalLanguage, Boolean isINKRLocalized) {
    // Arguments keep the order in which they arrive; titleId, chapterId and originalLanguage are
    // all Strings, so reordering them would still compile but would send the wrong values.
    return delegateFactory.get(parentScope, titleId, chapterId, originalLanguage, isINKRLocalized);
  }

  public static Provider<LocalizationQualityRatingCompactWidgetViewModel.Factory> create(
      LocalizationQualityRatingCompactWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalizationQualityRatingCompactWidgetViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LocalizationQualityRatingCompactWidgetViewModel.Factory> createFactoryProvider(
      LocalizationQualityRatingCompactWidgetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LocalizationQualityRatingCompactWidgetViewModel_Factory_Impl(delegateFactory));
  }
}
