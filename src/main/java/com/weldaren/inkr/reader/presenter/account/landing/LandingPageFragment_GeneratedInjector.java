/*
 * Declares the hook that fills the injected members of a LandingPageFragment.
 */
package com.weldaren.inkr.reader.presenter.account.landing;

public interface LandingPageFragment_GeneratedInjector {
  void injectLandingPageFragment(LandingPageFragment landingPageFragment);
}
