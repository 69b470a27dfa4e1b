/*
 * Declares one method, injectINKRApp, which takes an INKRApp and returns nothing.
 */
package com.weldaren.inkr.reader.app;

public interface INKRApp_GeneratedInjector {
  void injectINKRApp(INKRApp inkrApp);
}
