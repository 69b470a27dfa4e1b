/*
 * Adds one-time field injection to EditUpdateTitleActivity. The constructor registers a listener
 * that calls inject when a context becomes available. inject then casts the activity to its
 * component holder, fetches the component, and passes the activity to
 * injectEditUpdateTitleActivity.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditUpdateTitleActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later call to inject, whether from the listener or
   * elsewhere, does nothing.
   */
  private boolean injected = false;

  Hilt_EditUpdateTitleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection happens as soon as the activity has a context,
    // before code that reads injected fields.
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
      ((EditUpdateTitleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditUpdateTitleActivity(UnsafeCasts.<EditUpdateTitleActivity>unsafeCast(this));
    }
  }
}
