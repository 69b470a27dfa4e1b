/*
 * Declares the hook through which the component injects fields into a MineFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
