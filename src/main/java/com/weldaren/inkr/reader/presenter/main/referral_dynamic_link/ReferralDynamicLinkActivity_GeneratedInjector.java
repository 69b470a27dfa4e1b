package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link;

/**
 * Declares the component method that fills a ReferralDynamicLinkActivity's injected dependencies.
 */
public interface ReferralDynamicLinkActivity_GeneratedInjector {
  void injectReferralDynamicLinkActivity(ReferralDynamicLinkActivity referralDynamicLinkActivity);
}
