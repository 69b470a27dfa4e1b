/*
 * Single-method contract for filling the dependencies of the InkrTipsFragment passed to it.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips;

public interface InkrTipsFragment_GeneratedInjector {
  void injectInkrTipsFragment(InkrTipsFragment inkrTipsFragment);
}
