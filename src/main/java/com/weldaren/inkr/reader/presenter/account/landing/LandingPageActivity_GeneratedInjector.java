/*
 * Declares the hook that fills the injected members of a LandingPageActivity.
 */
package com.weldaren.inkr.reader.presenter.account.landing;

public interface LandingPageActivity_GeneratedInjector {
  void injectLandingPageActivity(LandingPageActivity landingPageActivity);
}
