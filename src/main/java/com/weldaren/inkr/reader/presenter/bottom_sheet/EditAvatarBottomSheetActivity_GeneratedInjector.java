/*
 * Declares the one method a component implements to inject dependencies into an
 * EditAvatarBottomSheetActivity.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

public interface EditAvatarBottomSheetActivity_GeneratedInjector {
    void injectEditAvatarBottomSheetActivity(
            EditAvatarBottomSheetActivity editAvatarBottomSheetActivity);
}
