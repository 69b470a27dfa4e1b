/*
 * Declares the hook a component uses to fill an ExplorePathActivity's dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.explore_path;

public interface ExplorePathActivity_GeneratedInjector {
  void injectExplorePathActivity(ExplorePathActivity explorePathActivity);
}
