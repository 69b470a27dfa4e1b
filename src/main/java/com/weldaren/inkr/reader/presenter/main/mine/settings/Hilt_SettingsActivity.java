/*
 * Injects SettingsActivity's dependencies once its context becomes available. The constructor
 * registers a listener that calls inject(). inject() casts this activity to a Hilt component
 * holder and asks that component to fill the activity's fields.
 */
package com.weldaren.inkr.reader.presenter.main.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  /**
   * Starts false and is set to true on the first inject() call, so any later call returns without
   * touching the component again.
   */
  private boolean injected = false;

  Hilt_SettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
