/*
 * Exposes the fully qualified NewTitlesViewModel class name as a string key through
 * KeyModule.provide(); the public boolean field starts false.
 */
package com.weldaren.inkr.reader.presenter.browse_by.new_titles;

public final class NewTitlesViewModel_HiltModules {
  public boolean MediaBrowserCompat$CustomActionResultReceiver;

  public static final class KeyModule {
    public static String provide() {
      return "com.weldaren.inkr.reader.presenter.browse_by.new_titles.NewTitlesViewModel";
    }
  }
}
