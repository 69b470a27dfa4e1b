/*
 * Hilt component entry point that injects fields into an AddAudienceFragment.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin;

public interface AddAudienceFragment_GeneratedInjector {
  void injectAddAudienceFragment(AddAudienceFragment addAudienceFragment);
}
