/*
 * Interface a Hilt component implements so it can inject an EarnInkBottomSheetActivity's members.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.earn_ink;

public interface EarnInkBottomSheetActivity_GeneratedInjector {
  void injectEarnInkBottomSheetActivity(EarnInkBottomSheetActivity earnInkBottomSheetActivity);
}
