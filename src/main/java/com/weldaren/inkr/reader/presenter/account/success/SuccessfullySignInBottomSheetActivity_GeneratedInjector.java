/*
 * Contract a Dagger component implements to inject dependencies into a
 * SuccessfullySignInBottomSheetActivity.
 */
package com.weldaren.inkr.reader.presenter.account.success;

public interface SuccessfullySignInBottomSheetActivity_GeneratedInjector {
  void injectSuccessfullySignInBottomSheetActivity(
      SuccessfullySignInBottomSheetActivity unused);
}
