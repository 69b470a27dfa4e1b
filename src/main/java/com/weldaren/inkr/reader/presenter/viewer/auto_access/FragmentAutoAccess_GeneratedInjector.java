/*
 * Declares one method that accepts a FragmentAutoAccess for injection.
 */
package com.weldaren.inkr.reader.presenter.viewer.auto_access;

public interface FragmentAutoAccess_GeneratedInjector {
  void injectFragmentAutoAccess(FragmentAutoAccess fragmentAutoAccess);
}
