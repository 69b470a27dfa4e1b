/*
 * Declares the single method through which a dependency injector supplies a
 * StoreTitleInfoComingSoonFragment's dependencies.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info;

public interface StoreTitleInfoComingSoonFragment_GeneratedInjector {
  void injectStoreTitleInfoComingSoonFragment(StoreTitleInfoComingSoonFragment storeTitleInfoComingSoonFragment);
}
