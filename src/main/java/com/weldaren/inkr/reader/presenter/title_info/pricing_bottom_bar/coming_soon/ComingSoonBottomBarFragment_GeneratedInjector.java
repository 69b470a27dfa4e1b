/*
 * Declares the single method through which a ComingSoonBottomBarFragment receives its injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon;

public interface ComingSoonBottomBarFragment_GeneratedInjector {
  void injectComingSoonBottomBarFragment(ComingSoonBottomBarFragment comingSoonBottomBarFragment);
}
