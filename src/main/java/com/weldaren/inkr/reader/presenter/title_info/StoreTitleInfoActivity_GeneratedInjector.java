/*
 * Declares the single call that injects members into a StoreTitleInfoActivity.
 */
package com.weldaren.inkr.reader.presenter.title_info;

public interface StoreTitleInfoActivity_GeneratedInjector {
  void injectStoreTitleInfoActivity(StoreTitleInfoActivity storeTitleInfoActivity);
}
