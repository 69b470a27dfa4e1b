/*
 * Base class for VideoStoriesActivity that hooks member injection into the activity's startup. The
 * constructor registers a listener that calls inject once a context is available. The injected
 * flag turns later calls into no-ops, so the component's injector runs for this activity at most
 * once.
 */
package com.weldaren.inkr.reader.presenter.video_stories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoStoriesActivity extends BaseActivity {

  /**
   * Set before injecting and never cleared, so a second inject call does nothing.
   */
  private boolean injected = false;

  Hilt_VideoStoriesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Delays injection until a context exists, since the component is reached through this
    // activity.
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
      // The activity's component is cast to this injector interface, and this object is cast to
      // the concrete activity it fills in.
      injected = true;
      ((VideoStoriesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoStoriesActivity(UnsafeCasts.<VideoStoriesActivity>unsafeCast(this));
    }
  }
}
