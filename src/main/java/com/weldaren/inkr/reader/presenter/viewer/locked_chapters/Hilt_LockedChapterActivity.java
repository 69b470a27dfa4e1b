/*
 * Base class that runs injection for LockedChapterActivity once a context is available. The
 * constructor registers a listener. The listener calls inject, which casts this to its component
 * holder, takes the component as LockedChapterActivity_GeneratedInjector and injects the activity
 * cast to LockedChapterActivity.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockedChapterActivity extends BaseActivity {
  /**
   * Set before injecting, so any later call to inject returns without injecting a second time.
   */
  private boolean injected = false;

  Hilt_LockedChapterActivity() {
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
      ((LockedChapterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLockedChapterActivity((LockedChapterActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
