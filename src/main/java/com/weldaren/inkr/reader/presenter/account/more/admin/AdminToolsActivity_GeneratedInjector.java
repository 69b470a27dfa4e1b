/*
 * Hilt component entry point that injects fields into an AdminToolsActivity.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin;

public interface AdminToolsActivity_GeneratedInjector {
  void injectAdminToolsActivity(AdminToolsActivity adminToolsActivity);
}
