/*
 * Declares the component method that injects a SettingsActivity's dependencies.
 */
package com.weldaren.inkr.reader.presenter.main.mine.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
