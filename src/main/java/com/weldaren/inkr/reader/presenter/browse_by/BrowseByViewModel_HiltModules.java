/*
 * Supplies the fully qualified BrowseByViewModel class name as a string key through
 * KeyModule.provide().
 */
package com.weldaren.inkr.reader.presenter.browse_by;

public final class BrowseByViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.weldaren.inkr.reader.presenter.browse_by.BrowseByViewModel";
    }
  }

}
