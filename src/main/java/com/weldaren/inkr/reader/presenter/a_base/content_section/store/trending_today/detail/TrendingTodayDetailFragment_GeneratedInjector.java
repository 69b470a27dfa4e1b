/*
 * Sole entry point for injecting dependencies into the fragment.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.trending_today.detail;

public interface TrendingTodayDetailFragment_GeneratedInjector {
  void injectTrendingTodayDetailFragment(TrendingTodayDetailFragment trendingTodayDetailFragment);
}
