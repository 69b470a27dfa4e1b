/*
 * Base activity for AdminToolsActivity that runs Hilt field injection as soon as a context is
 * available. The constructor registers a listener that calls inject. Injection goes through the
 * object returned by generatedComponent, which is cast to AdminToolsActivity_GeneratedInjector and
 * must implement it.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdminToolsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AdminToolsActivity() {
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
    // inject also overrides a BaseActivity hook, so it can be reached more than once; the flag
    // makes every later call a no-op.
    if (!injected) {
      injected = true;
      ((AdminToolsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAdminToolsActivity(UnsafeCasts.<AdminToolsActivity>unsafeCast(this));
    }
  }
}
