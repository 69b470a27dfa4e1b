/*
 * Hilt component entry point that injects fields into an AdminToolsFragment.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin;

public interface AdminToolsFragment_GeneratedInjector {
  void injectAdminToolsFragment(AdminToolsFragment adminToolsFragment);
}
