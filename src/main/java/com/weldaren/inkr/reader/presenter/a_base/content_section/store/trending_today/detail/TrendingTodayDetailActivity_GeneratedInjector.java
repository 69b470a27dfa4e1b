/*
 * Single method through which the activity's inject step receives its dependencies.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

public interface TrendingTodayDetailActivity_GeneratedInjector {
  void injectTrendingTodayDetailActivity(TrendingTodayDetailActivity trendingTodayDetailActivity);
}
