/*
 * Base class for ExplorePathActivity that fills its dependencies once a context exists. The
 * constructor registers a listener, the listener calls inject(), and inject() gets the component
 * from this activity as a holder and passes the activity to ExplorePathActivity_GeneratedInjector.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.explore_path;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExplorePathActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later inject() call, whether from the listener or from
   * BaseActivity, does nothing.
   */
  private boolean injected = false;

  Hilt_ExplorePathActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so injection waits for a context instead of running while the
    // object is still being built.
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
      ((ExplorePathActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ExplorePathActivity>unsafeCast(this)).generatedComponent()).injectExplorePathActivity(UnsafeCasts.<ExplorePathActivity>unsafeCast(this));
    }
  }
}
