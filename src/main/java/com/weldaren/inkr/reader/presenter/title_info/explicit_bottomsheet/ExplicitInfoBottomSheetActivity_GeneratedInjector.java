/*
 * Declares the single method that injects dependencies into an ExplicitInfoBottomSheetActivity
 * instance.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet;

public interface ExplicitInfoBottomSheetActivity_GeneratedInjector {
  void injectExplicitInfoBottomSheetActivity(
      ExplicitInfoBottomSheetActivity explicitInfoBottomSheetActivity);
}
