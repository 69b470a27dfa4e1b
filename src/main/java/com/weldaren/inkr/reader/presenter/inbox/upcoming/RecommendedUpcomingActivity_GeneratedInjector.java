/*
 * A component implements this method to fill RecommendedUpcomingActivity's injected fields.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming;

public interface RecommendedUpcomingActivity_GeneratedInjector {
  void injectRecommendedUpcomingActivity(RecommendedUpcomingActivity recommendedUpcomingActivity);
}
