/*
 * Declares the single call a component uses to fill in a MainActivity's dependencies.
 */
package com.weldaren.inkr.reader.presenter.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
