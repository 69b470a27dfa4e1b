/*
 * Performs one-time field injection for the ink history activity. The constructor registers a
 * callback that runs inject() once a context is available, and inject() takes the activity's
 * component and hands the activity to that component's injector. A flag makes any later call to
 * inject() return at once.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InkHistoryActivity extends BaseActivity{

  private boolean injected = false;

  /**
   * The constructor is package-private, so only classes in this package can extend this class.
   */
  Hilt_InkHistoryActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a call that re-enters inject() while injection is
    // running also returns early.
    injected = true;
    ((InkHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInkHistoryActivity(UnsafeCasts.<InkHistoryActivity>unsafeCast(this));
  }
}
