package com.weldaren.inkr.reader.presenter.browse_by;

public final class BrowseByViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Returns the fully qualified BrowseByViewModel class name as a constant string.
     */
    public static String write() {
      return "com.weldaren.inkr.reader.presenter.browse_by.BrowseByViewModel";
    }
  }

}
