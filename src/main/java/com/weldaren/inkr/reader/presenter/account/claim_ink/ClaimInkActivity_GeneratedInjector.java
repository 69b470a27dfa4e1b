/*
 * Declares the one method through which a component fills a ClaimInkActivity's injectable fields.
 */
package com.weldaren.inkr.reader.presenter.account.claim_ink;

public interface ClaimInkActivity_GeneratedInjector {
  void injectClaimInkActivity(ClaimInkActivity claimInkActivity);
}
