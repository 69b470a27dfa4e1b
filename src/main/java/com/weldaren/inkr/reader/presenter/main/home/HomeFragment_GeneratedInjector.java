/*
 * Declares the single call that fills a HomeFragment's injected members.
 */
package com.weldaren.inkr.reader.presenter.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
