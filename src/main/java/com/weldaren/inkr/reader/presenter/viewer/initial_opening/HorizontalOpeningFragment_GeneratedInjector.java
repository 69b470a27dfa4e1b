/*
 * Declares one method that accepts a HorizontalOpeningFragment for injection.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening;

public interface HorizontalOpeningFragment_GeneratedInjector {
  void injectHorizontalOpeningFragment(HorizontalOpeningFragment horizontalOpeningFragment);
}
