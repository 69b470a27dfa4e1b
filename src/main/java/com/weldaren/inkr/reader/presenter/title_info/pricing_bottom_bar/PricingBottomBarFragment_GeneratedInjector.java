/*
 * Declares the single method through which a PricingBottomBarFragment receives its injected
 * members.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar;

public interface PricingBottomBarFragment_GeneratedInjector {
  void injectPricingBottomBarFragment(PricingBottomBarFragment pricingBottomBarFragment);
}
