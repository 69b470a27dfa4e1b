/*
 * Declares one method that accepts a FromTitleBrowserOpeningFragment for injection.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening;

public interface FromTitleBrowserOpeningFragment_GeneratedInjector {
  void injectFromTitleBrowserOpeningFragment(
      FromTitleBrowserOpeningFragment fromTitleBrowserOpeningFragment);
}
