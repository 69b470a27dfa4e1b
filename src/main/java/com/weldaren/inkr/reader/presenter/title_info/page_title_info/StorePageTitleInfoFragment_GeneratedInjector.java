/*
 * Declares the method that injects dependencies into a StorePageTitleInfoFragment instance.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info;

public interface StorePageTitleInfoFragment_GeneratedInjector {
  void injectStorePageTitleInfoFragment(StorePageTitleInfoFragment storePageTitleInfoFragment);
}
