/*
 * Declares the one method a component implements to inject dependencies into a SyncDialogActivity.
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog;

public interface SyncDialogActivity_GeneratedInjector {
    void injectSyncDialogActivity(SyncDialogActivity syncDialogActivity);
}
