/*
 * Declares the one method a component implements to inject dependencies into a
 * TitleBottomSheetActivity.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

public interface TitleBottomSheetActivity_GeneratedInjector {
    void injectTitleBottomSheetActivity(TitleBottomSheetActivity titleBottomSheetActivity);
}
